/*
 * Connects the hash tag dialog's views to a HashTagDialog model in both directions. Model to view:
 * vm.text fills the EditText, vm.btnText labels the button and vm.adapter feeds the RecyclerView,
 * and executeBindings refreshes each one only when its dirty bits are set. View to model: an
 * InverseBindingListener copies edited text back into vm.text, and button clicks reach
 * vm.onBtnClick through mCallback101 and _internalCallbackOnClick. Bits in mDirtyFlags are set by
 * setVm, the two change handlers and invalidateAll, and are consumed under the object's lock.
 */
package com.ixretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import com.ixretec.generated.callback.OnClickListener;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import ru.zalvero.base.databinding.model.ObservableString;
import ru.zalvero.ng.engine.component.editsynopsiscomponent.HashTagDialog;

public class ViewHashTagDialogBindingImpl extends ViewHashTagDialogBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Created once in the constructor and attached to the button only on a full invalidation, so
     * it stays in place across model swaps.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback101;
    /**
     * Runs on every change to the EditText text, whether typed by the user or set by
     * executeBindings.
     */
    private InverseBindingListener selectionFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.text.get()
            //         is vm.text.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(selectionField);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.text
            ObservableString vmText = null;
            // vm
            HashTagDialog vm = mVm;
            // vm.text != null
            boolean vmTextJavaLangObjectNull = false;



            // If there is no model, or the model's text observable is null, the edited text is
            // dropped and nothing is written back.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmText = vm.getText();

                vmTextJavaLangObjectNull = (vmText) != (null);
                if (vmTextJavaLangObjectNull) {




                    // Writing vm.text fires onChangeVmText, which sets 0x1 and schedules a pass
                    // that puts the same string back into the field.
                    vmText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ViewHashTagDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: 0 is the root ConstraintLayout, 1 the EditText, 2 the
        // button and 3 the RecyclerView, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewHashTagDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields are vm.text (index 0) and vm.btnText (index 1), the indices later
        // passed to updateRegistration.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[3]
            , (AppCompatButton) bindings[2]
            , (EditText) bindings[1]
            );
        this.hashTagsList.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.okBtn.setTag(null);
        this.selectionField.setTag(null);
        setRootTag(root);
        // _internalCallbackOnClick does not read the source id 1 given here.
        mCallback101 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x8. That bit lies inside masks 0xf, 0xd, 0xe and
                // 0xc, so every view is refreshed and the listeners are attached.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the "vm" variable
        if (6 == variableId) {
            setVm((HashTagDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable HashTagDialog Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmText((ObservableString) object, fieldId);
            case 1 :
                return onChangeVmBtnText((ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmText(ObservableString VmText, int fieldId) {
        // Only field id 0 marks the text dirty. Other ids return false and schedule nothing.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBtnText(ObservableString VmBtnText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step keeps a change that arrives during the pass
            // for the next rebind.
            mDirtyFlags = 0;
        }
        HashTagDialog vm = mVm;
        java.lang.String vmBtnTextGet = null;
        ObservableString vmText = null;
        java.lang.String vmTextGet = null;
        ObservableString vmBtnText = null;
        FlexibleAdapter vmAdapter = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is text|vm|all, 0xe is btnText|vm|all and 0xc is vm|all. Example: a change to
            // btnText alone gives 0x2, which passes only 0xe, so the button label is re-read while
            // the text and adapter stay as they are.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (vm != null) {
                        // read vm.text
                        vmText = vm.getText();
                    }
                    updateRegistration(0, vmText);


                    if (vmText != null) {
                        // read vm.text.get()
                        vmTextGet = vmText.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (vm != null) {
                        // read vm.btnText
                        vmBtnText = vm.getBtnText();
                    }
                    updateRegistration(1, vmBtnText);


                    if (vmBtnText != null) {
                        // read vm.btnText.get()
                        vmBtnTextGet = vmBtnText.get();
                    }
            }
            // The adapter is read as a plain value, not an observable. Replacing it inside the
            // same model shows up only after setVm or invalidateAll.
            if (((dirtyFlags & 0xcL) != 0)) {
                    if (vm != null) {
                        // read vm.adapter
                        vmAdapter = vm.getAdapter();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null vm passes a null adapter, so the list shows no items.
            this.hashTagsList.setAdapter(vmAdapter);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.okBtn.setOnClickListener(mCallback101);
            // Because the before, on and after callbacks are null, only the inverse listener runs
            // on each text change.
            TextViewBindingAdapter.setTextWatcher(this.selectionField, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, selectionFieldandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.okBtn, vmBtnTextGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // TextViewBindingAdapter.setText leaves the field alone when its content already
            // matches. So a value the inverse listener just copied back does not reset the cursor.
            TextViewBindingAdapter.setText(this.selectionField, vmTextGet);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        HashTagDialog vm = mVm;



        vmJavaLangObjectNull = (vm) != (null);
        // A click while no model is bound does nothing.
        if (vmJavaLangObjectNull) {


            vm.onBtnClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.text
        flag 1 (0x2L): vm.btnText
        flag 2 (0x4L): vm
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
