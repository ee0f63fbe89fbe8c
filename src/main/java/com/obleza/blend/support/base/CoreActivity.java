/*
 * Base activity that inflates a data-bound layout, wires it to a view model made on first use, and
 * can set up a toolbar whose title, back button and background are driven through that view
 * model's observables. Subclasses call one of the setDefaults overloads, and each of them ends in
 * the five-argument version; the overloads without flags turn the toolbar and back button off.
 * Subclasses supply the view model, the binding variable, the toolbar lookup, the references and
 * the listeners.
 */
package com.obleza.blend.support.base;

import android.graphics.drawable.Drawable;
import android.os.StrictMode;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.obleza.blend.R;
import com.obleza.blend.support.ResourceUtils;

public abstract class CoreActivity<T extends CoreActivity, VM extends ActivityViewModel, DB extends ViewDataBinding>
        extends AppCompatActivity {

    /**
     * Name of the app theme, read once when the class loads and compared with the running theme to
     * pick the toolbar background.
     */
    private static final String appThemeName = ResourceUtils.getThemeName(R.style.AppTheme);
    private DB binding;
    private VM vm;
    private T activity;
    private boolean isBackEnabled;
    private Toolbar toolbar = null;

    public void setDefaults(T activity, @LayoutRes int layoutId, @StringRes int string) {
        setDefaults(activity, layoutId, ResourceUtils.getString(string));
    }

    public void setDefaults(T activity, @LayoutRes int layoutId, @StringRes int title, boolean isBackEnabled, boolean isToolBarEnabled) {
        setDefaults(activity, layoutId, ResourceUtils.getString(title), isBackEnabled, isToolBarEnabled);
    }

    public void setDefaults(T activity, @LayoutRes int layoutId, String title) {
        setDefaults(activity, layoutId, title, false, false);
    }

    public void setDefaults(T activity, @LayoutRes int layoutId) {
        setDefaults(activity, layoutId, null, false, false);
    }

    public T getActivity() {
        return activity;
    }

    /**
     * set view and corresponding view model
     */
    public void setDefaults(T activity, @LayoutRes int layoutId, String title, boolean isBackEnabled, boolean isToolBarEnabled) {
        // The order matters: permit all StrictMode checks on this thread, store the activity so
        // getViewModel has one to pass, inflate the layout, bind the view model, then set the
        // toolbar, references and listeners, so that createReference and setListeners can use the
        // binding and the view model.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        this.activity = activity;
        this.isBackEnabled = isBackEnabled;
        binding = DataBindingUtil.setContentView(activity, layoutId);
        setVM(binding);
        setToolBar(isToolBarEnabled, isBackEnabled, title);
        createReference();
        setListeners(true);
    }

    /**
     * @return view model of particular activity type
     */
    public VM getViewModel() {
        // The model is made on first use from the stored activity, so a call before setDefaults
        // passes null to createViewModel.
        if (vm == null)
            vm = createViewModel(activity);
        return vm;
    }

    public DB getBinding() {
        return binding;
    }

    /**
     * set tool bar to activity according to current theme
     *
     * @param isToolBarEnabled
     * @param title
     */
    private void setToolBar(boolean isToolBarEnabled, boolean isBackEnabled, String title) {
        // With the toolbar off, the title, back button and background stay at their model
        // defaults.
        if (isToolBarEnabled) {
            activity.setSupportActionBar(getToolBar());
            activity.getSupportActionBar();
            setToolBarBackGround();
            setBackButton(isBackEnabled);
            changeTitleTV(title);
        }
    }

    public void enableRightIcon(boolean value) {
        getViewModel().isRightIcon.set(value);
    }


    public void setRightIcon(Drawable icon) {
        getViewModel().rightIcon.set(icon);
    }

    /**
     * set tool bar background color according to the theme
     */
    private void setToolBarBackGround() {
        // The toolbar is transparent when the running theme is not the app theme, and opaque under
        // the app theme.
        getViewModel().isToolBarTransparent.set(!ResourceUtils.getThemeName(activity, getTheme()).equals(appThemeName));
    }

    /**
     * Any NullPointerException raised while setting the flag is printed, and the call returns
     * normally.
     */
    public void setBackButton(boolean isVisibility) {
        try {
            getViewModel().isBackEnabled.set(isVisibility);
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }

    }

    /**
     * The title changes only once the toolbar has been found and the title is non-null. A title
     * equal to the app name turns text mode off and leaves toolBarTitle as it was.
     */
    public void changeTitleTV(String title) {
        //check to avoid exceptions
        if (toolbar != null && title != null){
            if(title.equals(ResourceUtils.getString(R.string.app_name))){
                getViewModel().isTitleIsText.set(false);
            }else {
                getViewModel().isTitleIsText.set(true);
                getViewModel().toolBarTitle.set(title);
            }
        }

    }

    public void changeTitleTV(@StringRes int title) {
        changeTitleTV(ResourceUtils.getString(title));
    }

    public <V extends View> V _findViewById(int layoutId) {
        return findViewById(layoutId);
    }

    public Toolbar getToolBar() {
        // The lookup result is cached, and a null result is looked up again on the next call.
        if (toolbar == null) {
            toolbar = findToolbar();
        }
        return toolbar;
    }

    /*
    Error visibility and message
     */
    public void showError(ObservableBoolean visibility, ObservableField<String> message, String msg) {
        visibility.set(true);
        message.set(msg);
    }

    public void hideError(ObservableBoolean visibility) {
        visibility.set(false);
    }
    /*
    All abstract functions
    */

    /**
     * create objects, can be used for init also
     */
    public abstract void createReference();

    /**
     * to create corresponding view model
     *
     * @param coreActivity : current activity object
     * @return
     */
    public abstract VM createViewModel(T coreActivity);

    protected abstract Toolbar findToolbar();

    public abstract void onRightButtonClick(View v);

    /**
     * set data binding variable in xml
     *
     * @param binding : data binding of current activity
     */
    public abstract void setVM(DB binding);

    /**
     * set all listeners to view like button, text view etc
     *
     * @param b : true or false
     */
    protected abstract void setListeners(boolean b);
}
