/*
 * Backs the category screen: it shows the chosen category title and current language, places a
 * FragmentShayari for that title in the container, and lets the user switch language or open the
 * more-apps screen. Changing language stores the new code in AppPref and posts an
 * EventOnLoadNewPost so listeners reload posts. It then refreshes the language shown.
 */
package com.obleza.blend.main;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ArrayAdapter;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.obleza.blend.R;
import com.obleza.blend.controller.AppController;
import com.obleza.blend.databinding.TrendingLayoutBinding;
import com.obleza.blend.events.Event;
import com.obleza.blend.events.EventOnLoadNewPost;
import com.obleza.blend.model.Trending;
import com.obleza.blend.moregame.MoreAppActivity;
import com.obleza.blend.shayari.FragmentShayari;
import com.obleza.blend.support.base.ActivityViewModel;
import com.obleza.blend.support.base.BindingRecyclerAdapter;
import com.obleza.blend.utils.AppPref;

public class MainActivityViewModel extends ActivityViewModel<MainActivityNew> {

    public ObservableField<BindingRecyclerAdapter<Trending, TrendingLayoutBinding>> adapter = new ObservableField<>();
    /**
     * Turned off only for the Favourites category, in the constructor.
     */
    public ObservableBoolean isLangEnable = new ObservableBoolean(true);
    public ObservableBoolean isTitleEnable = new ObservableBoolean();
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> lang = new ObservableField<>("");
    public ObservableField<String> searchText = new ObservableField<>("");

    public MainActivityViewModel(MainActivityNew activity, String mainCategory) {
        super(activity);
        isTitleEnable.set(true);

        title.set(mainCategory);
        // Stored codes are shown upper-cased, so "hen" appears as "HEN".
        lang.set(AppPref.getInstance(activity).getLang().toUpperCase());
        // The comparison ignores case, so "favourites" also hides the language control.
        if (mainCategory.compareToIgnoreCase("Favourites") == 0) {
            isLangEnable.set(false);
        }


        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (fragmentManager != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // The fragment is tagged "shayari" and replaces whatever the container held.
            transaction.replace(R.id.container, FragmentShayari.getInstance(title.get()), "shayari");
            transaction.commit();
        }
    }

    public void onLangClick() {

        // Single-choice dialog with no confirm button: tapping a row applies it at once and
        // dismisses the dialog.
        AlertDialog.Builder builderSingle = new AlertDialog.Builder(coreActivity);
        builderSingle.setTitle("Select Language");
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(coreActivity, android.R.layout.select_dialog_singlechoice);
        arrayAdapter.add("English");
        arrayAdapter.add("Hindi");
        arrayAdapter.add("Hinglish");
        arrayAdapter.add("All");

        // Preselects the row for the stored code: "en" gives 0, "hi" gives 1, "All" gives 3, and
        // any other value, including "hen", falls through to 2 (Hinglish).
        builderSingle.setSingleChoiceItems(arrayAdapter,
                AppPref.getInstance(coreActivity).getLang().compareToIgnoreCase("en") == 0 ? 0 : AppPref.getInstance(coreActivity).getLang().compareToIgnoreCase("hi") == 0 ? 1 : AppPref.getInstance(coreActivity).getLang().compareToIgnoreCase("All") == 0 ? 3 : 2,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // Maps the chosen label back to a stored code; the four labels and codes
                        // must stay in step with the preselection above.
                        String string = arrayAdapter.getItem(which);
                        if (string.compareToIgnoreCase("English") == 0) {
                            AppPref.getInstance(coreActivity).putLang("en");
                        } else if (string.compareToIgnoreCase("hindi") == 0) {
                            AppPref.getInstance(coreActivity).putLang("hi");
                        } else if (string.compareToIgnoreCase("Hinglish") == 0) {
                            AppPref.getInstance(coreActivity).putLang("hen");
                        } else if (string.compareToIgnoreCase("All") == 0) {
                            AppPref.getInstance(coreActivity).putLang("All");
                        }
                        // For the "Blend" title the reload request names AppController's main menu
                        // instead of the screen title.
                        if (title.get().compareToIgnoreCase("Blend") == 0)
                            Event.bus.post(new EventOnLoadNewPost(AppController.getInstance().getMainMenu()));
                        else
                            Event.bus.post(new EventOnLoadNewPost(title.get()));

                        // Re-read from AppPref after putLang, so the label shows what was actually
                        // stored.
                        lang.set(AppPref.getInstance(coreActivity).getLang().toUpperCase());

                        dialogInterface.dismiss();
                    }
                });
        builderSingle.show();
    }

    public void moreApp() {
        coreActivity.startActivity(new Intent(coreActivity, MoreAppActivity.class));

    }
}
