/*
 * Inflates a data-bound search field and turns its text changes into substring filtering on the
 * output context's filter manager. getView picks one of two wirings: with no action on the
 * component object the field acts as a search box that hides the keyboard when it loses focus,
 * otherwise a click runs that action. In both cases a debounced text-change subscription is handed
 * to track. getView must run before onClearClick, because binding is only set there.
 */
package ru.zalvero.ng.engine.component;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.ixretec.R;
import com.ixretec.databinding.ComponentSearchBarBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import ru.zalvero.base.databinding.model.ObservableBool;
import ru.zalvero.base.util.FilterManager;
import ru.zalvero.database.object.DCActionObject;
import ru.zalvero.database.object.DCComponentObject;
import ru.zalvero.ng.engine.manager.DCScreenManager;
import ru.zalvero.util.Util;
import ru.zalvero.util.ViewUtil;

import timber.log.Timber;

public class DCSearchBarComponent extends DCEntityComponent {

    /**
     * Keystrokes closer together than this are merged, so a filter pass runs only after the text
     * has been still for 333 ms.
     */
    private static final long SEARCH_DEBOUNCE_MILLIS = 333;
    private int minTextLength;

    public DCSearchBarComponent(DCComponentObject componentObject, DCComponent parent) {
        super(componentObject, parent);

        mIsDefaultEmptySearch = componentObject.getBoolean("isDefaultEmptySearch");
        // Sent to the filter manager together with every query.
        minTextLength = componentObject.getInt("minTextLength");

    }

    private ComponentSearchBarBinding binding;
    private boolean mIsDefaultEmptySearch;

    /**
     * Drives the clear button, and is true whenever the field holds any text.
     */
    public final ObservableBool clearVisible = new ObservableBool();

    @Override
    public View getView(@NonNull Context context, ViewGroup parent) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.component_search_bar, parent, false);
        binding.setVm(this);

        DCActionObject action = getComponentObject().getAction();
        // A component object without an action is treated as a real search box, and one with an
        // action as a button.
        final boolean isSearchViewLike = action == null;

        if (isSearchViewLike) {
            bindLikeSearchBar(binding);
        } else {
            bindLikeButton(binding, action);
        }
        track(subscribeToSearchQuery());
        return binding.getRoot();
    }

    private void bindLikeSearchBar(ComponentSearchBarBinding binding) {
        binding.setFocusListener((v, hasFocus) -> {
            if (!hasFocus) {
                ViewUtil.hideSoftKeyboard(DCScreenManager.getTopScreen(), v);
            }
        });
    }

    private void bindLikeButton(ComponentSearchBarBinding binding, DCActionObject action) {
        binding.setClickListener((v) -> execute(action));
    }

    private Disposable subscribeToSearchQuery() {
        return RxTextView.textChanges(binding.searchView)
                .doOnNext((cs) -> {
                    clearVisible.set(!Util.isEmpty(cs));
                })
                .debounce(SEARCH_DEBOUNCE_MILLIS, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::postSearchEvent, Timber::e);
    }

    private void postSearchEvent(CharSequence query) {
        FilterManager filterManager = getOutputContext().getFilterManager();
        // A commit follows every filterSubstring, so each debounced query is applied on its own.
        filterManager.filterSubstring(query.toString(), minTextLength);
        filterManager.commit();
    }

    @Override
    public void onPause() {
        super.onPause();
        ViewUtil.hideSoftKeyboard(DCScreenManager.getTopScreen());
    }

    public void onClearClick() {
        // Empty text is a text change too: it hides the clear button and, after the debounce,
        // posts an empty query.
        binding.searchView.setText("");
    }

}
