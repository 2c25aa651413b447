/*
 * Binds the choose-stream dialog layout to a StreamChooseDialog: the list shows the model's
 * adapter and the button forwards clicks to its okClicked. Setting the model or invalidating sets
 * bits in mDirtyFlags and requests a rebind. executeBindings later drains those bits under the
 * lock and updates only the views whose bits are set. The click listener is built once and reads
 * the current model at click time.
 */
package com.ixretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ixretec.R;
import com.ixretec.generated.callback.OnClickListener;

import ru.zalvero.ui.choosestreamdialogfragment.StreamAdapter;
import ru.zalvero.ui.choosestreamdialogfragment.StreamChooseDialog;

public class ViewChooseStreamDialogBindingImpl extends ViewChooseStreamDialogBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The title has an id but no binding expression, so it is only stored at slot 3; the root
        // is slot 0, the list 1 and the button 2.
        sViewsWithIds.put(R.id.title, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback113;

    public ViewChooseStreamDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewChooseStreamDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0: nothing here is observed, so onFieldChange has no work.
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[3]
            );
        this.btn.setTag(null);
        this.list.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback113 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means full rebind and replaces the flags, since it covers every other
                // bit.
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
        // 6 is the id this binding uses for its vm variable; any other id returns false as not
        // handled.
        if (6 == variableId) {
            setVm((StreamChooseDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable StreamChooseDialog Vm) {
        this.mVm = Vm;
        synchronized(this) {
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
            // Copying and clearing in one locked step means changes made during binding set fresh
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        StreamChooseDialog vm = mVm;
        // vm.getAdapter()
        StreamAdapter vmAdapter = null;

        // 0x3 is a new vm (0x1) or a full rebind (0x2); with a null vm the adapter stays null and
        // the list's adapter is cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.getAdapter()
                    vmAdapter = vm.getAdapter();
                }
        }
        // The listener object never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btn.setOnClickListener(mCallback113);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.list.setAdapter(vmAdapter);
        }
    }
    // callback impls
    // from @Event: StreamChooseDialog.okClicked() : void
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // vm
        StreamChooseDialog vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.okClicked();
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
