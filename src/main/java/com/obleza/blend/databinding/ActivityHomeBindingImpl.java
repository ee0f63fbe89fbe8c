/*
 * The constructor maps the inflated views into slots, clears the tags used to find them, creates
 * the two click callbacks and marks everything dirty. setVm, or a change reported by one of the
 * view model's observables, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes the flags, clears them under the lock, and refreshes only the views whose bits are set.
 * Clicks on the favourites and more-apps buttons come back through _internalCallbackOnClick with
 * source ids 3 and 4.
 */
package com.obleza.blend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleza.blend.R;
import com.obleza.blend.generated.callback.OnClickListener;

/**
 * Binds the home screen to a HomeActivityViewModel: title, its visibility, language, loading bar
 * and menu list adapter, and the favourites and more-apps clicks. Bits in mDirtyFlags: 0x1
 * vm.title, 0x2 vm.isTitleEnable, 0x4 vm.lang, 0x8 vm.loading, 0x10 vm.adapter, 0x20 vm itself,
 * 0x40 full invalidation.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with an id but no expression, after the tagged slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.btnMenu, 8);
        sViewsWithIds.put(R.id.menuList, 9);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;

    public ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 to 6 are views found by their tags, and 7 to 9 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, slot 3 becomes btnFavorite, slot 1 txtTitle and slot 0 the DrawerLayout
        // root; the 6 is the number of observable slots, 0 to 4 for the fields and 5 for the view
        // model.
        super(bindingComponent, root, 6
                , (android.widget.Button) bindings[3]
                , (android.widget.Button) bindings[8]
                , (android.widget.Button) bindings[4]
                , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
                , (android.widget.ExpandableListView) bindings[9]
                , (android.widget.ProgressBar) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.appcompat.widget.Toolbar) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // The tags were needed only while mapBindings was finding the views.
        this.btnFavorite.setTag(null);
        this.btnMore.setTag(null);
        this.drawerLayout.setTag(null);
        this.progressBar.setTag(null);
        this.rvMenu.setTag(null);
        this.txtLang.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.obleza.blend.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.obleza.blend.generated.callback.OnClickListener(this, 4);
        // Invalidate and Rebind
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x40 is set, but every mask in executeBindings includes 0x40, so the next pass
            // refreshes every view and sets both listeners.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (com.obleza.blend.BR.vm == variableId) {
            setVm((com.obleza.blend.main.home.HomeActivityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.obleza.blend.main.home.HomeActivityViewModel Vm) {
        // Watches the view model itself in slot 5; a whole-object notification from it sets bit 1
        // << 5 = 0x20, the same bit this method sets.
        updateRegistration(5, Vm);
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.obleza.blend.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every slot watches one value; a whole-object notification from it marks its bit.
        if (localFieldId >= 0 && localFieldId <= 5 && fieldId == com.obleza.blend.BR._all) {
            synchronized (this) {
                // For example, a change to vm.loading in slot 3 sets 0x8, and only the progress
                // bar block (mask 0x68) runs on the next pass.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared together under the lock, so a change arriving during
            // this pass sets a fresh bit and starts another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obleza.blend.main.home.HomeActivityViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        androidx.databinding.ObservableBoolean vmIsTitleEnable = null;
        androidx.databinding.ObservableField<java.lang.String> vmLang = null;
        androidx.databinding.ObservableBoolean vmLoading = null;
        androidx.databinding.ObservableField<com.obleza.blend.support.base.BindingRecyclerAdapter<com.obleza.blend.model.Menu, HomeCellLayoutBinding>> vmAdapter = null;

        // With no view model every local stays null: both texts are cleared, the title and the
        // progress bar become GONE, and the adapter helper gets null.
        if (vm != null) {
            // read vm.title, vm.isTitleEnable, vm.lang, vm.loading, vm.adapter
            vmTitle = vm.title;
            vmIsTitleEnable = vm.isTitleEnable;
            vmLang = vm.lang;
            vmLoading = vm.loading;
            vmAdapter = vm.adapter;
        }
        // 0x61 is title, vm or full invalidation; each other mask likewise adds 0x60.
        if ((dirtyFlags & 0x61L) != 0) {
            // Registration comes before the read, so a later change to the current title field
            // reaches onFieldChange; with a null field the slot watches nothing.
            updateRegistration(0, vmTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, vmTitle != null ? vmTitle.get() : null);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            updateRegistration(1, vmIsTitleEnable);
            // GONE rather than INVISIBLE, so a hidden title takes up no space; a missing field
            // counts as false.
            this.txtTitle.setVisibility(vmIsTitleEnable != null && vmIsTitleEnable.get() ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            updateRegistration(2, vmLang);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLang, vmLang != null ? vmLang.get() : null);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            updateRegistration(3, vmLoading);
            this.progressBar.setVisibility(vmLoading != null && vmLoading.get() ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            updateRegistration(4, vmAdapter);
            com.obleza.blend.support.binding.BindingHelper.gListAdapter(this.rvMenu, vmAdapter != null ? vmAdapter.get() : null);
        }
        // Listeners are set only on a full invalidation, so once after construction; they read mVm
        // when clicked, so swapping the view model needs no new listeners.
        if ((dirtyFlags & 0x40L) != 0) {
            this.btnFavorite.setOnClickListener(mCallback3);
            this.btnMore.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        com.obleza.blend.main.home.HomeActivityViewModel vm = mVm;
        // A click that arrives before any view model is set does nothing.
        if (vm == null) {
            return;
        }
        switch (sourceId) {
            // Favourites button: vm.favorite()
            case 3: {
                vm.favorite();
                break;
            }
            // More apps button: vm.moreApp()
            case 4: {
                vm.moreApp();
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
