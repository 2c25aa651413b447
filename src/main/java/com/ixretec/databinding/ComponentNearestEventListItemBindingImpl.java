/*
 * Writes event progress, a name, an event color, on-air text and visibility, arrow visibility and
 * event and place entity fields into a list item's views. Each active setter stores its value, ORs
 * one bit into mDirtyFlags, notifies its property id and requests a rebind. executeBindings then
 * takes the bits and runs only the blocks whose mask includes a changed bit or the 0x800
 * full-invalidation bit. The included on-air binding is kept in step: it is invalidated, given the
 * lifecycle owner and executed along with this one.
 */
package com.ixretec.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.database.object.EntityObject;
import ru.zalvero.ng.engine.component.list.entity.ListCurrentEventComponent;
import ru.zalvero.util.BindingAdapters;

public class ComponentNearestEventListItemBindingImpl extends ComponentNearestEventListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are thirteen slots; the on-air layout included under onAirFrame (slot 1) gets slot
        // 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, new String[]{"partial_fire_on_air"}, new int[]{10}, new int[]{R.layout.partial_fire_on_air});
        sViewsWithIds = new SparseIntArray();
        // contentFrame and userImage have ids but no bound expressions, so they take slots 11 and
        // 12 and are not untagged in the constructor.
        sViewsWithIds.put(R.id.content_frame, 11);
        sViewsWithIds.put(R.id.user_image, 12);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final FrameLayout onAirFrame;
    @NonNull
    private final TextView dateStartText;
    @NonNull
    private final TextView dateEndText;
    @NonNull
    private final TextView eventNameText;

    /**
     * mapBindings fills the 13-slot array that the private constructor splits between the base
     * class's public views and the private views here.
     */
    public ComponentNearestEventListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ComponentNearestEventListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable local field, id 0, which onFieldChange maps to the included
        // circle binding.
        super(bindingComponent, root, 1
                , (ImageView) bindings[5]
                , (View) bindings[2]
                , (PartialFireOnAirBinding) bindings[10]
                , (LinearLayout) bindings[11]
                , (TextView) bindings[4]
                , (ProgressBar) bindings[7]
                , (ImageView) bindings[12]
                , (TextView) bindings[3]
        );
        this.arrow.setTag(null);
        this.border.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.onAirFrame = (FrameLayout) bindings[1];
        this.onAirFrame.setTag(null);
        this.dateStartText = (TextView) bindings[6];
        this.dateStartText.setTag(null);
        this.dateEndText = (TextView) bindings[8];
        this.dateEndText.setTag(null);
        this.eventNameText = (TextView) bindings[9];
        this.eventNameText.setTag(null);
        this.placeName.setTag(null);
        this.progress.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // Starts fully dirty, so the first pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x800 is part of every mask tested in executeBindings, so assigning it replaces
                // pending bits without losing work.
                mDirtyFlags = 0x800L;
        }
        circle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (circle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Sends each known variable id to its setter and returns false for any other id. Ids 81,
        // 87, 25 and 65 unbox to primitives, so a null value for them throws NullPointerException;
        // a value of the wrong type throws ClassCastException.
        if (81 == variableId) {
            setEventProgress((Integer) variable);
        }
        else if (46 == variableId) {
            setName((String) variable);
        }
        else if (6 == variableId) {
            setVm((ListCurrentEventComponent) variable);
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

    @Override
    public void setEventProgress(int EventProgress) {
        this.mEventProgress = EventProgress;
        synchronized(this) {
            // Bits in use: 0x2 progress, 0x4 name, 0x20 arrow, 0x40 event entity, 0x80 color,
            // 0x100 on-air text, 0x200 on-air visibility, 0x400 place entity. Each is tested
            // together with 0x800, for example as 0x802 for the progress bar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable ListCurrentEventComponent Vm) {
        // Stores the value only: no dirty bit, no notification and no rebind follow, and
        // executeBindings does not read it.
        this.mVm = Vm;
    }
    @Override
    public void setUserEntity(@Nullable EntityObject UserEntity) {
        // Like setVm, this only stores the value and does not change any view.
        this.mUserEntity = UserEntity;
    }
    @Override
    public void setArrowVisible(boolean ArrowVisible) {
        this.mArrowVisible = ArrowVisible;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setEventEntity(@Nullable EntityObject EventEntity) {
        this.mEventEntity = EventEntity;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setEventColor(int EventColor) {
        this.mEventColor = EventColor;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setOnAirText(@Nullable String OnAirText) {
        this.mOnAirText = OnAirText;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setOnAirVisible(boolean OnAirVisible) {
        this.mOnAirVisible = OnAirVisible;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setPlaceEntity(@Nullable EntityObject PlaceEntity) {
        this.mPlaceEntity = PlaceEntity;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner.
        circle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCircle((PartialFireOnAirBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCircle(PartialFireOnAirBinding Circle, int fieldId) {
        // A field id 0 change sets bit 0x1 and returns true. No mask in executeBindings contains
        // 0x1, so the resulting pass changes none of this binding's own views and only runs
        // executeBindingsOn(circle).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a copy and clears it under the lock; changes that arrive during the pass set
            // new bits for a following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every block in this pass uses the same values.
        int eventProgress = mEventProgress;
        String name = mName;
        boolean arrowVisible = mArrowVisible;
        EntityObject eventEntity = mEventEntity;
        int eventColor = mEventColor;
        String onAirText = mOnAirText;
        boolean onAirVisible = mOnAirVisible;
        EntityObject placeEntity = mPlaceEntity;

        if ((dirtyFlags & 0x820L) != 0) {

            BindingAdapters.CommonBindingAdapters.setVisible(this.arrow, arrowVisible);
        }
        // Example: setEventColor sets 0x80, so 0x880 matches and the border background, circle
        // color and place-name text color update together, while blocks such as 0x840 are skipped.
        if ((dirtyFlags & 0x880L) != 0) {

            ViewBindingAdapter.setBackground(this.border, Converters.convertColorToDrawable(eventColor));
            this.circle.setColor(eventColor);
            this.placeName.setTextColor(eventColor);
        }
        if ((dirtyFlags & 0x900L) != 0) {

            this.circle.setText(onAirText);
        }
        if ((dirtyFlags & 0xa00L) != 0) {

            BindingAdapters.CommonBindingAdapters.setVisible(this.onAirFrame, onAirVisible);
        }
        if ((dirtyFlags & 0x840L) != 0) {

            // Both dates and the event name are read from eventEntity by field name, so all three
            // refresh together when 0x40 is set.
            BindingAdapters.DateBindingAdapters.setDateFromDefaultField(this.dateStartText, eventEntity, "dateStart", (String) null);
            BindingAdapters.DateBindingAdapters.setDateFromDefaultField(this.dateEndText, eventEntity, "dateEnd", (String) null);
            BindingAdapters.TextBindingAdapters.setText(this.eventNameText, eventEntity, "name");
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // placeName takes its text from placeEntity but its color from eventColor in the color
            // block.
            BindingAdapters.TextBindingAdapters.setText(this.placeName, placeEntity, "name");
        }
        if ((dirtyFlags & 0x802L) != 0) {

            this.progress.setProgress(eventProgress);
        }
        if ((dirtyFlags & 0x804L) != 0) {

            TextViewBindingAdapter.setText(this.userName, name);
        }
        // Always runs, so the circle binding applies its pending work, including the color and
        // text set above, at the end of every pass.
        executeBindingsOn(circle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
