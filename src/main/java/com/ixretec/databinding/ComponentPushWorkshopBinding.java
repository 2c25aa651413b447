/*
 * Declares the push workshop screen's view references, including two included
 * ComponentPushWorkshopAdditionalOptionBinding rows, and a mVm slot for a PushWorkshopComponent
 * model; a subclass implements setVm and the binding logic. The constructor stores each view and
 * registers the two rows as contained bindings. The static inflate and bind overloads create or
 * attach the binding for the push workshop layout, using the default binding component when none
 * is given.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.pushworkshop.PushWorkshopComponent;

public abstract class ComponentPushWorkshopBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout buttons;
    @NonNull
    public final Button cancel;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView mainTitle;
    @NonNull
    public final TextInputEditText message;
    @NonNull
    public final LinearLayout messageInfo;
    @NonNull
    public final TextInputLayout messageLayout;
    @NonNull
    public final ComponentPushWorkshopAdditionalOptionBinding optionAddressee;
    @NonNull
    public final ComponentPushWorkshopAdditionalOptionBinding optionDate;
    @NonNull
    public final TextView optionTitle;
    @NonNull
    public final Button save;
    @NonNull
    public final NestedScrollView scrollableArea;
    @NonNull
    public final TextInputEditText title;
    @NonNull
    public final TextInputLayout titleLayout;
    /**
     * Set only through the subclass's setVm; getVm may return null before a model is set.
     */
    @Bindable
    protected PushWorkshopComponent mVm;

    /**
     * The subclass passes the views in this order, and each one must already be of the declared
     * type.
     */
    protected ComponentPushWorkshopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout buttons
        , Button cancel
        , FrameLayout container
        , TextView mainTitle
        , TextInputEditText message
        , LinearLayout messageInfo
        , TextInputLayout messageLayout
        , ComponentPushWorkshopAdditionalOptionBinding optionAddressee
        , ComponentPushWorkshopAdditionalOptionBinding optionDate
        , TextView optionTitle
        , Button save
        , NestedScrollView scrollableArea
        , TextInputEditText title
        , TextInputLayout titleLayout
    ) {
        // _localFieldCount is the number of observable slots the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttons = buttons;
        this.cancel = cancel;
        this.container = container;
        this.mainTitle = mainTitle;
        this.message = message;
        this.messageInfo = messageInfo;
        this.messageLayout = messageLayout;
        this.optionAddressee = optionAddressee;
        // Registers the included row as contained by this binding, so the row is tied to this
        // binding as its parent.
        setContainedBinding(this.optionAddressee);
        this.optionDate = optionDate;
        // The date row is registered the same way as the addressee row.
        setContainedBinding(this.optionDate);
        this.optionTitle = optionTitle;
        this.save = save;
        this.scrollableArea = scrollableArea;
        this.title = title;
        this.titleLayout = titleLayout;
    }
    /**
     * Implementations store the model in mVm and ask for a rebind.
     */
    public abstract void setVm(@Nullable PushWorkshopComponent Vm);
    @Nullable
    public PushWorkshopComponent getVm() {
        return mVm;
    }

    @NonNull
    public static ComponentPushWorkshopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component and otherwise matches the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ComponentPushWorkshopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if the layout's binding class is this type or a subtype of it.
        return (ComponentPushWorkshopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.component_push_workshop, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ComponentPushWorkshopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ComponentPushWorkshopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching the result.
        return (ComponentPushWorkshopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.component_push_workshop, null, false, bindingComponent);
    }
    public static ComponentPushWorkshopBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ComponentPushWorkshopBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up or creates the binding for an existing view of the push workshop layout.
        return (ComponentPushWorkshopBinding)bind(bindingComponent, view, R.layout.component_push_workshop);
    }
}
