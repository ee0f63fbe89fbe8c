/*
 * Exercises the post screen, MainActivityNew, against the sample data: listing by category and
 * stored language, favourites, the language picker, saving and removing posts, copy, share, the
 * image viewer, ad rows, back and the banner. open() starts the home screen and then the post
 * screen with a catTitle extra. list() and posts() reach the FragmentShayari tagged shayari and
 * its CategoryAdapter. Rows are found by their txtExpert text, so the helpers see only rows
 * RecyclerView has laid out. Tests about favourites save posts through AppController's db before
 * calling open().
 */
package com.obleza.blend;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obleza.blend.adapter.CategoryAdapter;
import com.obleza.blend.controller.AppController;
import com.obleza.blend.databinding.ActivityMainBinding;
import com.obleza.blend.main.MainActivityNew;
import com.obleza.blend.main.home.HomeActivity;
import com.obleza.blend.model.Post;
import com.obleza.blend.screen.ImageViewerActivity;
import com.obleza.blend.shayari.FragmentShayari;
import com.obleza.blend.utils.AppPref;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class PostScreenTest extends AppTest {
    /**
     * Text added after a post's description when it is copied or shared: a newline, a space and
     * the app's store link.
     */
    private static final String LINK = "\n http://play.google.com/store/apps/details?id=com.obleza.blend";

    private MainActivityNew activity;

    /** Opens the post screen from a started home screen, which loads the menus first. */
    private ActivityMainBinding open(String title) {
        // Both activities stay open until AppTest closes them after the test.
        start(HomeActivity.class, null);
        activity = start(MainActivityNew.class, new Intent(RuntimeEnvironment.getApplication(), MainActivityNew.class).putExtra("catTitle", title));
        return activity.getBinding();
    }

    private RecyclerView list() {
        // The fragment is looked up by the tag shayari. The cast or getBinding fails if it was
        // added under another tag or has not been added yet.
        return ((FragmentShayari) activity.getSupportFragmentManager().findFragmentByTag("shayari")).getBinding().rvPost;
    }

    private List<Post> posts() {
        return ((CategoryAdapter) list().getAdapter()).getPosts();
    }

    private List<String> shownCats() {
        List<String> cats = new ArrayList<>();
        for (Post post : posts()) {
            cats.add(post.getCat());
        }
        // Sorting makes the check independent of row order, which puts ad rows first.
        cats.sort(null);
        return cats;
    }

    /**
     * Fails with the missing description in its message when no shown row has that text.
     */
    private View postRow(String desc) {
        View row = row(list(), R.id.txtExpert, desc);
        assertNotNull("row " + desc, row);
        return row;
    }

    private static int shownIcon(View row) {
        // Reads which drawable resource the save button shows, using Robolectric's record of the
        // resource the drawable was created from.
        return shadowOf(((ImageView) row.findViewById(R.id.btnSave)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void categoryScreenListsItsPostsInTheStoredLanguage() {
        serve();
        ActivityMainBinding screen = open("Sad");

        assertEquals("Sad", screen.txtTitle.getText().toString());
        assertEquals(View.VISIBLE, screen.btnLang.getVisibility());
        // Sad_en matches p1, p3 and the ad p6. p2 is Hindi and p4 belongs to another menu. p5's
        // Sadness_en is not taken for Sad, so the category must match exactly.
        assertEquals(List.of("Sad_en", "Sad_en", "Sad_en"), shownCats());
        // A hidden progress bar shows that the fragment finished loading.
        assertEquals(View.GONE, ((FragmentShayari) activity.getSupportFragmentManager().findFragmentByTag("shayari")).getBinding().progressBar8.getVisibility());
    }

    @Test
    public void allLanguagesTakeEveryLanguageOfThatCategoryOnly() {
        serve();
        // All is stored before the screen opens, so the first load already uses it.
        AppPref.getInstance(RuntimeEnvironment.getApplication()).putLang("All");
        open("Sad");

        // All adds the Hindi p2 but still leaves out Sadness_en and Love_en.
        assertEquals(List.of("Sad_en", "Sad_en", "Sad_en", "Sad_hi"), shownCats());
    }

    @Test
    public void favouritesListSavedPostsNewestFirstWithoutLanguageButton() {
        serve();
        AppController.getInstance().getDb().savePost(new Post("Sad_en", "first", "", false), null);
        AppController.getInstance().getDb().savePost(new Post("Love_en", "second", "", false), null);
        // The posts are saved before opening, and the list shows the later save first.
        ActivityMainBinding screen = open("Favourites");

        assertEquals("Favourites", screen.txtTitle.getText().toString());
        // Favourites mix languages, so the language button is hidden.
        assertEquals(View.GONE, screen.btnLang.getVisibility());
        List<Post> posts = posts();
        assertEquals("second", posts.get(0).getDesc());
        assertEquals("first", posts.get(1).getDesc());
        // On Favourites, a saved post's button shows the delete icon rather than the heart.
        assertEquals(R.drawable.ic_delete_forever_white_48dp, shownIcon(postRow("second")));
    }

    @Test
    public void pickingALanguageStoresItsCodeAndReloadsTheList() {
        serve();
        ActivityMainBinding screen = open("Sad");
        screen.btnLang.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The default code, en, is preselected at position 0.
        assertEquals(0, dialog.getListView().getCheckedItemPosition());
        // Item 1 picks hi. The code is stored, the view model shows it upper-cased, and the list
        // reloads with Sad_hi only.
        shadowOf(dialog).clickOnItem(1);
        idle();

        assertEquals("hi", AppPref.getInstance(activity).getLang());
        assertEquals("HI", activity.getViewModel().lang.get());
        assertEquals(List.of("Sad_hi"), shownCats());
    }

    @Test
    public void languagePickerPreselectsAndStoresEachCode() {
        serve();
        open("Love");
        // The picker positions follow this order. Each round stores a code, checks that the dialog
        // preselects its index, then picks the next code.
        String[] codes = {"en", "hi", "hen", "All"};
        for (int i = 0; i < codes.length; i++) {
            AppPref.getInstance(activity).putLang(codes[i]);
            activity.getBinding().btnLang.performClick();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(codes[i], i, dialog.getListView().getCheckedItemPosition());
            // (i + 1) % 4 gives 1, 2, 3 and 0, so the last round wraps from All back to en.
            shadowOf(dialog).clickOnItem((i + 1) % codes.length);
            idle();
            assertEquals(codes[(i + 1) % codes.length], AppPref.getInstance(activity).getLang());
        }
    }

    @Test
    public void heartSavesAPostAndASecondTapRemovesIt() {
        serve();
        open("Sad");
        View row = postRow("Rain stays inside");
        // The first tap saves the post under its description, since it has no image. The icon
        // turns into the filled heart, and the saved copy keeps its category Sad_en.
        row.findViewById(R.id.btnSave).performClick();
        idle();

        assertTrue(AppController.getInstance().getDb().isPostSaved("Rain stays inside"));
        assertEquals(R.drawable.ic_favorite_white_48dp, shownIcon(row));
        assertEquals("Sad_en", AppController.getInstance().getDb().getSavedPosts().get(0).getCat());

        // A second tap removes the post, but on a category list the post stays shown, so there are
        // still three rows.
        row.findViewById(R.id.btnSave).performClick();
        idle();
        assertFalse(AppController.getInstance().getDb().isPostSaved("Rain stays inside"));
        assertEquals(3, posts().size());
    }

    @Test
    public void savedPostKeyIsTheImageElseTheDescription() {
        serve();
        open("Sad");
        // The image-only post p3 is found by its empty description. Its img URL is the key it
        // should be saved under.
        String image = posts().stream()
                .filter(post -> post.getDesc().isEmpty()).findFirst().get().getImg();
        View imageRow = imageRow();
        imageRow.findViewById(R.id.btnSave).performClick();
        postRow("Rain stays inside").findViewById(R.id.btnSave).performClick();

        assertTrue(AppController.getInstance().getDb().isPostSaved(image));
        // The image post is not keyed by its empty description.
        assertFalse(AppController.getInstance().getDb().isPostSaved(""));
        assertTrue(AppController.getInstance().getDb().isPostSaved("Rain stays inside"));
    }

    @Test
    public void removingOnFavouritesReloadsTheListWithoutThePost() {
        serve();
        AppController.getInstance().getDb().savePost(new Post("Sad_en", "kept", "", false), null);
        AppController.getInstance().getDb().savePost(new Post("Sad_en", "gone", "", false), null);
        open("Favourites");
        // On Favourites a removal reloads the saved list, so gone's row disappears and only kept
        // remains.
        postRow("gone").findViewById(R.id.btnSave).performClick();
        idle();

        List<Post> posts = posts();
        assertEquals(1, posts.size());
        assertEquals("kept", posts.get(0).getDesc());
        assertNull(row(list(), R.id.txtExpert, "gone"));
    }

    @Test
    public void removingOnACategoryListKeepsThatList() {
        serve();
        AppController.getInstance().getDb().savePost(new Post("Sad_en", "Rain stays inside", "", false), null);
        open("Sad");
        View row = postRow("Rain stays inside");
        // The post saved beforehand already shows the filled heart when the category list opens.
        assertEquals(R.drawable.ic_favorite_white_48dp, shownIcon(row));
        row.findViewById(R.id.btnSave).performClick();
        idle();

        // isSavedData stays false and all three Sad_en rows remain, so a removal here does not
        // switch the screen to the saved list.
        assertFalse(((CategoryAdapter) list().getAdapter()).isSavedData());
        assertEquals(List.of("Sad_en", "Sad_en", "Sad_en"), shownCats());
    }

    @Test
    public void copyPutsTextAndStoreLinkOnTheClipboard() {
        serve();
        open("Sad");
        postRow("Rain stays inside").findViewById(R.id.btnCopy).performClick();

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip is the description followed by LINK, and a toast confirms the copy.
        assertEquals("Rain stays inside" + LINK, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copy to clipboard...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareAsksForStorageThenSharesOnceGranted() {
        serve();
        open("Sad");
        postRow("Rain stays inside").findViewById(R.id.btnShare).performClick();
        // Share first asks for storage permission. Robolectric records the request and also
        // reports it as a started activity carrying the request-permissions action.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, nextStarted().getAction());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Replaying a granted result is what makes the app go on to share. awaitShared polls until
        // the chooser shows up.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent send = awaitShared();
        assertEquals("Rain stays inside" + LINK, send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("text/plain", send.getType());
    }

    @Test
    public void shareRefusedSharesNothing() {
        serve();
        open("Sad");
        postRow("Rain stays inside").findViewById(R.id.btnShare).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, nextStarted().getAction());
        // After a denied result nothing may start, not even a later chooser.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        idle();

        assertNull(nextStarted());
    }

    @Test
    public void sharingAnImagePostWithoutTextSendsTheImageOnly() {
        serve();
        // Permission is granted up front, so share goes straight to the chooser without a request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        open("Sad");
        View imageRow = imageRow();
        // An image-only post hides its text view.
        assertEquals(View.GONE, imageRow.findViewById(R.id.txtExpert).getVisibility());
        // Share is tapped only once the thumbnail has loaded.
        await(() -> ((ImageView) imageRow.findViewById(R.id.imgThumb)).getDrawable() != null);
        imageRow.findViewById(R.id.btnShare).performClick();

        Intent send = awaitShared();
        // No text extra is sent, not even LINK alone. The image goes as a JPEG content URI.
        assertNull(send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("image/jpeg", send.getType());
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", image.getScheme());
    }

    @Test
    public void postWithoutImageHidesTheImage() {
        serve();
        open("Sad");

        assertEquals(View.GONE, postRow("Rain stays inside").findViewById(R.id.imgThumb).getVisibility());
    }

    @Test
    public void tappingAPostImageShowsItInTheViewer() {
        serve();
        open("Sad");
        View imageRow = imageRow();
        ImageView image = imageRow.findViewById(R.id.imgThumb);
        await(() -> image.getDrawable() != null);
        image.performClick();

        Intent intent = nextStarted();
        assertEquals(ImageViewerActivity.class.getName(), intent.getComponent().getClassName());
        // The viewer is opened with isBitmap set. Starting it with that same intent shows a bitmap
        // as wide as the thumbnail's.
        assertTrue(intent.getBooleanExtra("isBitmap", false));
        ImageViewerActivity viewer = start(ImageViewerActivity.class, intent);
        BitmapDrawable shown = (BitmapDrawable) ((ImageView) viewer.findViewById(R.id.imageView)).getDrawable();
        assertEquals(((BitmapDrawable) image.getDrawable()).getBitmap().getWidth(), shown.getBitmap().getWidth());
    }

    @Test
    public void adRowOpensTheAdvertisedAppInTheStore() {
        serve();
        open("Sad");
        CategoryAdapter adapter = (CategoryAdapter) list().getAdapter();
        View adRow = null;
        // Keeps the last shown row whose adapter position has the ADS view type. If none is laid
        // out, adRow stays null and the next line throws.
        for (int i = 0; i < list().getChildCount(); i++) {
            if (adapter.getItemViewType(list().getChildAdapterPosition(list().getChildAt(i))) == CategoryAdapter.ADS) {
                adRow = list().getChildAt(i);
            }
        }
        // Ad rows have no txtExpert view, so row() never finds them.
        assertNull(adRow.findViewById(R.id.txtExpert));
        adRow.performClick();

        // The ad's desc, com.example.other, becomes the package in the store details link.
        assertEquals(Uri.parse("market://details?id=com.example.other"), nextStarted().getData());

        // With no app store to open the link, the tap does nothing instead of crashing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        adRow.performClick();
        // A null nextStarted shows that the unresolvable start was not recorded.
        assertNull(nextStarted());
    }

    @Test
    public void backImageFinishesThePostScreen() {
        serve();
        open("Sad").imageView6.performClick();

        // Tapping the back image finishes the post screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void postScreenShowsItsBanner() {
        serve();
        ActivityMainBinding screen = open("Sad");

        assertEquals(View.VISIBLE, screen.adView.getVisibility());
        // The banner must be visible and attached to the window, not just present in the layout.
        assertTrue(screen.adView.isAttachedToWindow());
    }

    /**
     * An image-only row is the first shown row with an empty txtExpert. Ad rows are skipped
     * because they have no txtExpert.
     */
    private View imageRow() {
        for (int i = 0; i < list().getChildCount(); i++) {
            TextView text = list().getChildAt(i).findViewById(R.id.txtExpert);
            if (text != null && text.getText().length() == 0) {
                return list().getChildAt(i);
            }
        }
        throw new AssertionError("no image row");
    }

    private static Intent awaitShared() {
        // Peeks rather than takes, so the chooser stays queued for nextStarted on the next line.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real SEND intent in EXTRA_INTENT. Both actions are checked before
        // it is returned.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send;
    }
}
