/*
 * Declares the bindable variables, view fields and factory methods for the nearest-event list item
 * layout, while a subclass supplies the setters. Each variable is kept in a protected field that
 * its getter returns. The public final view fields are filled once by the constructor from views
 * found in the inflated layout. Callers get an instance through inflate or bind, which go through
 * ViewDataBinding with this layout's resource id and cast the result.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.database.object.EntityObject;
import ru.zalvero.ng.engine.component.list.entity.ListCurrentEventComponent;

/**
 * Abstract so that the setters, which decide how a change marks work and requests a rebind, live
 * in the concrete binding.
 */
public abstract class ComponentNearestEventListItemBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected ListCurrentEventComponent mVm;
    @Bindable
    protected EntityObject mEventEntity;
    @Bindable
    protected EntityObject mPlaceEntity;
    @Bindable
    protected EntityObject mUserEntity;
    /**
     * Primitive variables start at 0 or false, and the getters return those defaults until a
     * setter runs.
     */
    @Bindable
    protected int mEventProgress;
    @Bindable
    protected int mEventColor;
    @Bindable
    protected String mName;
    @Bindable
    protected String mOnAirText;
    @Bindable
    protected boolean mOnAirVisible;
    @Bindable
    protected boolean mArrowVisible;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass registers; the
     * views arrive already looked up.
     */
    protected ComponentNearestEventListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView arrow
        , View border
        , PartialFireOnAirBinding circle
        , LinearLayout contentFrame
        , TextView placeName
        , ProgressBar progress
        , ImageView userImage
        , TextView userName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.border = border;
        this.circle = circle;
        // Registers the included on-air binding as a child of this binding.
        setContainedBinding(this.circle);
        this.contentFrame = contentFrame;
        this.placeName = placeName;
        this.progress = progress;
        this.userImage = userImage;
        this.userName = userName;
    }

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final View border;

    @NonNull
    public final PartialFireOnAirBinding circle;

    @NonNull
    public final LinearLayout contentFrame;

    @NonNull
    public final TextView placeName;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final ImageView userImage;

    @NonNull
    public final TextView userName;
    /**
     * Getters return whatever the concrete setter stored; they never read from the views.
     */
    public abstract void setVm(@Nullable ListCurrentEventComponent Vm);
    @Nullable
    public ListCurrentEventComponent getVm() {
        return mVm;
    }

    public abstract void setEventEntity(@Nullable EntityObject EventEntity);
    @Nullable
    public EntityObject getEventEntity() {
        return mEventEntity;
    }

    public abstract void setPlaceEntity(@Nullable EntityObject PlaceEntity);
    @Nullable
    public EntityObject getPlaceEntity() {
        return mPlaceEntity;
    }

    public abstract void setUserEntity(@Nullable EntityObject UserEntity);
    @Nullable
    public EntityObject getUserEntity() {
        return mUserEntity;
    }

    public abstract void setEventProgress(int EventProgress);
    public int getEventProgress() {
        return mEventProgress;
    }

    public abstract void setEventColor(int EventColor);
    public int getEventColor() {
        return mEventColor;
    }

    public abstract void setName(@Nullable String Name);
    @Nullable
    public String getName() {
        return mName;
    }

    public abstract void setOnAirText(@Nullable String OnAirText);
    @Nullable
    public String getOnAirText() {
        return mOnAirText;
    }

    public abstract void setOnAirVisible(boolean OnAirVisible);
    public boolean getOnAirVisible() {
        return mOnAirVisible;
    }

    public abstract void setArrowVisible(boolean ArrowVisible);
    public boolean getArrowVisible() {
        return mArrowVisible;
    }

    /**
     * Uses the default binding component; with attachToRoot false the parent is not given the new
     * view.
     */
    @NonNull
    public static ComponentNearestEventListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentNearestEventListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the item layout through ViewDataBinding and casts the binding it creates to
        // this type.
        return (ComponentNearestEventListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.component_nearest_event_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ComponentNearestEventListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentNearestEventListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the root view itself.
        return (ComponentNearestEventListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.component_nearest_event_list_item, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static ComponentNearestEventListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ComponentNearestEventListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id passed to bind selects the binding created for the view.
        return (ComponentNearestEventListItemBinding)bind(bindingComponent, view, R.layout.component_nearest_event_list_item);
    }
}
