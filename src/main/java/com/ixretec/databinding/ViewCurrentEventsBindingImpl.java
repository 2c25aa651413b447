/*
 * Binds the current-events layout to a CurrentEventsVm. An included progress cover follows
 * vm.progressVisible and the no-data container follows vm.emptyViewVisible. Swipe-to-refresh calls
 * vm.refresh, and the no-data refresh icon calls the presenter's refresh. updateRegistration
 * subscribes to both observable flags, onFieldChange turns their events into dirty bits, and
 * executeBindings updates only views whose bits are set. Invalidation, pending checks, lifecycle
 * owner and execution are all forwarded to the included binding.
 */
package com.ixretec.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixretec.R;
import com.ixretec.generated.callback.OnClickListener;
import com.ixretec.generated.callback.OnRefreshListener;

import ru.zalvero.base.databinding.model.ObservableBool;
import ru.zalvero.ng.engine.component.fireto.currentevents.CurrentEventsPresenter;
import ru.zalvero.ng.engine.component.fireto.currentevents.CurrentEventsVm;
import ru.zalvero.util.BindingAdapters;

public class ViewCurrentEventsBindingImpl extends ViewCurrentEventsBinding implements OnRefreshListener.Listener, OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots in all; slot 2, the FrameLayout, holds the include, whose binding goes into
        // slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2, 
            new String[] {"partial_progress_bar_cover_zalvero"},
            new int[] {5},
            new int[] {R.layout.partial_progress_bar_cover_zalvero});
        sViewsWithIds = new SparseIntArray();
        // The list and the no-data text have ids but no expressions, so they are only stored at
        // slots 6 and 7.
        sViewsWithIds.put(R.id.list, 6);
        sViewsWithIds.put(R.id.component_list_no_data_text, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView2;
    @Nullable
    private final PartialProgressBarCoverZalveroBinding mboundView21;
    // listeners
    @Nullable
    private final SwipeRefreshLayout.OnRefreshListener mCallback159;
    @Nullable
    private final View.OnClickListener mCallback160;

    public ViewCurrentEventsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewCurrentEventsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 matches the two registrations: id 0 for progressVisible, id 1 for
        // emptyViewVisible.
        super(bindingComponent, root, 2
            , (RelativeLayout) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[7]
            , (RecyclerView) bindings[6]
            , (SwipeRefreshLayout) bindings[1]
            );
        this.componentListNoDataContainer.setTag(null);
        this.componentListNoDataRefresh.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (PartialProgressBarCoverZalveroBinding) bindings[5];
        setContainedBinding(this.mboundView21);
        this.refresher.setTag(null);
        setRootTag(root);
        // listeners
        mCallback159 = new OnRefreshListener(this, 1);
        mCallback160 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 progressVisible fired, 0x2 emptyViewVisible fired, 0x4 vm
                // replaced, 0x8 full rebind.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own dirty state, so it is invalidated alongside this one.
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
        // Pending work in the included binding counts as pending here, since executeBindings runs
        // it.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setVm((CurrentEventsVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable CurrentEventsVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding has the same lifecycle owner as this one.
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the registration id back to its observable; unknown ids return false, so no rebind
        // is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeVmProgressVisible((biz.i20.fire_android.base.binding.ObservableBool) object, fieldId);
            case 1 :
                return onChangeVmEmptyViewVisible((ObservableBool) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmProgressVisible(biz.i20.fire_android.base.binding.ObservableBool VmProgressVisible, int fieldId) {
        // Only a change reported with field id 0 sets the bit; any other id returns false and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmptyViewVisible(ObservableBool VmEmptyViewVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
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
            mDirtyFlags = 0;
        }
        boolean vmProgressVisibleGet = false;
        // vm
        CurrentEventsVm vm = mVm;
        // vm.progressVisible
        biz.i20.fire_android.base.binding.ObservableBool vmProgressVisible = null;
        // vm.emptyViewVisible
        ObservableBool vmEmptyViewVisible = null;
        // vm.emptyViewVisible.get()
        boolean vmEmptyViewVisibleGet = false;

        // 0xf is any bit at all; the inner masks decide which observable to reread.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x1|0x4|0x8. For example, a progressVisible event sets only 0x1, which passes
            // 0xd but fails 0xe, so only the progress cover is updated.
            if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.progressVisible
                    vmProgressVisible = vm.progressVisible;
                }
                // Called even with null, so a replaced or cleared vm's observable stops being
                // listened to; with null the flag falls back to false.
                updateRegistration(0, vmProgressVisible);


                if (vmProgressVisible != null) {
                    // read vm.progressVisible.get()
                    vmProgressVisibleGet = vmProgressVisible.get();
                }
            }
            // 0xe = 0x2|0x4|0x8 applies the same rule to emptyViewVisible.
            if ((dirtyFlags & 0xeL) != 0) {


                if (vm != null) {
                    // read vm.emptyViewVisible
                    vmEmptyViewVisible = vm.getEmptyViewVisible();
                }
                updateRegistration(1, vmEmptyViewVisible);


                if (vmEmptyViewVisible != null) {
                    // read vm.emptyViewVisible.get()
                    vmEmptyViewVisibleGet = vmEmptyViewVisible.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            BindingAdapters.CommonBindingAdapters.setVisible(this.componentListNoDataContainer, vmEmptyViewVisibleGet);
        }
        // The listener objects are fixed, so they are set only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.componentListNoDataRefresh.setOnClickListener(mCallback160);
            this.refresher.setOnRefreshListener(mCallback159);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView21.setVisible(vmProgressVisibleGet);
        }
        // Runs the included binding's pending work after its visibility was set in this pass.
        executeBindingsOn(mboundView21);
    }
    // callback impls
    // from @Event: CurrentEventsVm.refresh() : void
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // vm
        CurrentEventsVm vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        // A swipe refresh does nothing while no vm is set.
        if (vmJavaLangObjectNull) {




            vm.refresh();
        }
    }
    // from @Event: CurrentEventsPresenter.refresh() : void
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // vm
        CurrentEventsVm vm = mVm;
        // vm.getPresenter()
        CurrentEventsPresenter vmPresenter = null;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // The no-data refresh click needs both a vm and its presenter; if either is null it is
        // ignored.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            // read vm.getPresenter()
            vmPresenter = vm.getPresenter();

            presenterJavaLangObjectNull = (vmPresenter) != (null);
            if (presenterJavaLangObjectNull) {


                vmPresenter.refresh();
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
