package com.obleza.blend;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Base of the tests: serves a database the test writes through the Firebase stand-in, starts
 * activities as the system would and closes them after each test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1080dp-h1920dp")
public abstract class AppTest {
    /** Two menus; Sad has posts in English and Hindi, one with an image only, and an ad post. */
    protected static final String DATA = "{'Menus':{'menus':["
            + "{'name':'Moods','subMenu':[{'name':'Sad','thumb':'%1$s'},{'name':'Love','thumb':'%1$s'},{'name':'Hidden','thumb':''}]},"
            + "{'name':'People','subMenu':[{'name':'Friends','thumb':'%1$s'}]}]},"
            + "'Post':{'p1':{'cat':'Sad_en','desc':'Rain stays inside','img':''},"
            + "'p2':{'cat':'Sad_hi','desc':'Dil ki baat','img':''},"
            + "'p3':{'cat':'Sad_en','desc':'','img':'%1$s'},"
            + "'p4':{'cat':'Love_en','desc':'Song all day','img':''},"
            + "'p5':{'cat':'Sadness_en','desc':'Too sad','img':''},"
            + "'p6':{'cat':'Sad_en','desc':'com.example.other','img':'%1$s','ads':true}}}";

    private final List<ActivityController<?>> started = new ArrayList<>();

    /** Serves DATA, its images being a file of the sample. */
    protected static void serve() {
        serve(String.format(DATA, new File("stubs/sample/post.png").getAbsoluteFile().toURI()));
    }

    protected static void serve(String json) {
        try {
            File file = File.createTempFile("database", ".json");
            Files.writeString(file.toPath(), json.replace('\'', '"'));
            System.setProperty("firebase.database.file", file.getPath());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    protected <A extends Activity> A start(Class<A> type, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        idle();
        return controller.get();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity the app asked to start, or null. */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Lets the main thread and background work (Glide, AsyncTask) run until the condition holds. */
    protected static void await(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("condition not met in time");
        }
    }

    /** The shown row of a list whose view holds the given text, or null. */
    protected static View row(RecyclerView list, int textId, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            View textView = child.findViewById(textId);
            if (textView instanceof TextView && text.contentEquals(((TextView) textView).getText())) {
                return child;
            }
        }
        return null;
    }

    @After
    public void closeActivities() {
        for (ActivityController<?> controller : started) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
    }
}
