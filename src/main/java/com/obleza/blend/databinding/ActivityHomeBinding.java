/*
 * Abstract base for the home screen binding, holding public final references to its views, which
 * are set once by the constructor. ActivityHomeBindingImpl looks the views up in the inflated tree
 * and passes them in. The view model lives in mVm, is read through getVm, and is stored by the
 * subclass's setVm.
 */
package com.obleza.blend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for activity_home: the toolbar with the side-menu button, title and language, the
 * favourites and more-apps buttons, the menu list with its loading bar, and the side menu, plus
 * the bindable HomeActivityViewModel.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnFavorite;
    @NonNull
    public final android.widget.Button btnMenu;
    @NonNull
    public final android.widget.Button btnMore;
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    @NonNull
    public final android.widget.ExpandableListView menuList;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMenu;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView txtLang;
    @NonNull
    public final android.widget.TextView txtTitle;
    /**
     * Stays null until setVm is called; until then the subclass binds null text and hides the
     * title and the loading bar.
     */
    @Nullable
    @Bindable
    protected com.obleza.blend.main.home.HomeActivityViewModel mVm;

    /**
     * _localFieldCount is the number of observable slots the base class tracks;
     * ActivityHomeBindingImpl passes 6, one for each of the view model's five observables and one
     * for the view model itself.
     */
    protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.Button btnFavorite
            , android.widget.Button btnMenu
            , android.widget.Button btnMore
            , androidx.drawerlayout.widget.DrawerLayout drawerLayout
            , android.widget.ExpandableListView menuList
            , android.widget.ProgressBar progressBar
            , androidx.recyclerview.widget.RecyclerView rvMenu
            , androidx.appcompat.widget.Toolbar toolbar
            , android.widget.TextView txtLang
            , android.widget.TextView txtTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFavorite = btnFavorite;
        this.btnMenu = btnMenu;
        this.btnMore = btnMore;
        this.drawerLayout = drawerLayout;
        this.menuList = menuList;
        this.progressBar = progressBar;
        this.rvMenu = rvMenu;
        this.toolbar = toolbar;
        this.txtLang = txtLang;
        this.txtTitle = txtTitle;
    }

    @Nullable
    public com.obleza.blend.main.home.HomeActivityViewModel getVm() {
        return mVm;
    }

    /**
     * Left abstract so the implementation can watch the new view model and mark it dirty before
     * rebinding.
     */
    public abstract void setVm(@Nullable com.obleza.blend.main.home.HomeActivityViewModel Vm);
}
