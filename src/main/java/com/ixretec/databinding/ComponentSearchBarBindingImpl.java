/*
 * Binds a search-bar layout to a DCSearchBarComponent vm plus an optional click listener and an
 * optional focus listener. Each setter stores its value, sets one bit in mDirtyFlags under the
 * instance lock and asks for a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose inputs changed. The vm's clearVisible observable is watched as
 * local field 0, so its changes come back through onFieldChange as bit 0x1. Two image views show
 * opposite states of clearVisible, and a tap on the one shown when it is true calls
 * vm.onClearClick.
 */
package com.ixretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.ixretec.generated.callback.OnClickListener;

import ru.zalvero.base.databinding.model.ObservableBool;
import ru.zalvero.ng.engine.component.DCSearchBarComponent;
import ru.zalvero.ng.engine.manager.theme.ThemeManager;
import ru.zalvero.util.BindingAdapters;

/**
 * Implements OnClickListener.Listener so that click wrappers built with a source id call back into
 * _internalCallbackOnClick.
 */
public class ComponentSearchBarBindingImpl extends ComponentSearchBarBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback2;
    // runtime
    private long mDirtyFlags = -1L;


    public ComponentSearchBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 sizes the bindings array, and the private constructor reads indices 0 to 4 from
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ComponentSearchBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of watched local fields, which here is only vm.clearVisible at id 0;
        // indices 1 and 4 become the parent's searchView and touchOverlay.
        super(bindingComponent, root, 1
            , (EditText) bindings[1]
            , (View) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.searchView.setTag(null);
        this.touchOverlay.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // Runs after mCallback2 is built with source id 1, so the first executeBindings pass can
        // attach that wrapper to mboundView3.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits are 0x1 for the clearVisible value, 0x2 for vm, 0x4 for the click listener,
                // 0x8 for the focus listener and 0x10 for a full refresh. Assigning 0x10 passes
                // every guard in executeBindings, because each mask contains it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x10 left by the constructor, means a rebind is still
            // due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 6, 72 and 49 match the ones the three setters pass to notifyPropertyChanged. An
        // unknown id returns false, and a value of the wrong type fails the cast.
        if (6 == variableId) {
            setVm((DCSearchBarComponent) variable);
        }
        else if (72 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (49 == variableId) {
            setFocusListener((View.OnFocusChangeListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable DCSearchBarComponent Vm) {
        // The field is written before the flag and the rebind request, so the next pass reads the
        // new vm.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setFocusListener(@Nullable View.OnFocusChangeListener FocusListener) {
        this.mFocusListener = FocusListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, vm.clearVisible, is watched; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmClearVisible((ObservableBool) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmClearVisible(ObservableBool VmClearVisible, int fieldId) {
        // fieldId 0 stands for a change of the whole observable; other property ids return false
        // and set no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBool vmClearVisible = null;
        boolean vmClearVisibleGet = false;
        DCSearchBarComponent vm = mVm;
        boolean clickListenerNull = false;
        boolean notVmClearVisibleGet = false;
        View.OnClickListener clickListener = mClickListener;
        View.OnFocusChangeListener focusListener = mFocusListener;
        int touchOverlayVisibility = 0;

        // 0x13 covers a new clearVisible value, a new vm and a full refresh.
        if ((dirtyFlags & 0x13L) != 0) {


                if (vm != null) {
                    // read vm.clearVisible
                    vmClearVisible = vm.clearVisible;
                }
                // Field 0 is registered again each time this branch runs. The observer follows a
                // replaced vm, or is dropped when vm or clearVisible is null.
                updateRegistration(0, vmClearVisible);


                // With no vm or no observable, the value stays false, so mboundView2 is shown and
                // mboundView3 is hidden.
                if (vmClearVisible != null) {
                    // read vm.clearVisible.get()
                    vmClearVisibleGet = vmClearVisible.get();
                }


                // read !vm.clearVisible.get()
                notVmClearVisibleGet = !vmClearVisibleGet;
        }
        if ((dirtyFlags & 0x14L) != 0) {


                // read clickListener == null
                clickListenerNull = (clickListener) == (null);
            if((dirtyFlags & 0x14L) != 0) {
                if(clickListenerNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read clickListener == null ? View.GONE : View.VISIBLE
                touchOverlayVisibility = ((clickListenerNull) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x13L) != 0) {

            BindingAdapters.CommonBindingAdapters.setVisible(this.mboundView2, notVmClearVisibleGet);
            BindingAdapters.CommonBindingAdapters.setVisible(this.mboundView3, vmClearVisibleGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            BindingAdapters.CommonBindingAdapters.setPressedColor(this.touchOverlay, ThemeManager.ColorType.TINT_COLOR, 0.3f);
            this.mboundView3.setOnClickListener(mCallback2);
        }
        // 0x18 covers a new focus listener and a full refresh; passing a null listener removes the
        // old one.
        if ((dirtyFlags & 0x18L) != 0) {

            this.searchView.setOnFocusChangeListener(focusListener);
        }
        // With a listener set, clickListenerNull is false: searchView stops being focusable and
        // the overlay becomes VISIBLE and gets that listener. With null, searchView is focusable
        // and the overlay is GONE.
        if ((dirtyFlags & 0x14L) != 0) {

            this.searchView.setFocusable(clickListenerNull);
            this.touchOverlay.setOnClickListener(clickListener);
            this.touchOverlay.setVisibility(touchOverlayVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // vm
        DCSearchBarComponent vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        // mCallback2 is the only wrapper here, so sourceId is not checked. The vm is read once
        // into a local, and a null vm makes the tap do nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.onClearClick();
        }
    }
}
