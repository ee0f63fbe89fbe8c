/*
 * Backs the home screen with a two-level menu, read once from the database node Menus/menus and
 * afterwards from AppController's cache. The menu is shown as a nested list in which each menu row
 * holds its own adapter over its sub menus. Tapping a sub menu, or the favourites action, opens
 * MainActivityNew with that name in the "catTitle" extra. setAdapter does nothing until menus is
 * filled, so initMenu must run before any list appears.
 */
package com.obleza.blend.main.home;

import android.content.Intent;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;
import com.obleza.blend.BR;
import com.obleza.blend.R;
import com.obleza.blend.controller.AppController;
import com.obleza.blend.databinding.HomeCellLayoutBinding;
import com.obleza.blend.databinding.MenuThumbBinding;
import com.obleza.blend.main.MainActivityNew;
import com.obleza.blend.model.Menu;
import com.obleza.blend.moregame.MoreAppActivity;
import com.obleza.blend.support.base.ActivityViewModel;
import com.obleza.blend.support.base.BindingRecyclerAdapter;
import com.obleza.blend.utils.AppPref;

import java.util.List;

public class HomeActivityViewModel extends ActivityViewModel<HomeActivity> {
    public ObservableField<BindingRecyclerAdapter<Menu, HomeCellLayoutBinding>> adapter = new ObservableField<>();
    /**
     * Null until initMenu assigns it from AppController.
     */
    private List<Menu> menus;
    public ObservableBoolean isTitleEnable = new ObservableBoolean();
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> lang = new ObservableField<>("");


    public HomeActivityViewModel(HomeActivity activity) {
        super(activity);
        isTitleEnable.set(true);
        title.set("Blend");

        lang.set(AppPref.getInstance(activity).getLang().toUpperCase());
        // Returns at once here, since menus is still null; initMenu builds the list later.
        setAdapter();
    }

    public void initMenu() {
        // With no cached menu, the tree is read once with a single-value listener rather than kept
        // live.
        if (AppController.getInstance().getMenus() == null) {
            showLoading();
            FirebaseDatabase.getInstance().getReference("Menus").child("menus")
                    .addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot snapshot) {
                            GenericTypeIndicator<List<Menu>> t = new GenericTypeIndicator<List<Menu>>() {
                            };
                            // Caching the result makes the next initMenu call take the else branch
                            // without a fetch.
                            AppController.getInstance().setMenus(snapshot.getValue(t));
                            menus = AppController.getInstance().getMenus();
                            setAdapter();
                            hideLoading();
                        }

                        @Override
                        public void onCancelled(DatabaseError error) {
                            // On failure the loading indicator is cleared and menus stays null, so
                            // no list is shown.
                            hideLoading();
                        }
                    });
        } else {
            menus = AppController.getInstance().getMenus();
            setAdapter();

        }
    }

    public void moreApp() {
        coreActivity.startActivity(new Intent(coreActivity, MoreAppActivity.class));

    }

    public void favorite() {
        Intent intent = new Intent(coreActivity, MainActivityNew.class);
        // MainActivityViewModel checks for the literal "Favourites" to hide its language control.
        intent.putExtra("catTitle", "Favourites");
        coreActivity.startActivity(intent);

    }

    public void setAdapter() {
        if (menus == null)
            return;
        // Prunes sub menus without thumbnails before every rebuild, editing the menu lists in
        // place.
        removeEmpty();
        adapter.set(new BindingRecyclerAdapter<Menu, HomeCellLayoutBinding>() {


            @Override
            public int getBindingVariableID() {
                return BR.vm;
            }

            @Override
            protected int getLayoutIdForPosition(int position) {
                return R.layout.home_cell_layout;
            }

            @Override
            protected void setView(HomeCellLayoutBinding binding, int position) {
                Menu item = getItemForPosition(position);
                binding.setMenu(item);
                // Each row gets a fresh inner adapter bound to that row's sub menu list.
                binding.setAdapter(new BindingRecyclerAdapter<Menu, MenuThumbBinding>() {
                    @Override
                    public int getBindingVariableID() {
                        return BR._all;
                    }

                    @Override
                    protected int getLayoutIdForPosition(int position) {
                        return R.layout.menu_thumb;
                    }

                    @Override
                    protected void setView(MenuThumbBinding binding, int position) {
                        binding.setSubMenu(getItemForPosition(position));
                        binding.getRoot().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(coreActivity, MainActivityNew.class);
                                // The sub menu's name becomes the category title that
                                // MainActivityViewModel shows and passes to FragmentShayari.
                                intent.putExtra("catTitle", getItemForPosition(position).getName());
                                coreActivity.startActivity(intent);

                            }
                        });

                    }

                    @Override
                    protected Menu getItemForPosition(int position) {
                        return item.getSubMenu().get(position);
                    }

                    @Override
                    public int getItemCount() {
                        return item.getSubMenu().size();
                    }
                });

            }

            @Override
            protected Menu getItemForPosition(int position) {
                return menus.get(position);
            }

            @Override
            public int getItemCount() {
                return menus.size();
            }
        });
    }

    /**
     * Removes every sub menu whose thumb is null or empty. After a removal j is stepped back so
     * the item that shifted into slot j is checked too. For sub menus [a, b, c] where b and c lack
     * thumbs, j=1 removes b and c moves to index 1. j then returns to 0 and advances to 1, so c is
     * removed as well.
     */
    private void removeEmpty() {

        for (int i = 0; i < menus.size(); i++) {
            Menu menu = menus.get(i);
            for (int j = 0; j < menu.getSubMenu().size(); j++) {

                if (menu.getSubMenu().get(j).getThumb() == null || menu.getSubMenu().get(j).getThumb().isEmpty()) {
                    menu.getSubMenu().remove(j);
                    j--;
                }

            }
        }

    }
}
