/*
 * Holds the toolbar state (title, back button, transparency, right icon) and the loading flag as
 * observables for the activity layout to bind, and forwards toolbar clicks to the CoreActivity.
 */
package com.obleza.blend.support.base;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * @param <T> Activity type
 */
public class ActivityViewModel<T extends CoreActivity> extends BaseObservable {

    public T coreActivity;

    public ObservableBoolean loading = new ObservableBoolean(false);
    public CoreFragment coreFragment;


    public ObservableField<String> toolBarTitle = new ObservableField<>("");
    public ObservableBoolean isBackEnabled = new ObservableBoolean(false);
    public ObservableBoolean isToolBarTransparent = new ObservableBoolean(true);
    public ObservableBoolean isTitleIsText = new ObservableBoolean(true);
    public ObservableBoolean isRightIcon = new ObservableBoolean(false);
    public ObservableField<Drawable> rightIcon = new ObservableField<>();


    public ActivityViewModel(T coreActivity) {
        this.coreActivity = coreActivity;
    }

    /**
     * Back clicks reach the activity only while the back button is enabled.
     */
    public void onBackPressed(View view) {
        if (coreActivity != null && isBackEnabled.get())
            coreActivity.onBackPressed();
    }

    public void rightIconPressed(View view) {
        if (coreActivity != null)
            coreActivity.onRightButtonClick(view);
    }

    /**
     * Besides setting the loading flag, marks the window not touchable, so taps are ignored until
     * hideLoading clears that flag. Each showLoading needs a matching hideLoading, or the screen
     * stays unresponsive.
     */
    public void showLoading() {

        loading.set(true);
        coreActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    public void hideLoading() {
        loading.set(false);
        coreActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }
}
