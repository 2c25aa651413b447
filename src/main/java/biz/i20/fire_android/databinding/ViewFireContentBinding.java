/*
 * Typed handle for the view_fire_content card: nine view fields and a bindable ActViewHolder held
 * in mVm. The subclass implements setVm and fills the views from the holder's observables. The
 * static inflate and bind methods create that subclass through the data binding base class with
 * the view_fire_content layout id and cast the result. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package biz.i20.fire_android.databinding;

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

import biz.i20.fire_android.R;
import biz.i20.fire_android.feature.main.section.general.item.ActViewHolder;

public abstract class ViewFireContentBinding extends ViewDataBinding {
    /**
     * Holder whose observables drive the card's texts, icon and visibilities; null until setVm is
     * called, and read back by getVm.
     */
    @Bindable
    protected ActViewHolder mVm;

    /**
     * Views arrive already looked up by the subclass and are stored unchanged; _localFieldCount is
     * the number of observable slots the subclass will watch.
     */
    protected ViewFireContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView arrow
        , CardView card
        , TextView duration
        , TextView firesCount
        , ImageView overlayImage
        , TextView overlayText
        , ImageView preview
        , TextView title
        , TextView usersCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.card = card;
        this.duration = duration;
        this.firesCount = firesCount;
        this.overlayImage = overlayImage;
        this.overlayText = overlayText;
        this.preview = preview;
        this.title = title;
        this.usersCount = usersCount;
    }
    @NonNull
    public final ImageView arrow;
    @NonNull
    public final CardView card;
    @NonNull
    public final TextView duration;
    @NonNull
    public final TextView firesCount;
    @NonNull
    public final ImageView overlayImage;
    @NonNull
    public final TextView overlayText;
    @NonNull
    public final ImageView preview;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView usersCount;
    /**
     * In ViewFireContentBindingImpl this stores the holder, marks it dirty and schedules a rebind.
     */
    public abstract void setVm(@Nullable ActViewHolder vm);
    @Nullable
    public ActViewHolder getVm() {
        return mVm;
    }
    @NonNull
    public static ViewFireContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewFireContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewFireContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_fire_content, root, attachToRoot, component);
    }
    @NonNull
    public static ViewFireContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewFireContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewFireContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_fire_content, null, false, component);
    }
    /**
     * Wraps a card view already inflated from view_fire_content instead of inflating a new one.
     */
    public static ViewFireContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewFireContentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewFireContentBinding)bind(component, view, R.layout.view_fire_content);
    }
}
