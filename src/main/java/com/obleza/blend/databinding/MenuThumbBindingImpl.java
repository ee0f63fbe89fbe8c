/*
 * Binds one sub-menu row, showing the name as text and the thumb image loaded by Glide. Nothing
 * here is observed: there are 0 local fields and onFieldChange always returns false. A refresh
 * therefore happens only when setSubMenu sets bit 0x1 or invalidateAll sets 0x2, and
 * executeBindings then writes the name and the image together.
 */
package com.obleza.blend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleza.blend.R;
import com.obleza.blend.model.Menu;

/**
 * Shows the sub-menu's name in textView2 and loads its thumb into imageView4 with Glide. Bits: 0x1
 * subMenu, 0x2 full invalidation.
 */
public class MenuThumbBindingImpl extends MenuThumbBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // imageView5 has an id but no expression: slot 3, after the root and the two tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView5, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MenuThumbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 for the root, 1 and 2 for the two tagged views, 3 for imageView5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MenuThumbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, since Menu is read through plain getters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imageView4.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);
        // Invalidate and Rebind
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidation bit is set; the 0x3 mask in executeBindings covers it, so
                // the first pass binds both views.
                mDirtyFlags = 0x2L;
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
        if (com.obleza.blend.BR.subMenu == variableId) {
            setSubMenu((com.obleza.blend.model.Menu) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSubMenu(@Nullable Menu SubMenu) {
        // Changes made to the Menu's fields later are not seen; the row updates only when
        // setSubMenu is called again.
        this.mSubMenu = SubMenu;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.obleza.blend.BR.subMenu);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is ever registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subMenuName = null;
        java.lang.String subMenuThumb = null;
        Menu subMenu = mSubMenu;

        // Either bit, a new sub-menu or a full invalidation, makes both values be read.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null sub-menu both values stay null, so the text is cleared and Glide is
                // asked to load null.
                if (subMenu != null) {
                    // read subMenu.name
                    subMenuName = subMenu.getName();
                    // read subMenu.thumb
                    subMenuThumb = subMenu.getThumb();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, subMenuName);
            // Glide is given the image view's own context, and a new request is made each time
            // this block runs.
            com.bumptech.glide.Glide.with(this.imageView4.getContext()).load(subMenuThumb).into(this.imageView4);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
