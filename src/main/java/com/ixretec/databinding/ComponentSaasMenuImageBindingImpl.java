/*
 * Drives the component_saas_menu_image views from the SaasMenuImageComponent in mVm. setVm marks
 * bit 0x1 and invalidateAll marks bit 0x2. executeBindings reads the Vm's button colour and tints
 * saasMenuBtn with it, and on a full rebind it also attaches the single click listener. No
 * observables are registered, so the views change only when setVm or invalidateAll is called.
 */
package com.ixretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ixretec.R;
import com.ixretec.generated.callback.OnClickListener;

public class ComponentSaasMenuImageBindingImpl extends ComponentSaasMenuImageBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.default_image, 2);
        sViewsWithIds.put(R.id.event_short_name, 3);
        sViewsWithIds.put(R.id.event_name, 4);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public ComponentSaasMenuImageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ComponentSaasMenuImageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.saasMenuBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 1);
        // The first rebind gets bit 0x2, which satisfies both masks in executeBindings.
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
        // Only variable id 6 is accepted; any other id returns false and the value is ignored.
        if (6 == variableId) {
            setVm((ru.zalvero.ng.engine.component.saas.SaasMenuImageComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.zalvero.ng.engine.component.saas.SaasMenuImageComponent Vm) {
        // Bit 0x1 hits only mask 0x3, so a new Vm re-tints the button without reattaching the
        // listener.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * No observables are registered, so no change arrives here and the result is always false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        int vmSaasMenuButtonColor = 0;
        ru.zalvero.ng.engine.component.saas.SaasMenuImageComponent Vm = mVm;

        // 0x3 means a new Vm or a full rebind. With a null Vm the colour stays 0 and is still
        // passed to the tint call.
        if ((dirtyFlags & 0x3L) != 0) {



                // saasMenuButtonColor is read once per pass and not observed, so a later change
                // shows only after setVm or invalidateAll.
                if (Vm != null) {
                    // read Vm.saasMenuButtonColor
                    vmSaasMenuButtonColor = Vm.getSaasMenuButtonColor();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached only on a full rebind. The listener reads mVm at click time, so it needs no
            // refresh on setVm.
            this.saasMenuBtn.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The drawable argument is null; only the colour comes from the Vm.
            ru.zalvero.util.BindingAdapters.ImageBindingAdapters.setTintedDrawable(this.saasMenuBtn, (android.graphics.drawable.Drawable) null, vmSaasMenuButtonColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Vm
        ru.zalvero.ng.engine.component.saas.SaasMenuImageComponent Vm = mVm;
        // Vm != null
        boolean VmJavaLangObjectNull = false;



        // mVm is read once so the check and the call see the same object. The source id is not
        // checked because only one listener, with id 1, exists.
        VmJavaLangObjectNull = (Vm) != (null);
        if (VmJavaLangObjectNull) {




            // Vm.onSaasMenuClicked()
            Vm.onSaasMenuClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Vm
        flag 1 (0x2L): null
    flag mapping end*/
}
