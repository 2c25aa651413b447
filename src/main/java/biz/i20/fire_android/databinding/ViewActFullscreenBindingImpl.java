/*
 * Binds the portrait fullscreen player controls to an ActVm. Four observables on the vm
 * (videoQuality, fullscreenVersionVisible, duration, currentTime) are registered as local fields
 * 0–3, and each change sets one bit in mDirtyFlags. executeBindings takes a snapshot of those
 * bits, clears them, and pushes only the affected values into the time labels, the quality
 * selector and the root's visibility. Clicks on the quality selector and the cancel button go
 * through two OnClickListener instances with ids 1 and 2 into _internalCallbackOnClick, which
 * calls the vm's presenter.
 */
package biz.i20.fire_android.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import biz.i20.fire_android.BR;
import biz.i20.fire_android.R;

public class ViewActFullscreenBindingImpl extends ViewActFullscreenBinding implements biz.i20.fire_android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that no expression touches get fixed slots 6–9 in the bindings array. Slots 0–5
        // hold the views that the constructor casts and whose tags it clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_view_wrapper, 6);
        sViewsWithIds.put(R.id.fire_btn, 7);
        sViewsWithIds.put(R.id.label_container, 8);
        sViewsWithIds.put(R.id.firebar, 9);
    }
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback5;

    public ViewActFullscreenBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the length of the bindings array: the highest slot used is 9, so it holds indices
        // 0–9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewActFullscreenBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the local field count and must match the ids 0–3 used by updateRegistration and
        // onFieldChange. The tenth view argument is null here, so videoTapCatcher is not set to a
        // view by this class and nothing below touches it.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (biz.i20.fire_android.widget.firegram.FireBar) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (biz.i20.fire_android.widget.firegram.labelbar.LabelContainer) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (biz.i20.fire_android.widget.firegram.scenebar.SceneBar) bindings[5]
            , null
            , (android.widget.FrameLayout) bindings[6]
            );
        this.currentTime.setTag(null);
        this.duration.setTag(null);
        this.fullscreenCancel.setTag(null);
        this.qualitySelector.setTag(null);
        this.root.setTag(null);
        this.sceneBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new biz.i20.fire_android.generated.callback.OnClickListener(this, 2);
        mCallback5 = new biz.i20.fire_android.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value with 0x20 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone reaches every block in
                // executeBindings: each mask there includes 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm is accepted. Any other id returns false and changes nothing. A vm of the
        // wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((biz.i20.fire_android.feature.actscreen.ActVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable biz.i20.fire_android.feature.actscreen.ActVm Vm) {
        // Only the dirty bit is written under the lock. The new vm's observables are not read
        // until executeBindings runs.
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is part of every group mask (0x31, 0x32, 0x34, 0x38), so a new vm, or a null
            // one, causes all four values to be reread and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings. An unknown
        // index returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeVmVideoQuality((biz.i20.fire_android.base.binding.ObservableString) object, fieldId);
            case 1 :
                return onChangeVmFullscreenVersionVisible((biz.i20.fire_android.base.binding.ObservableBool) object, fieldId);
            case 2 :
                return onChangeVmDuration((biz.i20.fire_android.base.binding.ObservableString) object, fieldId);
            case 3 :
                return onChangeVmCurrentTime((biz.i20.fire_android.base.binding.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmVideoQuality(biz.i20.fire_android.base.binding.ObservableString VmVideoQuality, int fieldId) {
        // Reacts only to BR._all. A notification carrying any other property id returns false and
        // leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFullscreenVersionVisible(biz.i20.fire_android.base.binding.ObservableBool VmFullscreenVersionVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDuration(biz.i20.fire_android.base.binding.ObservableString VmDuration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentTime(biz.i20.fire_android.base.binding.ObservableString VmCurrentTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock. A change that arrives while the views are
            // being updated therefore sets a fresh bit and leads to another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        biz.i20.fire_android.base.binding.ObservableString vmVideoQualityObservable = null;
        java.lang.String vmVideoQuality = null;
        boolean vmVideoQualityEmpty = false;
        biz.i20.fire_android.base.binding.ObservableString vmCurrentTimeObservable = null;
        java.lang.String vmCurrentTime = null;
        biz.i20.fire_android.base.binding.ObservableBool vmFullscreenVersionVisible = null;
        biz.i20.fire_android.feature.actscreen.ActVm vm = mVm;
        biz.i20.fire_android.base.binding.ObservableString vmDurationObservable = null;
        java.lang.String vmDuration = null;
        boolean vmFullscreenVersionVisibleGet = false;

        if ((dirtyFlags & 0x3fL) != 0) {
            // Example: a videoQuality change sets 0x1. 0x1 & 0x31 is non-zero, while 0x1 ANDed
            // with 0x32, 0x34 and 0x38 gives 0. So only the quality string is reread, and only the
            // qualitySelector text and visibility are updated.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.videoQuality
                        vmVideoQualityObservable = vm.videoQuality;
                    }
                    // Subscribes field 0 to the observable held by the current vm, or to null when
                    // there is no vm. A replaced vm's observable then no longer reaches
                    // onFieldChange.
                    updateRegistration(0, vmVideoQualityObservable);


                    // The flag named vmVideoQualityEmpty is true when the string is non-empty and
                    // also when it is null (no vm, no observable, or a null value). It is false
                    // only for an empty string, and it is the value passed as the qualitySelector
                    // visibility.
                    if (vmVideoQualityObservable != null) {
                        // read vm.videoQuality.get()
                        vmVideoQuality = vmVideoQualityObservable.get();
                    }


                    // read vm.videoQuality.isEmpty()
                    vmVideoQualityEmpty = (vmVideoQuality != null) ? !vmVideoQuality.isEmpty() : true;
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.fullscreenVersionVisible
                        vmFullscreenVersionVisible = vm.fullscreenVersionVisible;
                    }
                    // Same pattern for field 1. With no vm or no observable,
                    // vmFullscreenVersionVisibleGet stays false.
                    updateRegistration(1, vmFullscreenVersionVisible);


                    if (vmFullscreenVersionVisible != null) {
                        // read vm.fullscreenVersionVisible.get()
                        vmFullscreenVersionVisibleGet = vmFullscreenVersionVisible.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.duration
                        vmDurationObservable = vm.duration;
                    }
                    // Field 2. When vm is null, vmDuration stays null and the duration label is
                    // given null text.
                    updateRegistration(2, vmDurationObservable);


                    if (vmDurationObservable != null) {
                        // read vm.duration.get()
                        vmDuration = vmDurationObservable.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm.currentTime
                        vmCurrentTimeObservable = vm.currentTime;
                    }
                    updateRegistration(3, vmCurrentTimeObservable);


                    if (vmCurrentTimeObservable != null) {
                        // read vm.currentTime.get()
                        vmCurrentTime = vmCurrentTimeObservable.get();
                    }
            }
        }
        // Runs for a currentTime change (0x8), a new vm (0x10) or a full invalidation (0x20).
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.currentTime, vmCurrentTime);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.duration, vmDuration);
        }
        // The listeners and the thumb colour depend on no vm value. They are applied only when
        // 0x20 is set, that is, after construction or a later invalidateAll call, and not on
        // setVm.
        if ((dirtyFlags & 0x20L) != 0) {

            this.fullscreenCancel.setOnClickListener(mCallback6);
            this.qualitySelector.setOnClickListener(mCallback5);
            biz.i20.fire_android.base.util.BindingAdapters.setThumbColor(this.sceneBar, getColorFromResource(this.sceneBar, R.color.label_bar_progress));
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.qualitySelector, vmVideoQuality);
            biz.i20.fire_android.base.util.BindingAdapters.setVisibility(this.qualitySelector, vmVideoQualityEmpty);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The whole root's visibility follows fullscreenVersionVisible and receives false when
            // there is no vm.
            biz.i20.fire_android.base.util.BindingAdapters.setVisibility(this.root, vmFullscreenVersionVisibleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean vmNonNull = false;
        biz.i20.fire_android.feature.actscreen.ActVm vm = null;
        // sourceId 1 is the quality selector and 2 is the cancel button. A click does nothing when
        // the vm or its presenter is null, and any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                vm = mVm;
                // vm != null
                vmNonNull = (vm) != (null);
                if (vmNonNull) {
                    // presenter
                    biz.i20.fire_android.feature.actscreen.ActPresenter presenter = vm.presenter;



                    // presenter != null
                    boolean presenterNonNull = (presenter) != (null);
                    if (presenterNonNull) {

                        presenter.qualitySelectorClicked();
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                vm = mVm;
                // vm != null
                vmNonNull = (vm) != (null);
                if (vmNonNull) {
                    // presenter
                    biz.i20.fire_android.feature.actscreen.ActPresenter presenter = vm.presenter;



                    // presenter != null
                    boolean presenterNonNull = (presenter) != (null);
                    if (presenterNonNull) {

                        presenter.fullscreenCancelClicked();
                    }
                }
                break;
            }
        }
    }
    // dirty flags: 0x1 vm.videoQuality, 0x2 vm.fullscreenVersionVisible, 0x4 vm.duration,
    // 0x8 vm.currentTime, 0x10 vm, 0x20 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
