package com.obleza.blend.support.binding;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.obleza.blend.support.base.BindingRecyclerAdapter;

/**
 * Binding adapters the layouts use.
 */
public class BindingHelper {

    /**
     * Sets a list's adapter; its layout manager comes from the layout.
     */
    @BindingAdapter("gListAdapter")
    public static void gListAdapter(RecyclerView recyclerView, BindingRecyclerAdapter adapter) {
        recyclerView.setAdapter(adapter);
    }
}
