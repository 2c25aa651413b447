/*
 * Binds a one-button list item: a FrameLayout root holding a single TextView whose clicks are
 * passed to the item model's onAddNewEducationClick function. The constructor finds both views,
 * creates one click callback with source id 1 and calls invalidateAll, so the first
 * executeBindings attaches that callback. Assigning a model afterwards only sets a flag and
 * requests a rebind. No view reads model data, and the click handler looks up the current model
 * when the click happens, so replacing the model needs no view update.
 */
package com.ixretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixretec.generated.callback.OnClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.zalvero.ng.engine.component.myprofile.AddNewEducationItem;

public class ItemMyProfileAddNewEducationBindingImpl extends ItemMyProfileAddNewEducationBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // OnClickListener
    @Nullable
    private final View.OnClickListener mCallback4;
    /**
     * Bit 0x1 means the model was replaced and bit 0x2 means a full invalidation; invalidateAll in
     * the constructor overwrites the -1 start value.
     */
    private long mDirtyFlags = -1L;

    public ItemMyProfileAddNewEducationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two is the number of bound views in the layout, the root frame and its text, so the
        // bindings array has slots 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMyProfileAddNewEducationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observable fields because the model is never observed, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        // Sets bit 0x2 so the first executeBindings wires the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Variable id 6 is the only id this layout accepts; any other id returns false so the
        // caller knows nothing was bound.
        if (6 == variableId) {
            setVm((AddNewEducationItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable AddNewEducationItem Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Only bit 0x1 is set here, and executeBindings never tests it, so the views stay as
            // they are and the new model is first used on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddNewEducationItem vm = mVm;
        // Only a full invalidation wires the listener, which happens once after construction
        // unless invalidateAll is called again.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        AddNewEducationItem vm = mVm;
        // vm.onAddNewEducationClick
        Function0<Unit> vmOnAddNewEducationClick = null;
        // vm.onAddNewEducationClick != null
        boolean vmOnAddNewEducationClickJavaLangObjectNull = false;



        // Both the model and its callback may be null, and a click then does nothing. For example,
        // with a model set but onAddNewEducationClick returning null, the click ends at the second
        // check.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vmOnAddNewEducationClick = vm.getOnAddNewEducationClick();

            vmOnAddNewEducationClickJavaLangObjectNull = (vmOnAddNewEducationClick) != (null);
            if (vmOnAddNewEducationClickJavaLangObjectNull) {


                vmOnAddNewEducationClick.invoke();
            }
        }
    }

}
