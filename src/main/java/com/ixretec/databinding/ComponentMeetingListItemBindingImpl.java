/*
 * Implements the meeting list item binding with no observable fields: only the favourite check box
 * listener and the time row's icon are set from code. A setter or invalidateAll sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then applies the listener when bit 0x1 or 0x4
 * is set, and the tinted clock icon only when 0x4 is set. The vm variable is stored, but no view
 * here reads it.
 */
package com.ixretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.ixretec.R;

import ru.zalvero.ng.engine.component.meeting.ListMeetingComponent;
import ru.zalvero.ng.engine.manager.theme.ThemeManager;
import ru.zalvero.util.BindingAdapters;
import ru.zalvero.util.BindingConversions;

public class ComponentMeetingListItemBindingImpl extends ComponentMeetingListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no include tags. Slots 1 and 2 hold the check box and the time text, and these
        // ids fill slots 3 to 14 for views without expressions.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.terms_and_tracks, 3);
        sViewsWithIds.put(R.id.arrow, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.place, 7);
        sViewsWithIds.put(R.id.time_container, 8);
        sViewsWithIds.put(R.id.comment, 9);
        sViewsWithIds.put(R.id.schedule_container, 10);
        sViewsWithIds.put(R.id.time_left, 11);
        sViewsWithIds.put(R.id.time_before, 12);
        sViewsWithIds.put(R.id.you_created_this_meeting, 13);
        sViewsWithIds.put(R.id.status, 14);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ComponentMeetingListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the tree into 15 slots, with the root RelativeLayout in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ComponentMeetingListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is ever registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[5]
            , (CheckBox) bindings[1]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[14]
            , (FlexboxLayout) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[12]
            , (FrameLayout) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[13]
            );
        // Only views with expressions had lookup tags, so only the check box, the root and the
        // time text are cleared.
        this.favoriteButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit for constant bindings; because mask 0x5 also contains it, a full
                // refresh reapplies the listener too.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 90 routes to the favourite listener and 6 to vm; other ids return false.
        if (90 == variableId) {
            setFavoriteOnClickListener((View.OnClickListener) variable);
        }
        else if (6 == variableId) {
            setVm((ListMeetingComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFavoriteOnClickListener(@Nullable View.OnClickListener FavoriteOnClickListener) {
        this.mFavoriteOnClickListener = FavoriteOnClickListener;
        synchronized(this) {
            // Bit 0x1 reaches only the listener block, so the drawable is left alone: 0x1 & 0x5 is
            // nonzero, while 0x1 & 0x4 is zero.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable ListMeetingComponent Vm) {
        // Stores the value only: no bit is set, no property change is sent and no rebind is
        // requested, since no expression here reads vm.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables there is nothing to map, so every callback reports no
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set during the pass trigger a further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the listener applied is the one current at the start of the pass; a null
        // value removes any previous listener from the button.
        View.OnClickListener favoriteOnClickListener = mFavoriteOnClickListener;

        if ((dirtyFlags & 0x5L) != 0) {

            this.favoriteButton.setOnClickListener(favoriteOnClickListener);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Loads the clock drawable and the tint colour only on a full refresh; setDrawableLeft
            // receives both.
            BindingAdapters.CommonBindingAdapters.setDrawableLeft(this.time, getDrawableFromResource(time, R.drawable.ic_event_time), BindingConversions.convertColorTypeToInt(ThemeManager.ColorType.ELEMENT_DEFAULT_TINT_COLOR));
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): favoriteOnClickListener
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
