/*
 * Binds a UserPointSearchComponent to this screen. Three observables on the component (myId,
 * enteredId, myNetworkingPoints) fill text views, the number field writes its text back into
 * enteredId, and three clickable views call the component's click handlers. setVm, observable
 * changes reported through onFieldChange, and invalidateAll each set a bit in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the object lock and
 * refreshes only the views whose bits are set. The click listeners and the text watcher are
 * attached only on a full invalidation, which the constructor triggers once.
 */
package com.ixretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixretec.R;
import com.ixretec.generated.callback.OnClickListener;

public class ComponentUserPointSearchBindingImpl extends ComponentUserPointSearchBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.component_user_point_search_qr_code, 7);
        sViewsWithIds.put(R.id.component_user_point_search_stats_container, 8);
        sViewsWithIds.put(R.id.component_user_point_search_your_number, 9);
        sViewsWithIds.put(R.id.component_user_point_search_your_networking_points, 10);
        sViewsWithIds.put(R.id.component_user_point_search_or, 11);
        sViewsWithIds.put(R.id.progress_root, 12);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback154;
    @Nullable
    private final android.view.View.OnClickListener mCallback152;
    @Nullable
    private final android.view.View.OnClickListener mCallback153;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener componentUserPointNumberTvandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.enteredId.get()
            //         is viewModel.enteredId.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(componentUserPointNumberTv);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ru.zalvero.ng.engine.component.userpoint.search.UserPointSearchComponent viewModel = mVm;
            // viewModel.enteredId != null
            boolean viewModelEnteredIdJavaLangObjectNull = false;
            ru.zalvero.base.databinding.model.ObservableString viewModelEnteredId = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.enteredId
                viewModelEnteredId = viewModel.getEnteredId();


                viewModelEnteredIdJavaLangObjectNull = (viewModelEnteredId) != (null);
                if (viewModelEnteredIdJavaLangObjectNull) {




                    viewModelEnteredId.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Pending work as bits: 0x1 myId, 0x2 enteredId, 0x4 myNetworkingPoints, 0x8 vm replaced, 0x10
     * full rebind. Always read and written under synchronized(this). The constructor's
     * invalidateAll replaces the -1 start value.
     */
    private long mDirtyFlags = -1L;

    public ComponentUserPointSearchBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the bindings-array size, covering slots 0 to 12 as cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ComponentUserPointSearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observable slots, matching ids 0 to 2 in updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[12]
            );
        this.componentUserPointNumberTv.setTag(null);
        this.componentUserPointSearchMyContacts.setTag(null);
        this.componentUserPointSearchScanQr.setTag(null);
        this.componentUserPointSearchYourNetworkingPointsValue.setTag(null);
        this.componentUserPointSearchYourNumberValue.setTag(null);
        this.imageView4.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback154 = new OnClickListener(this, 3);
        mCallback152 = new OnClickListener(this, 1);
        mCallback153 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, because 0x10 lies inside every mask
                // executeBindings tests (0x19, 0x1a, 0x1c and 0x10). It therefore already implies
                // all the other bits.
                mDirtyFlags = 0x10L;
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
        // Only variable id 6 is accepted, and any other id returns false. The object is cast
        // unchecked, so a wrong type throws ClassCastException.
        if (6 == variableId) {
            setVm((ru.zalvero.ng.engine.component.userpoint.search.UserPointSearchComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.zalvero.ng.engine.component.userpoint.search.UserPointSearchComponent Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 makes all three observable groups re-read and re-register from the new
            // component.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 myId, 1 enteredId, 2
        // myNetworkingPoints. Any other slot returns false and asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMyId((ru.zalvero.base.databinding.model.ObservableString) object, fieldId);
            case 1 :
                return onChangeVmEnteredId((ru.zalvero.base.databinding.model.ObservableString) object, fieldId);
            case 2 :
                return onChangeVmMyNetworkingPoints((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMyId(ru.zalvero.base.databinding.model.ObservableString VmMyId, int fieldId) {
        // Only field id 0 marks the slot dirty; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEnteredId(ru.zalvero.base.databinding.model.ObservableString VmEnteredId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMyNetworkingPoints(android.databinding.ObservableInt VmMyNetworkingPoints, int fieldId) {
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
        // Copying and zeroing the flags in one locked step means a change that arrives during the
        // rest of this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmEnteredIdGet = null;
        java.lang.String vmMyIdGet = null;
        java.lang.String vmMyNetworkingPointsGet = null;
        ru.zalvero.ng.engine.component.userpoint.search.UserPointSearchComponent vm = mVm;
        ru.zalvero.base.databinding.model.ObservableString vmMyId = null;
        ru.zalvero.base.databinding.model.ObservableString vmEnteredId = null;
        int vmMyNetworkingPointsGet2 = 0;
        android.databinding.ObservableInt vmMyNetworkingPoints = null;

        // 0x1f covers all five bits, so no value is read when nothing is pending.
        if ((dirtyFlags & 0x1fL) != 0) {



                // 0x19 means myId changed, vm was replaced, or a full rebind is pending. After
                // setVm alone (0x8) all three groups run; after only myId changes (0x1) only this
                // group runs.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (vm != null) {
                        vmMyId = vm.getMyId();
                    }
                    // Called even with null, so slot 0 follows whatever the current vm holds,
                    // including nothing.
                    updateRegistration(0, vmMyId);
                    if (vmMyId != null) {
                        vmMyIdGet = vmMyId.get();
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (vm != null) {
                        vmEnteredId = vm.getEnteredId();
                    }
                    updateRegistration(1, vmEnteredId);
                    if (vmEnteredId != null) {
                        vmEnteredIdGet = vmEnteredId.get();
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (vm != null) {
                        vmMyNetworkingPoints = vm.getMyNetworkingPoints();
                    }
                    updateRegistration(2, vmMyNetworkingPoints);


                    if (vmMyNetworkingPoints != null) {
                        // read vm.myNetworkingPoints.get()
                        vmMyNetworkingPointsGet2 = vmMyNetworkingPoints.get();
                    }
                    // With no vm or no observable the count stays 0, so the view shows "0" rather
                    // than empty text; a count of 42 shows "42".
                    vmMyNetworkingPointsGet = java.lang.String.valueOf(vmMyNetworkingPointsGet2);
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.componentUserPointNumberTv, vmEnteredIdGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the after-change hook is given, and it is the inverse listener that feeds
            // enteredId. This runs only under bit 0x10, so ordinary value changes do not re-attach
            // any listener.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.componentUserPointNumberTv, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, componentUserPointNumberTvandroidTextAttrChanged);
            this.componentUserPointSearchMyContacts.setOnClickListener(mCallback154);
            this.componentUserPointSearchScanQr.setOnClickListener(mCallback152);
            this.imageView4.setOnClickListener(mCallback153);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.componentUserPointSearchYourNetworkingPointsValue, vmMyNetworkingPointsGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // With no vm or no myId, the field receives null text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.componentUserPointSearchYourNumberValue, vmMyIdGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor. Every case reads
        // mVm once into a local and does nothing when it is null, so clicks before setVm are
        // ignored.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ru.zalvero.ng.engine.component.userpoint.search.UserPointSearchComponent viewModel = mVm;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onMyContactsClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ru.zalvero.ng.engine.component.userpoint.search.UserPointSearchComponent viewModel = mVm;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onScanQrClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ru.zalvero.ng.engine.component.userpoint.search.UserPointSearchComponent viewModel = mVm;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSearchClick();
                }
                break;
            }
        }
    }
}
