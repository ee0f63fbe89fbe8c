package com.obleza.blend.controller;

import com.obleza.blend.model.Menu;
import com.obleza.blend.support.base.CoreApp;

import java.util.List;

/**
 * The application: holds the menu list once it is loaded and the saved-posts database.
 */
public class AppController extends CoreApp {
    private List<Menu> menus;
    private SavedPostsDb db;

    public static AppController getInstance() {
        return (AppController) CoreApp.getInstance();
    }

    public List<Menu> getMenus() {
        return menus;
    }

    public void setMenus(List<Menu> menus) {
        this.menus = menus;
    }

    public SavedPostsDb getDb() {
        if (db == null) {
            db = new SavedPostsDb(this);
        }
        return db;
    }

    /**
     * The sub-menu a screen titled Blend shows: the first sub-menu of the first menu.
     */
    public String getMainMenu() {
        return menus.get(0).getSubMenu().get(0).getName();
    }
}
