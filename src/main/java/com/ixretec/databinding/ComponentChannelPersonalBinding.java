/*
 * Declares the typed views of the personal channel screen, together with the nested edit-post
 * binding and the view-model slot. The views are the message list with its refresh layout, the
 * empty-state container, the progress bar and the input row. Static inflate and bind factories
 * create or attach a binding for R.layout.component_channel_personal. The overloads without a
 * component use DataBindingUtil's default one. A subclass passes every view through the protected
 * constructor and implements setVm, which in the shown subclass turns a new view model into a
 * rebind.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixretec.R;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.stfalcon.chatkit.messages.MessagesList;

import ru.zalvero.ng.engine.component.channel.discussion.ChannelComponent;

public abstract class ComponentChannelPersonalBinding extends ViewDataBinding {
    /**
     * May be null; the subclass reads it when rebinding, so it should be changed through setVm.
     */
    @Bindable
    protected ChannelComponent mVm;    
    @NonNull
    public final ImageView action;
    @NonNull
    public final ImageView addImage;
    @NonNull
    public final View attachmentDivider;
    @NonNull
    public final RecyclerView attachments;
    @NonNull
    public final RelativeLayout componentListNoDataContainer;
    @NonNull
    public final ImageView componentListNoDataRefresh;
    @NonNull
    public final TextView componentListNoDataText;
    /**
     * A child binding of the included edit-post layout rather than a view; its rebinds are driven
     * from this binding.
     */
    @NonNull
    public final ComponentChannelInputEditBinding editPostInfo;
    @NonNull
    public final EditText input;
    @NonNull
    public final View inputSubstrate;
    /**
     * Row whose visibility the subclass ties to the view model's input-visible property.
     */
    @NonNull
    public final ConstraintLayout inputWrapper;
    @NonNull
    public final MessagesList list;
    @NonNull
    public final ProgressBar pg;
    @NonNull
    public final SwipyRefreshLayout refreshLayout;

    /**
     * Arguments follow the declared field order; the subclass fills them from its mapped slots.
     */
    protected ComponentChannelPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView action
        , ImageView addImage
        , View attachmentDivider
        , RecyclerView attachments
        , RelativeLayout componentListNoDataContainer
        , ImageView componentListNoDataRefresh
        , TextView componentListNoDataText
        , ComponentChannelInputEditBinding editPostInfo
        , EditText input
        , View inputSubstrate
        , ConstraintLayout inputWrapper
        , MessagesList list
        , ProgressBar pg
        , SwipyRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.action = action;
        this.addImage = addImage;
        this.attachmentDivider = attachmentDivider;
        this.attachments = attachments;
        this.componentListNoDataContainer = componentListNoDataContainer;
        this.componentListNoDataRefresh = componentListNoDataRefresh;
        this.componentListNoDataText = componentListNoDataText;
        this.editPostInfo = editPostInfo;
        // Linked as a contained binding right after assignment, so the child is attached before
        // any rebind can run.
        setContainedBinding(this.editPostInfo);
        this.input = input;
        this.inputSubstrate = inputSubstrate;
        this.inputWrapper = inputWrapper;
        this.list = list;
        this.pg = pg;
        this.refreshLayout = refreshLayout;
    }
    public abstract void setVm(@Nullable ChannelComponent Vm);

    @Nullable
    public ChannelComponent getVm() {
        return mVm;
    }

    @NonNull
    public static ComponentChannelPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentChannelPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the layout's binding extends this type; with attachToRoot false, root
        // only supplies layout parameters.
        return (ComponentChannelPersonalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.component_channel_personal, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ComponentChannelPersonalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentChannelPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the returned view is detached.
        return (ComponentChannelPersonalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.component_channel_personal, null, false, bindingComponent);
    }

    public static ComponentChannelPersonalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComponentChannelPersonalBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout.
        return (ComponentChannelPersonalBinding)bind(bindingComponent, view, R.layout.component_channel_personal);
    }
}
