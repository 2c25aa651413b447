/*
 * Concrete binding for one profile field row that maps four views by binding tag and pushes four
 * variables into them. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings takes and clears the bits under the lock and updates only the views whose mask
 * matches. Bit 0x10 is the full-rebind bit and appears in every mask, so the first pass after
 * construction applies every value.
 */
package com.ixretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixretec.R;

/**
 * Binds one read-only profile field: the root takes the click listener, the title and value texts
 * are set, and wrong turns the title and the underline red.
 */
public class PartialMyProfileTextFieldBindingImpl extends PartialMyProfileTextFieldBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.view.View mboundView3;

    public PartialMyProfileTextFieldBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the title, the value and the underline, all found by binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PartialMyProfileTextFieldBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, and the parent constructor takes no views, so all four
        // views stay private to this class.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with only the 0x10 bit and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Ids 1, 8, 71 and 82 are the generated ids for onClick, title, value and wrong. Each cast
        // assumes the matching type, and wrong is unboxed, so passing null for id 82 throws.
        if (1 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (8 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (71 == variableId) {
            setValue((java.lang.String) variable);
        }
        else if (82 == variableId) {
            setWrong((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Sets only the click bit 0x1, so the next pass updates the click listener and leaves
            // the texts and colours alone.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers that onClick changed before the rebind runs.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setValue(@Nullable java.lang.String Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void setWrong(boolean Wrong) {
        this.mWrong = Wrong;
        synchronized(this) {
            // Example: setWrong(true) leaves only 0x8 set. In executeBindings 0x8 & 0x18 is
            // nonzero, so both colours turn red, while 0x8 & 0x11, 0x8 & 0x12 and 0x8 & 0x14 are
            // all zero, so the listener and texts are not set again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits in one locked step means a setter that runs during this
            // pass marks its bit for the next pass instead of having it wiped.
            mDirtyFlags = 0;
        }
        // Each value is copied into a local once, so every view in this pass sees the same
        // snapshot.
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String title = mTitle;
        java.lang.String value = mValue;
        boolean wrong = mWrong;
        int mboundView1TextColor = 0;
        int mboundView3BackgroundColor = 0;

        // Colours are resolved only when wrong or the full-rebind bit is dirty. The zero defaults
        // are never applied to a view, because the block that sets the colours checks the same
        // 0x18 mask.
        if ((dirtyFlags & 0x18L) != 0) {

                // read wrong ? @color/red : @color/text_dark_primary
                mboundView1TextColor = wrong ? getColorFromResource(mboundView1, R.color.red) : getColorFromResource(mboundView1, R.color.text_dark_primary);
                // read wrong ? @color/red : @color/text_dark_secondary
                mboundView3BackgroundColor = wrong ? getColorFromResource(mboundView3, R.color.red) : getColorFromResource(mboundView3, R.color.text_dark_secondary);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // A null listener removes any earlier listener from the root.
            this.mboundView0.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // title goes to the first text view; value goes to the second text view below.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView1.setTextColor(mboundView1TextColor);
            // The underline colour is turned into a ColorDrawable background: red when wrong, the
            // secondary text colour otherwise.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, android.databinding.adapters.Converters.convertColorToDrawable(mboundView3BackgroundColor));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, value);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): title
        flag 2 (0x4L): value
        flag 3 (0x8L): wrong
        flag 4 (0x10L): null
    flag mapping end*/
}
