package com.obleza.blend.support.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * Base fragment that inflates its layout once through data binding and reuses that view when its
 * view is created again.
 */
public abstract class CoreFragment<T extends CoreFragment, VM extends FragmentViewModel, DB extends ViewDataBinding> extends Fragment {

    private DB binding;
    private LayoutInflater inflater;
    private View rootView;
    private Bundle savedInstanceState;

    private VM vm;
    private T fragment;


    protected abstract boolean isBackEnabled();

    public LayoutInflater getInflater() {
        return inflater;
    }

    /**
     * to create corresponding view model
     *
     * @param fragment : current fragment object
     * @return
     */
    public abstract VM createViewModel(T fragment);


    public abstract T getCoreFragment();

    public void showProgressBar(ProgressBar progressBar) {
        progressBar.setVisibility(View.VISIBLE);
        // Listeners are off while the progress bar shows and come back when it hides.
        setListeners(false);
    }

    public void hideProgressBar(ProgressBar progressBar) {
        setListeners(true);
        progressBar.setVisibility(View.GONE);
    }

    /** use this method rather than onCreate
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        this.savedInstanceState = savedInstanceState;
        return getRootView(inflater, container);
    }

    /** set root view; return root view
     * @param inflater
     * @param container
     * @return
     */
    private View getRootView(LayoutInflater inflater, ViewGroup container) {
        // Must be set before setVM below, because the subclass's first getViewModel call builds
        // the view model from it.
        fragment = getCoreFragment();
        // The binding and root view are kept across onCreateView calls, so the layout is inflated
        // and bound only once. The steps after this block run every time.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false);
            rootView = binding.getRoot();
            setVM(binding);
        }
        setTitle();
        setBackButton();
        removeRightIcon();
        // Runs on every view creation, including when the kept view is reused.
        createReference();
        getSavedInstance(savedInstanceState);
        setListeners(true);
        return rootView;
    }

    /** hide and clear right icon of parent activity
     */
    private void removeRightIcon() {
        // coreActivity is null when the host is not a CoreActivity, and then the activity's icon
        // is left as it is.
        if (getViewModel().coreActivity != null) {
            getViewModel().coreActivity.enableRightIcon(false);
            getViewModel().coreActivity.setRightIcon(null);
        }
    }

    /** get bundle object for using getSavedInstance
     * @param savedInstanceState
     */
    public void setSavedInstanceState(Bundle savedInstanceState) {
        this.savedInstanceState = savedInstanceState;
    }

    /** use to get fragmenst saved instance (arguments)
     * @param savedInstanceState
     */
    public void getSavedInstance(Bundle savedInstanceState) {

    }

    /**to condition back button of parent activity
      */
    public void setBackButton() {
        if (getViewModel().coreActivity != null)
            getViewModel().coreActivity.setBackButton(isBackEnabled());
    }

    private void setTitle() {
        // A null or empty title, or a host that is not a CoreActivity, leaves the activity title
        // unchanged.
        if (!TextUtils.isEmpty(getTitle()) && getViewModel().coreActivity != null) {
            getViewModel().coreActivity.changeTitleTV(getTitle());
        }
    }

    public abstract String getTitle();


    /** return view model of particular fragment type
     * @return
     */
    public VM getViewModel() {
        // Built lazily from the fragment set in getRootView.
        if (vm == null)
            vm = createViewModel(fragment);
        return vm;
    }

    public DB getBinding() {
        return binding;
    }

    public abstract int getLayoutRes();

    /**
     * create objects, can be used for init also
     */
    public abstract void createReference();

    /**
     * set all listeners to view like button, text view etc
     *
     * @param b : true or false
     */
    public abstract void setListeners(boolean b);

    /**
     * set data binding variable in xml
     *
     * @param binding : data binding of current fragment
     */
    public abstract void setVM(DB binding);
}
