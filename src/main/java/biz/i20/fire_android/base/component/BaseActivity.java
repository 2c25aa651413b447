/*
 * Base MVP activity that sets up its data binding, binds itself as the layout variable vm and
 * implements the shared view contract. That contract covers toasts, alerts, snackbars, errors, and
 * progress and gap flags held as observables for layouts. onCreate takes the binding from
 * getLayoutId or initBinding, then enables the home button and calls init. The navigator is
 * attached to the app-wide holder in onResume and removed in onPause, so only the resumed activity
 * receives router commands. Subscriptions passed to trackSubscription are disposed together in
 * onDestroy.
 */
package biz.i20.fire_android.base.component;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.design.widget.Snackbar;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import biz.i20.fire_android.BR;
import biz.i20.fire_android.R;
import biz.i20.fire_android.application.FireApplication;
import biz.i20.fire_android.base.ViewWithTitle;
import biz.i20.fire_android.base.binding.ObservableBool;
import biz.i20.fire_android.base.binding.ObservableString;
import biz.i20.fire_android.base.network.ServerResponse;
import biz.i20.fire_android.base.util.Dialogs;
import biz.i20.fire_android.base.util.ViewUtil;

import com.arellomobile.mvp.MvpAppCompatActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import ru.terrakok.cicerone.Navigator;

