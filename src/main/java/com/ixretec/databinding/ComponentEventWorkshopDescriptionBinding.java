/*
 * Declares the binding for the description section of the event workshop. It holds two included
 * option-selector bindings, category and section, the description text field with its
 * TextInputLayout, a title view, and a DescriptionPart model that the subclass's setVm stores. The
 * static inflate and bind helpers resolve layout component_event_workshop_description, and the
 * shorter overloads add DataBindingUtil's default component.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.eventworkshop.part.DescriptionPart;

public abstract class ComponentEventWorkshopDescriptionBinding extends ViewDataBinding {
    @NonNull
    public final ComponentEventWorkshopSelectOptionBinding category;
    @NonNull
    public final TextInputEditText description;
    @NonNull
    public final TextInputLayout descriptionLayout;
    @NonNull
    public final ComponentEventWorkshopSelectOptionBinding section;
    @NonNull
    public final TextView title;

    /**
     * Null until setVm stores a part; getVm returns it as it is.
     */
    @Bindable
    protected DescriptionPart mVm;

    protected ComponentEventWorkshopDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ComponentEventWorkshopSelectOptionBinding category, TextInputEditText description, TextInputLayout descriptionLayout,
                                         ComponentEventWorkshopSelectOptionBinding section, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.category = category;
        // Only category and section are registered as contained bindings; description,
        // descriptionLayout and title are plain views.
        setContainedBinding(this.category);
        this.description = description;
        this.descriptionLayout = descriptionLayout;
        this.section = section;
        setContainedBinding(this.section);
        this.title = title;
    }

    public abstract void setVm(@Nullable DescriptionPart vm);

    @Nullable
    public DescriptionPart getVm() {
        return mVm;
    }

    @NonNull
    public static ComponentEventWorkshopDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentEventWorkshopDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument fixes the return type, so no cast is needed here, unlike in bind
        // below.
        return ViewDataBinding.<ComponentEventWorkshopDescriptionBinding>inflateInternal(inflater, R.layout.component_event_workshop_description, root, attachToRoot, component);
    }

    @NonNull
    public static ComponentEventWorkshopDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentEventWorkshopDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.component_event_workshop_description, null, false, component);
    }

    public static ComponentEventWorkshopDescriptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComponentEventWorkshopDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this view under layout component_event_workshop_description and
        // narrows it to this type.
        return (ComponentEventWorkshopDescriptionBinding)bind(component, view, R.layout.component_event_workshop_description);
    }
}
