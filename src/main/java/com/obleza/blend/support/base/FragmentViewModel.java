/*
 * Base view model for CoreFragment screens. It keeps the fragment, the host activity when that
 * host is a CoreActivity, and a loading flag whose changes also block or unblock touches on the
 * host window.
 */
package com.obleza.blend.support.base;

import android.view.WindowManager;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.FragmentActivity;

public class FragmentViewModel<T extends CoreFragment> extends BaseObservable {

    public T coreFragment;
    public CoreActivity coreActivity;

    public ObservableBoolean loading = new ObservableBoolean(false);


    /**
     * @param coreFragment : fragment object
     */
    public FragmentViewModel(T coreFragment) {
        this.coreFragment = coreFragment;
        // A host that is missing or not a CoreActivity leaves coreActivity null, and the fragment
        // base then skips its title, back button and right icon changes.
        FragmentActivity activity = coreFragment.getActivity();
        if (activity instanceof CoreActivity)
            coreActivity = (CoreActivity) activity;

    }

    public void showLoading() {
        loading.set(true);
        coreFragment.getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    public void hideLoading() {
        loading.set(false);
        coreFragment.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }
}
