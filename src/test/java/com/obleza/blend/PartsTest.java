/*
 * Checks parts used across screens one at a time, outside the full app flow: the endless image
 * slider, Toaster, CategoryAdapter's rows and the title FragmentShayari picks. Most tests build
 * the part directly, on a bare activity or with no view at all. Only the toast and title tests
 * start HomeActivity, and only the title test serves data. ShadowTextToast gives toasts a view, so
 * the test can read their gravity and y offset.
 */
package com.obleza.blend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.obleza.blend.adapter.CardsPagerTransformerBasic;
import com.obleza.blend.adapter.CategoryAdapter;
import com.obleza.blend.adapter.SliderAdapter;
import com.obleza.blend.main.home.HomeActivity;
import com.obleza.blend.model.Post;
import com.obleza.blend.screen.ImageViewerActivity;
import com.obleza.blend.shayari.FragmentShayari;
import com.obleza.blend.support.base.Toaster;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PartsTest extends AppTest {

    @Test
    public void sliderPagesEndlesslyAndOpensATappedLoadedImage() {
        // A plain activity hosts the pager, so the slider is checked apart from any of the app's
        // screens.
        Activity activity = start(Activity.class, null);
        ViewPager pager = new ViewPager(activity);
        activity.setContentView(pager);
        String image = new File("stubs/sample/post.png").getAbsoluteFile().toURI().toString();
        pager.setPageTransformer(false, new CardsPagerTransformerBasic(1, 5, 0.8f, 0f));
        pager.setAdapter(new SliderAdapter(activity, List.of(image, image, image)));
        // Starting at item 5 rather than 0 leaves room for pages on both sides.
        pager.setCurrentItem(5);
        idle();
        // A count of Integer.MAX_VALUE is what lets three images page on without end.
        assertEquals(Integer.MAX_VALUE, pager.getAdapter().getCount());

        // The current page is the child whose left edge equals the pager's scroll offset. The loop
        // keeps the last match, and page stays null if none matches.
        View page = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            page = pager.getChildAt(i).getLeft() == pager.getScrollX() ? pager.getChildAt(i) : page;
        }
        View progress = page.findViewById(R.id.progressBar2);
        // The centred page is drawn unshrunk, at scale 1 within 0.01.
        assertEquals(1f, page.getScaleY(), 0.01f);
        ImageView imageView = page.findViewById(R.id.imageView);
        // The test waits until the image has loaded and its spinner is gone before tapping,
        // because the tap is expected to send the loaded image.
        await(() -> imageView.getDrawable() != null && progress.getVisibility() == View.GONE);
        imageView.performClick();

        Intent intent = nextStarted();
        assertEquals(ImageViewerActivity.class.getName(), intent.getComponent().getClassName());
        // The viewer receives the image as non-empty bytes in the image extra.
        assertTrue(intent.getByteArrayExtra("image").length > 0);
    }

    /** The host's toasts have no view; an app targeting SDK 29 gets a text view, as here. */
    @Implements(Toast.class)
    public static class ShadowTextToast extends ShadowToast {
        @Implementation
        protected static Toast makeText(Context context, CharSequence text, int duration) {
            // Robolectric's own toast is built first, so its recorded text and duration stay
            // readable; only the view is added.
            Toast toast = ShadowToast.makeText(context, text, duration);
            toast.setView(new TextView(context));
            return toast;
        }
    }

    @Test
    @Config(shadows = ShadowTextToast.class)
    public void toasterShowsByTextOrResourceAndBelowAView() {
        // A started activity gives Toaster a window and laid-out views to position against.
        HomeActivity activity = start(HomeActivity.class, null);
        Toaster.shortToast("Saved");
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
        // Toaster also accepts a string resource, and app_name resolves to Blend.
        Toaster.longToast(R.string.app_name);
        assertEquals("Blend", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());

        TextView view = activity.getBinding().txtTitle;
        int[] location = new int[2];
        view.getLocationInWindow(location);
        Toaster.shortToast(view, activity.getWindow(), R.string.app_name);
        Toast toast = ShadowToast.getLatestToast();
        assertEquals(Gravity.TOP, toast.getGravity());
        // Anchored to a view, the toast is pinned to the top, with a y offset of the view's top in
        // the window plus its height, so it sits just below that view.
        assertEquals(location[1] + view.getHeight(), toast.getYOffset());
    }

    @Test
    public void categoryRowsAreAdsPostsAndATrailingLoadingRow() {
        CategoryAdapter adapter = new CategoryAdapter();
        // An adapter without posts has no rows, not even a loading row.
        assertEquals(0, adapter.getItemCount());
        List<Post> posts = new ArrayList<>(List.of(new Post("Sad_en", "a", "", false), new Post("Sad_en", "b", "x", true)));
        adapter.setPosts(posts, true);
        // The ad post b comes first although it was passed second.
        assertEquals("b", adapter.getPosts().get(0).getDesc());
        assertEquals(2, adapter.getItemCount());
        assertEquals(CategoryAdapter.ADS, adapter.getItemViewType(0));
        assertEquals(129, adapter.getItemViewType(1));

        adapter.addPosts(List.of(new Post("Sad_en", "c", "", false)), true);
        // Two posts gave two rows, and adding a third gives four. Position 3 is the trailing
        // loading row, with view type 1.
        assertEquals(4, adapter.getItemCount());
        assertEquals(1, adapter.getItemViewType(3));
    }

    @Test
    public void postScreenTitleIsFavouritesUntilMenusLoadThenFirstSubMenuWhenNone() {
        // Before any menus have loaded, the title is Favourites even when a name is given.
        assertEquals("Favourites", FragmentShayari.getInstance("Love").getArguments().getString("title"));
        serve();
        start(HomeActivity.class, null);

        // Once the home screen has loaded the menus, a null title falls back to the first shown
        // sub-menu, Sad, and a given title is kept.
        assertEquals("Sad", FragmentShayari.getInstance(null).getArguments().getString("title"));
        assertEquals("Love", FragmentShayari.getInstance("Love").getArguments().getString("title"));
    }
}
