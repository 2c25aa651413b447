/*
 * Binds a UserPointAddComponent to the add-point form: the comment field two-way with vm.comment,
 * the username and user number texts, the progress frame's visibility, and vote clicks forwarded
 * to vm.onVoteClick. Four observables sit in local slots 0 to 3 (comment, progressVisible,
 * userNumber, userName), and onFieldChange turns their changes into dirty bits 0x1, 0x2, 0x4 and
 * 0x8. setVm adds 0x10 and invalidateAll sets 0x20, and both bits are part of every group mask.
 * executeBindings reads only the groups whose bits are set, moves each listener onto the current
 * observable, and then updates the views. Typed text flows back through the InverseBindingListener
 * into vm.comment.
 */
package com.ixretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ixretec.R;
import com.ixretec.generated.callback.OnClickListener;

import ru.zalvero.base.databinding.model.ObservableBool;
import ru.zalvero.base.databinding.model.ObservableString;
import ru.zalvero.ng.engine.component.userpoint.add.UserPointAddComponent;
import ru.zalvero.util.BindingAdapters;

public class ComponentUserPointAddBindingImpl extends ComponentUserPointAddBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 6 to 12 hold the id-only views, the radio group with its buttons among them, after
        // the tagged views in 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView7, 6);
        sViewsWithIds.put(R.id.component_user_point_add_vote, 7);
        sViewsWithIds.put(R.id.component_user_point_add_buttons, 8);
        sViewsWithIds.put(R.id.component_user_point_add_button_like, 9);
        sViewsWithIds.put(R.id.component_user_point_add_button_dummy, 10);
        sViewsWithIds.put(R.id.component_user_point_add_button_neutral, 11);
        sViewsWithIds.put(R.id.component_user_point_add_button_dislike, 12);
    }

    /**
     * The layout root in slot 0; it is kept here because the base class has no field for it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Slot 5 frame whose visibility follows vm.progressVisible.
     */
    @NonNull
    private final FrameLayout mboundView5;
    // Writes the edited comment text back into vm.comment
    private InverseBindingListener componentUserPointAddEnterCommentTvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.comment.get()
            //         is vm.comment.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(componentUserPointAddEnterCommentTv);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.comment != null
            boolean vmCommentJavaLangObjectNull = false;
            // vm.comment
            ObservableString vmComment = null;
            // vm
            UserPointAddComponent vm = mVm;

            // If vm or vm.comment is null the typed text is dropped; nothing is created to hold
            // it.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmComment = vm.getComment();

                vmCommentJavaLangObjectNull = (vmComment) != (null);
                if (vmCommentJavaLangObjectNull) {

                    // Setting the observable notifies slot 0, which sets bit 0x1 and writes the
                    // same text back into the field on the next pass.
                    vmComment.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * A single click callback with source id 1, created in the constructor and attached to the
     * vote button on a full rebind.
     */
    @Nullable
    private final View.OnClickListener mCallback33;
    /**
     * Bits 0x1 to 0x8 match local slots 0 to 3, 0x10 is vm and 0x20 is everything; the -1 start is
     * replaced by invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ComponentUserPointAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 array slots, indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ComponentUserPointAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields for the observable slots registered in executeBindings; the casts follow
        // the slot numbers in sViewsWithIds and the layout tags.
        super(bindingComponent, root, 4
                , (RadioButton) bindings[12]
                , (RadioButton) bindings[10]
                , (RadioButton) bindings[9]
                , (RadioButton) bindings[11]
                , (RadioGroup) bindings[8]
                , (EditText) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[6]
        );
        this.componentUserPointAddEnterCommentTv.setTag(null);
        this.componentUserPointAddUsername.setTag(null);
        this.componentUserPointAddVoteBtn.setTag(null);
        this.componentUserPointAddYourNumberValue.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.setRootTag(root);
        // Source id 1 is what _internalCallbackOnClick receives when the vote button is clicked.
        mCallback33 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is contained in every mask that executeBindings tests, so this forces every
            // group, including the one-time listener setup.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 6 is the only one accepted; any other id returns false.
        if (6 == variableId) {
            setVm((UserPointAddComponent) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable UserPointAddComponent Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // 0x10 appears in the masks 0x31, 0x32, 0x34 and 0x38, so a new vm re-reads and
            // re-registers all four observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so the switch must stay in step
        // with those calls; unknown slots report no change.
        switch (localFieldId) {
            case 0: {
                return onChangeVmComment((ObservableString) object, fieldId);
            }
            case 1: {
                return onChangeVmProgressVisible((ObservableBool) object, fieldId);
            }
            case 2: {
                return onChangeVmUserNumber((ObservableInt) object, fieldId);
            }
            case 3: {
                return onChangeVmUserName((ObservableString) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeVmComment(ObservableString VmComment, int fieldId) {
        // Only fieldId 0 marks the bit and returns true; other ids leave the flags alone, and the
        // same holds for the three handlers below.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmProgressVisible(ObservableBool VmProgressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmUserNumber(ObservableInt VmUserNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmUserName(ObservableString VmUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults apply when vm or a field is null: empty texts, a hidden progress frame, and a
        // number of 0 that shows as "0".
        int vmUserNumberInt0 = 0;
        java.lang.String vmCommentGet = null;
        java.lang.String vmUserNameGet = null;
        java.lang.String vmUserNumberGetInt0ToString = null;
        boolean vmProgressVisibleGet = false;
        ObservableBool vmProgressVisible = null;
        ObservableInt vmUserNumber = null;
        ObservableString vmComment = null;
        ObservableString vmUserName = null;
        UserPointAddComponent vm = mVm;

        // 0x3f is all six bits; if none is set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is the comment bit plus the vm and all bits, so the comment is re-read when it
            // changes, when vm is replaced, or on a full rebind.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.comment
                        vmComment = vm.getComment();
                    }
                    // Moves slot 0's listener to the current comment observable; with null the
                    // slot is left unregistered.
                    updateRegistration(0, vmComment);

                    if (vmComment != null) {
                        // read vm.comment.get()
                        vmCommentGet = vmComment.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.progressVisible
                        vmProgressVisible = vm.getProgressVisible();
                    }
                    updateRegistration(1, vmProgressVisible);

                    if (vmProgressVisible != null) {
                        // read vm.progressVisible.get()
                        vmProgressVisibleGet = vmProgressVisible.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.userNumber
                        vmUserNumber = vm.getUserNumber();
                    }
                    updateRegistration(2, vmUserNumber);

                    if (vmUserNumber != null) {
                        // read vm.userNumber.get()
                        vmUserNumberInt0 = vmUserNumber.get();
                    }

                // read (vm.userNumber.get())
                vmUserNumberGetInt0ToString = java.lang.String.valueOf(vmUserNumberInt0);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm.userName
                        vmUserName = vm.getUserName();
                    }
                    updateRegistration(3, vmUserName);

                    if (vmUserName != null) {
                        // read vm.userName.get()
                        vmUserNameGet = vmUserName.get();
                    }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.componentUserPointAddEnterCommentTv, vmCommentGet);
        }
        // The text watcher and the click listener are attached only on a full rebind; a new vm
        // does not need them again because both read mVm when they fire.
        if ((dirtyFlags & 0x20L) != 0) {
            // Only the inverse listener is installed; the three text-change callbacks are null.
            TextViewBindingAdapter.setTextWatcher(this.componentUserPointAddEnterCommentTv, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, componentUserPointAddEnterCommentTvandroidTextAttrChanged);
            this.componentUserPointAddVoteBtn.setOnClickListener(mCallback33);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.componentUserPointAddUsername, vmUserNameGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.componentUserPointAddYourNumberValue, vmUserNumberGetInt0ToString);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // e.g. progressVisible true gives setVisible(true) on the slot 5 frame.
            BindingAdapters.CommonBindingAdapters.setVisible(this.mboundView5, vmProgressVisibleGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // vm
        UserPointAddComponent vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.onVoteClick();
        }
    }
}
