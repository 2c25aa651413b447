/*
 * Binds the radio row from two strings and a listener. The button shows varDescription as its
 * label and is checked whenever value is not empty, the description view shows value itself, and
 * the root ConstraintLayout receives the click listener. Each setter stores its value, sets its
 * own bit and requests a rebind. executeBindings snapshots and clears the bits and updates only
 * the views whose masks match, with bit 0x8 forcing every update. The arrow view is looked up by
 * id but never written.
 */
package com.ixretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixretec.R;

public class PartialAccessSettingRadioBindingImpl extends PartialAccessSettingRadioBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * arrow has no binding expression, so it is located by its id and placed in slot 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.arrow, 3);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public PartialAccessSettingRadioBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root at 0, button at 1, description at 2, arrow at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PartialAccessSettingRadioBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings read to place the bound views. arrow keeps its tag,
        // since it was found by id.
        this.button.setTag(null);
        this.description.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit contained in every mask below. The constructor's
                // call also replaces the all-ones initial value.
                mDirtyFlags = 0x8L;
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
        // Ids 71, 1 and 62 match the notifyPropertyChanged calls of setValue, setOnClick and
        // setVarDescription. Other ids return false.
        if (71 == variableId) {
            setValue((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (62 == variableId) {
            setVarDescription((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValue(@Nullable java.lang.String Value) {
        this.mValue = Value;
        synchronized(this) {
            // Bits: value 0x1, onClick 0x2, varDescription 0x4.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setVarDescription(@Nullable java.lang.String VarDescription) {
        this.mVarDescription = VarDescription;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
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
            // Snapshot and clear under the lock, so a setter that runs mid-pass schedules another
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String value = mValue;
        android.view.View.OnClickListener onClick = mOnClick;
        boolean buttonJavaLangStringIsEmpty = false;
        java.lang.String varDescription = mVarDescription;

        // 0x9 = 0x8 | 0x1. The IsEmpty local holds the negation of Util.isEmpty(value), so it is
        // true when value is reported as non-empty.
        if ((dirtyFlags & 0x9L) != 0) {
            buttonJavaLangStringIsEmpty = !ru.zalvero.util.Util.isEmpty(value);
        }
        // The checked state and the description text share one mask, so both always reflect the
        // same value. The description is set directly rather than through the binding adapter.
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.button, buttonJavaLangStringIsEmpty);
            this.description.setText(value);
        }
        // 0xc = 0x8 | 0x4. For example, if only setVarDescription was called, the flags are 0x4
        // and only the button label changes.
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.button, varDescription);
        }
        // 0xa = 0x8 | 0x2: the listener is set on a full refresh or after setOnClick.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView0.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): value
        flag 1 (0x2L): onClick
        flag 2 (0x4L): varDescription
        flag 3 (0x8L): null
    flag mapping end*/
}
