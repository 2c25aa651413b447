/*
 * Binds item_ad so that a click anywhere on the root FrameLayout reaches the current AdBannerVh.
 * The constructor maps the views, creates the click callback and calls invalidateAll, which sets
 * dirty bit 0x2. executeBindings installs the listener only when that bit is set. setVm sets bit
 * 0x1 instead, which no view reads, so changing the vm never reinstalls the listener.
 */
package com.ixretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * One banner of the slider: a click on it calls vm.onClick(); the holder loads the image.
 */
public class ItemAdBindingImpl extends ItemAdBinding implements com.ixretec.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ImageView with this id goes into slot 1. Slot 0 is always the root, so mapBindings
        // below asks for 2 slots: root at bindings[0], image at bindings[1].
        sViewsWithIds.put(com.ixretec.R.id.image, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemAdBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemAdBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the layout put on the root for view mapping; mapBindings has already used
        // it by this point.
        this.mboundView0.setTag(null);
        // Ties the root view to this binding, so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixretec.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 is assigned because the first executeBindings installs that
        // listener. The dirty field starts with every bit set, and this call replaces it with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 6 is the only variable this layout accepts and is routed to setVm, where a value of
        // the wrong type throws ClassCastException. Any other id returns false so callers can tell
        // the variable is not declared here.
        if (6 == variableId) {
            setVm((ru.zalvero.ui.adapter.advertising.AdBannerItem.AdBannerVh) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.zalvero.ui.adapter.advertising.AdBannerItem.AdBannerVh Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll, so a vm set before the first bind
            // does not drop the listener install.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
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
            // Copying and clearing under the lock means a setVm from another thread during this
            // pass sets a fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        ru.zalvero.ui.adapter.advertising.AdBannerItem.AdBannerVh vm = mVm;
        // True only after invalidateAll, for example the first pass after construction; a pass
        // triggered by setVm alone (bit 0x1) changes nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // mVm is read at click time, so the vm current at that moment receives the click.
                // If vm is null, the click does nothing.
                ru.zalvero.ui.adapter.advertising.AdBannerItem.AdBannerVh vm = mVm;
                if (vm != null) {
                    vm.onClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
