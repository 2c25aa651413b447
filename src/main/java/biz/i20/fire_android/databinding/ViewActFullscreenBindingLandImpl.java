/*
 * Binds the landscape fullscreen player controls to an ActVm. Four observables on the vm
 * (qualitySelectorVisible, fullscreenVersionVisible, duration, currentTime) are watched as local
 * fields 0–3, and any change marks a bit in mDirtyFlags. executeBindings takes those bits under a
 * lock and refreshes only the matching views. Unlike the portrait binding, the quality selector
 * here gets only a visibility from a boolean and no text. An extra videoTapCatcher view gets a
 * third click listener. Clicks with sourceIds 1–3 are forwarded through _internalCallbackOnClick
 * to the vm's presenter: video tap, fullscreen cancel and quality selector.
 */
package biz.i20.fire_android.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import biz.i20.fire_android.BR;
import biz.i20.fire_android.R;

public class ViewActFullscreenBindingLandImpl extends ViewActFullscreenBinding implements biz.i20.fire_android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without expressions take slots 7–10. Slot 1 now holds videoTapCatcher, which
        // shifts the other tagged views up by one compared with the portrait binding.
        sViewsWithIds.put(R.id.video_view_wrapper, 7);
        sViewsWithIds.put(R.id.fire_btn, 8);
        sViewsWithIds.put(R.id.label_container, 9);
        sViewsWithIds.put(R.id.firebar, 10);
    }
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback7;

    public ViewActFullscreenBindingLandImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 11 entries, indices 0–10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewActFullscreenBindingLandImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches field ids 0–3. Here the tenth view argument is a real
        // View from slot 1, so videoTapCatcher is set and untagged below.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (biz.i20.fire_android.widget.firegram.FireBar) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (biz.i20.fire_android.widget.firegram.labelbar.LabelContainer) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (biz.i20.fire_android.widget.firegram.scenebar.SceneBar) bindings[6]
            , (android.view.View) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            );
        this.currentTime.setTag(null);
        this.duration.setTag(null);
        this.fullscreenCancel.setTag(null);
        this.qualitySelector.setTag(null);
        this.root.setTag(null);
        this.sceneBar.setTag(null);
        this.videoTapCatcher.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new biz.i20.fire_android.generated.callback.OnClickListener(this, 2);
        mCallback9 = new biz.i20.fire_android.generated.callback.OnClickListener(this, 3);
        mCallback7 = new biz.i20.fire_android.generated.callback.OnClickListener(this, 1);
        // Narrows the all-ones start value to 0x20 and requests the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because every branch mask in executeBindings
                // includes 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.vm is the only variable accepted. Other ids return false without side effects.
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
        // mVm is assigned outside the lock. Only the dirty bit is synchronized, and the
        // observables are read later in executeBindings.
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 appears in every group mask, so swapping the vm refreshes and re-registers all
            // four fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the field ids given to updateRegistration. Case 0 is a boolean
        // observable here, not a string as in the portrait binding.
        switch (localFieldId) {
            case 0 :
                return onChangeVmQualitySelectorVisible((biz.i20.fire_android.base.binding.ObservableBool) object, fieldId);
            case 1 :
                return onChangeVmFullscreenVersionVisible((biz.i20.fire_android.base.binding.ObservableBool) object, fieldId);
            case 2 :
                return onChangeVmDuration((biz.i20.fire_android.base.binding.ObservableString) object, fieldId);
            case 3 :
                return onChangeVmCurrentTime((biz.i20.fire_android.base.binding.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmQualitySelectorVisible(biz.i20.fire_android.base.binding.ObservableBool VmQualitySelectorVisible, int fieldId) {
        // Only a BR._all notification marks the field dirty. Any other fieldId returns false and
        // no rebind is requested.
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
            // Reading and zeroing the flags together under the lock means that updates arriving
            // mid-bind set new bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        biz.i20.fire_android.base.binding.ObservableString vmCurrentTimeObservable = null;
        java.lang.String vmCurrentTime = null;
        biz.i20.fire_android.base.binding.ObservableBool vmFullscreenVersionVisible = null;
        biz.i20.fire_android.feature.actscreen.ActVm vm = mVm;
        biz.i20.fire_android.base.binding.ObservableString vmDurationObservable = null;
        java.lang.String vmDuration = null;
        biz.i20.fire_android.base.binding.ObservableBool vmQualitySelectorVisible = null;
        boolean vmFullscreenVersionVisibleGet = false;
        boolean vmQualitySelectorVisibleGet = false;

        // 0x3f is the union of all six bits, so with no dirty bits every read is skipped.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Example: a qualitySelectorVisible change sets 0x1. 0x1 & 0x31 is non-zero and every
            // other mask gives 0, so only that boolean is reread and only the qualitySelector
            // visibility is updated.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.qualitySelectorVisible
                        vmQualitySelectorVisible = vm.qualitySelectorVisible;
                    }
                    // Points field 0 at the current vm's observable, or at null. A replaced vm's
                    // observable stops being routed to onFieldChange.
                    updateRegistration(0, vmQualitySelectorVisible);


                    // With no vm or no observable, vmQualitySelectorVisibleGet stays false, and
                    // false is passed as the selector's visibility.
                    if (vmQualitySelectorVisible != null) {
                        // read vm.qualitySelectorVisible.get()
                        vmQualitySelectorVisibleGet = vmQualitySelectorVisible.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.fullscreenVersionVisible
                        vmFullscreenVersionVisible = vm.fullscreenVersionVisible;
                    }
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
                    // Field 2. A missing vm leaves vmDuration null, so the duration label is given
                    // null text.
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
        // Covers a currentTime change (0x8), a vm change (0x10) and a full invalidation (0x20).
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.currentTime, vmCurrentTime);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.duration, vmDuration);
        }
        // None of these reads the vm, so the three listeners and the thumb colour are applied only
        // on full invalidation, never on setVm alone.
        if ((dirtyFlags & 0x20L) != 0) {

            this.fullscreenCancel.setOnClickListener(mCallback8);
            this.qualitySelector.setOnClickListener(mCallback9);
            biz.i20.fire_android.base.util.BindingAdapters.setThumbColor(this.sceneBar, getColorFromResource(this.sceneBar, R.color.label_bar_progress));
            this.videoTapCatcher.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            biz.i20.fire_android.base.util.BindingAdapters.setVisibility(this.qualitySelector, vmQualitySelectorVisibleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Root visibility follows fullscreenVersionVisible, and false is passed when there is
            // no vm.
            biz.i20.fire_android.base.util.BindingAdapters.setVisibility(this.root, vmFullscreenVersionVisibleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean vmNonNull = false;
        biz.i20.fire_android.feature.actscreen.ActVm vm = null;
        // Each case reads mVm once. The click is ignored when the vm or its presenter is null, and
        // an unknown sourceId does nothing.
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

                        presenter.onVideoTap();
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
            case 3: {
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
        }
    }
    // dirty flags: 0x1 vm.qualitySelectorVisible, 0x2 vm.fullscreenVersionVisible, 0x4 vm.duration,
    // 0x8 vm.currentTime, 0x10 vm, 0x20 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
