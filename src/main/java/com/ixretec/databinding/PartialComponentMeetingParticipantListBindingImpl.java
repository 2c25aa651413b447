/*
 * Implements the participant list binding. mapBindings captures the root LinearLayout in slot 0,
 * the add-participants LinearLayout in slot 1 and an ImageView in slot 2. Two bits in mDirtyFlags
 * drive executeBindings. Bit 0x1 marks a new add-participant listener. Bit 0x2, set by
 * invalidateAll, forces a full pass that also tints the ImageView with ThemeManager's
 * ELEMENT_DEFAULT_TINT_COLOR through the project's BindingAdapters and BindingConversions helpers.
 */
package com.ixretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ru.zalvero.ng.engine.manager.theme.ThemeManager;
import ru.zalvero.util.BindingAdapters;
import ru.zalvero.util.BindingConversions;

public class PartialComponentMeetingParticipantListBindingImpl extends PartialComponentMeetingParticipantListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ImageView mboundView2;

    public PartialComponentMeetingParticipantListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots, 0 to 2, from the tagged views, since no id table is
        // given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PartialComponentMeetingParticipantListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[0]
            );
        this.addParticipants.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.participants.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-pass bit 0x2 so the next pass applies both the listener and the
                // tint.
                mDirtyFlags = 0x2L;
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
        // Id 41 is the same id the setter passes to notifyPropertyChanged; other ids return false.
        if (41 == variableId) {
            setOnAddParticipantClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnAddParticipantClick(@Nullable android.view.View.OnClickListener OnAddParticipantClick) {
        this.mOnAddParticipantClick = OnAddParticipantClick;
        // The lock guards only mDirtyFlags; the field is written just before it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear together so a concurrent setter's bit survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onAddParticipantClick = mOnAddParticipantClick;
        // 0x3 is the listener bit 0x1 plus the full-pass bit 0x2. Example: a listener change alone
        // gives flags 0x1, which passes this test but not the next, so the tint is not reapplied.
        if ((dirtyFlags & 0x3L) != 0) {
            this.addParticipants.setOnClickListener(onAddParticipantClick);
        }
        // The tint depends on no variable, so it is applied only on a full pass, such as the one
        // the constructor triggers.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.CommonBindingAdapters.setBackgroundColorFilter(this.mboundView2, BindingConversions.convertColorTypeToInt(ThemeManager.ColorType.ELEMENT_DEFAULT_TINT_COLOR));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always reports no change.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onAddParticipantClick
        flag 1 (0x2L): null
    flag mapping end*/
}