public abstract class BaseActivity<Binding extends ViewDataBinding> extends MvpAppCompatActivity
        implements ViewWithTitle {

    /**
     * These fields are public so the layout, which receives this activity as vm in init, can bind
     * to them.
     */
    public ObservableBool progressVisible = new ObservableBool();
    public ObservableBool gapVisible = new ObservableBool();
    public ObservableString gapText = new ObservableString();
    public ObservableString gapTitle = new ObservableString();
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();
    private Navigator navigator;
    private Binding binding;
    private Toolbar toolbar;

    @Override
    public void setProgressVisible(boolean visible) {
        progressVisible.set(visible);
    }

    @Nullable
    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutId();
        Binding binding = initBinding();
        // A layout id takes priority: initBinding is still called, but its result is ignored
        // whenever getLayoutId returns something other than -1. With neither a layout id nor a
        // binding, creation stops with IllegalArgumentException.
        if (layoutId != -1) this.binding = DataBindingUtil.setContentView(this, layoutId);
        else if (binding != null) this.binding = binding;
        else
            throw new IllegalArgumentException("You must override 'initBinding' or 'getLayoutId'!");
        // Runs after the content is set, so a toolbar installed by setContentView is already the
        // action bar.
        setHomeButtonEnabled(true);
        // Called last because the default init needs the binding that was just assigned.
        init(savedInstanceState);
    }

    protected Binding getBinding() {
        return binding;
    }

    @Override
    protected void onDestroy() {
        // Every tracked subscription is disposed here; CompositeDisposable disposes anything added
        // after this point immediately.
        compositeDisposable.dispose();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home/up item is handled as a back press.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else return super.onOptionsItemSelected(item);
    }

    @Override
    public void hideSoftKeyboard() {
        ViewUtil.hideSoftKeyboard(this);
    }

    protected void init(Bundle savedInstanceState) {
        // Subclasses that override init must call super or bind vm themselves, or the layout loses
        // its view model.
        getBinding().setVariable(BR.vm, this);
    }

    protected void setHomeButtonEnabled(boolean enabled) {
        ActionBar supportActionBar = getSupportActionBar();
        // Without an action bar this does nothing.
        if (supportActionBar != null) supportActionBar.setDisplayHomeAsUpEnabled(enabled);
    }

    public void trackSubscription(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    public void snackbar(String text) {
        // Uses the binding root as the anchor, so this needs onCreate to have set the binding.
        Snackbar.make(binding.getRoot(), text, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void toast(@StringRes int text) {
        toast(getString(text));
    }

    @Override
    public void toast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void toastL(@StringRes int text) {
        toastL(getString(text));
    }

    @Override
    public void toastL(String text) {
        Toast.makeText(this, text, Toast.LENGTH_LONG).show();
    }

    @Override
    public void alert(@StringRes int text) {
        alert(getString(text));
    }

    @Override
    public void alert(CharSequence message) {
        alert(null, message);
    }

    @Override
    public void alert(CharSequence title, CharSequence message) {
        Dialogs.alert(this, title, message).show();
    }

    @Override
    public void alert(@StringRes int title, @StringRes int message) {
        alert(getString(title), getString(message));
    }

    @Override
    public void alert(CharSequence title, @StringRes int message) {
        alert(title, getString(message));
    }

    @Override
    public void alert(@StringRes int title, CharSequence message) {
        alert(getString(title), message);
    }

    @Override
    public void setGapVisibility(boolean visibility) {
        gapVisible.set(visibility);
    }

    @Override
    public void setGapText(String text) {
        gapText.set(text);
    }

    @Override
    public void setGapText(@StringRes int text) {
        setGapText(getString(text));
    }

    @Override
    public void setGapTitle(String title) {
        gapTitle.set(title);
    }

    @Override
    public void setGapTitle(@StringRes int title) {
        setGapTitle(getString(title));
    }

    /**
     * When the layout contains R.id.toolbar, that toolbar becomes the action bar with no inset
     * before the title, and the up arrow is shown. Its navigation click calls onBackPressed.
     * Without a toolbar, getToolbar stays null.
     */
    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            toolbar.setContentInsetStartWithNavigation(0);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null)
                actionBar.setDisplayHomeAsUpEnabled(true);
            toolbar.setNavigationOnClickListener(v -> onBackPressed());
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        // Three cases: with no toolbar the activity title is set. A toolbar holding a view with id
        // title gets the text in that view, and the default action-bar title is hidden so it does
        // not show twice. Any other toolbar gets its own title.
        if (toolbar == null) super.setTitle(title);
        else {
            TextView titleTV = ((TextView) toolbar.findViewById(R.id.title));
            if (titleTV == null) toolbar.setTitle(title);
            else {
                ((TextView) toolbar.findViewById(R.id.title)).setText(title);
                getSupportActionBar().setDisplayShowTitleEnabled(false);
            }
        }
    }

    /**
     * Follows the same choice as setTitle: a custom title view is coloured when present, otherwise
     * the toolbar title; with no toolbar nothing changes.
     */
    public void setColorForTitle(@ColorInt int color) {
        if (toolbar != null) {
            TextView titleTV = ((TextView) toolbar.findViewById(R.id.title));
            if (titleTV == null) toolbar.setTitleTextColor(color);
            else
                ((TextView)  toolbar.findViewById(R.id.title)).setTextColor(color);
        }
    }

    /**
     * -1 means no layout, so onCreate falls back to initBinding.
     */
    protected int getLayoutId() {
        return -1;
    }

    protected Binding initBinding() {
        return null;
    }

    @Override
    public void showError(ServerResponse.ServerError error) {
        alert(error.getMessage());
    }

	@Override
	protected void onResume() {
		super.onResume();
		// Registers this activity's navigator on resume; it is paired with removeNavigator in
		// onPause.
		FireApplication.getMainComponent().getNavigatorHolder().setNavigator(getNavigator());
	}

	@Override
	protected void onPause() {
		super.onPause();
		FireApplication.getMainComponent().getNavigatorHolder().removeNavigator();
	}

    public int orientation() {
        return getResources().getConfiguration().orientation;
    }

    protected Navigator getNavigator() {
        // Caches the first provided navigator, so the same instance is registered on every resume.
        if (navigator == null) navigator = provideNavigator();
        return navigator;
    }

    protected Navigator provideNavigator() {
        // The default navigator ignores every command; subclasses override provideNavigator to act
        // on router commands.
        return command -> {
        };
    }
}
