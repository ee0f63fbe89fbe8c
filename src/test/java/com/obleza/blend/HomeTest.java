/*
 * Drives the home screen the way a user would. Each test first calls serve() to write the JSON the
 * app reads, then starts HomeActivity through startHome(). It then checks either the binding's
 * views or the next intent the app asked to start. thumbs() and shown() read only the rows
 * RecyclerView has laid out, so every list assertion is about what is on screen. The started
 * activity is kept in home so that a test can also inspect its window.
 */
package com.obleza.blend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obleza.blend.controller.AppController;
import com.obleza.blend.databinding.ActivityHomeBinding;
import com.obleza.blend.main.MainActivityNew;
import com.obleza.blend.main.home.HomeActivity;
import com.obleza.blend.model.Menu;
import com.obleza.blend.moregame.MoreAppActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class HomeTest extends AppTest {

    private HomeActivity home;

    /**
     * Starts the home screen with no intent and keeps the activity in home, so a test can reach
     * both its binding and its window.
     */
    private ActivityHomeBinding startHome() {
        home = start(HomeActivity.class, null);
        return home.getBinding();
    }

    /**
     * A menu row is a view group whose child at index 1 is that menu's sub-menu list. The cast
     * fails if the row layout puts anything else there. The menu argument counts shown rows, not
     * menus.
     */
    private static RecyclerView thumbs(ActivityHomeBinding home, int menu) {
        return (RecyclerView) ((ViewGroup) home.rvMenu.getChildAt(menu)).getChildAt(1);
    }

    /**
     * Collects the textId text of each shown row in child order. A row without that view throws,
     * because findViewById returns null.
     */
    private static List<String> shown(RecyclerView list, int textId) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    @Test
    public void homeShowsMenusWithTheirThumbedSubMenusOnceLoaded() {
        serve();
        ActivityHomeBinding home = startHome();

        assertEquals("Blend", home.txtTitle.getText().toString());
        assertEquals("EN", home.txtLang.getText().toString());
        assertEquals(List.of("Moods", "People"), shown(home.rvMenu, R.id.textView));
        // Hidden has an empty thumb, so Moods shows only two of its three sub-menus.
        assertEquals(List.of("Sad", "Love"), shown(thumbs(home, 0), R.id.textView2));
        assertEquals(List.of("Friends"), shown(thumbs(home, 1), R.id.textView2));
        // A hidden progress bar means loading has ended.
        assertEquals(View.GONE, home.progressBar.getVisibility());
        // Masking with FLAG_NOT_TOUCHABLE yields 0 only when the window takes touches again.
        assertEquals(0, this.home.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    @Test
    public void menusAreCachedSoASecondStartReadsNoDatabase() {
        serve();
        startHome();
        // After the first start has loaded the menus, the file is swapped for unparseable text.
        // The second start still shows both menus, so they come from what AppController kept
        // rather than from a new read.
        serve("not json");

        assertEquals(List.of("Moods", "People"), shown(startHome().rvMenu, R.id.textView));
    }

    @Test
    public void aReadErrorEndsLoadingAndCachesNothing() {
        // Unparseable data makes the read fail. Loading must still end and unblock touches,
        // getMenus stays null and the menu list has no rows.
        serve("not json");
        ActivityHomeBinding home = startHome();

        assertEquals(View.GONE, home.progressBar.getVisibility());
        assertEquals(0, this.home.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        assertNull(AppController.getInstance().getMenus());
        assertEquals(0, home.rvMenu.getChildCount());
    }

    @Test
    public void subMenusWithoutThumbAreDroppedAndAMenuLeftEmptyStays() {
        // Sub-menus with no thumb or an empty one are dropped. Empty loses all three sub-menus yet
        // is still listed, with an empty sub-menu list. Full keeps D and F in their order, and E
        // is gone.
        serve("{'Menus':{'menus':[{'name':'Empty','subMenu':[{'name':'A'},{'name':'B','thumb':''},{'name':'C','thumb':''}]},"
                + "{'name':'Full','subMenu':[{'name':'D','thumb':'x'},{'name':'E'},{'name':'F','thumb':'y'}]}]}}");
        ActivityHomeBinding home = startHome();

        List<Menu> menus = AppController.getInstance().getMenus();
        assertEquals(List.of("Empty", "Full"), shown(home.rvMenu, R.id.textView));
        assertTrue(menus.get(0).getSubMenu().isEmpty());
        assertEquals("D", menus.get(1).getSubMenu().get(0).getName());
        assertEquals("F", menus.get(1).getSubMenu().get(1).getName());
        assertEquals(2, menus.get(1).getSubMenu().size());
    }

    @Test
    public void tappingASubMenuThumbOpensItsPostScreen() {
        serve();
        ActivityHomeBinding home = startHome();
        // Hidden was dropped, so child 1 of Moods' shown thumbs is Love, and the post screen opens
        // with catTitle Love.
        thumbs(home, 0).getChildAt(1).performClick();

        Intent intent = nextStarted();
        assertEquals(MainActivityNew.class.getName(), intent.getComponent().getClassName());
        assertEquals("Love", intent.getStringExtra("catTitle"));
    }

    @Test
    public void favouritesButtonOpensThePostScreenTitledFavourites() {
        serve();
        startHome().btnFavorite.performClick();

        Intent intent = nextStarted();
        assertEquals(MainActivityNew.class.getName(), intent.getComponent().getClassName());
        assertEquals("Favourites", intent.getStringExtra("catTitle"));
    }

    @Test
    public void moreAppsOpensTheStoreFromMoreAppActivity() {
        serve();
        startHome().btnMore.performClick();
        Intent intent = nextStarted();
        assertEquals(MoreAppActivity.class.getName(), intent.getComponent().getClassName());

        // The package com.obleza.blend loses its last segment, which gives the search query
        // com.obleza.
        MoreAppActivity more = start(MoreAppActivity.class, intent);
        assertEquals(Uri.parse("market://search?q=com.obleza"), nextStarted().getData());
        assertTrue(more.isFinishing());

        // With no app store to open the search, the screen still closes instead of crashing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // With checkActivities on, Robolectric throws for an intent that no activity resolves, as
        // a device without a store would.
        assertTrue(start(MoreAppActivity.class, intent).isFinishing());
    }

    @Test
    public void sideMenuListsMenusAndOpensATappedSubMenu() {
        serve();
        ActivityHomeBinding home = startHome();
        home.btnMenu.performClick();
        // The drawer slides as it is drawn: draw frames until it has settled.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
        // Thirty frames, 50 ms apart, give the slide 1.5 s of clock to finish.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            home.getRoot().getRootView().draw(canvas);
        }
        assertTrue(home.drawerLayout.isDrawerOpen(Gravity.START));
        // There is one group per menu: Moods and People.
        assertEquals(2, home.menuList.getExpandableListAdapter().getGroupCount());

        // Expanding only People makes Friends list position 2: Moods is 0, People is 1 and its
        // first child is 2. Moods' sub-menus take no positions while it is collapsed.
        home.menuList.expandGroup(1);
        home.menuList.performItemClick(null, 2, 0);

        Intent intent = nextStarted();
        assertEquals(MainActivityNew.class.getName(), intent.getComponent().getClassName());
        assertEquals("Friends", intent.getStringExtra("catTitle"));
    }
}
