package com.obleza.blend;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obleza.blend.databinding.ActivityHomeBinding;
import com.obleza.blend.main.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;

/**
 * Starts the app in its host, Robolectric: the launcher activity against the Firebase stand-in
 * serving stubs/sample/database.json, then prints what the home screen shows. Not a test: run it
 * with mvn -q test -Dtest=Launcher
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1080dp-h1920dp")
public class Launcher {

    @Test
    public void start() throws Exception {
        File sample = new File("stubs/sample").getAbsoluteFile();
        File database = File.createTempFile("database", ".json");
        // The sample names its images under file:///sample/; point that at the folder itself.
        Files.writeString(database.toPath(), Files.readString(new File(sample, "database.json").toPath())
                .replace("file:///sample/", sample.toURI().toString()));
        System.setProperty("firebase.database.file", database.getPath());

        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ActivityHomeBinding binding = activity.getBinding();
        System.out.println(binding.txtTitle.getText() + "  [" + binding.txtLang.getText() + "]  "
                + binding.btnMenu.getText() + " | " + binding.btnFavorite.getText() + " | " + binding.btnMore.getText());
        for (int i = 0; i < binding.rvMenu.getChildCount(); i++) {
            View cell = binding.rvMenu.getChildAt(i);
            System.out.println(((TextView) cell.findViewById(R.id.textView)).getText());
            RecyclerView thumbs = (RecyclerView) ((android.view.ViewGroup) cell).getChildAt(1);
            for (int j = 0; j < thumbs.getChildCount(); j++) {
                System.out.println("  - " + ((TextView) thumbs.getChildAt(j).findViewById(R.id.textView2)).getText());
            }
        }
    }
}
