/*
 * Binds the hashtag search layout to a SearchByHashtagsComponent vm. Taps on the search, clear and
 * refresh views call the vm, and three ObservableBool values of the vm decide whether the list,
 * the connection-error block and an included progress overlay are visible. Those observables are
 * watched as local fields 0, 1 and 2, so their changes arrive through onFieldChange as bits 0x1,
 * 0x2 and 0x4. setVm sets 0x8 and invalidateAll sets 0x10. executeBindings takes and clears the
 * bits under the lock, rereads only the values those bits affect, updates the matching views and
 * then runs the included PartialProgressBinding. Invalidation, pending checks and the lifecycle
 * owner are all passed on to that included binding.
 */
package com.ixretec.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixretec.R;
import com.ixretec.generated.callback.OnClickListener;

import ru.zalvero.base.databinding.model.ObservableBool;
import ru.zalvero.ng.engine.component.SearchByHashtagsComponent;
import ru.zalvero.util.BindingAdapters;

public class ComponentSearchByHashtagBindingImpl extends ComponentSearchByHashtagBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are ten slots, and the include entry for the root places the partial_progress
        // layout at index 6 as a binding of its own.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"partial_progress"},
            new int[] {6},
            new int[] {R.layout.partial_progress});
        // search, no_connect_message and no_connect_icon are looked up by id into slots 7, 8 and
        // 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search, 7);
        sViewsWithIds.put(R.id.no_connect_message, 8);
        sViewsWithIds.put(R.id.no_connect_icon, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The included progress binding; its visible flag follows vm.fullscreenProgressVisible.
     */
    @Nullable
    private final PartialProgressBinding mboundView01;
    @NonNull
    private final LinearLayout mboundView4;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback106;
    @Nullable
    private final View.OnClickListener mCallback107;
    @Nullable
    private final View.OnClickListener mCallback108;
    // runtime
    private long mDirtyFlags = -1L;


    public ComponentSearchByHashtagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ComponentSearchByHashtagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 watched local fields are showHashtags (0), showConnectErrorMessage (1) and
        // fullscreenProgressVisible (2).
        super(bindingComponent, root, 3
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[1]
            , (ImageView) bindings[9]
            , (TextView) bindings[8]
            , (Button) bindings[5]
            , (EditText) bindings[7]
            , (ImageView) bindings[2]
            );
        this.closeIcon.setTag(null);
        this.list.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (PartialProgressBinding) bindings[6];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView01);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.refresh.setTag(null);
        this.searchIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback106 = new OnClickListener(this, 1);
        mCallback107 = new OnClickListener(this, 2);
        mCallback108 = new OnClickListener(this, 3);
        // Runs after the three click wrappers exist with source ids 1, 2 and 3, which
        // _internalCallbackOnClick switches on.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits are 0x1 for showHashtags, 0x2 for showConnectErrorMessage, 0x4 for
                // fullscreenProgressVisible, 0x8 for vm and 0x10 for a full refresh. The included
                // binding is invalidated too, so both refresh together.
                mDirtyFlags = 0x10L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included progress binding also counts as pending here.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6, the vm, is accepted; every other id returns false.
        if (6 == variableId) {
            setVm((SearchByHashtagsComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable SearchByHashtagsComponent Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowHashtags((ObservableBool) object, fieldId);
            case 1 :
                return onChangeVmShowConnectErrorMessage((ObservableBool) object, fieldId);
            case 2 :
                return onChangeVmFullscreenProgressVisible((ObservableBool) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowHashtags(ObservableBool VmShowHashtags, int fieldId) {
        // Each of these handlers flags only whole-observable changes (fieldId 0) and returns false
        // for any other id.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowConnectErrorMessage(ObservableBool VmShowConnectErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFullscreenProgressVisible(ObservableBool VmFullscreenProgressVisible, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmShowConnectErrorMessageGet = false;
        boolean connectErrorVisible = false;
        boolean vmFullscreenProgressVisibleGet = false;
        ObservableBool vmShowHashtags = null;
        boolean notVmShowHashtagsGet = false;
        boolean vmShowHashtagsGet = false;
        ObservableBool vmShowConnectErrorMessage = null;
        SearchByHashtagsComponent vm = mVm;
        ObservableBool vmFullscreenProgressVisible = null;

        // 0x1f matches any change at all, and the nested checks narrow it down per value.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1b includes 0x2 because connectErrorVisible depends on !showHashtags, so a new
            // error flag still needs the hashtag value read again.
            if ((dirtyFlags & 0x1bL) != 0) {


                    if (vm != null) {
                        // read vm.showHashtags
                        vmShowHashtags = vm.getShowHashtags();
                    }
                    updateRegistration(0, vmShowHashtags);


                    if (vmShowHashtags != null) {
                        // read vm.showHashtags.get()
                        vmShowHashtagsGet = vmShowHashtags.get();
                    }


                    // read !vm.showHashtags.get()
                    notVmShowHashtagsGet = !vmShowHashtagsGet;
                // Picks 0x40 when hashtags are hidden and 0x20 when they are shown; only 0x40
                // leads to reading the error observable below.
                if((dirtyFlags & 0x1bL) != 0) {
                    if(notVmShowHashtagsGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
            // 0x1c covers the progress value, a new vm and a full refresh.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (vm != null) {
                        // read vm.fullscreenProgressVisible
                        vmFullscreenProgressVisible = vm.getFullscreenProgressVisible();
                    }
                    updateRegistration(2, vmFullscreenProgressVisible);


                    if (vmFullscreenProgressVisible != null) {
                        // read vm.fullscreenProgressVisible.get()
                        vmFullscreenProgressVisibleGet = vmFullscreenProgressVisible.get();
                    }
            }
        }
        // The error observable is read and registered as field 1 only while hashtags are hidden;
        // otherwise its value stays false.
        if ((dirtyFlags & 0x40L) != 0) {


                if (vm != null) {
                    // read vm.showConnectErrorMessage
                    vmShowConnectErrorMessage = vm.getShowConnectErrorMessage();
                }
                updateRegistration(1, vmShowConnectErrorMessage);


                if (vmShowConnectErrorMessage != null) {
                    // read vm.showConnectErrorMessage.get()
                    vmShowConnectErrorMessageGet = vmShowConnectErrorMessage.get();
                }
        }
        // With showHashtags false and showConnectErrorMessage true, connectErrorVisible is true,
        // so mboundView4 shows and the list hides. With showHashtags true the error block hides,
        // whatever the error flag is.
        if ((dirtyFlags & 0x1bL) != 0) {

                // read !vm.showHashtags.get() ? vm.showConnectErrorMessage.get() : false
                connectErrorVisible = ((notVmShowHashtagsGet) ? (vmShowConnectErrorMessageGet) : (false));
        }
        // This click wiring uses no variable, so it runs only on a full refresh. searchIcon,
        // closeIcon and refresh call onSearchClick, onClearClick and refresh.
        if ((dirtyFlags & 0x10L) != 0) {

                this.closeIcon.setOnClickListener(mCallback107);
                this.refresh.setOnClickListener(mCallback108);
                this.searchIcon.setOnClickListener(mCallback106);
        }
        // 0x19 leaves out 0x2, because list visibility does not depend on the error flag.
        if ((dirtyFlags & 0x19L) != 0) {

                BindingAdapters.CommonBindingAdapters.setVisible(this.list, vmShowHashtagsGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                this.mboundView01.setVisible(vmFullscreenProgressVisibleGet);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

                BindingAdapters.CommonBindingAdapters.setVisible(this.mboundView4, connectErrorVisible);
        }
        // Runs the included binding's own pending updates after its visible flag is set.
        executeBindingsOn(mboundView01);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        SearchByHashtagsComponent vm = mVm;

        // The vm is read once into a local, and a null vm makes any of the three taps do nothing.
        switch(sourceId) {
            case 1: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onSearchClick();
                }
                break;
            }
            case 2: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onClearClick();
                }
                break;
            }
            case 3: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.refresh();
                }
                break;
            }
        }
    }
}
