package com.obleza.blend.model;

import java.util.List;

/**
 * A menu of Menus/menus, or one of its sub-menus: a name, a thumb image URL and the sub-menus.
 */
public class Menu {
    private String name;
    private String thumb;
    private List<Menu> subMenu;

    public String getName() {
        return name;
    }

    public String getThumb() {
        return thumb;
    }

    public List<Menu> getSubMenu() {
        return subMenu;
    }
}
