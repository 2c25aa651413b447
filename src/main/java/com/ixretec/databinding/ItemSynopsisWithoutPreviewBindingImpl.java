/*
 * Binds a SynopsisWithoutPreviewVh to a synopsis item that shows a title, hash tags, fires, a
 * created date, a more-actions button and an included likes-counter layout. Each vm observable is
 * registered under a local field id from 0 to 6. When one of them changes, onFieldChange sets the
 * matching bit in mDirtyFlags and schedules a rebind. executeBindings then takes and clears those
 * flags, re-reads only the values whose bit is set, or whose mask contains the vm bit 0x80 or the
 * initial bit 0x100, and pushes them into the views. The included likesCounter binding is
 * invalidated, given the lifecycle owner and executed along with this one.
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
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixretec.R;
import com.ixretec.generated.callback.OnClickListener;

import ru.zalvero.base.databinding.model.ObservableBool;
import ru.zalvero.base.databinding.model.ObservableString;
import ru.zalvero.ui.adapter.synopsis.viewholder.SynopsisWithoutPreviewVh;
import ru.zalvero.util.BindingAdapters;
import ru.zalvero.util.fragmentliker.SynopsisFragmentLiker;

public class ItemSynopsisWithoutPreviewBindingImpl extends ItemSynopsisWithoutPreviewBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 12 slots, numbered 0 to 11, are the array size that mapBindings fills. Slot 2, the
        // actions container, includes partial_likes_counter, and that layout's binding lands in
        // slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(2, 
            new String[] {"partial_likes_counter"},
            new int[] {7},
            new int[] {R.layout.partial_likes_counter});
        // Views that have ids but no expressions take slots 8 to 11, so mapBindings finds them by
        // id rather than by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.ava, 9);
        sViewsWithIds.put(R.id.fire_icon, 10);
        sViewsWithIds.put(R.id.ava_and_fire_icon_barrier, 11);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback162;

    public ItemSynopsisWithoutPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns a 12-element array indexed by slot. The private
        // constructor casts each slot to its field type, so the slot numbers here and in the
        // static block must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemSynopsisWithoutPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local observable slots, ids 0 to 6, matching the cases handled in
        // onFieldChange.
        super(bindingComponent, root, 7
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[9]
            , (Barrier) bindings[11]
            , (ConstraintLayout) bindings[8]
            , (TextView) bindings[4]
            , (ImageView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (PartialLikesCounterBinding) bindings[7]
            , (TextView) bindings[1]
            );
        // Once the bound views are captured in fields, the tags that mapBindings used to locate
        // them are cleared.
        this.actionMore.setTag(null);
        this.actions.setTag(null);
        this.createdDate.setTag(null);
        this.fires.setTag(null);
        this.hashTags.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback162 = new OnClickListener(this, 1);
        // invalidateAll replaces the all-ones starting value of mDirtyFlags with 0x100 and
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings contains 0x100 (0x1fd, 0x181, 0x184 and so
                // on), so this single bit forces a full refresh and also attaches the click
                // listener.
                mDirtyFlags = 0x100L;
        }
        // The included binding keeps its own dirty flags, so it has to be invalidated separately.
        likesCounter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are pending while either this binding or the included likes counter still has
        // unapplied flags.
        if (likesCounter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the binding id of vm. Any other id returns false, which tells the caller that the
        // variable is not part of this layout.
        if (6 == variableId) {
            setVm((SynopsisWithoutPreviewVh) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable SynopsisWithoutPreviewVh Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x80 is part of every vm-dependent mask, so a new vm re-reads every field and moves
            // each listener registration onto the new vm's observables.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding is given the same lifecycle owner so that both follow one
        // lifecycle.
        likesCounter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that updateRegistration was given in executeBindings. Ids
        // outside 0 to 6 return false and leave the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((ObservableString) object, fieldId);
            case 1 :
                return onChangeLikesCounter((PartialLikesCounterBinding) object, fieldId);
            case 2 :
                return onChangeVmFragmentLiker((ObservableField<SynopsisFragmentLiker>) object, fieldId);
            case 3 :
                return onChangeVmMoreBtnVisible((ObservableBool) object, fieldId);
            case 4 :
                return onChangeVmHashTags((ObservableString) object, fieldId);
            case 5 :
                return onChangeVmFires((ObservableString) object, fieldId);
            case 6 :
                return onChangeVmCreatedDate((ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(ObservableString VmTitle, int fieldId) {
        // Only a whole-object change (BR._all) marks the title dirty. Any other property id
        // returns false, which causes no rebind.
        if (fieldId == com.ixretec.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 maps to flag 0x2. That flag is absent from every mask in executeBindings, so marking
     * it causes a pass that only runs the included binding.
     */
    private boolean onChangeLikesCounter(PartialLikesCounterBinding LikesCounter, int fieldId) {
        if (fieldId == com.ixretec.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFragmentLiker(ObservableField<SynopsisFragmentLiker> VmFragmentLiker, int fieldId) {
        if (fieldId == com.ixretec.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMoreBtnVisible(ObservableBool VmMoreBtnVisible, int fieldId) {
        if (fieldId == com.ixretec.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHashTags(ObservableString VmHashTags, int fieldId) {
        if (fieldId == com.ixretec.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFires(ObservableString VmFires, int fieldId) {
        if (fieldId == com.ixretec.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCreatedDate(ObservableString VmCreatedDate, int fieldId) {
        if (fieldId == com.ixretec.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives during the pass
        // therefore sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SynopsisWithoutPreviewVh vm = mVm;
        ObservableString vmTitle = null;
        String vmTitleGet = null;
        boolean vmTitleNotEmpty = false;
        ObservableField<SynopsisFragmentLiker> vmFragmentLiker = null;
        SynopsisFragmentLiker vmFragmentLikerGet = null;
        ObservableBool vmMoreBtnVisible = null;
        boolean vmMoreBtnVisibleGet = false;
        ObservableString vmHashTags = null;
        String vmHashTagsGet = null;
        boolean vmHashTagsNotEmpty = false;
        ObservableString vmFires = null;
        String vmFiresGet = null;
        ObservableString vmCreatedDate = null;
        String vmCreatedDateGet = null;
        boolean vmCreatedDateNotEmpty = false;

        // 0x1fd covers bits 0 and 2 through 8, which are all the vm-derived flags plus 0x80 and
        // 0x100. A pass where only 0x2 is set skips every read.
        if ((dirtyFlags & 0x1fdL) != 0) {
            // 0x181 is the title bit 0x1 plus 0x80 and 0x100. For example, a title change or a new
            // vm re-reads the title, but a hashTags change (0x10) does not.
            if ((dirtyFlags & 0x181L) != 0) {

                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                }
                // Slot 0's listener is moved to the current title observable, or dropped when it
                // is null, so later title changes reach onChangeVmTitle.
                updateRegistration(0, vmTitle);

                if (vmTitle != null) {
                    // read vm.title.get()
                    vmTitleGet = vmTitle.get();
                }

                // read !TextUtils.isEmpty(vm.title.get())
                vmTitleNotEmpty = !TextUtils.isEmpty(vmTitleGet);
            }
            if ((dirtyFlags & 0x184L) != 0) {

                if (vm != null) {
                    // read vm.fragmentLiker
                    vmFragmentLiker = vm.getFragmentLiker();
                }
                updateRegistration(2, vmFragmentLiker);

                if (vmFragmentLiker != null) {
                    // read vm.fragmentLiker.get()
                    vmFragmentLikerGet = vmFragmentLiker.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                if (vm != null) {
                    // read vm.moreBtnVisible
                    vmMoreBtnVisible = vm.getMoreBtnVisible();
                }
                updateRegistration(3, vmMoreBtnVisible);

                if (vmMoreBtnVisible != null) {
                    // read vm.moreBtnVisible.get()
                    vmMoreBtnVisibleGet = vmMoreBtnVisible.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                if (vm != null) {
                    // read vm.hashTags
                    vmHashTags = vm.getHashTags();
                }
                updateRegistration(4, vmHashTags);

                if (vmHashTags != null) {
                    // read vm.hashTags.get()
                    vmHashTagsGet = vmHashTags.get();
                }

                // read !TextUtils.isEmpty(vm.hashTags.get())
                vmHashTagsNotEmpty = !TextUtils.isEmpty(vmHashTagsGet);
            }
            // Unlike the title, hash tags and date, fires has no emptiness check. Its text is set
            // even when it is empty.
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (vm != null) {
                    // read vm.fires
                    vmFires = vm.getFires();
                }
                updateRegistration(5, vmFires);

                if (vmFires != null) {
                    // read vm.fires.get()
                    vmFiresGet = vmFires.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                if (vm != null) {
                    // read vm.createdDate
                    vmCreatedDate = vm.getCreatedDate();
                }
                updateRegistration(6, vmCreatedDate);

                if (vmCreatedDate != null) {
                    // read vm.createdDate.get()
                    vmCreatedDateGet = vmCreatedDate.get();
                }

                // read !TextUtils.isEmpty(vm.createdDate.get())
                vmCreatedDateNotEmpty = !TextUtils.isEmpty(vmCreatedDateGet);
            }
        }

        if ((dirtyFlags & 0x100L) != 0) {

            // The listener is attached only on the 0x100 pass, because mCallback162 is final and
            // never changes.
            this.actionMore.setOnClickListener(mCallback162);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // vmMoreBtnVisibleGet defaults to false when the vm or its observable is null, so
            // setVisible receives false in that case.
            BindingAdapters.CommonBindingAdapters.setVisible(this.actionMore, vmMoreBtnVisibleGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            TextViewBindingAdapter.setText(this.createdDate, vmCreatedDateGet);
            BindingAdapters.CommonBindingAdapters.setVisible(this.createdDate, vmCreatedDateNotEmpty);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            TextViewBindingAdapter.setText(this.fires, vmFiresGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            TextViewBindingAdapter.setText(this.hashTags, vmHashTagsGet);
            BindingAdapters.CommonBindingAdapters.setVisible(this.hashTags, vmHashTagsNotEmpty);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // The liker is handed to the included binding as its variable. That binding applies it
            // when executeBindingsOn runs below.
            this.likesCounter.setFragmentLiker(vmFragmentLikerGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.title, vmTitleGet);
            BindingAdapters.CommonBindingAdapters.setVisible(this.title, vmTitleNotEmpty);
        }
        // The included layout's pending work runs in the same pass, after its variable has been
        // set above.
        executeBindingsOn(likesCounter);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety

        // vm != null (true)
        boolean vmJavaLangObjectNull = false;
        // vm
        SynopsisWithoutPreviewVh vm = mVm;
        // vm != null
        vmJavaLangObjectNull = (vm) != (null);
        // mVm is read once into a local and null-checked, so a click while no vm is bound does
        // nothing.
        if (vmJavaLangObjectNull) {

            // vm.onMoreClick()
            vm.onMoreClick();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): likesCounter
        flag 2 (0x4L): vm.fragmentLiker
        flag 3 (0x8L): vm.moreBtnVisible
        flag 4 (0x10L): vm.hashTags
        flag 5 (0x20L): vm.fires
        flag 6 (0x40L): vm.createdDate
        flag 7 (0x80L): vm
        flag 8 (0x100L): null
    flag mapping end*/
}
