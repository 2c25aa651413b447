/*
 * Binds the comments layout to a CommentsComponent. The list receives the component's adapter, and
 * the input's enabled state follows oInputEnabled. The action image is enabled and fully opaque
 * only when the comment text is non-empty and input is enabled. Text edits and action clicks go
 * through two callback objects, which forward to the component's onTextChanged and onSendClick
 * when a component is set. setVm and the two observable fields set bits in mDirtyFlags;
 * executeBindings reads and clears those bits and updates only the views whose inputs changed.
 * Observable field 0 is oInputEnabled and field 1 is oComment, and each is registered again on
 * every relevant pass.
 */
package com.ixretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.ixretec.R;
import com.ixretec.generated.callback.OnClickListener;
import com.ixretec.generated.callback.OnTextChanged;

import ru.zalvero.base.databinding.model.ObservableBool;
import ru.zalvero.base.databinding.model.ObservableString;
import ru.zalvero.ng.engine.component.comments.CommentsComponent;

public class ComponentCommentsBindingImpl extends ComponentCommentsBinding implements OnTextChanged.Listener, OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes. The id table lists views without expressions, placed after the
        // bound list (1), input (2) and action (3).
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollable_area, 4);
        sViewsWithIds.put(R.id.comment_target, 5);
        sViewsWithIds.put(R.id.input_wrapper, 6);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback2;
    @Nullable
    private final View.OnClickListener mCallback1;

    public ComponentCommentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ComponentCommentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (ImageView) bindings[3]
            , (FrameLayout) bindings[5]
            , (EditText) bindings[2]
            , (FrameLayout) bindings[6]
            , (RecyclerView) bindings[1]
            , (NestedScrollView) bindings[4]
            );
        // Clears the tags that mapBindings used to find the bound views.
        this.action.setTag(null);
        this.input.setTag(null);
        this.list.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 come back as sourceId in the internal callbacks. Both callbacks read mVm
        // when they fire, so they keep working after setVm replaces the model.
        mCallback2 = new OnTextChanged(this, 1);
        mCallback1 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 triggers the one-time watcher setup and also matches every mask in
                // executeBindings, so every view is refreshed.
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
        if (6 == variableId) {
            setVm((CommentsComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable CommentsComponent Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 falls inside masks 0xc, 0xd and 0xf, so a new model refreshes the adapter,
            // the input and the action.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that its vm property, id 6, changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These local field ids match the updateRegistration slots used in
                // executeBindings.
                return onChangeVmOInputEnabled(((ObservableBool) object), fieldId);
            case 1 :
                return onChangeVmOComment(((ObservableString) object), fieldId);
        }
        return false;
    }
    private boolean onChangeVmOInputEnabled(ObservableBool VmOInputEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // A change to input enablement falls under masks 0xd and 0xf, so it updates
                    // the input and the action but not the adapter.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmOComment(ObservableString VmOComment, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // A text change reaches only the action state, because only the 0xf checks
                    // include bit 0x2.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommentsComponent vm = mVm;
        ItemAdapter vmAdapter = null;
        ObservableBool vmOInputEnabled = null;
        boolean vmOInputEnabledGet = false;
        boolean vmOCommentNotEmpty = false;
        boolean actionEnabled = false;
        float actionAlpha = 0f;

        // Mask 0xf means one of the four inputs changed. The derived bits above 0x8 are set only
        // on this local copy.
        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd covers input enablement, vm and a full rebind. A comment-only change skips
            // reading the flag here.
            if ((dirtyFlags & 0xdL) != 0) {
                if (vm != null) {
                    vmOInputEnabled = vm.getOInputEnabled();
                }
                // Registering again replaces any listener on slot 0's previous observable, even
                // when the new value is null.
                updateRegistration(0, vmOInputEnabled);
                if (vmOInputEnabled != null) {
                    vmOInputEnabledGet = vmOInputEnabled.get();
                }
            }
            ObservableString vmOComment = null;
            if (vm != null) {
                vmOComment = vm.getOComment();
            }
            updateRegistration(1, vmOComment);
            // A null component, a null field and an empty string all count as empty. For example,
            // comment "" gives false, sets 0x40, and leaves the action disabled.
            vmOCommentNotEmpty = !TextUtils.isEmpty(vmOComment != null ? vmOComment.get() : null);
            if (vmOCommentNotEmpty) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
            if ((dirtyFlags & 0xcL) != 0 && vm != null) {
                vmAdapter = vm.getAdapter();
            }
        }
        // a non-empty comment needs the input state to decide whether sending is allowed
        if ((dirtyFlags & 0x80L) != 0) {
            // After a comment-only change (dirty 0x2) the first block did not read the flag.
            // Reading it here keeps vmOInputEnabledGet from staying false while text is present.
            if (vm != null) {
                vmOInputEnabled = vm.getOInputEnabled();
            }
            updateRegistration(0, vmOInputEnabled);
            if (vmOInputEnabled != null) {
                vmOInputEnabledGet = vmOInputEnabled.get();
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            if (vmOCommentNotEmpty) {
                // Both conditions must hold. Text "hi" with input enabled gives true and alpha
                // 1.0; empty text or disabled input gives false and alpha 0.5.
                actionEnabled = vmOInputEnabledGet;
            }
            // Bits 0x10 and 0x20 are set only on the local copy and record which branch was taken.
            dirtyFlags |= actionEnabled ? 0x20L : 0x10L;
            actionAlpha = actionEnabled ? 1.0f : 0.5f;
        }

        if ((dirtyFlags & 0xfL) != 0) {
                if (getBuildSdkInt() >= 11) {

                    this.action.setAlpha(actionAlpha);
                }
            // mCallback1 is attached, but the action is made unclickable whenever actionEnabled is
            // false.
            ViewBindingAdapter.setOnClick(this.action, mCallback1, actionEnabled);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.input.setEnabled(vmOInputEnabledGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full rebind (0x8), so the watcher is installed once rather than
            // on every text change.
            TextViewBindingAdapter.setTextWatcher(this.input, (TextViewBindingAdapter.BeforeTextChanged)null, mCallback2, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With no component, a null adapter is passed, which removes any adapter the list had
            // before.
            this.list.setAdapter(vmAdapter);
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        CommentsComponent vm = mVm;

        // Text events that arrive while no component is set are dropped.
        boolean vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.onTextChanged(callbackArg_0);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        CommentsComponent vm = mVm;

        boolean vmJavaLangObjectNull1 = (vm) != (null);
        if (vmJavaLangObjectNull1) {

            // Neither sourceId nor the clicked view is used.
            vm.onSendClick();
        }
    }
    // bits: 0x1 vm.oInputEnabled, 0x2 vm.oComment, 0x4 vm, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
