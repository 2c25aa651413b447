/*
 * Holds a contest list item card, its four text views and a ListContestComponent view-model; a
 * subclass applies the model through setVm. The static inflate and bind helpers all resolve to the
 * component_contest_list_item layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), while the overloads that take an explicit component are
 * marked deprecated.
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
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.contest.listitem.ListContestComponent;

public abstract class ComponentContestListItemBinding extends ViewDataBinding {

    /**
     * Set only through the subclass's setVm; getVm returns whatever was last stored.
     */
    @Bindable
    protected ListContestComponent mVm;
    @NonNull
    public final CardView card;
    @NonNull
    public final TextView place;
    @NonNull
    public final TextView registrationIndicator;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView title;

    /**
     * localFieldCount is the number of observable slots the subclass tracks; the views are stored
     * as-is for direct access.
     */
    protected ComponentContestListItemBinding(Object bindingComponent, View root, int localFieldCount
            , CardView card
            , TextView place
            , TextView registrationIndicator
            , TextView time
            , TextView title
    ) {
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.place = place;
        this.registrationIndicator = registrationIndicator;
        this.time = time;
        this.title = title;
    }
    public abstract void setVm(@Nullable ListContestComponent vm);

    @Nullable
    public ListContestComponent getVm() {
        return mVm;
    }

    @NonNull
    public static ComponentContestListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentContestListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if this layout maps to a subclass of this binding.
        return (ComponentContestListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.component_contest_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ComponentContestListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentContestListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root itself.
        return (ComponentContestListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.component_contest_list_item, null, false, bindingComponent);
    }
    /**
     * Binds a view that is already inflated from this layout instead of inflating a new one.
     */
    public static ComponentContestListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ComponentContestListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ComponentContestListItemBinding)bind(bindingComponent, view, R.layout.component_contest_list_item);
    }

}
