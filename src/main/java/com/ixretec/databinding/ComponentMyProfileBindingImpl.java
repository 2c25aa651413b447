/*
 * Binds a profile view model to a frame holding a progress cover, a content layout and a save
 * button. The view model arrives through setVm or setVariable. Its two observables,
 * progressVisible and oScreenMode, are registered as local fields 0 and 1, so their changes reach
 * onFieldChange. Setters and change callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes those bits and updates just the views whose inputs changed. A button
 * click comes back through _internalCallbackOnClick, which forwards it to the view model's
 * saveClicked.
 */
package com.ixretec.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ixretec.R;
import com.ixretec.generated.callback.OnClickListener;

import ru.zalvero.base.databinding.model.ObservableBool;
import ru.zalvero.ng.engine.component.myprofile.MyProfileComponent;
import ru.zalvero.ng.engine.component.myprofile.MyProfileScreenMode;
import ru.zalvero.ng.engine.manager.theme.ThemeManager;
import ru.zalvero.util.BindingAdapters;
import ru.zalvero.util.BindingConversions;

public class ComponentMyProfileBindingImpl extends ComponentMyProfileBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are six binding slots; the layout included into the root view (slot 0, frameRoot)
        // gets slot 3 and is wrapped by its own binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"partial_progress_bar_cover_zalvero"}, new int[]{3}, new int[]{R.layout.partial_progress_bar_cover_zalvero});
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no bound expressions take the remaining slots 4 and 5, so the base
        // constructor can receive them.
        sViewsWithIds.put(R.id.list, 4);
        sViewsWithIds.put(R.id.border_btn, 5);
    }

    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final FrameLayout frameRoot;
    @Nullable
    private final PartialProgressBarCoverZalveroBinding progressBarCover;
    @NonNull
    private final LinearLayout contentLayout;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    /**
     * mapBindings walks the inflated tree and fills the six-slot array that the private
     * constructor unpacks.
     */
    public ComponentMyProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ComponentMyProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields this binding tracks: progressVisible is 0
        // and oScreenMode is 1.
        super(bindingComponent, root, 2
                , (View) bindings[5]
                , (Button) bindings[2]
                , (RecyclerView) bindings[4]
        );
        // Each bound view has the tag that mapBindings used to locate it cleared.
        this.btnCreate.setTag(null);
        this.frameRoot = (FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.progressBarCover = (PartialProgressBarCoverZalveroBinding) bindings[3];
        setContainedBinding(this.progressBarCover);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Starts with every binding dirty, so the first executeBindings pass sets all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x8 is in every mask executeBindings tests (0xf,
            // 0xd, 0xe, 0x8), so earlier pending bits are still covered.
            mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too and refreshes in the same pass through
        // executeBindingsOn.
        progressBarCover.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressBarCover.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 6 is accepted, and it goes to setVm; any other id returns false. A
        // value of another type throws ClassCastException.
        if (6 == variableId) {
            setVm((MyProfileComponent) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable MyProfileComponent Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x4 means the view model reference changed, which makes both the progress branch
            // and the screen-mode branch re-read their observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progressBarCover.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field id used when the observable was registered in
        // executeBindings; unknown ids report no change.
        switch (localFieldId) {
            case 0:
                return onChangeVmProgressVisible(((ObservableBool) object), fieldId);
            case 1:
                return onChangeVmOScreenMode(((ObservableField<MyProfileScreenMode>) object), fieldId);
        }
        return false;
    }

    private boolean onChangeVmProgressVisible(ObservableBool VmProgressVisible, int fieldId) {
        // Only a change reported with field id 0 sets bit 0x1 and returns true, which leads to a
        // rebind; any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmOScreenMode(ObservableField<MyProfileScreenMode> VmOScreenMode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * A block runs when its mask meets the snapshot: 0x1 progressVisible, 0x2 oScreenMode, 0x4 new
     * view model, 0x8 full invalidation. For example, a screen-mode change alone (0x2) matches 0xe
     * and 0xf but not 0xd or 0x8, so only the button text and the content visibility are
     * refreshed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a copy and clears it under the lock; a change that arrives during this pass
            // sets fresh bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBool vmProgressVisible = null;
        ObservableField<MyProfileScreenMode> vmOScreenMode = null;
        MyProfileScreenMode vmOScreenModeGetViewModeLAYOUTS_MODEVIEW = null;
        MyProfileScreenMode vmOScreenModeGetViewModeLAYOUTS_MODEEDITRequired = null;
        MyProfileComponent vm = mVm;
        boolean vmProgressVisibleGet = false;
        boolean vmOScreenModeNotView = false;
        boolean vmOScreenModeGetViewModeLAYOUTS_MODEEDITRequiredLayoutsModeEDITRequired = false;
        String vmOScreenModeGetViewModeLAYOUTS_MODEEDITRequiredBtnCreateAndroidStringComponentMyProfileSaveAndContinueBtnCreateAndroidStringComponentMyProfileSave = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.progressVisible
                    vmProgressVisible = vm.getProgressVisible();
                }
                // Called even when vm is null: registering null drops the listener on any earlier
                // observable, so a replaced view model stops driving this binding.
                updateRegistration(0, vmProgressVisible);


                // With no view model or no observable, vmProgressVisibleGet stays false and the
                // progress cover is hidden.
                if (vmProgressVisible != null) {
                    // read vm.progressVisible.get()
                    vmProgressVisibleGet = vmProgressVisible.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (vm != null) {
                    // read vm.oScreenMode
                    vmOScreenMode = vm.getOScreenMode();
                }
                updateRegistration(1, vmOScreenMode);


                // With a null observable or a null value the mode is null. Then null != VIEW is
                // true, so the content is shown, and null == EDIT_REQUIRED is false, so the plain
                // save label is used.
                if (vmOScreenMode != null) {
                    // read vm.oScreenMode.get()
                    vmOScreenModeGetViewModeLAYOUTS_MODEVIEW = vmOScreenMode.get();
                }


                // read vm.oScreenMode.get() != MyProfileScreenMode.VIEW
                vmOScreenModeNotView = (vmOScreenModeGetViewModeLAYOUTS_MODEVIEW) != (MyProfileScreenMode.VIEW);
                // read vm.oScreenMode.get() == MyProfileScreenMode.EDIT_REQUIRED
                vmOScreenModeGetViewModeLAYOUTS_MODEEDITRequired = vmOScreenModeGetViewModeLAYOUTS_MODEVIEW;
                // EDIT_REQUIRED selects the save-and-continue label; every other mode, including
                // VIEW, selects the save label.
                vmOScreenModeGetViewModeLAYOUTS_MODEEDITRequiredLayoutsModeEDITRequired = (vmOScreenModeGetViewModeLAYOUTS_MODEEDITRequired) == (MyProfileScreenMode.EDIT_REQUIRED);
                if ((dirtyFlags & 0xeL) != 0) {
                    if (vmOScreenModeGetViewModeLAYOUTS_MODEEDITRequiredLayoutsModeEDITRequired) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }


                // read vm.oScreenMode.get() == MyProfileScreenMode.EDIT_REQUIRED ? @string/component_my_profile_save_and_continue : @string/component_my_profile_save
                vmOScreenModeGetViewModeLAYOUTS_MODEEDITRequiredBtnCreateAndroidStringComponentMyProfileSaveAndContinueBtnCreateAndroidStringComponentMyProfileSave = ((vmOScreenModeGetViewModeLAYOUTS_MODEEDITRequiredLayoutsModeEDITRequired) ? (btnCreate.getResources().getString(R.string.component_my_profile_save_and_continue)) : (btnCreate.getResources().getString(R.string.component_my_profile_save)));
            }
        }
        // Only invalidateAll sets bit 0x8, so the click listener and the theme tint are applied on
        // the first pass and after a full invalidation, not on data changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnCreate.setOnClickListener(mCallback1);
            BindingAdapters.CommonBindingAdapters.setBackgroundTintColor(this.btnCreate, BindingConversions.convertColorTypeToInt(ThemeManager.ColorType.ELEMENT_DEFAULT_TINT_COLOR));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.btnCreate, vmOScreenModeGetViewModeLAYOUTS_MODEEDITRequiredBtnCreateAndroidStringComponentMyProfileSaveAndContinueBtnCreateAndroidStringComponentMyProfileSave);
            // The content layout is visible in every mode except VIEW.
            BindingAdapters.CommonBindingAdapters.setVisible(this.contentLayout, vmOScreenModeNotView);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.progressBarCover.setVisible(vmProgressVisibleGet);
        }
        // Runs the included binding's pending work after this binding's, including the visibility
        // just set.
        executeBindingsOn(progressBarCover);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // vm
        MyProfileComponent vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // sourceId is not checked; mCallback1, with id 1, is the only callback created. A click
        // with no view model set does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.saveClicked();
        }
    }
}
