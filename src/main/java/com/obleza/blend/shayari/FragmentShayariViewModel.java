/*
 * Backs the post list by setting up the RecyclerView and its CategoryAdapter, filling it in
 * loadPost and handling the adapter's share, copy and save callbacks. The fragment's binding must
 * exist before this is built, since init reads rvPost; init also turns loading on, and it stays on
 * until the first loadPost. Copy, save and sharePost each show an interstitial ad first, and share
 * may first go through a permission request that the fragment answers.
 */
package com.obleza.blend.shayari;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obleza.blend.AdsHelper;
import com.obleza.blend.R;
import com.obleza.blend.adapter.CategoryAdapter;
import com.obleza.blend.controller.AppController;
import com.obleza.blend.controller.SharePost;
import com.obleza.blend.events.Event;
import com.obleza.blend.events.EventLoadFavorite;
import com.obleza.blend.model.Post;
import com.obleza.blend.support.base.FragmentViewModel;

import java.util.List;

public class FragmentShayariViewModel extends FragmentViewModel<FragmentShayari> implements CategoryAdapter.CallBack {

    /**
     * The fragment compares against this code in onRequestPermissionsResult to know that the
     * result belongs to a share.
     */
    public final static int WRITE_REQUEST_CODE = 123;
    RecyclerView mRecycleView;
    private CategoryAdapter mCategoryAdapter;
    /**
     * Post waiting to be shared, kept so the share can resume once the permission answer arrives.
     */
    public Post post;

    public FragmentShayariViewModel(FragmentShayari shayari) {
        super(shayari);
        init();
    }

    public void init() {

        mRecycleView = coreFragment.getBinding().rvPost;
        LinearLayoutManager layoutManager = new LinearLayoutManager(coreFragment.getContext());
        mRecycleView.setLayoutManager(layoutManager);
        mRecycleView.setItemAnimator(new DefaultItemAnimator());
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(coreFragment.getContext(),
                DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(coreFragment.getContext().getResources().getDrawable(R.drawable.divider));
        mRecycleView.addItemDecoration(dividerItemDecoration);
        mCategoryAdapter = new CategoryAdapter();
        mCategoryAdapter.setCallBack(this);
        mRecycleView.setAdapter(mCategoryAdapter);
        showLoading();
    }

    /**
     * Turns loading off, enables the slider only for lists that are not favourites, replaces the
     * adapter's posts and jumps back to the top, so a new list does not open at the old scroll
     * offset.
     */
    public void loadPost(List<Post> posts, boolean isFavourite) {

        hideLoading();
        mCategoryAdapter.setSliderState(!isFavourite);
        mCategoryAdapter.setPosts(posts, isFavourite);
        mRecycleView.scrollToPosition(0);
    }

    @Override
    public void share(Post post) {

        this.post = post;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (coreFragment.getContext().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED)
                coreFragment.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_REQUEST_CODE);
            else {

                sharePost(post);
            }
        } else
            sharePost(post);
    }

    @Override
    public void copy(Post post) {
        if (post != null) {
            AdsHelper.getInstance(coreFragment.getActivity()).showInterstitialAd();
            ClipboardManager clipboard = (ClipboardManager) coreFragment.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // The clip text is the post text, a newline, then the store link built from this app's
            // package name.
            ClipData clip = ClipData.newPlainText("label", post.getDesc() + "\n" + " http://play.google.com/store/apps/details?id=" + coreFragment.getContext().getPackageName());
            if (clipboard != null) {
                clipboard.setPrimaryClip(clip);
            }
            // The toast shows even when no clipboard service was returned.
            Toast.makeText(coreFragment.getContext(), "Copy to clipboard...", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void ads(Post post) {

    }

    @Override
    public void save(Post post) {
        if (post != null) {
            AdsHelper.getInstance(coreFragment.getActivity()).showInterstitialAd();
            // A post is keyed by its image when that is non-null and non-empty, else by its text,
            // so img "" and desc "abc" give the key "abc". The call toggles: a saved post is
            // deleted and an unsaved one is saved.
            if (AppController.getInstance().getDb().isPostSaved(post.getImg() != null && !post.getImg().isEmpty() ? post.getImg() : post.getDesc())) {
                AppController.getInstance().getDb().deleteData(post.getImg() != null && !post.getImg().isEmpty() ? post.getImg() : post.getDesc());
                // On the Favourites list the removed post goes from the list too.
                if (mCategoryAdapter.isSavedData())
                    Event.bus.post(new EventLoadFavorite());

            } else
                AppController.getInstance().getDb().savePost(post, coreFragment.getContext());

        }
    }

    /**
     * Shows the ad, then hands the post to a new SharePost instance made for this share.
     */
    public void sharePost(Post post) {
        AdsHelper.getInstance(coreFragment.getActivity()).showInterstitialAd();
        new SharePost(coreFragment.getContext()).execute(post);
    }
}
