/*
 * Keeps the default fullscreen overlay in step with a BroadcastOnlineVm. It shows the model's
 * currentTime in duration, applies fullscreenVersionVisible to the root, and forwards clicks on
 * the quality selector and cancel icon to the model's presenter. setVm and the two observable
 * callbacks only set bits in mDirtyFlags. executeBindings takes and clears those bits,
 * re-registers the observables it reads and updates only what the bits select. Clicks go through
 * two OnClickListener objects tagged 1 and 2, which call back into _internalCallbackOnClick.
 */
package biz.i20.fire_android.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import biz.i20.fire_android.BR;

public class ViewBroadcastOnlineFullscreenBindingImpl extends ViewBroadcastOnlineFullscreenBinding implements biz.i20.fire_android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The six slots are the root (0), three tagged views (1 to
        // 3) and the two id-only views registered here (4 and 5).
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(biz.i20.fire_android.R.id.video_view_wrapper, 4);
        sViewsWithIds.put(biz.i20.fire_android.R.id.fire_btn, 5);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ViewBroadcastOnlineFullscreenBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewBroadcastOnlineFullscreenBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order here. fullscreenCancel is slot 3 and qualitySelector
        // is slot 2, which is the reverse of the LandImpl class.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[4]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.duration.setTag(null);
        this.fullscreenCancel.setTag(null);
        this.qualitySelector.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new biz.i20.fire_android.generated.callback.OnClickListener(this, 1);
        // The numbers 1 and 2 are what _internalCallbackOnClick switches on: 1 leads to
        // qualitySelectorClicked and 2 to fullscreenCancelClicked.
        mCallback2 = new biz.i20.fire_android.generated.callback.OnClickListener(this, 2);
        // Runs after both listeners exist, because the 0x8 bit it sets is what attaches them in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in all three masks (0xe, 0x8 and 0xd), so a full invalidation refreshes
                // the text, the listeners and the visibility.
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
        if (BR.vm == variableId) {
            setVm((biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is in 0xe and 0xd but is not the 0x8 test. A new model therefore re-reads
            // currentTime and fullscreenVersionVisible without reattaching listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmFullscreenVersionVisible((biz.i20.fire_android.base.binding.ObservableBool) object, fieldId);
            case 1 :
                return onChangeVmCurrentTime((biz.i20.fire_android.base.binding.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFullscreenVersionVisible(biz.i20.fire_android.base.binding.ObservableBool VmFullscreenVersionVisible, int fieldId) {
        // Only whole-object changes set 0x1. Other field ids return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeVmCurrentTime(biz.i20.fire_android.base.binding.ObservableString VmCurrentTime, int fieldId) {
        // Sets 0x2, which only the 0xe mask picks up, so just the duration text is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset happen under one lock, so bits set during this pass survive for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCurrentTimeGet = null;
        biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineVm Vm = mVm;
        biz.i20.fire_android.base.binding.ObservableString VmCurrentTime = null;
        biz.i20.fire_android.base.binding.ObservableBool VmFullscreenVersionVisible = null;
        boolean VmFullscreenVersionVisibleGet = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xe combines currentTime (0x2), vm (0x4) and full invalidation (0x8). For example, a
            // currentTime change alone (0x2) runs this block but skips the visibility block below.
            if ((dirtyFlags & 0xeL) != 0) {
                if (Vm != null) {
                    // read Vm.currentTime
                    VmCurrentTime = Vm.currentTime;
                }
                // Re-points observable slot 1 at the current currentTime. Null drops the earlier
                // registration, and the text then becomes null.
                updateRegistration(1, VmCurrentTime);


                if (VmCurrentTime != null) {
                    // read Vm.currentTime.get()
                    vmCurrentTimeGet = VmCurrentTime.get();
                }
            }
            // 0xd combines fullscreenVersionVisible (0x1), vm and full invalidation. With no
            // model, false is passed on.
            if ((dirtyFlags & 0xdL) != 0) {
                if (Vm != null) {
                    // read Vm.fullscreenVersionVisible
                    VmFullscreenVersionVisible = Vm.fullscreenVersionVisible;
                }
                updateRegistration(0, VmFullscreenVersionVisible);


                if (VmFullscreenVersionVisible != null) {
                    // read Vm.fullscreenVersionVisible.get()
                    VmFullscreenVersionVisibleGet = VmFullscreenVersionVisible.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.duration, vmCurrentTimeGet);
        }
        // Listeners are attached only on full invalidation. They read mVm at click time, so
        // swapping the model needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.fullscreenCancel.setOnClickListener(mCallback2);
            this.qualitySelector.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Applies the flag to the root, so the whole overlay follows fullscreenVersionVisible.
            biz.i20.fire_android.base.util.BindingAdapters.setVisibility(this.root, VmFullscreenVersionVisibleGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mVm into a local once, then checks it and its presenter for null. A click with no
        // model or no presenter does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Vm != null
                boolean VmJavaLangObjectNull = false;
                // Vm.presenter != null
                boolean VmPresenterJavaLangObjectNull = false;
                // Vm.presenter
                biz.i20.fire_android.feature.broadcast.online.BroadcastOnlinePresenter VmPresenter = null;
                // Vm
                biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineVm Vm = mVm;


                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {


                    VmPresenter = Vm.presenter;

                    VmPresenterJavaLangObjectNull = (VmPresenter) != (null);
                    if (VmPresenterJavaLangObjectNull) {



                        VmPresenter.qualitySelectorClicked();
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Vm != null
                boolean VmJavaLangObjectNull = false;
                // Vm.presenter != null
                boolean VmPresenterJavaLangObjectNull = false;
                // Vm.presenter
                biz.i20.fire_android.feature.broadcast.online.BroadcastOnlinePresenter VmPresenter = null;
                // Vm
                biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineVm Vm = mVm;


                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {


                    VmPresenter = Vm.presenter;

                    VmPresenterJavaLangObjectNull = (VmPresenter) != (null);
                    if (VmPresenterJavaLangObjectNull) {



                        VmPresenter.fullscreenCancelClicked();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.fullscreenVersionVisible
        flag 1 (0x2L): vm.currentTime
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
