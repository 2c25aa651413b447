/*
 * Declares the typed handle for the partial_poll_stars layout, exposing its MaterialRatingBar and
 * title text as final fields. It has no bound variable. Its static factories either inflate the
 * layout or wrap an already inflated view, and each resolves through the ViewDataBinding base,
 * which builds the concrete subclass.
 */
package com.ixretec.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixretec.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public abstract class PartialPollStarsBinding extends ViewDataBinding {
    @NonNull
    public final MaterialRatingBar mrb;
    @NonNull
    public final TextView title;

    /**
     * Receives the rating bar and title after the subclass has found them; both stay fixed for the
     * life of the binding.
     */
    protected PartialPollStarsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialRatingBar mrb, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mrb = mrb;
        this.title = title;
    }

    @NonNull
    public static PartialPollStarsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component; root may be null when the view is not
        // to be attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PartialPollStarsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PartialPollStarsBinding>inflateInternal(inflater, R.layout.partial_poll_stars, root, attachToRoot, component);
    }
    @NonNull
    public static PartialPollStarsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching; the caller must add the returned root
        // view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PartialPollStarsBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable Object component) {
        return ViewDataBinding.<PartialPollStarsBinding>inflateInternal(inflater, R.layout.partial_poll_stars, null, false, component);
    }
    /**
     * The view must come from partial_poll_stars, since that layout id selects the binding class.
     */
    public static PartialPollStarsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PartialPollStarsBinding bind(@NonNull View view,
         @Nullable Object component) {
        return (PartialPollStarsBinding)bind(component, view, R.layout.partial_poll_stars);
    }
}
