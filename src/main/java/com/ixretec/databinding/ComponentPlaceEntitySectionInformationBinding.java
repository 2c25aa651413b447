/*
 * Declares the binding type for the place information section layout. It keeps final references to
 * the address, opening-hours, contacts, phones, comments and media views, plus seven nested
 * week-day bindings, one per day, and a PlaceInformationFragment view model. The constructor
 * stores each view it receives and registers every day binding with setContainedBinding, which
 * ties them to this parent binding. The static inflate and bind overloads forward to the
 * deprecated ones with the default component, and those inflate or bind
 * R.layout.component_place_entity_section_information.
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

import com.ixretec.R;

import ru.zalvero.ng.engine.component.entity.place.PlaceInformationFragment;

public abstract class ComponentPlaceEntitySectionInformationBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView comment;
    @NonNull
    public final android.widget.ImageView expander;
    /**
     * Friday's row is a nested binding of an included layout rather than a plain view, and the
     * other six days use the same type.
     */
    @NonNull
    public final PartialComponentPlaceWeekDayBinding friday;
    @NonNull
    public final android.widget.TextView gap;
    @NonNull
    public final android.widget.TextView info;
    /**
     * The media area is a FrameLayout inside mediaSectionWrapper.
     */
    @NonNull
    public final android.widget.FrameLayout mediaSection;
    @NonNull
    public final android.widget.LinearLayout mediaSectionWrapper;
    @NonNull
    public final PartialComponentPlaceWeekDayBinding monday;
    @NonNull
    public final PartialComponentPlaceWeekDayBinding saturday;
    /**
     * The address block groups an icon with a primary and a secondary value text.
     */
    @NonNull
    public final android.support.constraint.ConstraintLayout sectionAddress;
    @NonNull
    public final android.widget.ImageView sectionAddressIcon;
    @NonNull
    public final android.widget.TextView sectionAddressValuePrimary;
    @NonNull
    public final android.widget.TextView sectionAddressValueSecondary;
    @NonNull
    public final android.widget.LinearLayout sectionComments;
    @NonNull
    public final android.widget.TextView sectionCommentsTitle;
    @NonNull
    public final android.widget.LinearLayout sectionContacts;
    @NonNull
    public final android.widget.TextView sectionContactsTitle;
    /**
     * The opening-hours block holds the week container and the seven day rows.
     */
    @NonNull
    public final android.support.constraint.ConstraintLayout sectionOpeningHours;
    @NonNull
    public final android.widget.ImageView sectionOpeningHoursIcon;
    @NonNull
    public final android.widget.TextView sectionOpeningHoursTitle;
    @NonNull
    public final android.widget.LinearLayout sectionPhones;
    @NonNull
    public final android.widget.TextView sectionTitle;
    @NonNull
    public final PartialComponentPlaceWeekDayBinding sunday;
    @NonNull
    public final PartialComponentPlaceWeekDayBinding thursday;
    @NonNull
    public final PartialComponentPlaceWeekDayBinding tuesday;
    @NonNull
    public final PartialComponentPlaceWeekDayBinding wednesday;
    @NonNull
    public final android.widget.LinearLayout week;
    /**
     * Holds the fragment view model stored by setVm and returned by getVm.
     */
    @Bindable
    protected PlaceInformationFragment mVm;

    /**
     * The parameters follow the same alphabetical order as the fields, so a subclass must pass
     * views in exactly this order.
     */
    protected ComponentPlaceEntitySectionInformationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView comment, android.widget.ImageView expander, PartialComponentPlaceWeekDayBinding friday
        , android.widget.TextView gap, android.widget.TextView info, android.widget.FrameLayout mediaSection
        , android.widget.LinearLayout mediaSectionWrapper, PartialComponentPlaceWeekDayBinding monday
        , PartialComponentPlaceWeekDayBinding saturday, android.support.constraint.ConstraintLayout sectionAddress
        , android.widget.ImageView sectionAddressIcon, android.widget.TextView sectionAddressValuePrimary
        , android.widget.TextView sectionAddressValueSecondary, android.widget.LinearLayout sectionComments
        , android.widget.TextView sectionCommentsTitle, android.widget.LinearLayout sectionContacts
        , android.widget.TextView sectionContactsTitle, android.support.constraint.ConstraintLayout sectionOpeningHours
        , android.widget.ImageView sectionOpeningHoursIcon, android.widget.TextView sectionOpeningHoursTitle
        , android.widget.LinearLayout sectionPhones, android.widget.TextView sectionTitle
        , PartialComponentPlaceWeekDayBinding sunday, PartialComponentPlaceWeekDayBinding thursday
        , PartialComponentPlaceWeekDayBinding tuesday, PartialComponentPlaceWeekDayBinding wednesday
        , android.widget.LinearLayout week) {
        // _localFieldCount tells the base class how many observable fields a subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.comment = comment;
        this.expander = expander;
        this.friday = friday;
        // Registers the nested binding with this parent; the same call follows each of the seven
        // day assignments.
        setContainedBinding(this.friday);
        this.gap = gap;
        this.info = info;
        this.mediaSection = mediaSection;
        this.mediaSectionWrapper = mediaSectionWrapper;
        this.monday = monday;
        setContainedBinding(this.monday);
        this.saturday = saturday;
        setContainedBinding(this.saturday);
        this.sectionAddress = sectionAddress;
        this.sectionAddressIcon = sectionAddressIcon;
        this.sectionAddressValuePrimary = sectionAddressValuePrimary;
        this.sectionAddressValueSecondary = sectionAddressValueSecondary;
        this.sectionComments = sectionComments;
        this.sectionCommentsTitle = sectionCommentsTitle;
        this.sectionContacts = sectionContacts;
        this.sectionContactsTitle = sectionContactsTitle;
        this.sectionOpeningHours = sectionOpeningHours;
        this.sectionOpeningHoursIcon = sectionOpeningHoursIcon;
        this.sectionOpeningHoursTitle = sectionOpeningHoursTitle;
        this.sectionPhones = sectionPhones;
        this.sectionTitle = sectionTitle;
        this.sunday = sunday;
        setContainedBinding(this.sunday);
        this.thursday = thursday;
        setContainedBinding(this.thursday);
        this.tuesday = tuesday;
        setContainedBinding(this.tuesday);
        this.wednesday = wednesday;
        setContainedBinding(this.wednesday);
        // week is a plain LinearLayout and, unlike the day rows, is not registered as a contained
        // binding.
        this.week = week;
    }
    /**
     * Each subclass decides whether storing the fragment also triggers a rebind.
     */
    public abstract void setVm(@Nullable PlaceInformationFragment vm);

    @Nullable
    public PlaceInformationFragment getVm() {
        return mVm;
    }

    @NonNull
    public static ComponentPlaceEntitySectionInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component into the deprecated overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentPlaceEntitySectionInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this section's layout, attaching it to root only when attachToRoot is true.
        return ViewDataBinding.<ComponentPlaceEntitySectionInformationBinding>inflateInternal(inflater, R.layout.component_place_entity_section_information, root, attachToRoot, component);
    }

    @NonNull
    public static ComponentPlaceEntitySectionInformationBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes the default component into the deprecated overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentPlaceEntitySectionInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the view to a
        // parent.
        return ViewDataBinding.<ComponentPlaceEntitySectionInformationBinding>inflateInternal(inflater, R.layout.component_place_entity_section_information, null, false, component);
    }

    public static ComponentPlaceEntitySectionInformationBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ComponentPlaceEntitySectionInformationBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the generic bind result, which is built for this section's layout id, to this
        // type.
        return (ComponentPlaceEntitySectionInformationBinding)bind(component, view, R.layout.component_place_entity_section_information);
    }
}
