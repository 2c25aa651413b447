/*
 * Binds the rating label text and routes both buttons to the RateDialog. Instead of one listener
 * per click target, it uses two listener objects with source ids 1 and 2, which call back into
 * _internalCallbackOnClick; that method looks up mVm only when a click happens. The listeners are
 * therefore attached once, on the pass caused by invalidateAll (bit 0x4). setVm needs no button
 * rebinding, because its bit 0x1 appears in no mask. The label is rewritten when the ratingLabel
 * bit or the invalidate bit is set.
 */
package com.ixretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Rating dialog: the label under the stars shows ratingLabel; OK and Cancel call the RateDialog.
 */
public class FillerRateEventsBindingImpl extends FillerRateEventsBinding implements com.ixretec.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The RatingBar is the only view found by id and takes index 4, after the bound views at
        // indexes 0 to 3.
        sViewsWithIds.put(com.ixretec.R.id.rating, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FillerRateEventsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FillerRateEventsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RatingBar) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixretec.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ixretec.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks, 0x6 and 0x4, so this pass sets the label and attaches
                // both click listeners.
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
        // Unknown ids return false. A value of the wrong type for a known id throws
        // ClassCastException.
        if (6 == variableId) {
            setVm((ru.zalvero.ui.dialog.RateDialog) variable);
        }
        else if (51 == variableId) {
            setRatingLabel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.zalvero.ui.dialog.RateDialog Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 matches no mask in executeBindings, so the rebind it requests changes no
            // view; clicks pick up the new vm because they read the field directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setRatingLabel(@Nullable java.lang.String RatingLabel) {
        this.mRatingLabel = RatingLabel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setter that runs during this pass re-flags
            // itself for the next one.
            mDirtyFlags = 0;
        }
        ru.zalvero.ui.dialog.RateDialog vm = mVm;
        java.lang.String ratingLabel = mRatingLabel;
        // Example: after only setRatingLabel the flags are 0x2. 0x2 & 0x6 is nonzero, so the label
        // updates; 0x2 & 0x4 is zero, so the listeners are not reattached.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ratingLabel);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // mboundView2 carries id 1, which leads to onCancelClick; mboundView3 carries id 2,
            // which leads to onOkClick.
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
    }

    /**
     * The source id picks the RateDialog method. The clicked view argument is not used.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                ru.zalvero.ui.dialog.RateDialog vm = mVm;
                // A click that arrives before setVm, or after it has been set to null, is silently
                // ignored.
                if (vm != null) {
                    vm.onCancelClick();
                }
                break;
            }
            case 2: {
                ru.zalvero.ui.dialog.RateDialog vm = mVm;
                if (vm != null) {
                    vm.onOkClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): ratingLabel
        flag 2 (0x4L): null
    flag mapping end*/
}
