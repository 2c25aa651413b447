/*
 * Connects the broadcast item's views to a BroadcastOnlineVm: the text of duration follows
 * vm.currentTime, and taps on qualitySelector and fullscreenEnter are forwarded to vm.presenter.
 * Every change is first recorded as a bit in mDirtyFlags by setVm, invalidateAll or onFieldChange.
 * executeBindings later takes and clears those bits under the object's lock and refreshes only the
 * views that depend on them. The two click listeners are created once in the constructor and
 * attached only when the full-refresh bit is set, while _internalCallbackOnClick looks up mVm at
 * click time.
 */
package biz.i20.fire_android.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import biz.i20.fire_android.BR;
import biz.i20.fire_android.R;
import biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineVm;
import biz.i20.fire_android.generated.callback.OnClickListener;

public class ItemBroadcastOnlineContentBindingImpl extends ItemBroadcastOnlineContentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression take slots 4 to 7, after the four
        // expression-bound views in slots 0 to 3 (root, duration, qualitySelector,
        // fullscreenEnter).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_view_wrapper, 4);
        sViewsWithIds.put(R.id.switcher_container, 5);
        sViewsWithIds.put(R.id.switcherLive, 6);
        sViewsWithIds.put(R.id.switcherOnline, 7);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public ItemBroadcastOnlineContentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the four bound views plus the four id-only views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemBroadcastOnlineContentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 1 because only one observable is tracked: vm.currentTime, in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[4]
            );
        // Clears the tags that were used to find the expression-bound views, before the root is
        // tagged with this binding.
        this.duration.setTag(null);
        this.fullscreenEnter.setTag(null);
        this.qualitySelector.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new OnClickListener(this, 1);
        // The ids passed here pick the case in _internalCallbackOnClick: mCallback19's 1 leads to
        // qualitySelectorClicked, this listener's 2 to fullscreenActivateClicked.
        mCallback20 = new OnClickListener(this, 2);
        // Starting with a full refresh means the first executeBindings also attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 alone passes both masks in executeBindings (0x7
                // and 0x4), so every view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, so a caller that sets variables generically can
        // tell this layout ignored it.
        if (BR.vm == variableId) {
            setVm((BroadcastOnlineVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable BroadcastOnlineVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 marks the vm itself as changed. It falls inside mask 0x7 but not 0x4, so
            // duration is re-read while the listeners are left as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        // Only requests the refresh; the views change later, in executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the ObservableString that executeBindings registers for
                // vm.currentTime.
                return onChangeVmCurrentTime((biz.i20.fire_android.base.binding.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCurrentTime(biz.i20.fire_android.base.binding.ObservableString VmCurrentTime, int fieldId) {
        // Only a whole-object notice (BR._all) sets bit 0x1. Any other field id returns false and
        // leaves the views untouched.
        if (fieldId == BR._all) {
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
            // Copies and clears the flags in one locked step, so bits set while binding is under
            // way are kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String VmCurrentTimeGet = null;
        biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineVm vm = mVm;
        biz.i20.fire_android.base.binding.ObservableString VmCurrentTime = null;

        // Mask 0x7 covers currentTime, vm and full refresh. For example, setVm leaves 0x2, which
        // passes here but fails the 0x4 test further down.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.currentTime
                    VmCurrentTime = vm.currentTime;
                }
                // Re-registers slot 0 on every pass, so notices come from the current vm's
                // currentTime. With a null vm the observable and its text stay null, and duration
                // is set to null.
                updateRegistration(0, VmCurrentTime);


                if (VmCurrentTime != null) {
                    // read vm.currentTime.get()
                    VmCurrentTimeGet = VmCurrentTime.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.duration, VmCurrentTimeGet);
        }
        // Listeners need no vm at attach time, because each click reads mVm afresh.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.fullscreenEnter.setOnClickListener(mCallback20);
            this.qualitySelector.setOnClickListener(mCallback19);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mVm into a local before the null check, so a concurrent setVm cannot
        // swap it between the check and the call. A null vm or presenter makes the tap do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineVm vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.presenter
                    biz.i20.fire_android.feature.broadcast.online.BroadcastOnlinePresenter vmPresenter = vm.presenter;
                    // vm.presenter != null
                    boolean vmPresenterJavaLangObjectNull = (vmPresenter) != (null);
                    if (vmPresenterJavaLangObjectNull) {
                        vmPresenter.qualitySelectorClicked();
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineVm vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.presenter
                    biz.i20.fire_android.feature.broadcast.online.BroadcastOnlinePresenter vmPresenter = vm.presenter;
                    // vm.presenter != null
                    boolean vmPresenterJavaLangObjectNull = (vmPresenter) != (null);
                    if (vmPresenterJavaLangObjectNull) {
                        vmPresenter.fullscreenActivateClicked();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.currentTime
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
