/*
 * Concrete add-more item binding that wires a click on the root layout to the view model's onClick
 * function. It also tints the plus icon with a fixed color resource. Only one invalidation flag
 * drives executeBindings, so both actions run on the first pass after invalidateAll. Replacing the
 * vm sets a separate flag that no branch of executeBindings tests. The current vm is read only
 * when a click arrives, through _internalCallbackOnClick.
 */
package com.ixretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixretec.R;
import com.ixretec.generated.callback.OnClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.zalvero.ng.engine.component.saas.AddMoreItem;
import ru.zalvero.util.BindingAdapters;

public class ItemInstanceAddMoreBindingImpl extends ItemInstanceAddMoreBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only add_item is found by id and lands in slot 2; the plus icon is placed in slot 1 by
        // mapBindings.
        sViewsWithIds.put(R.id.add_item, 2);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback164;

    public ItemInstanceAddMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, plus at 1 and addItem at 2, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemInstanceAddMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the plus icon's tag once mapBindings has used it to place the view.
        this.plus.setTag(null);
        setRootTag(root);
        // Source id 1 identifies this listener when a click is forwarded to
        // _internalCallbackOnClick.
        mCallback164 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the flag for the listener and tint; 0x1 (vm) is not needed
                // because no view reads vm.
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
        // 6 is the variable id of vm
        if (6 == variableId) {
            setVm((AddMoreItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable AddMoreItem Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0x1 makes hasPendingBindings true, but executeBindings tests only 0x2.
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
        AddMoreItem vm = mVm;
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback164);
            // Tints the plus icon with the item_instance_selected_bg color resource through the
            // shared adapter.
            BindingAdapters.CommonBindingAdapters.setBackgroundColorFilter(this.plus, getColorFromResource(plus, R.color.item_instance_selected_bg));
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // vm
        AddMoreItem vm = mVm;
        // vm.onClick != null
        boolean vmOnClickJavaLangObjectNull = false;
        // vm.onClick
        Function0<Unit> vmOnClick = null;
        // vm.onClick.invoke()
        Unit vmOnClickInvoke = null;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        // The vm is read at click time, so a vm set after binding is still used; a null vm or null
        // onClick makes the click do nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vmOnClick = vm.getOnClick();

            vmOnClickJavaLangObjectNull = (vmOnClick) != (null);
            if (vmOnClickJavaLangObjectNull) {

                // The returned Unit is kept in a local and not used further.
                vmOnClickInvoke = vmOnClick.invoke();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
