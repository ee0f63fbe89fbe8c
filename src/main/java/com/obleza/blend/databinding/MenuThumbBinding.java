/*
 * Declares two image views, a text view and a nullable sub-menu Menu for bindings of the
 * menu_thumb layout. The static inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The overloads that
 * take no component use DataBindingUtil.getDefaultComponent(). A subclass supplies setSubMenu and
 * decides how the sub-menu reaches the views.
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

public abstract class MenuThumbBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageView4;
    @NonNull
    public final android.widget.ImageView imageView5;
    @NonNull
    public final android.widget.TextView textView2;
    @Nullable
    @Bindable
    protected Menu mSubMenu;

    /**
     * Stores the three views. _localFieldCount is the number of observer slots the subclass will
     * use.
     */
    protected MenuThumbBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView imageView4
            , android.widget.ImageView imageView5
            , android.widget.TextView textView2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.textView2 = textView2;
    }

    /**
     * Returns mSubMenu, which stays null until something assigns it.
     */
    @Nullable
    public Menu getSubMenu() {
        return mSubMenu;
    }

    public abstract void setSubMenu(@Nullable Menu SubMenu);

    @NonNull
    public static MenuThumbBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MenuThumbBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the tree comes back detached.
        return (MenuThumbBinding) ViewDataBinding.inflateInternal(inflater, com.obleza.blend.R.layout.menu_thumb, null, false, bindingComponent);
    }

    @NonNull
    public static MenuThumbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot) {
        // The deprecated four-argument form takes an explicit binding component; this form uses
        // the default one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MenuThumbBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MenuThumbBinding) ViewDataBinding.inflateInternal(inflater, com.obleza.blend.R.layout.menu_thumb, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MenuThumbBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MenuThumbBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that was already inflated from menu_thumb instead of inflating a new one.
        return (MenuThumbBinding) bind(bindingComponent, view, com.obleza.blend.R.layout.menu_thumb);
    }
}
