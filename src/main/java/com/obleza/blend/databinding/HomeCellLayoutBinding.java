/*
 * Declares the title view and two bindable values, a Menu and a BindingRecyclerAdapter, for
 * bindings of the home_cell_layout layout. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. When no component
 * is given, they fill in DataBindingUtil.getDefaultComponent(). A subclass supplies setMenu,
 * setAdapter and the binding pass.
 */
package com.obleza.blend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obleza.blend.model.Menu;

public abstract class HomeCellLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView textView;
    @Nullable
    @Bindable
    protected Menu mMenu;
    @Nullable
    @Bindable
    protected com.obleza.blend.support.base.BindingRecyclerAdapter mAdapter;

    /**
     * Only textView is kept here. The subclass holds the root and the list view itself.
     */
    protected HomeCellLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    /**
     * Returns mMenu, which stays null until a menu is assigned.
     */
    @Nullable
    public Menu getMenu() {
        return mMenu;
    }

    public abstract void setMenu(@Nullable Menu Menu);

    /**
     * Returns mAdapter, which stays null until an adapter is assigned.
     */
    @Nullable
    public com.obleza.blend.support.base.BindingRecyclerAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setAdapter(@Nullable com.obleza.blend.support.base.BindingRecyclerAdapter Adapter);

    @NonNull
    public static HomeCellLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeCellLayoutBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object bindingComponent) {
        // With no parent, the tree comes back detached, and the caller must add it to a container.
        return (HomeCellLayoutBinding) ViewDataBinding.inflateInternal(inflater, com.obleza.blend.R.layout.home_cell_layout, null, false, bindingComponent);
    }

    @NonNull
    public static HomeCellLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeCellLayoutBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated tree is added to root.
        return (HomeCellLayoutBinding) ViewDataBinding.inflateInternal(inflater, com.obleza.blend.R.layout.home_cell_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomeCellLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeCellLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that was already inflated from home_cell_layout instead of inflating a new
        // one.
        return (HomeCellLayoutBinding) bind(bindingComponent, view, com.obleza.blend.R.layout.home_cell_layout);
    }
}
