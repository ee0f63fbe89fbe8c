/*
 * Abstract base for the activity_main binding, holding public final references to its views and
 * the bindable MainActivityViewModel. The static inflate and bind methods go through
 * DataBindingUtil's default component to the merged mapper, which builds the concrete binding for
 * activity_main. Their casts depend on that mapper returning a subclass of this type for this
 * layout.
 */
package com.obleza.blend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for activity_main: the toolbar with its back image, title and language button, the
 * fragment container and the banner, plus the bindable MainActivityViewModel.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.gms.ads.AdView adView;
    @NonNull
    public final android.widget.ImageView btnLang;
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerMain;
    @NonNull
    public final android.widget.ImageView imageView6;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView txtTitle;
    /**
     * Null until the subclass's setVm stores a view model.
     */
    @Nullable
    @Bindable
    protected com.obleza.blend.main.MainActivityViewModel mVm;

    /**
     * _localFieldCount is the number of observable slots the concrete class asks the base to
     * track.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.gms.ads.AdView adView
            , android.widget.ImageView btnLang
            , android.widget.FrameLayout container
            , androidx.constraintlayout.widget.ConstraintLayout containerMain
            , android.widget.ImageView imageView6
            , androidx.appcompat.widget.Toolbar toolbar
            , android.widget.TextView txtTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.btnLang = btnLang;
        this.container = container;
        this.containerMain = containerMain;
        this.imageView6 = imageView6;
        this.toolbar = toolbar;
        this.txtTitle = txtTitle;
    }

    @Nullable
    public com.obleza.blend.main.MainActivityViewModel getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable com.obleza.blend.main.MainActivityViewModel Vm);

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot) {
        // Inflates activity_main under root; with attachToRoot false, root only supplies layout
        // parameters and the new view is not added to it.
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, com.obleza.blend.R.layout.activity_main, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        // The view must be the root of an activity_main layout: the mapper compares its tag with
        // "layout/activity_main_0" and throws IllegalArgumentException on any other tag, or
        // RuntimeException when there is no tag.
        return (ActivityMainBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.obleza.blend.R.layout.activity_main);
    }
}
