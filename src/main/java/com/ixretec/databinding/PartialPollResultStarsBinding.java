/*
 * Declares the typed handle for the partial_poll_result_stars layout. It holds the amount text and
 * the MaterialRatingBar as final fields and keeps the bound StarsResultVm. Its factories inflate
 * the layout or wrap an already inflated view, each resolving through the ViewDataBinding base,
 * which builds the concrete subclass; that subclass implements setVm and writes the values into
 * the views.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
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

import ru.zalvero.ng.engine.component.vote.StarsResultVm;

public abstract class PartialPollResultStarsBinding extends ViewDataBinding {
    /**
     * Last value passed to setVm, possibly null; being bindable, its replacement is announced to
     * property-change listeners.
     */
    @Bindable
    protected StarsResultVm mVm;
    @NonNull
    public final TextView amount;
    @NonNull
    public final MaterialRatingBar mrb;

    /**
     * The two views come from the subclass's lookup and stay fixed for the life of the binding.
     */
    protected PartialPollResultStarsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView amount, MaterialRatingBar mrb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.mrb = mrb;
    }
    /**
     * Implementations store the vm and schedule a rebind rather than touching the views at once.
     */
    public abstract void setVm(@Nullable StarsResultVm vm);
    @Nullable
    public StarsResultVm getVm() {
        return mVm;
    }

    @NonNull
    public static PartialPollResultStarsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component; root may be null when nothing is to
        // be attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PartialPollResultStarsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PartialPollResultStarsBinding>inflateInternal(inflater, R.layout.partial_poll_result_stars, root, attachToRoot, component);
    }
    @NonNull
    public static PartialPollResultStarsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching; the caller places the returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PartialPollResultStarsBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable Object component) {
        return ViewDataBinding.<PartialPollResultStarsBinding>inflateInternal(inflater, R.layout.partial_poll_result_stars, null, false, component);
    }
    /**
     * Only valid for a view inflated from partial_poll_result_stars, whose layout id selects the
     * binding class.
     */
    public static PartialPollResultStarsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PartialPollResultStarsBinding bind(@NonNull View view,
         @Nullable Object component) {
        return (PartialPollResultStarsBinding)bind(component, view, R.layout.partial_poll_result_stars);
    }
}
