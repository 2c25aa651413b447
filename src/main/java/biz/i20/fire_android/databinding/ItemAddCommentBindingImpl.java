/*
 * Connects an AddCommentVh to the add-comment item: the vm's symbol-expires observable drives the
 * symbolsExpires text, and taps on the send button call the vm's onSendClick. That observable sits
 * in local slot 0 and marks bit 0x1 when it changes, while setVm marks 0x2 and invalidateAll marks
 * 0x4. executeBindings takes and clears the bits under the lock, rereads the text when any of the
 * three is set, and attaches the send listener only on a full refresh.
 */
package biz.i20.fire_android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import biz.i20.fire_android.BR;
import biz.i20.fire_android.R;
import biz.i20.fire_android.base.binding.ObservableString;
import biz.i20.fire_android.feature.actscreen.comments.AddCommentVh;

public class ItemAddCommentBindingImpl extends ItemAddCommentBinding implements biz.i20.fire_android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the comment field is found by id, in slot 3 of the four-slot array; it is passed to
        // the parent constructor but gets no binding here.
        sViewsWithIds.put(R.id.comment, 3);
    }
    // listeners
    @Nullable
    private final View.OnClickListener mCallback3;

    public ItemAddCommentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views, indices 0–3, are mapped from the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAddCommentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used only for the vm's symbol-expires value.
        super(bindingComponent, root, 1
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that the three tag-located views were found by.
        this.addCommentRoot.setTag(null);
        this.send.setTag(null);
        this.symbolsExpires.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new biz.i20.fire_android.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback3 exists, because the first bind attaches it to send.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits with 0x4, which the 0x7 masks include, so the text is reread
                // together with the listener setup.
                mDirtyFlags = 0x4L;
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
        // Any id other than vm is rejected with false and changes nothing.
        if (BR.vm == variableId) {
            setVm((AddCommentVh) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable AddCommentVh Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 is inside the 0x7 mask, so a new vm rereads and re-registers the text source but
            // does not reattach the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmSymbolExpires((ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSymbolExpires(ObservableString VmSymbolExpires, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; other ids return false.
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
            // Copies and clears the bits under the lock, so bits set during the bind are kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmSymbolExpiresGet = null;
        ObservableString vmSymbolExpires = null;
        biz.i20.fire_android.feature.actscreen.comments.AddCommentVh vmMVm = mVm;

        if ((dirtyFlags & 0x7L) != 0) {
            if (vmMVm != null) {
                // read vm.getSymbolExpires()
                vmSymbolExpires = vmMVm.getSymbolExpires();
            }
            // Registering null when there is no vm drops the listener on the previous vm's
            // observable.
            updateRegistration(0, vmSymbolExpires);
            if (vmSymbolExpires != null) {
                // read vm.getSymbolExpires().get()
                vmSymbolExpiresGet = vmSymbolExpires.get();
            }
        }
        // Bit 0x4 comes only from invalidateAll, so the listener is set once per full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            this.send.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no vm or a null observable, the text is set to null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.symbolsExpires, vmSymbolExpiresGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        biz.i20.fire_android.feature.actscreen.comments.AddCommentVh vmMVm = mVm;
        // vm != null
        boolean vmMVmJavaLangObjectNull = false;



        vmMVmJavaLangObjectNull = (vmMVm) != (null);
        // Without a vm the tap does nothing; sourceId is not checked because send carries the only
        // listener.
        if (vmMVmJavaLangObjectNull) {



            vmMVm.onSendClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.getSymbolExpires()
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
