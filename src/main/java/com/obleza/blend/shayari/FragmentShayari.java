/*
 * Shows a list of posts that is either the saved favourites from the local database or posts
 * loaded remotely for a menu title, with the list itself run by FragmentShayariViewModel. The
 * "title" argument picks the source in createReference, and later bus events change the list:
 * EventsPostLoad delivers a loaded list, EventOnLoadNewPost asks for another title and
 * EventLoadFavorite reloads favourites. The fragment listens on the bus only between onResume and
 * onPause, so events posted while it is paused are not handled here.
 */
package com.obleza.blend.shayari;

import android.content.pm.PackageManager;
import android.os.Bundle;

import com.obleza.blend.R;
import com.obleza.blend.controller.AppController;
import com.obleza.blend.databinding.FragmentShayariBinding;
import com.obleza.blend.events.Event;
import com.obleza.blend.events.EventLoadFavorite;
import com.obleza.blend.events.EventOnLoadNewPost;
import com.obleza.blend.events.EventsPostLoad;
import com.obleza.blend.firebase_handlar.FirebaseUserUtils;
import com.obleza.blend.support.base.CoreFragment;
import com.obleza.blend.utils.AppPref;
import com.squareup.otto.Subscribe;

public class FragmentShayari extends CoreFragment<FragmentShayari, FragmentShayariViewModel, FragmentShayariBinding> {

    /**
     * Builds the fragment with a "title" argument. When the controller has no menus the title is
     * always "Favourites"; otherwise a null title falls back to the name of the first sub-menu of
     * the first menu, so getInstance(null) with menus loaded gets that sub-menu's name.
     */
    public static FragmentShayari getInstance(String title) {

        Bundle bundle = new Bundle();
        if (AppController.getInstance().getMenus() == null) {
            title = "Favourites";
        }
        bundle.putString("title", title != null
                ? title
                : AppController.getInstance().getMenus().get(0).getSubMenu().get(0).getName());
        FragmentShayari myFragment = new FragmentShayari();
        myFragment.setArguments(bundle);

        return myFragment;
    }

    @Override
    public FragmentShayari getCoreFragment() {
        return this;
    }

    @Override
    public void setListeners(boolean set) {

    }

    @Override
    public String getTitle() {

        return null;
    }

    @Override
    protected boolean isBackEnabled() {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_shayari;
    }

    @Override
    public void createReference() {
        // A "Favourites" title, in any letter case, fills the list from the saved posts with the
        // favourite flag. Any other title starts a remote load in the language kept in AppPref,
        // and the list is filled when an EventsPostLoad arrives.
        if (getArguments() != null) {
            String title = getArguments().getString("title");
            if (title.compareToIgnoreCase("Favourites") == 0) {
                getViewModel().showLoading();
                getViewModel().loadPost(AppController.getInstance().getDb().getSavedPosts(), true);
            } else FirebaseUserUtils.getInstance().loadPost(title, AppPref.getInstance(getContext()).getLang());
        }
    }

    @Override
    public void setVM(FragmentShayariBinding binding) {
        binding.setVm(getViewModel());
    }

    @Override
    public FragmentShayariViewModel createViewModel(FragmentShayari fragmentShayari) {
        return new FragmentShayariViewModel(fragmentShayari);
    }

    @Override
    public void onResume() {
        super.onResume();
        Event.bus.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        Event.bus.unregister(this);
    }

    @Subscribe()
    public void loadPost(EventsPostLoad eventsPostLoad) {
        getViewModel().loadPost(eventsPostLoad.posts, false);
    }

    @Subscribe()
    public void loadNewPost(EventOnLoadNewPost e) {
        getViewModel().showLoading();
        FirebaseUserUtils.getInstance().loadPost(e.title, AppPref.getInstance(getContext()).getLang());
    }

    @Subscribe()
    public void loadFavourites(EventLoadFavorite e) {
        getViewModel().showLoading();
        getViewModel().loadPost(AppController.getInstance().getDb().getSavedPosts(), true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == FragmentShayariViewModel.WRITE_REQUEST_CODE) {

            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                getViewModel().sharePost(getViewModel().post);
            }
        }
    }
}
