/*
 * Fills one home cell: the Menu's name goes into the text view, and the adapter is handed to the
 * cell's RecyclerView through BindingHelper.gListAdapter. setMenu and setAdapter store their
 * value, set bit 0x1 or 0x2 in mDirtyFlags inside synchronized(this) and request a rebind, and
 * invalidateAll sets 0x4. executeBindings takes and clears the bits and updates only the view
 * whose input changed. Nothing is observed, so a change inside an already set Menu appears only
 * after setMenu is called again or the binding is invalidated.
 */
package com.obleza.blend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleza.blend.model.Menu;

public class HomeCellLayoutBindingImpl extends HomeCellLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all three views (root, text view and list) are found through binding
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;

    public HomeCellLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeCellLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observer slots are used, so nothing is registered and onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Invalidate and Rebind
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks (0x5 and 0x6), so a full pass rewrites both the text
                // and the adapter.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // BR.menu and BR.adapter are the ids setMenu and setAdapter report through
            // notifyPropertyChanged. Any other id returns false.
            if (com.obleza.blend.BR.menu == variableId) {
                setMenu((com.obleza.blend.model.Menu) variable);
            }
            else if (com.obleza.blend.BR.adapter == variableId) {
                setAdapter((com.obleza.blend.support.base.BindingRecyclerAdapter) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setMenu(@Nullable Menu Menu) {
        // No observer is registered on the menu, so only this call marks it dirty.
        this.mMenu = Menu;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.obleza.blend.BR.menu);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.obleza.blend.support.base.BindingRecyclerAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.obleza.blend.BR.adapter);
        super.requestRebind();
    }

    /**
     * No observable is ever registered, so every notification is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock means a setter called during the pass
            // schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String menuName = null;
        Menu menu = mMenu;
        com.obleza.blend.support.base.BindingRecyclerAdapter adapter = mAdapter;

        // 0x5 covers a menu change or a full pass. A null menu leaves menuName null, so the text
        // view is set to null.
        if ((dirtyFlags & 0x5L) != 0) {


                if (menu != null) {
                    // read menu.name
                    menuName = menu.getName();
                }
        }
        // 0x6 covers an adapter change or a full pass. Example: setAdapter alone gives 0x2, so
        // only this call runs and the text stays as it was.
        if ((dirtyFlags & 0x6L) != 0) {

            com.obleza.blend.support.binding.BindingHelper.gListAdapter(this.mboundView2, adapter);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, menuName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
