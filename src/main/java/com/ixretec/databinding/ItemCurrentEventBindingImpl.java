/*
 * Binds event dates and name, place name, user name, progress, colour, arrow visibility and on-air
 * state to the current-event row. The colour and text of the on-air badge go to the included
 * circle binding. Each setter stores its value, sets one dirty bit and requests a rebind.
 * executeBindings takes a snapshot of the bits and updates only the views tied to bits that are
 * set; bit 0x400 means a full refresh and is part of every mask. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on circle, so the child
 * refreshes together with its parent.
 */
package com.ixretec.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixretec.R;

import ru.zalvero.database.object.EntityObject;

public class ItemCurrentEventBindingImpl extends ItemCurrentEventBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the FrameLayout, includes partial_fire_on_air, and that child's binding is
        // placed in slot 10 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"partial_fire_on_air"},
            new int[] {10},
            new int[] {com.ixretec.R.layout.partial_fire_on_air});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no bound expressions go after the included binding, in slots 11 and
        // 12.
        sViewsWithIds.put(R.id.content_frame, 11);
        sViewsWithIds.put(R.id.user_image, 12);
    }
    /**
     * Bit map: 0x1 is a circle change, 0x2 progress, 0x4 name, 0x10 arrow, 0x20 event, 0x40
     * colour, 0x80 on-air text, 0x100 on-air visible, 0x200 place and 0x400 full refresh.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ItemCurrentEventBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemCurrentEventBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 because slot 0 is the circle binding, observed through
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[2]
            , (PartialFireOnAirBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[3]
            );
        this.arrow.setTag(null);
        this.border.setTag(null);
        // Bound views without ids are held privately; mboundView1 is the FrameLayout that hosts
        // the include and whose visibility follows onAirVisible.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.placeName.setTag(null);
        this.progress.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with the full-refresh bit and invalidates the child too, so
                // the next pass redraws both.
                mDirtyFlags = 0x400L;
        }
        circle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row still counts as pending while only its child has work left.
        if (circle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id selects one setter. Integer and Boolean values are unboxed, so passing null for
        // those ids throws a NullPointerException.
        if (81 == variableId) {
            setEventProgress((Integer) variable);
        }
        else if (46 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (31 == variableId) {
            setUserEntity((EntityObject) variable);
        }
        else if (25 == variableId) {
            setArrowVisible((Boolean) variable);
        }
        else if (44 == variableId) {
            setEventEntity((EntityObject) variable);
        }
        else if (87 == variableId) {
            setEventColor((Integer) variable);
        }
        else if (54 == variableId) {
            setOnAirText((String) variable);
        }
        else if (65 == variableId) {
            setOnAirVisible((Boolean) variable);
        }
        else if (36 == variableId) {
            setPlaceEntity((EntityObject) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each setter follows the same order: store the value, set its bit under the lock, notify
     * observers of that property id, then request a rebind.
     */
    public void setEventProgress(int EventProgress) {
        this.mEventProgress = EventProgress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setUserEntity(@Nullable EntityObject UserEntity) {
        this.mUserEntity = UserEntity;
    }
    public void setArrowVisible(boolean ArrowVisible) {
        this.mArrowVisible = ArrowVisible;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setEventEntity(@Nullable EntityObject EventEntity) {
        this.mEventEntity = EventEntity;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public void setEventColor(int EventColor) {
        this.mEventColor = EventColor;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    public void setOnAirText(@Nullable String OnAirText) {
        this.mOnAirText = OnAirText;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    public void setOnAirVisible(boolean OnAirVisible) {
        this.mOnAirVisible = OnAirVisible;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    public void setPlaceEntity(@Nullable EntityObject PlaceEntity) {
        this.mPlaceEntity = PlaceEntity;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner, so both observe under one
        // lifecycle.
        circle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the circle binding; other slots report no change.
                return onChangeCircle((PartialFireOnAirBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCircle(PartialFireOnAirBinding Circle, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks the whole child as changed. Returning true lets the base class
            // schedule a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int eventProgress = 0;
        java.lang.String name = null;
        boolean arrowVisible = false;
        EntityObject eventEntity = null;
        int eventColor = 0;
        java.lang.String onAirText = null;
        boolean onAirVisible = false;
        EntityObject placeEntity = null;
        // Bits are copied and cleared under the lock, but the values are read after it, so a
        // setter racing with this pass sets a new bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        eventProgress = mEventProgress;
        name = mName;
        arrowVisible = mArrowVisible;
        eventEntity = mEventEntity;
        eventColor = mEventColor;
        onAirText = mOnAirText;
        onAirVisible = mOnAirVisible;
        placeEntity = mPlaceEntity;

        // Example: setArrowVisible(true) after the first pass leaves 0x10; 0x410 & 0x10 is not 0,
        // so this block runs while blocks whose masks lack 0x10 are skipped.
        if ((dirtyFlags & 0x410L) != 0) {

            ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setVisible(this.arrow, arrowVisible);
        }
        // One colour feeds the border background, the badge colour and the place-name text colour.
        if ((dirtyFlags & 0x440L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.border, android.databinding.adapters.Converters.convertColorToDrawable(eventColor));
            this.circle.setColor(eventColor);
            this.placeName.setTextColor(eventColor);
        }
        if ((dirtyFlags & 0x480L) != 0) {

            this.circle.setText(onAirText);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setVisible(this.mboundView1, onAirVisible);
        }
        // Reads the named fields "dateStart", "dateEnd" and "name" from the event entity, passing
        // null as the last date argument.
        if ((dirtyFlags & 0x420L) != 0) {

                ru.zalvero.util.BindingAdapters.DateBindingAdapters.setDateFromDefaultField(this.mboundView6, eventEntity, "dateStart", (java.lang.String) null);
                ru.zalvero.util.BindingAdapters.DateBindingAdapters.setDateFromDefaultField(this.mboundView8, eventEntity, "dateEnd", (java.lang.String) null);
                ru.zalvero.util.BindingAdapters.TextBindingAdapters.setText(this.mboundView9, eventEntity, "name");
        }
        if ((dirtyFlags & 0x600L) != 0) {

            ru.zalvero.util.BindingAdapters.TextBindingAdapters.setText(this.placeName, placeEntity, "name");
        }
        if ((dirtyFlags & 0x402L) != 0) {

            this.progress.setProgress(eventProgress);
        }
        if ((dirtyFlags & 0x404L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.userName, name);
        }
        // Runs after the colour and text have been pushed into the child, so circle applies them
        // in this same pass.
        executeBindingsOn(circle);
    }
}
