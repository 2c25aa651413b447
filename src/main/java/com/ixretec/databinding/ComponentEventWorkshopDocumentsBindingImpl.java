/*
 * Binds the workshop documents layout to a DocumentsPart. The add text view gets a click listener
 * and a left drawable once, and each click is passed to the model's onAddClick. The documents
 * container holds two included item bindings, registered as children; invalidation, pending
 * checks, lifecycle owner and execution are all passed on to them. With a local field count of 0,
 * nothing is observed, so rebinds come only from invalidateAll and setVm. The vm flag updates no
 * views, because the model is read only when a click arrives.
 */
package com.ixretec.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixretec.R;
import com.ixretec.generated.callback.OnClickListener;

import ru.zalvero.ng.engine.component.eventworkshop.part.DocumentsPart;
import ru.zalvero.util.BindingAdapters;

public class ComponentEventWorkshopDocumentsBindingImpl extends ComponentEventWorkshopDocumentsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the add view, 2 the documents container, 3 and 4 the two
        // items included inside slot 2, and 5 the title.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2, 
            new String[] {"component_event_workshop_documents_item", "component_event_workshop_documents_item"},
            new int[] {3, 4},
            new int[] {R.layout.component_event_workshop_documents_item, R.layout.component_event_workshop_documents_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final ComponentEventWorkshopDocumentsItemBinding mboundView2;
    @Nullable
    private final ComponentEventWorkshopDocumentsItemBinding mboundView21;
    /**
     * Click listener with source id 1 that forwards to _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback148;

    public ComponentEventWorkshopDocumentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ComponentEventWorkshopDocumentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observables are tracked, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[5]
            );
        this.add.setTag(null);
        this.documents.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ComponentEventWorkshopDocumentsItemBinding) bindings[3];
        // Both item fields must be assigned before invalidateAll below, which calls into them.
        // setContainedBinding makes this binding their parent for rebind requests.
        setContainedBinding(this.mboundView2);
        this.mboundView21 = (ComponentEventWorkshopDocumentsItemBinding) bindings[4];
        setContainedBinding(this.mboundView21);
        setRootTag(root);
        // listeners
        mCallback148 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the one-time flag 0x2 is set; the included items are reset through their
                // own invalidateAll.
                mDirtyFlags = 0x2L;
        }
        mboundView2.invalidateAll();
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 6 returns false, meaning this layout has no such variable.
        boolean variableSet = true;
        // id of the "vm" variable
        if (6 == variableId) {
            setVm((DocumentsPart) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable DocumentsPart Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The vm flag is set, but executeBindings ignores it, so a new model is used from the
            // next click on.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes made during this pass
        // schedule another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DocumentsPart vm = mVm;

        // Runs only on the first pass or after invalidateAll. It attaches the click callback and
        // passes the add icon and the blue color, read from resources, to the app's
        // setDrawableLeft adapter.
        if ((dirtyFlags & 0x2L) != 0) {

            this.add.setOnClickListener(mCallback148);
            BindingAdapters.CommonBindingAdapters.setDrawableLeft(this.add, getDrawableFromResource(add, R.drawable.ic_add_circled), getColorFromResource(add, R.color.saas_blue));
        }
        // The included items run their pending work after this layout's own work.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView21);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        DocumentsPart vm = mVm;



        // If no model is set, the click is ignored. The source id and the clicked view are not
        // used.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onAddClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
