/*
 * Binds a SynopsisVh to the synopsis row. It watches six observable properties of the model plus
 * the model reference itself, and records each change as a bit in mDirtyFlags. executeBindings
 * then reads only the flagged properties and pushes them into text, visibility and the included
 * likes counter. Change notifications arrive through onFieldChange, which turns each registered
 * local field id into its bit, while setVm and invalidateAll set broader bits that make every
 * dependent branch run. Clicks on the more icon come back through _internalCallbackOnClick and go
 * to the model. Flags change only under the instance lock, and the bind pass works on a snapshot
 * taken and cleared under that lock.
 */
package com.ixretec.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Barrier;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import com.ixretec.R;

import ru.zalvero.util.BindingAdapters;

public class ItemSynopsisBindingImpl extends ItemSynopsisBinding implements com.ixretec.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 12 mapped views in all. View slot 3, the actions container, holds one
        // include, partial_likes_counter, whose binding is placed at slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(3, 
            new String[] {"partial_likes_counter"},
            new int[] {7},
            new int[] {R.layout.partial_likes_counter});
        // Views that have ids but no binding expressions get fixed slots 8 to 11, so the
        // constructor can still pass them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.preview, 9);
        sViewsWithIds.put(R.id.ava, 10);
        sViewsWithIds.put(R.id.ava_and_fire_icon_barrier, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    /**
     * Walks the inflated tree once, filling a 12-slot array from the include and id tables above,
     * then hands that array to the private constructor.
     */
    public ItemSynopsisBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemSynopsisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable local fields this binding can register, matching the ids 0
        // to 6 used by updateRegistration and onFieldChange. The array indexes must stay in step
        // with the slot tables in the static block.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (Barrier) bindings[11]
            , (ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (com.ixretec.databinding.PartialLikesCounterBinding) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (ru.zalvero.ui.widget.NonScrollingTextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views, so the tags do not stay on
        // the views after mapping.
        this.actionMore.setTag(null);
        this.actions.setTag(null);
        this.createdDate.setTag(null);
        this.duration.setTag(null);
        this.hashTags.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        // Tags the root so that a later DataBindingUtil lookup on this view finds this instance
        // instead of creating a second binding.
        setRootTag(root);
        // listeners
        mCallback = new com.ixretec.generated.callback.OnClickListener(this, 1);
        // Starts with a full invalidate, so the first pass installs the click listener and
        // evaluates every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is included in every mask that executeBindings tests, so this single bit
                // reruns all branches, including the one-time listener setup. Replacing the flags
                // rather than OR-ing is harmless because any bit already set is covered by 0x100.
                mDirtyFlags = 0x100L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        likesCounter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work when either this binding or the included likes counter still
            // has changes that are not applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (likesCounter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the variable id for vm. Any other id is reported as not set and leaves the state
        // unchanged.
        if (6 == variableId) {
            setVm((ru.zalvero.ui.adapter.synopsis.viewholder.SynopsisVh) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.zalvero.ui.adapter.synopsis.viewholder.SynopsisVh Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x80 is part of every per-property mask (0x181, 0x184, 0x188, 0x190, 0x1a0, 0x1c0),
            // so a new model rereads every property and re-registers on its observables. It does
            // not reinstall the click listener, which needs 0x100.
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding that property 6 (vm) changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding observes the same lifecycle as this one.
        likesCounter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration, and each
        // case sets that property's bit. A true result makes the base class schedule a rebind,
        // while false ignores the notification.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((ru.zalvero.base.databinding.model.ObservableCharSequence) object, fieldId);
            case 1 :
                return onChangeLikesCounter((com.ixretec.databinding.PartialLikesCounterBinding) object, fieldId);
            case 2 :
                return onChangeVmFragmentLiker((ObservableField<ru.zalvero.util.fragmentliker.SynopsisFragmentLiker>) object, fieldId);
            case 3 :
                return onChangeVmMoreBtnVisible((ru.zalvero.base.databinding.model.ObservableBool) object, fieldId);
            case 4 :
                return onChangeVmHashTags((ru.zalvero.base.databinding.model.ObservableString) object, fieldId);
            case 5 :
                return onChangeVmCreatedDate((ru.zalvero.base.databinding.model.ObservableString) object, fieldId);
            case 6 :
                return onChangeVmDuration((ru.zalvero.base.databinding.model.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(ru.zalvero.base.databinding.model.ObservableCharSequence VmTitle, int fieldId) {
        // Only fieldId 0, which signals that the whole observable changed, is acted on.
        // Notifications for any other property id return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLikesCounter(com.ixretec.databinding.PartialLikesCounterBinding LikesCounter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFragmentLiker(ObservableField<ru.zalvero.util.fragmentliker.SynopsisFragmentLiker> VmFragmentLiker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMoreBtnVisible(ru.zalvero.base.databinding.model.ObservableBool VmMoreBtnVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHashTags(ru.zalvero.base.databinding.model.ObservableString VmHashTags, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCreatedDate(ru.zalvero.base.databinding.model.ObservableString VmCreatedDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDuration(ru.zalvero.base.databinding.model.ObservableString VmDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // during the pass then sets fresh bits and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence vmTitleGet = null;
        boolean vmTitleIsEmpty = false;
        java.lang.String vmDurationGet = null;
        boolean vmDurationIsNotEmpty = false;
        ru.zalvero.util.fragmentliker.SynopsisFragmentLiker vmFragmentLikerGet = null;
        ObservableField<ru.zalvero.util.fragmentliker.SynopsisFragmentLiker> vmFragmentLiker = null;
        ru.zalvero.base.databinding.model.ObservableBool vmMoreBtnVisibleObservable = null;
        boolean vmMoreBtnVisibleGet = false;
        java.lang.String vmHashTagsGet = null;
        ru.zalvero.base.databinding.model.ObservableString vmDuration = null;
        ru.zalvero.base.databinding.model.ObservableString vmHashTags = null;
        ru.zalvero.ui.adapter.synopsis.viewholder.SynopsisVh vm = mVm;
        boolean androidTextCreatedDateIsEmpty = false;
        ru.zalvero.base.databinding.model.ObservableCharSequence vmTitle = null;
        boolean vmHashTagsIsNotEmpty = false;
        ru.zalvero.base.databinding.model.ObservableString vmCreatedDate = null;
        boolean vmDurationIsEmpty = false;
        java.lang.String vmCreatedDateGet = null;
        boolean androidTextCreatedDateIsNotEmpty = false;
        boolean vmHashTagsIsEmpty = false;
        boolean vmTitleIsNotEmpty = false;

        // 0x1fd covers bits 0 and 2 to 8, so nothing is read from the model unless one of them is
        // set. For example, a change to duration alone gives 0x40, which passes this test and then
        // only the 0x1c0 branch.
        if ((dirtyFlags & 0x1fdL) != 0) {


            // Each branch runs on its own property bit, on 0x80 (new model) or on 0x100 (full
            // invalidate). For title, 0x181 = 0x100 | 0x80 | 0x1.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.title;
                    }
                    // Registers slot 0 even when vmTitle is null, which drops the listener on the
                    // previous model's title, so a model that was replaced no longer triggers
                    // rebinds.
                    updateRegistration(0, vmTitle);


                    // A null model or a null observable leaves vmTitleGet null. TextUtils.isEmpty
                    // treats null as empty, so the title then gets null text and is hidden.
                    if (vmTitle != null) {
                        // read vm.title.get()
                        vmTitleGet = vmTitle.get();
                    }


                    // read TextUtils.isEmpty(vm.title.get())
                    vmTitleIsEmpty = android.text.TextUtils.isEmpty(vmTitleGet);
                    // read !TextUtils.isEmpty(vm.title.get())
                    vmTitleIsNotEmpty = !vmTitleIsEmpty;
                }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (vm != null) {
                        // read vm.fragmentLiker
                        vmFragmentLiker = vm.fragmentLiker;
                    }
                    // The value read in this branch goes to the likes counter, and it is null when
                    // there is no model or no fragmentLiker observable.
                    updateRegistration(2, vmFragmentLiker);


                    if (vmFragmentLiker != null) {
                        // read vm.fragmentLiker.get()
                        vmFragmentLikerGet = vmFragmentLiker.get();
                    }
                }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (vm != null) {
                        // read vm.moreBtnVisible
                        vmMoreBtnVisibleObservable = vm.moreBtnVisible;
                    }
                    // When the model or its observable is missing, vmMoreBtnVisibleGet stays false
                    // and the more icon is hidden.
                    updateRegistration(3, vmMoreBtnVisibleObservable);


                    if (vmMoreBtnVisibleObservable != null) {
                        // read vm.moreBtnVisible.get()
                        vmMoreBtnVisibleGet = vmMoreBtnVisibleObservable.get();
                    }
                }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (vm != null) {
                        // read vm.hashTags
                        vmHashTags = vm.hashTags;
                    }
                    // Slot 4 follows the same rule as the title: a null or "" value gives empty
                    // text and hides the view.
                    updateRegistration(4, vmHashTags);


                    if (vmHashTags != null) {
                        // read vm.hashTags.get()
                        vmHashTagsGet = vmHashTags.get();
                    }


                    // read TextUtils.isEmpty(vm.hashTags.get())
                    vmHashTagsIsEmpty = android.text.TextUtils.isEmpty(vmHashTagsGet);
                    // read !TextUtils.isEmpty(vm.hashTags.get())
                    vmHashTagsIsNotEmpty = !vmHashTagsIsEmpty;
                }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (vm != null) {
                        // read vm.createdDate
                        vmCreatedDate = vm.createdDate;
                    }
                    updateRegistration(5, vmCreatedDate);


                    if (vmCreatedDate != null) {
                        // read vm.createdDate.get()
                        vmCreatedDateGet = vmCreatedDate.get();
                    }


                    // read TextUtils.isEmpty(vm.createdDate.get())
                    androidTextCreatedDateIsEmpty = android.text.TextUtils.isEmpty(vmCreatedDateGet);
                    // read !TextUtils.isEmpty(vm.createdDate.get())
                    androidTextCreatedDateIsNotEmpty = !androidTextCreatedDateIsEmpty;
                }
            // 0x1c0 = 0x100 | 0x80 | 0x40. For example, a duration of "" makes vmDurationIsEmpty
            // true, so the duration view gets empty text and is hidden.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (vm != null) {
                        // read vm.duration
                        vmDuration = vm.duration;
                    }
                    updateRegistration(6, vmDuration);


                    if (vmDuration != null) {
                        // read vm.duration.get()
                        vmDurationGet = vmDuration.get();
                    }


                    // read TextUtils.isEmpty(vm.duration.get())
                    vmDurationIsEmpty = android.text.TextUtils.isEmpty(vmDurationGet);
                    // read !TextUtils.isEmpty(vm.duration.get())
                    vmDurationIsNotEmpty = !vmDurationIsEmpty;
                }
        }
        // Only a full invalidate attaches the click listener. mCallback is final, so a new model
        // does not need it attached again.
        if ((dirtyFlags & 0x100L) != 0) {

            this.actionMore.setOnClickListener(mCallback);
        }
        // The view updates below use the same masks as the read branches above, so a view is
        // touched only when one of its inputs may have changed.
        if ((dirtyFlags & 0x188L) != 0) {

            BindingAdapters.CommonBindingAdapters.setVisible(this.actionMore, vmMoreBtnVisibleGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            TextViewBindingAdapter.setText(this.createdDate, vmCreatedDateGet);
            BindingAdapters.CommonBindingAdapters.setVisible(this.createdDate, androidTextCreatedDateIsNotEmpty);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            TextViewBindingAdapter.setText(this.duration, vmDurationGet);
            BindingAdapters.CommonBindingAdapters.setVisible(this.duration, vmDurationIsNotEmpty);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            TextViewBindingAdapter.setText(this.hashTags, vmHashTagsGet);
            BindingAdapters.CommonBindingAdapters.setVisible(this.hashTags, vmHashTagsIsNotEmpty);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Hands the liker to the included binding as a variable, and that binding applies it
            // in its own pass.
            this.likesCounter.setFragmentLiker(vmFragmentLikerGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.title, vmTitleGet);
            BindingAdapters.CommonBindingAdapters.setVisible(this.title, vmTitleIsNotEmpty);
        }
        // Runs any pending work of the included binding inside this pass, so the counter is up to
        // date with the row by the time this returns.
        executeBindingsOn(likesCounter);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        ru.zalvero.ui.adapter.synopsis.viewholder.SynopsisVh vm = mVm;



        // A click with no model bound does nothing. sourceId is not checked because mCallback,
        // created with id 1, is the only click callback in this binding.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.onMoreClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): likesCounter
        flag 2 (0x4L): vm.fragmentLiker
        flag 3 (0x8L): vm.moreBtnVisible
        flag 4 (0x10L): vm.hashTags
        flag 5 (0x20L): vm.createdDate
        flag 6 (0x40L): vm.duration
        flag 7 (0x80L): vm
        flag 8 (0x100L): null
    flag mapping end*/
}
