/*
 * Keeps the main screen's title text, title visibility and language-button visibility in step with
 * a MainActivityViewModel, and routes clicks on two views back into that model. Setters and
 * observer callbacks record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose inputs
 * changed. Bit 0x1 is vm.title, 0x2 vm.isTitleEnable, 0x4 the vm itself, 0x8 vm.isLangEnable and
 * 0x10 a full invalidation. Every read and write of mDirtyFlags happens inside synchronized(this),
 * so changes may be recorded from several threads.
 */
package com.obleza.blend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleza.blend.R;
import com.obleza.blend.generated.callback.OnClickListener;
import com.obleza.blend.main.MainActivityNew;

/**
 * Implements OnClickListener.Listener so the two click callbacks built in the constructor can call
 * back into _internalCallbackOnClick.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots in the bindings array:
        // container at 4, toolbar at 5 and adView at 6. Slots 0 to 3 hold the views located by
        // their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.adView, 6);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Collects the layout's seven views into one array, indexed by sViewsWithIds and by binding
     * tag, then hands it to the private constructor.
     */
    public ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observer slots used by updateRegistration and onFieldChange: 0 is
        // title, 1 isTitleEnable, 2 the vm and 3 isLangEnable.
        super(bindingComponent, root, 4
                , (com.google.android.gms.ads.AdView) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.FrameLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (androidx.appcompat.widget.Toolbar) bindings[5]
                , (android.widget.TextView) bindings[3]
        );
        // Clears the tags that let mapBindings locate these views. The views in slots 4 to 6 were
        // found by id and are left alone.
        this.btnLang.setTag(null);
        this.containerMain.setTag(null);
        this.imageView6.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.obleza.blend.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.obleza.blend.generated.callback.OnClickListener(this, 2);
        // Invalidate and Rebind
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x10 alone is enough because every mask tested in
            // executeBindings includes 0x10, so the next pass rebinds every view and attaches both
            // click listeners.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including one set after the last pass began, means a rebind is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.vm is the id setVm reports in notifyPropertyChanged. Any other id is left unhandled and
        // returns false.
        if (com.obleza.blend.BR.vm == variableId) {
            setVm((com.obleza.blend.main.MainActivityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.obleza.blend.main.MainActivityViewModel Vm) {
        // Moves observer slot 2 to the new view model, so whole-object notifications from it
        // arrive through onFieldChange case 2.
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x4 is part of all three field masks (0x15, 0x16 and 0x1c), so a new vm re-reads
            // the title and both flags. It lacks 0x10, so the click listeners are not attached
            // again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.obleza.blend.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration. Each handler returns true
        // only when it marked a bit dirty, and that result tells the base class to schedule a
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeVmIsTitleEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeVm((com.obleza.blend.main.MainActivityViewModel) object, fieldId);
            case 3:
                return onChangeVmIsLangEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        // Only a whole-object notification (BR._all) marks bit 0x1. A notification naming a single
        // property returns false and causes no rebind. The other three handlers follow the same
        // rule, each with its own bit.
        if (fieldId == com.obleza.blend.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmIsTitleEnable(androidx.databinding.ObservableBoolean Vm, int fieldId) {
        if (fieldId == com.obleza.blend.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVm(com.obleza.blend.main.MainActivityViewModel Vm, int fieldId) {
        if (fieldId == com.obleza.blend.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmIsLangEnable(androidx.databinding.ObservableBoolean Vm, int fieldId) {
        if (fieldId == com.obleza.blend.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes the pending bits and clears them in one locked step. A change that lands while
            // this pass runs sets fresh bits, so the next pass picks it up instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitleGet = null;
        int vmIsTitleEnableViewVISIBLEViewGONE = 0;
        int vmIsLangEnableViewVISIBLEViewGONE = 0;
        com.obleza.blend.main.MainActivityViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        androidx.databinding.ObservableBoolean vmIsTitleEnable = null;
        boolean androidDatabindingViewDataBindingSafeUnboxVmIsTitleEnableGet = false;
        androidx.databinding.ObservableBoolean vmIsLangEnable = null;
        boolean androidDatabindingViewDataBindingSafeUnboxVmIsLangEnableGet = false;

        // 0x1f is the union of the five input bits, so the reads below run only when some input
        // changed.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 covers a full pass, a new vm or a title change. Example: vm.title.set(...)
            // leaves only 0x1, so this block and the later setText run while both visibility
            // blocks are skipped.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.title;
                    }
                    // Re-registers slot 0 on whatever ObservableField the current vm holds, so a
                    // replaced vm stops driving the title. With a null vm, vmTitle stays null and
                    // the text is set to null.
                    updateRegistration(0, vmTitle);


                if (vmTitle != null) {
                    // read vm.title.get()
                    vmTitleGet = vmTitle.get();
                }
            }
            // 0x16 covers a full pass, a new vm or an isTitleEnable change. A null vm or a null
            // field leaves the flag false, so the title is hidden with GONE.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (vm != null) {
                        // read vm.isTitleEnable
                        vmIsTitleEnable = vm.isTitleEnable;
                    }
                    updateRegistration(1, vmIsTitleEnable);


                if (vmIsTitleEnable != null) {
                    // read vm.isTitleEnable.get()
                    androidDatabindingViewDataBindingSafeUnboxVmIsTitleEnableGet = vmIsTitleEnable.get();
                }
            if((dirtyFlags & 0x16L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxVmIsTitleEnableGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                    // read vm.isTitleEnable.get() ? View.VISIBLE : View.GONE
                    vmIsTitleEnableViewVISIBLEViewGONE = ((androidDatabindingViewDataBindingSafeUnboxVmIsTitleEnableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1c covers a full pass, a new vm or an isLangEnable change. As with the title flag,
            // a missing vm or field yields GONE for the language button.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.isLangEnable
                        vmIsLangEnable = vm.isLangEnable;
                    }
                    updateRegistration(3, vmIsLangEnable);


                if (vmIsLangEnable != null) {
                    // read vm.isLangEnable.get()
                    androidDatabindingViewDataBindingSafeUnboxVmIsLangEnableGet = vmIsLangEnable.get();
                }
            if((dirtyFlags & 0x1cL) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxVmIsLangEnableGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                    // read vm.isLangEnable.get() ? View.VISIBLE : View.GONE
                    vmIsLangEnableViewVISIBLEViewGONE = ((androidDatabindingViewDataBindingSafeUnboxVmIsLangEnableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners are attached only on a full pass (bit 0x10), which the constructor
            // triggers. They read mVm when the click happens, so replacing the vm does not require
            // attaching them again.
            this.btnLang.setOnClickListener(mCallback2);
            this.imageView6.setOnClickListener(mCallback1);
        }
        // Each view update repeats the mask of the block that computed its value, so a view is
        // written only when its input could have changed.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.btnLang.setVisibility(vmIsLangEnableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, vmTitleGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.txtTitle.setVisibility(vmIsTitleEnableViewVISIBLEViewGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Reads mVm when the click happens and does nothing if it is null. Case 1 comes from
        // imageView6 and finishes vm.coreActivity when one is set. Case 2 comes from btnLang and
        // calls vm.onLangClick().
        switch (sourceId) {

            case 1: {
                com.obleza.blend.main.MainActivityViewModel vm = mVm;
                // is vm!=null
                boolean vmJavaLangObjectNull = false;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // read vm.coreActivity
                    MainActivityNew vmCoreActivity = vm.coreActivity;
                    if (vmCoreActivity != null) {
                        vmCoreActivity.finish();
                    }
                }
                break;
            }
            case 2: {
                com.obleza.blend.main.MainActivityViewModel vm = mVm;
                // is vm!=null
                boolean vmJavaLangObjectNull = false;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onLangClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
