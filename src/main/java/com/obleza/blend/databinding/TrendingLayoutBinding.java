package com.obleza.blend.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base type for a row of the post screen's trending list.
 */
public abstract class TrendingLayoutBinding extends ViewDataBinding {

    protected TrendingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
