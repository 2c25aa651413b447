/*
 * Keeps the views of the playback layout in step with one playback component held in mVm. setVm,
 * or a change in any of the component's nine observable values, sets bits in mDirtyFlags under a
 * lock and asks for a rebind. executeBindings then takes and clears those bits and re-reads only
 * the values they cover. It re-registers listeners on those values and writes the results into
 * text, visibility, seek-bar and fullscreen-icon views. onFieldChange maps each listener callback
 * back to a flag bit by the registration slot that executeBindings used, so slot numbers 0–8 and
 * flag bits 0x1–0x100 must stay paired.
 */
package com.ixretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixretec.R;

public class ComponentFragmentPlaybackBindingImpl extends ComponentFragmentPlaybackBinding  {

    /**
     * No included sub-layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id rather than by binding tag, stored at binding slots 10, 11 and 12;
        // together with the tagged views at slots 0–9 they fill the 13-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.player_view, 10);
        sViewsWithIds.put(R.id.not_available_guideline_end, 11);
        sViewsWithIds.put(R.id.not_available_guideline_start, 12);
    }
    // views
    @NonNull
    private final android.widget.ProgressBar mboundView5;

    /**
     * Public entry point: mapBindings walks the root view tree once and returns a 13-element
     * array, which the private constructor unpacks.
     */
    public ComponentFragmentPlaybackBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the array entries to the base class as named views and declares 9 local observable
     * fields, matching registration slots 0–8 used in executeBindings.
     */
    private ComponentFragmentPlaybackBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[1]
            , (android.support.constraint.Guideline) bindings[11]
            , (android.support.constraint.Guideline) bindings[12]
            , (com.google.android.exoplayer2.ui.SimpleExoPlayerView) bindings[10]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.SeekBar) bindings[6]
            );
        // Clears the binding tags the layout left on each bound view, so those tags are free for
        // other code once binding is set up.
        this.availableIn.setTag(null);
        this.enterFullscreen.setTag(null);
        this.exoDuration.setTag(null);
        this.exoPosition.setTag(null);
        this.inProcessing.setTag(null);
        this.inProcessingIcon.setTag(null);
        // The progress bar at slot 5 has no public field in the base class, so it is kept here for
        // executeBindings to toggle.
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.notAvailableBackground.setTag(null);
        this.root.setTag(null);
        this.seekBar.setTag(null);
        // Links this binding to its root view so the library can find it again from that view.
        setRootTag(root);
        // Schedules the first bind; mDirtyFlags starts with all bits set from its initializer but
        // is replaced by 0x400 here.
        invalidateAll();
    }

    /**
     * Full invalidation sets only bit 0x400, yet every read block's mask includes 0x400, so all
     * values are re-read and the colour step gated by 0x400 alone also runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, and again whenever a setter or
     * observable change has set a bit that has not been processed yet.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 6 is accepted and is cast to the playback component, so a value of another
     * type throws ClassCastException. Every other id returns false so the caller knows the
     * variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 6 :
                setVm((ru.zalvero.ng.engine.component.videoplaybackcomponent.VideoPlaybackComponent) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Storing a new component sets bit 0x200, which hits every read mask (0x601…0x700) and so
     * forces all nine values to be re-read from the new object on the next pass.
     */
    @Override
    public void setVm(@Nullable ru.zalvero.ng.engine.component.videoplaybackcomponent.VideoPlaybackComponent Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Tells listeners of this binding's own bindable property that id 6 changed before the
        // rebind is scheduled.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings; each handler sets
     * the matching bit. Slots outside 0–8 return false, and no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmSynopsisDuration((ru.zalvero.base.databinding.model.ObservableString) object, fieldId);
            case 1 :
                return onChangeVmVideoAvailableIn((ru.zalvero.base.databinding.model.ObservableString) object, fieldId);
            case 2 :
                return onChangeVmSynopsisCurrentTime((ru.zalvero.base.databinding.model.ObservableString) object, fieldId);
            case 3 :
                return onChangeVmIsVideoUnavailable((ru.zalvero.base.databinding.model.ObservableBool) object, fieldId);
            case 4 :
                return onChangeVmProgress((android.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeVmIsFullScreen((ru.zalvero.base.databinding.model.ObservableBool) object, fieldId);
            case 6 :
                return onChangeVmExtraControlsVisible((ru.zalvero.base.databinding.model.ObservableBool) object, fieldId);
            case 7 :
                return onChangeVmProgressBarVisible((ru.zalvero.base.databinding.model.ObservableBool) object, fieldId);
            case 8 :
                return onChangeVmSeekBarVisible((ru.zalvero.base.databinding.model.ObservableBool) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notification with field id 0 marks bit 0x1 and returns true, which makes the base
     * class request a rebind; any other field id is ignored.
     */
    private boolean onChangeVmSynopsisDuration(ru.zalvero.base.databinding.model.ObservableString VmSynopsisDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVideoAvailableIn(ru.zalvero.base.databinding.model.ObservableString VmVideoAvailableIn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSynopsisCurrentTime(ru.zalvero.base.databinding.model.ObservableString VmSynopsisCurrentTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsVideoUnavailable(ru.zalvero.base.databinding.model.ObservableBool VmIsVideoUnavailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the integer progress, bit 0x10, read again only by the 0x610 block.
     */
    private boolean onChangeVmProgress(android.databinding.ObservableInt VmProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsFullScreen(ru.zalvero.base.databinding.model.ObservableBool VmIsFullScreen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmExtraControlsVisible(ru.zalvero.base.databinding.model.ObservableBool VmExtraControlsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProgressBarVisible(ru.zalvero.base.databinding.model.ObservableBool VmProgressBarVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSeekBarVisible(ru.zalvero.base.databinding.model.ObservableBool VmSeekBarVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. It first snapshots and clears the flags, then reads each needed value
     * from vm and re-registers its observable. After that it writes each view whose mask matches.
     * A null vm leaves every local at null, false or 0, so texts are cleared, views are hidden,
     * progress goes to 0 and the non-exit fullscreen icon is shown.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change arriving during the rest
        // of this method sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmSynopsisDurationGet = null;
        java.lang.String vmVideoAvailableInGet = null;
        java.lang.String vmSynopsisCurrentTimeGet = null;
        boolean vmIsVideoUnavailableGet = false;
        int vmProgressGet = 0;
        android.graphics.drawable.Drawable vmIsFullScreenBooleanJavaDrawableImageViewEnterFullscreenR_drawable_ic_fullscreen_shadowVmIsFullScreenBooleanJavaDrawableImageViewEnterFullscreenR_drawable_ic_fullscreen_exit_shadow = null;
        ru.zalvero.ng.engine.component.videoplaybackcomponent.VideoPlaybackComponent vm = mVm;
        boolean vmExtraControlsVisibleGet = false;
        boolean vmProgressBarVisibleGet = false;
        ru.zalvero.base.databinding.model.ObservableBool vmIsVideoUnavailable = null;
        boolean vmIsFullScreenGet = false;
        android.databinding.ObservableInt vmProgress = null;
        ru.zalvero.base.databinding.model.ObservableBool vmExtraControlsVisible = null;
        ru.zalvero.base.databinding.model.ObservableString vmSynopsisCurrentTime = null;
        boolean vmSeekBarVisibleGet = false;
        ru.zalvero.base.databinding.model.ObservableBool vmProgressBarVisible = null;
        ru.zalvero.base.databinding.model.ObservableBool vmIsFullScreen = null;
        ru.zalvero.base.databinding.model.ObservableString vmSynopsisDuration = null;
        ru.zalvero.base.databinding.model.ObservableString vmVideoAvailableIn = null;
        ru.zalvero.base.databinding.model.ObservableBool vmSeekBarVisible = null;

        // 0x7ff covers bits 0–10, so any pending variable or value change enters the read phase.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Example: 0x601 is 0x400 | 0x200 | 0x1, so duration is re-read on full invalidation,
            // on a new vm, or when duration itself changed. Flags of 0x10 (progress only) skip
            // this block.
            if ((dirtyFlags & 0x601L) != 0) {
                    if (vm != null) {
                        // read vm.synopsisDuration
                        vmSynopsisDuration = vm.getSynopsisDuration();
                    }
                    // Registering in slot 0 routes this observable's later changes to
                    // onChangeVmSynopsisDuration. Passing null drops any listener held in that
                    // slot, so an old vm's value stops triggering rebinds.
                    updateRegistration(0, vmSynopsisDuration);


                    // Reading get() only after registering means a change made right after this
                    // read still sets a bit for another pass.
                    if (vmSynopsisDuration != null) {
                        // read vm.synopsisDuration.get()
                        vmSynopsisDurationGet = vmSynopsisDuration.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                    if (vm != null) {
                        // read vm.videoAvailableIn
                        vmVideoAvailableIn = vm.getVideoAvailableIn();
                    }
                    updateRegistration(1, vmVideoAvailableIn);


                    if (vmVideoAvailableIn != null) {
                        // read vm.videoAvailableIn.get()
                        vmVideoAvailableInGet = vmVideoAvailableIn.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                    if (vm != null) {
                        // read vm.synopsisCurrentTime
                        vmSynopsisCurrentTime = vm.getSynopsisCurrentTime();
                    }
                    updateRegistration(2, vmSynopsisCurrentTime);


                    if (vmSynopsisCurrentTime != null) {
                        // read vm.synopsisCurrentTime.get()
                        vmSynopsisCurrentTimeGet = vmSynopsisCurrentTime.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                    if (vm != null) {
                        // read vm.isVideoUnavailable
                        vmIsVideoUnavailable = vm.isVideoUnavailable();
                    }
                    updateRegistration(3, vmIsVideoUnavailable);


                    if (vmIsVideoUnavailable != null) {
                        // read vm.isVideoUnavailable.get()
                        vmIsVideoUnavailableGet = vmIsVideoUnavailable.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                    if (vm != null) {
                        // read vm.progress
                        vmProgress = vm.getProgress();
                    }
                    updateRegistration(4, vmProgress);


                    if (vmProgress != null) {
                        // read vm.progress.get()
                        vmProgressGet = vmProgress.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                    if (vm != null) {
                        // read vm.isFullScreen
                        vmIsFullScreen = vm.isFullScreen();
                    }
                    updateRegistration(5, vmIsFullScreen);


                    if (vmIsFullScreen != null) {
                        // read vm.isFullScreen.get()
                        vmIsFullScreenGet = vmIsFullScreen.get();
                    }
                // Records the branch taken in bits 0x1000 or 0x800 of the local snapshot. The
                // drawable below is chosen from the same boolean: true gives the exit-fullscreen
                // icon and false the enter-fullscreen icon.
                if((dirtyFlags & 0x620L) != 0) {
                    if(vmIsFullScreenGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read vm.isFullScreen.get() ? @drawable/ic_fullscreen_exit_shadow : @drawable/ic_fullscreen_shadow
                    vmIsFullScreenBooleanJavaDrawableImageViewEnterFullscreenR_drawable_ic_fullscreen_shadowVmIsFullScreenBooleanJavaDrawableImageViewEnterFullscreenR_drawable_ic_fullscreen_exit_shadow = ((vmIsFullScreenGet) ? (getDrawableFromResource(this.enterFullscreen, R.drawable.ic_fullscreen_exit_shadow)) : (getDrawableFromResource(this.enterFullscreen, R.drawable.ic_fullscreen_shadow)));
            }
            // The remaining three blocks follow the same read-and-register pattern for slots 6, 7
            // and 8 and bits 0x40, 0x80 and 0x100.
            if ((dirtyFlags & 0x640L) != 0) {
                    if (vm != null) {
                        // read vm.extraControlsVisible
                        vmExtraControlsVisible = vm.getExtraControlsVisible();
                    }
                    updateRegistration(6, vmExtraControlsVisible);


                    if (vmExtraControlsVisible != null) {
                        // read vm.extraControlsVisible.get()
                        vmExtraControlsVisibleGet = vmExtraControlsVisible.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                    if (vm != null) {
                        // read vm.progressBarVisible
                        vmProgressBarVisible = vm.getProgressBarVisible();
                    }
                    updateRegistration(7, vmProgressBarVisible);


                    if (vmProgressBarVisible != null) {
                        // read vm.progressBarVisible.get()
                        vmProgressBarVisibleGet = vmProgressBarVisible.get();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {
                    if (vm != null) {
                        // read vm.seekBarVisible
                        vmSeekBarVisible = vm.getSeekBarVisible();
                    }
                    updateRegistration(8, vmSeekBarVisible);


                    if (vmSeekBarVisible != null) {
                        // read vm.seekBarVisible.get()
                        vmSeekBarVisibleGet = vmSeekBarVisible.get();
                    }
            }
        }
        // Write phase: each view update uses the same mask as the read that produced its value, so
        // a view is touched only when its source was re-read in this pass.
        if ((dirtyFlags & 0x602L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.availableIn, vmVideoAvailableInGet);
        }
        // One flag drives four views together: the availability text, both processing views and
        // the unavailable background share vmIsVideoUnavailableGet.
        if ((dirtyFlags & 0x608L) != 0) {

            ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setVisible(this.availableIn, vmIsVideoUnavailableGet);
            ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setVisible(this.inProcessing, vmIsVideoUnavailableGet);
            ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setVisible(this.inProcessingIcon, vmIsVideoUnavailableGet);
            ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setVisible(this.notAvailableBackground, vmIsVideoUnavailableGet);
        }
        // With a null vm, vmIsFullScreenGet stays false, so the enter-fullscreen drawable is set.
        if ((dirtyFlags & 0x620L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.enterFullscreen, vmIsFullScreenBooleanJavaDrawableImageViewEnterFullscreenR_drawable_ic_fullscreen_shadowVmIsFullScreenBooleanJavaDrawableImageViewEnterFullscreenR_drawable_ic_fullscreen_exit_shadow);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // The extra-controls flag shows or hides the fullscreen button and both time labels
            // together.
            ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setVisible2(this.enterFullscreen, vmExtraControlsVisibleGet);
            ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setVisible2(this.exoDuration, vmExtraControlsVisibleGet);
            ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setVisible2(this.exoPosition, vmExtraControlsVisibleGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.exoDuration, vmSynopsisDurationGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.exoPosition, vmSynopsisCurrentTimeGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setVisible(this.mboundView5, vmProgressBarVisibleGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            android.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekBar, vmProgressGet);
        }
        // Bit 0x400 appears in no setter or handler shown here, so the seek-bar colour, which
        // depends on no variable, is applied only after invalidateAll.
        if ((dirtyFlags & 0x400L) != 0) {

            ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setProgressColor(this.seekBar, getColorFromResource(this.seekBar, R.color.player_progress_bar_color));
        }
        // Seek-bar visibility follows bit 0x100, a new vm or full invalidation, independent of the
        // progress value written above.
        if ((dirtyFlags & 0x700L) != 0) {

            ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setVisible(this.seekBar, vmSeekBarVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.synopsisDuration
        flag 1 (0x2L): vm.videoAvailableIn
        flag 2 (0x4L): vm.synopsisCurrentTime
        flag 3 (0x8L): vm.isVideoUnavailable
        flag 4 (0x10L): vm.progress
        flag 5 (0x20L): vm.isFullScreen
        flag 6 (0x40L): vm.extraControlsVisible
        flag 7 (0x80L): vm.progressBarVisible
        flag 8 (0x100L): vm.seekBarVisible
        flag 9 (0x200L): vm
        flag 10 (0x400L): null
        flag 11 (0x800L): @drawable/ic_fullscreen_shadow
        flag 12 (0x1000L): @drawable/ic_fullscreen_exit_shadow
    flag mapping end*/
}
