/*
 * Shows the fragment's progress bar only while the view model's loading flag is true and hides it
 * with GONE otherwise. setVm and the observer callbacks record changes as bits in mDirtyFlags
 * inside synchronized(this) and request a rebind: 0x1 is the vm, 0x2 vm.loading and 0x4 a full
 * invalidation. executeBindings takes and clears the bits and writes the bar's visibility. The
 * post list is only located here and receives no bound values.
 */
package com.obleza.blend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleza.blend.R;

public class FragmentShayariBindingImpl extends FragmentShayariBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rvPost is found by id at slot 2. Slot 0 is the root and slot 1 the progress bar, and
        // both are found by binding tag.
        sViewsWithIds.put(R.id.rvPost, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentShayariBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentShayariBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots are used: 0 holds the view model and 1 its loading flag.
        super(bindingComponent, root, 2
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tag-located views are cleared; rvPost was found by id.
        this.progressBar8.setTag(null);
        setRootTag(root);
        // Invalidate and Rebind
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x4, so a full pass always rewrites the
                // bar's visibility.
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
        // Only BR.vm, the id setVm reports, is accepted.
        if (com.obleza.blend.BR.vm == variableId) {
            setVm((com.obleza.blend.shayari.FragmentShayariViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.obleza.blend.shayari.FragmentShayariViewModel Vm) {
        // Moves observer slot 0 to the new model, so its whole-object notifications reach
        // onChangeVm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.obleza.blend.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateRegistration. A true result asks the base
        // class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.obleza.blend.shayari.FragmentShayariViewModel) object, fieldId);
            case 1 :
                return onChangeVmLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.obleza.blend.shayari.FragmentShayariViewModel Vm, int fieldId) {
        if (fieldId == com.obleza.blend.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoading(androidx.databinding.ObservableBoolean Vm, int fieldId) {
        // Only BR._all marks bit 0x2. A notification for a single named property returns false and
        // triggers no rebind.
        if (fieldId == com.obleza.blend.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives during the
            // pass is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmLoadingViewVISIBLEViewGONE = 0;
        com.obleza.blend.shayari.FragmentShayariViewModel vm = mVm;
        androidx.databinding.ObservableBoolean vmLoading = null;
        boolean androidDatabindingViewDataBindingSafeUnboxVmLoadingGet = false;

        // Mask 0x7 covers every input bit, so any change re-reads loading. Example:
        // vm.loading.set(true) gives 0x2, the read yields true and the bar becomes VISIBLE. With a
        // null vm the flag stays false and the bar is GONE.
        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.loading
                    vmLoading = vm.loading;
                }
                // Re-registers slot 1 on the current vm's loading flag, so a replaced vm stops
                // driving the bar.
                updateRegistration(1, vmLoading);


            if (vmLoading != null) {
                // read vm.loading.get()
                androidDatabindingViewDataBindingSafeUnboxVmLoadingGet = vmLoading.get();
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxVmLoadingGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read vm.loading.get() ? View.VISIBLE : View.GONE
                vmLoadingViewVISIBLEViewGONE = ((androidDatabindingViewDataBindingSafeUnboxVmLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            this.progressBar8.setVisibility(vmLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
