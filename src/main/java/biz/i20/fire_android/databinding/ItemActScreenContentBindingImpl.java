/*
 * Keeps a player-controls layout in step with an ActVm. Four observable values of the vm feed the
 * current-time, duration and quality texts, the quality selector's visibility and the seek bar
 * position, while two click listeners forward taps on the quality selector and the fullscreen
 * button to the vm's presenter. Each observable is registered in a local slot 0–3, and a change to
 * it marks one bit of mDirtyFlags; setVm marks 0x10 and invalidateAll marks 0x20. executeBindings
 * takes and clears those bits under the instance lock, then rereads and writes only the values
 * whose masks contain a set bit.
 */
package biz.i20.fire_android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import biz.i20.fire_android.BR;
import biz.i20.fire_android.R;
import biz.i20.fire_android.base.binding.ObservableFloat;
import biz.i20.fire_android.base.binding.ObservableString;
import biz.i20.fire_android.feature.actscreen.ActVm;

public class ItemActScreenContentBindingImpl extends ItemActScreenContentBinding implements biz.i20.fire_android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only video_view_wrapper is found by id, and it lands in slot 6 of the seven-slot
        // bindings array; the other slots are filled from the layout's tagged views.
        sViewsWithIds.put(R.id.video_view_wrapper, 6);
    }
    // listeners
    @Nullable
    private final View.OnClickListener mCallback10;
    /**
     * Both listeners are built once in the constructor, mCallback10 with source id 1 and
     * mCallback11 with source id 2, so _internalCallbackOnClick can tell the two buttons apart.
     */
    @Nullable
    private final View.OnClickListener mCallback11;

    public ItemActScreenContentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views, indices 0–6, are mapped from the inflated tree before the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemActScreenContentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves four local observable slots, one for each vm field that onFieldChange handles:
        // 0 quality, 1 progress, 2 duration, 3 current time.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.SeekBar) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[6]
            );
        // Clears the tags that were used to locate these views, and setRootTag then ties this
        // binding to the root view.
        this.currentTime.setTag(null);
        this.duration.setTag(null);
        this.fullscreenEnter.setTag(null);
        this.playerSeekBar.setTag(null);
        this.qualitySelector.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new biz.i20.fire_android.generated.callback.OnClickListener(this, 1);
        mCallback11 = new biz.i20.fire_android.generated.callback.OnClickListener(this, 2);
        // This runs last, after both listeners exist, because the first executeBindings pass (bit
        // 0x20) attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so every earlier bit is dropped and only 0x20
                // is left. Every update block in executeBindings tests a mask containing 0x20, so
                // the whole layout is rebound, including the one-time listener and colour setup.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x20 full-refresh bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is known here; any other id leaves the binding untouched and
        // returns false.
        if (BR.vm == variableId) {
            setVm((ActVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ActVm Vm) {
        // Bit 0x10 is in every value mask (0x31, 0x32, 0x34, 0x38), so a new vm rereads and
        // re-registers all four observables. The 0x20-only listener and colour setup is skipped.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; an unknown
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmVideoQuality((ObservableString) object, fieldId);
            case 1 :
                return onChangeVmProgress((ObservableFloat) object, fieldId);
            case 2 :
                return onChangeVmDuration((ObservableString) object, fieldId);
            case 3 :
                return onChangeVmCurrentTime((ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmVideoQuality(ObservableString VmVideoQuality, int fieldId) {
        // Only a whole-object notification (BR._all) marks the bit; any other field id is ignored
        // and returns false. The other three handlers follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProgress(ObservableFloat Vmprogress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Sets bit 0x2, so the next pass runs only the blocks masked with 0x32 and
                    // leaves the three texts alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDuration(ObservableString VmDuration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentTime(ObservableString VmCurrentTime, int fieldId) {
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
        // The bits are copied and zeroed under the lock, so a change that arrives during the bind
        // sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmVideoQualityGet = null;
        float vmProgressGet = 0.0f;
        java.lang.String vmDurationGet = null;
        java.lang.String vmCurrentTimeGet = null;
        boolean vmVideoQualityGetNotEmpty = false;
        ObservableFloat vmProgress = null;
        ObservableString vmVideoQuality = null;
        biz.i20.fire_android.feature.actscreen.ActVm vmMVm = mVm;
        ObservableString vmDuration = null;
        ObservableString vmCurrentTime = null;

        // 0x3f is the union of all six bits. The reads below are split by mask; for example, 0x31
        // is quality 0x1 | vm 0x10 | full refresh 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (vmMVm != null) {
                    // read vm.videoQuality
                    vmVideoQuality = vmMVm.videoQuality;
                }
                // Registering slot 0 even when the vm is null replaces the listener on the
                // previous observable with none, so changes from an old vm stop reaching this
                // binding.
                updateRegistration(0, vmVideoQuality);
                if (vmVideoQuality != null) {
                    // read vm.videoQuality.get()
                    vmVideoQualityGet = vmVideoQuality.get();
                }
                // a missing value counts as not empty
                vmVideoQualityGetNotEmpty = vmVideoQualityGet == null || !vmVideoQualityGet.isEmpty();
            }
            // 0x32 is progress 0x2 | vm | full refresh, so a progress change alone skips the three
            // text reads.
            if ((dirtyFlags & 0x32L) != 0) {
                if (vmMVm != null) {
                    // read vm.progress
                    vmProgress = vmMVm.progress;
                }
                // Without a vm or observable, the progress stays at 0.0f and is still pushed to
                // the seek bar below.
                updateRegistration(1, vmProgress);
                if (vmProgress != null) {
                    // read vm.progress.get()
                    vmProgressGet = vmProgress.get();
                }
            }
            // 0x34 uses the duration bit 0x4 and the current-time block below uses 0x38 with bit
            // 0x8, each combined with the vm and full-refresh bits.
            if ((dirtyFlags & 0x34L) != 0) {
                if (vmMVm != null) {
                    // read vm.duration
                    vmDuration = vmMVm.duration;
                }
                updateRegistration(2, vmDuration);
                if (vmDuration != null) {
                    // read vm.duration.get()
                    vmDurationGet = vmDuration.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (vmMVm != null) {
                    // read vm.currentTime
                    vmCurrentTime = vmMVm.currentTime;
                }
                updateRegistration(3, vmCurrentTime);
                if (vmCurrentTime != null) {
                    // read vm.currentTime.get()
                    vmCurrentTimeGet = vmCurrentTime.get();
                }
            }
        }
        // Writes use the same masks as the reads, so a value is written only in the pass that just
        // read it; a missing vm or observable writes null text.
        if ((dirtyFlags & 0x38L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.currentTime, vmCurrentTimeGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.duration, vmDurationGet);
        }
        // Bit 0x20 comes only from invalidateAll, so the listeners and seek bar colours are
        // applied on a full refresh, not on each vm or value change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.fullscreenEnter.setOnClickListener(mCallback11);
            biz.i20.fire_android.base.util.BindingAdapters.setProgressColor(this.playerSeekBar, getColorFromResource(playerSeekBar, R.color.label_bar_progress));
            biz.i20.fire_android.base.util.BindingAdapters.setThumbColor(this.playerSeekBar, getColorFromResource(playerSeekBar, R.color.label_bar_progress));
            this.qualitySelector.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            biz.i20.fire_android.base.util.BindingAdapters.setSeekBarProgress(this.playerSeekBar, vmProgressGet);
        }
        // An empty quality string passes false to setVisibility, while a null string passes true,
        // per the check above.
        if ((dirtyFlags & 0x31L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.qualitySelector, vmVideoQualityGet);
            biz.i20.fire_android.base.util.BindingAdapters.setVisibility(this.qualitySelector, vmVideoQualityGetNotEmpty);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was built with: 1 for the quality selector
        // (mCallback10) and 2 for the fullscreen button (mCallback11). Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                biz.i20.fire_android.feature.actscreen.ActVm vmMVm = mVm;
                // vm != null
                boolean vmMVmJavaLangObjectNull = false;
                // vm.presenter
                biz.i20.fire_android.feature.actscreen.ActPresenter vmPresenter = null;
                // vm.presenter != null
                boolean vmPresenterJavaLangObjectNull1 = false;


                vmMVmJavaLangObjectNull = (vmMVm) != (null);
                // If there is no vm or no presenter, the tap is dropped without a call.
                if (vmMVmJavaLangObjectNull) {


                    vmPresenter = vmMVm.presenter;

                    vmPresenterJavaLangObjectNull1 = (vmPresenter) != (null);
                    if (vmPresenterJavaLangObjectNull1) {

                        vmPresenter.qualitySelectorClicked();
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                biz.i20.fire_android.feature.actscreen.ActVm vmMVm = mVm;
                // vm != null
                boolean vmMVmJavaLangObjectNull = false;
                // vm.presenter
                biz.i20.fire_android.feature.actscreen.ActPresenter vmPresenter = null;
                // vm.presenter != null
                boolean vmPresenterJavaLangObjectNull1 = false;


                vmMVmJavaLangObjectNull = (vmMVm) != (null);
                if (vmMVmJavaLangObjectNull) {


                    vmPresenter = vmMVm.presenter;

                    vmPresenterJavaLangObjectNull1 = (vmPresenter) != (null);
                    if (vmPresenterJavaLangObjectNull1) {

                        // Uses the same null guards as case 1 but calls the fullscreen hook.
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
        flag 0 (0x1L): vm.videoQuality
        flag 1 (0x2L): vm.progress
        flag 2 (0x4L): vm.duration
        flag 3 (0x8L): vm.currentTime
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
