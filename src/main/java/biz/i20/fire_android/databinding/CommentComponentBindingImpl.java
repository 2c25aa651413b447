/*
 * Concrete binding for comment_component that keeps the views in step with a CommentDelegate: it
 * shows the delegate's symbolExpires text, swaps the send button icon by sendIconVisible, limits
 * the comment length by getMAX_SYMBOLS_NUMBER, and forwards send clicks to onActionButtonClick.
 * Changes are tracked as bits in mDirtyFlags. setVm, changes to the two observed fields and
 * invalidateAll set bits and request a rebind, and executeBindings later takes and clears all bits
 * at once and updates only the views whose bits were set.
 */
package biz.i20.fire_android.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import biz.i20.fire_android.BR;
import biz.i20.fire_android.R;
import biz.i20.fire_android.feature.firebutton.components.CommentDelegate;

public class CommentComponentBindingImpl extends CommentComponentBinding implements biz.i20.fire_android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each untagged view id to its slot in the bindings array. Slots 0 to 3 are left for
        // the root and the three views that take bound values; those are found by tag, and their
        // tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.commentEmojiContainer, 4);
        sViewsWithIds.put(R.id.content_bottom_anchor, 5);
        sViewsWithIds.put(R.id.add_comment_root, 6);
        sViewsWithIds.put(R.id.shadow, 7);
        sViewsWithIds.put(R.id.comment_container_background, 8);
        sViewsWithIds.put(R.id.record_circle, 9);
        sViewsWithIds.put(R.id.audio_length, 10);
        sViewsWithIds.put(R.id.record, 11);
        sViewsWithIds.put(R.id.record_animation_container, 12);
        sViewsWithIds.put(R.id.record_animation, 13);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CommentComponentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array: the root, three bound views and the ten ids listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CommentComponentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable fields tracked at once: slot 0 for symbolExpires and slot
        // 1 for sendIconVisible, matching the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.support.constraint.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[1]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[13]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageButton) bindings[3]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.comment.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.send.setTag(null);
        this.symbolsExpires.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new biz.i20.fire_android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only this bit still refreshes every view, because each mask tested in
                // executeBindings includes 0x8.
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
        // Any id other than BR.vm is refused with false, so the caller learns that the layout
        // declares no such variable.
        if (BR.vm == variableId) {
            setVm((CommentDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable CommentDelegate Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Marking the vm bit makes the next pass re-read both observable fields and the max
            // length from the new model, because 0x4 is part of masks 0xd, 0xe and 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the two slots registered in executeBindings reach here; returning true tells the
        // base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSymbolExpires((biz.i20.fire_android.base.binding.ObservableString) object, fieldId);
            case 1 :
                return onChangeVmSendIconVisible((biz.i20.fire_android.base.binding.ObservableBool) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSymbolExpires(biz.i20.fire_android.base.binding.ObservableString VmSymbolExpires, int fieldId) {
        // Only a whole-object change (BR._all) marks the text as dirty; a change reported under
        // any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSendIconVisible(biz.i20.fire_android.base.binding.ObservableBool VmSendIconVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives while views
            // are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmSymbolExpiresGet = null;
        android.graphics.drawable.Drawable vmSendIconVisibleDrawable = null;
        biz.i20.fire_android.feature.firebutton.components.CommentDelegate vm = mVm;
        int vmMAXSYMBOLSNUMBER = 0;
        boolean vmSendIconVisibleGet = false;
        biz.i20.fire_android.base.binding.ObservableString vmSymbolExpires = null;
        biz.i20.fire_android.base.binding.ObservableBool vmSendIconVisible = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.symbolExpires
                        vmSymbolExpires = vm.getSymbolExpires();
                    }
                    // Re-registering slot 0 moves the listener from any earlier ObservableString
                    // to the current one, or drops it when vm or its field is null.
                    updateRegistration(0, vmSymbolExpires);


                    if (vmSymbolExpires != null) {
                        // read vm.symbolExpires.get()
                        vmSymbolExpiresGet = vmSymbolExpires.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.sendIconVisible
                        vmSendIconVisible = vm.getSendIconVisible();
                    }
                    updateRegistration(1, vmSendIconVisible);


                    if (vmSendIconVisible != null) {
                        // read vm.sendIconVisible.get()
                        vmSendIconVisibleGet = vmSendIconVisible.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(vmSendIconVisibleGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                // With no vm or a false value the fire icon is used; only a true value shows the
                // send icon.
                vmSendIconVisibleDrawable = vmSendIconVisibleGet ?
                    getDrawableFromResource(send, R.drawable.ic_send)
                    :
                    getDrawableFromResource(send, R.drawable.fire_ic_fire);
            }

            if ((dirtyFlags & 0xcL) != 0) {

                    // Without a vm, the max length passed below stays 0.
                    if (vm != null) {
                        // read vm.MAX_SYMBOLS_NUMBER
                        vmMAXSYMBOLSNUMBER = vm.getMAX_SYMBOLS_NUMBER();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // Whenever the send-icon bits change, the comment field's background is also set to
            // null.
            ViewBindingAdapter.setBackground(this.comment, null);
            biz.i20.fire_android.base.util.BindingAdapters.setDrawable(this.send, vmSendIconVisibleDrawable);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.comment, vmMAXSYMBOLSNUMBER);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is attached only on full invalidation because it does not depend on vm;
            // the model is read at click time instead.
            this.send.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null vm or a null field sets the counter text to null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.symbolsExpires, vmSymbolExpiresGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        biz.i20.fire_android.feature.firebutton.components.CommentDelegate vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // vm was copied from mVm into a local above, so the null check and the call use the same
        // object even if setVm runs meanwhile. sourceId is not checked because this binding has a
        // single click callback.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.onActionButtonClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.symbolExpires
        flag 1 (0x2L): vm.sendIconVisible
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flags 4-7 (0x10L-0x80L): vm.sendIconVisible.get() ? @drawable/ic_send : @drawable/fire_ic_fire
    flag mapping end*/
}
