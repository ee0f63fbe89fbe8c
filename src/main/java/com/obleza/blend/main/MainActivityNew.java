/*
 * Screen that shows posts for one category and loads a banner ad once its references are created.
 * The category title arrives as the "catTitle" intent extra and is handed to the view model. The
 * screen is subscribed to the shared event bus only between onResume and onPause.
 */
package com.obleza.blend.main;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.obleza.blend.R;
import com.obleza.blend.databinding.ActivityMainBinding;
import com.obleza.blend.events.Event;
import com.obleza.blend.support.base.CoreActivity;

public class MainActivityNew extends CoreActivity<MainActivityNew, MainActivityViewModel, ActivityMainBinding> {



    @Override
    protected Toolbar findToolbar() {
        return _findViewById(R.id.toolbar);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDefaults(this, R.layout.activity_main);



    }

    @Override
    public MainActivityViewModel createViewModel(MainActivityNew activity) {
        // HomeActivityViewModel fills "catTitle" with a sub menu name or with "Favourites".
        return new MainActivityViewModel(activity, getIntent().getStringExtra("catTitle"));
    }

    @Override
    public void setVM(ActivityMainBinding activityContentMainBinding) {
        activityContentMainBinding.setVm(getViewModel());
    }

    @Override
    public void createReference() {
        initAds();

    }

    private void initAds() {
        AdRequest adRequest = new AdRequest.Builder().build();
        getBinding().adView.loadAd(adRequest);
    }

    @Override
    protected void setListeners(boolean set) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with unregister in onPause, so events reach this screen only while it is in the
        // foreground.
        Event.bus.register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Event.bus.unregister(this);
    }

    @Override
    public void onRightButtonClick(View view) {

    }


}
