/*
 * Declares the views and the view-model slot for bindings of the fragment_shayari layout: a
 * progress bar, the post list and a nullable FragmentShayariViewModel. Each static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout
 * id. The overloads that take no component pass DataBindingUtil.getDefaultComponent(). A subclass
 * supplies setVm and the binding pass.
 */
package com.obleza.blend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentShayariBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ProgressBar progressBar8;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPost;
    @Nullable
    @Bindable
    protected com.obleza.blend.shayari.FragmentShayariViewModel mVm;

    /**
     * Only stores the two views. _localFieldCount tells the base class how many observer slots the
     * subclass will register.
     */
    protected FragmentShayariBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ProgressBar progressBar8
            , androidx.recyclerview.widget.RecyclerView rvPost
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar8 = progressBar8;
        this.rvPost = rvPost;
    }

    /**
     * Returns whatever view model was last stored in mVm, which is null until setVm assigns one.
     */
    @Nullable
    public com.obleza.blend.shayari.FragmentShayariViewModel getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable com.obleza.blend.shayari.FragmentShayariViewModel Vm);

    @NonNull
    public static FragmentShayariBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentShayariBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the view tree comes back detached, and no
        // parent supplies its layout params.
        return (FragmentShayariBinding) ViewDataBinding.inflateInternal(inflater, com.obleza.blend.R.layout.fragment_shayari, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentShayariBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentShayariBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated tree is added to root.
        return (FragmentShayariBinding) ViewDataBinding.inflateInternal(inflater, com.obleza.blend.R.layout.fragment_shayari, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentShayariBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentShayariBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that was already inflated from fragment_shayari instead of inflating a new
        // one.
        return (FragmentShayariBinding) bind(bindingComponent, view, com.obleza.blend.R.layout.fragment_shayari);
    }
}
