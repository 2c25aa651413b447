/*
 * Declares the typed handle for the partial_poll_result_image layout. It holds the image, its card
 * and the title text as final view fields and keeps the bound ImageResultVm. Its static factories
 * either inflate the layout or wrap a view that is already inflated, and each of them resolves
 * through the ViewDataBinding base, which builds the concrete binding for this layout. Writing the
 * vm into the views is left to the subclass that implements setVm.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.vote.ImageResultVm;

public abstract class PartialPollResultImageBinding extends ViewDataBinding {
    /**
     * Last value passed to setVm, possibly null; it is bindable, so property-change listeners are
     * told when it is replaced.
     */
    @Bindable
    protected ImageResultVm mVm;
    @NonNull
    public final ImageView image;
    @NonNull
    public final CardView imageLayout;
    @NonNull
    public final TextView title;

    /**
     * Receives views the subclass has already located; the fields are final, so these references
     * stay fixed for the life of the binding.
     */
    protected PartialPollResultImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image, CardView imageLayout, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.imageLayout = imageLayout;
        this.title = title;
    }
    /**
     * Implementations store the value and schedule a rebind; the views change only when the
     * pending bindings run.
     */
    public abstract void setVm(@Nullable ImageResultVm vm);
    @Nullable
    public ImageResultVm getVm() {
        return mVm;
    }

    /**
     * Uses the process-wide default component from DataBindingUtil; attachToRoot keeps its
     * LayoutInflater meaning, and root may be null when the view is not to be attached.
     */
    @NonNull
    public static PartialPollResultImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PartialPollResultImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PartialPollResultImageBinding>inflateInternal(inflater, R.layout.partial_poll_result_image, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy itself.
     */
    @NonNull
    public static PartialPollResultImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PartialPollResultImageBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable Object component) {
        return ViewDataBinding.<PartialPollResultImageBinding>inflateInternal(inflater, R.layout.partial_poll_result_image, null, false, component);
    }
    /**
     * Wraps a view already inflated from partial_poll_result_image; the layout id passed on tells
     * the base which binding class to build.
     */
    public static PartialPollResultImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PartialPollResultImageBinding bind(@NonNull View view,
         @Nullable Object component) {
        return (PartialPollResultImageBinding)bind(component, view, R.layout.partial_poll_result_image);
    }
}
