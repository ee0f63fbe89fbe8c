/*
 * Launcher screen that lists the menus and opens MainActivityNew for a chosen sub-menu. onCreate
 * calls setDefaults with activity_home and after that asks the view model to load the menus. The
 * overrides supply the toolbar, the view model, the link between binding and view model, the
 * side-menu adapter with its child clicks, and the drawer button listener, for the CoreActivity
 * base to use.
 */
package com.obleza.blend.main.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;

import com.obleza.blend.R;
import com.obleza.blend.adapter.MenuAdapter;
import com.obleza.blend.databinding.ActivityHomeBinding;
import com.obleza.blend.main.MainActivityNew;
import com.obleza.blend.model.Menu;
import com.obleza.blend.support.base.CoreActivity;

/**
 * Launcher screen: the menus with their sub-menu thumbs, and a side menu listing the same menus.
 */
public class HomeActivity extends CoreActivity<HomeActivity, HomeActivityViewModel, ActivityHomeBinding> {

    @Override
    protected Toolbar findToolbar() {
        return _findViewById(R.id.toolbar);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDefaults(this, R.layout.activity_home);
        // Runs after setDefaults, so the layout has been set up before the menus are requested.
        getViewModel().initMenu();
    }

    @Override
    public HomeActivityViewModel createViewModel(HomeActivity activity) {
        return new HomeActivityViewModel(activity);
    }

    @Override
    public void setVM(ActivityHomeBinding binding) {
        binding.setVm(getViewModel());
    }

    @Override
    public void createReference() {
        // Declared final so that the anonymous click listener below can read it.
        final MenuAdapter menuAdapter = new MenuAdapter(this);
        getBinding().menuList.setAdapter(menuAdapter);
        getBinding().menuList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                Intent intent = new Intent(HomeActivity.this, MainActivityNew.class);
                // The child is cast to Menu, and its name goes to MainActivityNew as the
                // "catTitle" extra.
                intent.putExtra("catTitle", ((Menu) menuAdapter.getChild(groupPosition, childPosition)).getName());
                startActivity(intent);
                // Returning true marks the child click as handled.
                return true;
            }
        });
    }

    @Override
    protected void setListeners(boolean set) {
        // Passing false sets a null listener, which removes the drawer button's click handling.
        getBinding().btnMenu.setOnClickListener(set ? new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBinding().drawerLayout.openDrawer(GravityCompat.START);
            }
        } : null);
    }

    /**
     * Left empty; the home screen does nothing on this button.
     */
    @Override
    public void onRightButtonClick(View view) {

    }
}
