/*
 * Turns a layout resource id and its inflated root view into the matching binding object.
 * getDataBinder first maps the resource id to a small local number, then checks that the root's
 * tag equals the tag expected for that layout, and only then builds the binding. getLayoutId runs
 * the other way, from tag to resource id, and convertBrIdToString maps variable ids back to names.
 * collectDependencies adds the base adapters mapper so that it is consulted as well. The nested
 * lookup classes are initialized by Java only when first used, so their tables are built on the
 * first call that needs them.
 */
package com.obleza.blend;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obleza.blend.databinding.ActivityHomeBindingImpl;
import com.obleza.blend.databinding.ActivityMainBindingImpl;
import com.obleza.blend.databinding.FragmentShayariBindingImpl;
import com.obleza.blend.databinding.HomeCellLayoutBindingImpl;
import com.obleza.blend.databinding.MenuThumbBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps each data-bound layout, by the tag on its root, to its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
     * mean "not a layout of this app".
     */
    private static final int LAYOUT_ACTIVITYHOME = 1;

    private static final int LAYOUT_ACTIVITYMAIN = 2;

    private static final int LAYOUT_FRAGMENTSHAYARI = 3;

    private static final int LAYOUT_HOMECELLLAYOUT = 4;

    private static final int LAYOUT_MENUTHUMB = 5;

    /**
     * One entry per data-bound layout; the keys are resource ids and the values are the local
     * numbers the switch below uses.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obleza.blend.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obleza.blend.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obleza.blend.R.layout.fragment_shayari, LAYOUT_FRAGMENTSHAYARI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obleza.blend.R.layout.home_cell_layout, LAYOUT_HOMECELLLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obleza.blend.R.layout.menu_thumb, LAYOUT_MENUTHUMB);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.menu_thumb gives 5, while any id not put in the static block gives
        // 0 and falls through to the final null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The tag is the only check that the view really came from this layout, so a root
            // without one cannot be matched.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYHOME: {
                    // The match must be exact: a root from activity_home carrying any other tag
                    // string throws instead of being bound with the wrong class.
                    if ("layout/activity_home_0".equals(tag)) {
                        return new ActivityHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTSHAYARI: {
                    if ("layout/fragment_shayari_0".equals(tag)) {
                        return new FragmentShayariBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_shayari is invalid. Received: " + tag);
                }
                case LAYOUT_HOMECELLLAYOUT: {
                    if ("layout/home_cell_layout_0".equals(tag)) {
                        return new HomeCellLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for home_cell_layout is invalid. Received: " + tag);
                }
                case LAYOUT_MENUTHUMB: {
                    if ("layout/menu_thumb_0".equals(tag)) {
                        return new MenuThumbBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for menu_thumb is invalid. Received: " + tag);
                }
            }
        }
        // Null tells the caller that this mapper does not know the layout; the switch covers every
        // local number 1 to 5, so only ids missing from the table get here.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout here has a merge root, so none binds several views.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gets the same 0 that an unknown tag gets.
        if (tag == null) {
            return 0;
        }
        // For example, "layout/menu_thumb_0" gives R.layout.menu_thumb; a tag string not in the
        // table gives null, which becomes 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for an id missing from the table, such as 4, which BR does not declare
        // either.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // A new instance is built on each call, and the list holds only this one mapper.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * These keys must stay equal to the BR constants, gap at 4 included, or names and ids will be
     * paired wrongly.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(5);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "adapter");
            sKeys.put(2, "menu");
            sKeys.put(3, "subMenu");
            sKeys.put(5, "vm");
        }
    }

    /**
     * These strings must match the tags tested in getDataBinder; a tag added there but missing
     * here makes getLayoutId return 0 for it.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

        static {
            sKeys.put("layout/activity_home_0", com.obleza.blend.R.layout.activity_home);
            sKeys.put("layout/activity_main_0", com.obleza.blend.R.layout.activity_main);
            sKeys.put("layout/fragment_shayari_0", com.obleza.blend.R.layout.fragment_shayari);
            sKeys.put("layout/home_cell_layout_0", com.obleza.blend.R.layout.home_cell_layout);
            sKeys.put("layout/menu_thumb_0", com.obleza.blend.R.layout.menu_thumb);
        }
    }
}
