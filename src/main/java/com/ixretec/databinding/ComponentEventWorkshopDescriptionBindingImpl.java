/*
 * Connects the workshop description layout to a DescriptionPart view model. The root LinearLayout
 * holds two included select-option bindings (section and category), a title, and a text input
 * whose edits are sent to the model. The public constructor locates the views once through
 * mapBindings. Its invalidateAll call then sets the one-time flag, so that executeBindings
 * attaches the text watcher. The vm variable is never read while binding; it is consulted only
 * when the text changes, in _internalCallbackOnTextChanged. The setters, change handlers and
 * executeBindings share mDirtyFlags, and each of these methods reads or writes it while holding
 * this object's lock.
 */
package com.ixretec.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixretec.R;
import com.ixretec.generated.callback.OnTextChanged;

import ru.zalvero.ng.engine.component.eventworkshop.part.DescriptionPart;

public class ComponentEventWorkshopDescriptionBindingImpl extends ComponentEventWorkshopDescriptionBinding implements OnTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: 0 is the root, 1 the text input, 2 and 3 the two select-option
        // layouts included directly in the root (index 0), 4 the title and 5 the input layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"component_event_workshop_select_option", "component_event_workshop_select_option"},
            new int[] {2, 3},
            new int[] {R.layout.component_event_workshop_select_option, R.layout.component_event_workshop_select_option});
        // These views are found by id, and each number is the view's slot in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.description_layout, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Text-changed adapter with source id 1 that calls back into this object, which is why the
     * class implements OnTextChanged.Listener.
     */
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback29;

    public ComponentEventWorkshopDescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a six-element array by slot. The private
        // constructor then casts these entries into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ComponentEventWorkshopDescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slots 0 and 1 for the two included bindings,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (ComponentEventWorkshopSelectOptionBinding) bindings[3]
            , (TextInputEditText) bindings[1]
            , (TextInputLayout) bindings[5]
            , (ComponentEventWorkshopSelectOptionBinding) bindings[2]
            , (TextView) bindings[4]
            );
        // Clearing these tags removes the markers that mapBindings used to find the views.
        this.description.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new OnTextChanged(this, 1);
        // Sets the first-time flag so that the text watcher is attached on the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x8 one-time flag is set, since this layout binds nothing from vm or
                // the includes itself. The included bindings are reset through their own
                // invalidateAll below.
                mDirtyFlags = 0x8L;
        }
        section.invalidateAll();
        category.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or either included binding still has work waiting. This
        // binding's own flags are checked first, under the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (section.hasPendingBindings()) {
            return true;
        }
        if (category.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 6 returns false, telling the caller that this layout declares no such
        // variable.
        boolean variableSet = true;
        // id of the "vm" variable
        if (6 == variableId) {
            setVm((DescriptionPart) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable DescriptionPart Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The vm flag is set, but executeBindings never acts on it. A new model therefore
            // takes effect only in the text callback, which reads mVm on every change.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed on to both includes, so that lifecycle-aware data they observe
        // follows the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        section.setLifecycleOwner(lifecycleOwner);
        category.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is section and 1 is category. Any other id is not tracked, so the change
        // is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeSection((ComponentEventWorkshopSelectOptionBinding) object, fieldId);
            case 1 :
                return onChangeCategory((ComponentEventWorkshopSelectOptionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSection(ComponentEventWorkshopSelectOptionBinding section, int fieldId) {
        switch (fieldId) {
            // any property of the included binding
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                // Returning true after setting the flag tells the base class that a rebind is
                // needed.
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCategory(ComponentEventWorkshopSelectOptionBinding category, int fieldId) {
        switch (fieldId) {
            // any property of the included binding
            case 0: {
                synchronized(this) {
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
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are updating then sets fresh flags and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DescriptionPart vm = mVm;

        // Runs only on the first pass or after invalidateAll. The before-change, after-change and
        // inverse listeners are null, so only on-text-changed events reach the view model.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.description, (TextViewBindingAdapter.BeforeTextChanged)null, mCallback29, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)null);
        }
        // The included bindings run their own pending work after this layout's work.
        executeBindingsOn(section);
        executeBindingsOn(category);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        DescriptionPart vm = mVm;



        // If no model is set, the edit is dropped. Only the new text is passed on; the start,
        // before and count arguments are not used.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onDescriptionChanged(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): section
        flag 1 (0x2L): category
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
