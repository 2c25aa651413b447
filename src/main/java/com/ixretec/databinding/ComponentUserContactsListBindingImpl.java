/*
 * Keeps the contacts-list screen in step with a UserContactsListComponent. Three ObservableBool
 * values on the component set the visibility of the empty-state text, the error block and the
 * progress frame. The add/retry button forwards clicks to onRetryClick. setVm, invalidateAll and
 * the change handlers set bits in mDirtyFlags while holding the object's lock. executeBindings
 * then takes and clears the whole mask in one step and updates only the views whose bits were set.
 * updateRegistration moves listeners to the current component's observables, so a later change in
 * one of them reaches onFieldChange as slot 0, 1 or 2.
 */
package com.ixretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ixretec.R;
import com.ixretec.generated.callback.OnClickListener;

import ru.zalvero.base.databinding.model.ObservableBool;
import ru.zalvero.ng.engine.component.userpoint.contactslist.UserContactsListComponent;
import ru.zalvero.util.BindingAdapters;

public class ComponentUserContactsListBindingImpl extends ComponentUserContactsListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns three view ids to the fixed slots 5, 6 and 7 of the bindings array that the
        // private constructor reads; slots 0 to 4 hold the other views it casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.list, 6);
        sViewsWithIds.put(R.id.component_user_contacts_list_error_tv, 7);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback48;

    public ComponentUserContactsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-element array, matching the slot indices 0 to 7 used by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ComponentUserContactsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching the registrations 0, 1 and 2 in
        // executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[5]
            );
        // Every view kept in a field has its tag reset to null once its slot has been read.
        this.componentUserPointAddVoteBtn.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.support.constraint.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback48 = new OnClickListener(this, 1);
        // Without this call no flag would be set from the constructor, and the click listener and
        // visibilities would never be applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x10 is flag 4, and it lies inside every test mask:
                // 0x19 & 0x10, 0x1a & 0x10 and 0x1c & 0x10 are all non-zero. So the next pass
                // re-reads all three visibilities and also sets the click listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the generated id of the "vm" variable
        if (6 == variableId) {
            setVm((ru.zalvero.ng.engine.component.userpoint.contactslist.UserContactsListComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable UserContactsListComponent Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 3 (0x8) is inside masks 0x19, 0x1a and 0x1c but not 0x10. A new component
            // therefore re-reads all three observables but does not reassign the click listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        // Only schedules executeBindings. Views change on the next pass, not during this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. An unknown slot returns
        // false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmProgressVisible((ru.zalvero.base.databinding.model.ObservableBool) object, fieldId);
            case 1 :
                return onChangeVmErrorViewVisible((ru.zalvero.base.databinding.model.ObservableBool) object, fieldId);
            case 2 :
                return onChangeVmEmptyViewVisible((ru.zalvero.base.databinding.model.ObservableBool) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmProgressVisible(ru.zalvero.base.databinding.model.ObservableBool VmProgressVisible, int fieldId) {
        // Only fieldId 0 sets the flag. Any other id returns false and leaves the mask unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmErrorViewVisible(ru.zalvero.base.databinding.model.ObservableBool VmErrorViewVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmptyViewVisible(ru.zalvero.base.databinding.model.ObservableBool VmEmptyViewVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the mask is copied and zeroed under the lock, a flag set by another thread
            // during the pass stays in mDirtyFlags and leads to another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults mean that a null vm, or a null observable, leaves the related region
        // hidden.
        boolean vmProgressVisibleGet = false;
        boolean vmErrorViewVisibleGet = false;
        UserContactsListComponent vm = mVm;
        boolean vmEmptyViewVisibleGet = false;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 covers flags 0, 3 and 4, so progress is re-read when its observable changes,
            // when vm is replaced, or on full invalidation.
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableBool vmProgressVisible = null;
                if (vm != null) {
                    // read vm.progressVisible
                    vmProgressVisible = vm.getProgressVisible();
                }
                // Runs even with null, so a listener left on a previous component's observable is
                // dropped.
                updateRegistration(0, vmProgressVisible);
                if (vmProgressVisible != null) {
                    // read vm.progressVisible.get()
                    vmProgressVisibleGet = vmProgressVisible.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableBool vmErrorViewVisible = null;
                if (vm != null) {
                    // read vm.errorViewVisible
                    vmErrorViewVisible = vm.getErrorViewVisible();
                }
                updateRegistration(1, vmErrorViewVisible);
                if (vmErrorViewVisible != null) {
                    // read vm.errorViewVisible.get()
                    vmErrorViewVisibleGet = vmErrorViewVisible.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableBool vmEmptyViewVisible = null;
                if (vm != null) {
                    // read vm.emptyViewVisible
                    vmEmptyViewVisible = vm.getEmptyViewVisible();
                }
                updateRegistration(2, vmEmptyViewVisible);
                if (vmEmptyViewVisible != null) {
                    // read vm.emptyViewVisible.get()
                    vmEmptyViewVisibleGet = vmEmptyViewVisible.get();
                }
            }
        }
        // mCallback48 never changes, so the listener is set only on full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            this.componentUserPointAddVoteBtn.setOnClickListener(mCallback48);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Each setVisible uses the same mask as its read above, so a view is never updated
            // from a value that was not read in this pass.
            BindingAdapters.CommonBindingAdapters.setVisible(this.mboundView1, vmEmptyViewVisibleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingAdapters.CommonBindingAdapters.setVisible(this.mboundView2, vmErrorViewVisibleGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdapters.CommonBindingAdapters.setVisible(this.mboundView4, vmProgressVisibleGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        ru.zalvero.ng.engine.component.userpoint.contactslist.UserContactsListComponent vm = mVm;

        // vm is read once into a local, so the null check and the call use the same object even if
        // setVm runs meanwhile.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.onRetryClick();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.progressVisible
        flag 1 (0x2L): vm.errorViewVisible
        flag 2 (0x4L): vm.emptyViewVisible
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
