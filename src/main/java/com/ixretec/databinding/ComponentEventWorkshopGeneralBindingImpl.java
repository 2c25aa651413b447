/*
 * Wires the workshop general section to a GeneralPart: a text watcher on the name field forwards
 * each edit to the part, and the included program binding is invalidated, rebound and given the
 * lifecycle owner together with this binding. mDirtyFlags holds the pending work, bit 0x1 for a
 * new vm and bit 0x2 for a full invalidation, and only 0x2 touches a view. The part is therefore
 * never read while binding; it is read from mVm when the text changes.
 */
package com.ixretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixretec.R;

/**
 * Binds a GeneralPart to the general section. Edits of the name field come back to
 * vm.onTitleChanged through _internalCallbackOnTextChanged; the programme row is the included
 * select-option layout.
 */
public class ComponentEventWorkshopGeneralBindingImpl extends ComponentEventWorkshopGeneralBinding implements com.ixretec.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: 0 the root layout, 1 the name field found by its tag, 2 the include
        // placed inside slot 0, 3 the switch and 4 the name layout found by id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"component_event_workshop_select_option"},
            new int[] {2},
            new int[] {R.layout.component_event_workshop_select_option});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.for_all_switch, 3);
        sViewsWithIds.put(R.id.name_layout, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback46;

    public ComponentEventWorkshopGeneralBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a five-element array indexed as in
        // sIncludes and sViewsWithIds; the private constructor then casts each slot into its typed
        // field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ComponentEventWorkshopGeneralBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.SwitchCompat) bindings[3]
            , (android.support.design.widget.TextInputEditText) bindings[1]
            , (android.support.design.widget.TextInputLayout) bindings[4]
            , (com.ixretec.databinding.ComponentEventWorkshopSelectOptionBinding) bindings[2]
            );
        // The tag that located the name field is no longer needed once it is mapped, so it is
        // cleared and the view's tag is left free.
        this.name.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback46 = new com.ixretec.generated.callback.OnTextChanged(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: a pending vm bit is replaced by the full bit, which loses
                // nothing because a vm change alone updates no view.
                mDirtyFlags = 0x2L;
        }
        // Cascades to the include so it rebinds in the same pass through executeBindingsOn.
        program.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts too, so this returns true even when this binding's
        // own flags are zero.
        if (program.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6 is accepted; a value of another type throws ClassCastException, and any other
        // id returns false with nothing stored.
        if (6 == variableId) {
            setVm((ru.zalvero.ng.engine.component.eventworkshop.part.GeneralPart) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.zalvero.ng.engine.component.eventworkshop.part.GeneralPart Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        program.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a setVm that runs during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The watcher is attached only on a full invalidation, not when vm changes.
        if ((dirtyFlags & 0x2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.name, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback46, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)null);
        }
        // Runs on every pass, so the include rebinds even when only vm changed.
        executeBindingsOn(program);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        ru.zalvero.ng.engine.component.eventworkshop.part.GeneralPart vm = mVm;



        // If vm is null, the text change is dropped.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            // Only the new text is passed on; the start, before and count arguments are dropped.
            // Because the part is read at edit time, a setVm takes effect from the next keystroke
            // with no rebind.
            vm.onTitleChanged(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
