/*
 * Binds a news-creation form layout to the view model held in mVm. The form has a title input, a
 * text input, an add-photo action, an attach wrapper containing an included attach binding, and
 * cancel and save buttons. Setting the vm, or a change in an observed field, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits, rereads
 * only the affected vm paths, moves observers onto the current observables, and pushes visibility,
 * enabled state and listeners to the views. Clicks and text edits come back through callback
 * objects tagged with source ids into the two _internalCallback methods, which forward to the vm
 * only when it is non-null.
 */
package com.ixretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixretec.R;

public class ComponentCreateNewsBindingImpl extends com.ixretec.databinding.ComponentCreateNewsBinding implements com.ixretec.generated.callback.OnClickListener.Listener, com.ixretec.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The included-layouts table has 12 slots, one per binding slot; the FrameLayout at slot 4
        // (attachWrapper) hosts the component_channel_input_attach layout, whose binding lands in
        // slot 7.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(4, 
            new String[] {"component_channel_input_attach"},
            new int[] {7},
            new int[] {R.layout.component_channel_input_attach});
        // Views that have ids but no bound expressions go into slots 8 to 11, which match the
        // scroll view, title layout, text layout and buttons casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollable_area, 8);
        sViewsWithIds.put(R.id.title_layout, 9);
        sViewsWithIds.put(R.id.text_layout, 10);
        sViewsWithIds.put(R.id.buttons, 11);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    /**
     * Each listener is created once in the constructor and attached to its view only when the 0x10
     * flag is dirty, so the views keep the same listener instances across rebinds.
     */
    @Nullable
    private final android.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    @Nullable
    private final android.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback66;

    public ComponentCreateNewsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 12-slot array using the two static
        // tables; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ComponentCreateNewsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots: 0 is saveVm.oReadyEnabled, 1 is attachVm.oMode
        // and 2 is the attach binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (com.ixretec.databinding.ComponentChannelInputAttachBinding) bindings[7]
            , (android.widget.FrameLayout) bindings[4]
            , (android.support.constraint.ConstraintLayout) bindings[11]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.support.v4.widget.NestedScrollView) bindings[8]
            , (android.support.design.widget.TextInputEditText) bindings[2]
            , (android.support.design.widget.TextInputLayout) bindings[10]
            , (android.support.design.widget.TextInputEditText) bindings[1]
            , (android.support.design.widget.TextInputLayout) bindings[9]
            );
        // The view tags used to locate bound views during mapping are cleared once those views are
        // held in fields.
        this.addPhotoAction.setTag(null);
        this.attachWrapper.setTag(null);
        this.cancel.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.save.setTag(null);
        this.text.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new com.ixretec.generated.callback.OnClickListener(this, 4);
        // The second argument is the source id that the _internalCallback switches dispatch on: 4
        // is cancel, 3 is add photo, 5 is save, 1 is title text and 2 is body text.
        mCallback67 = new com.ixretec.generated.callback.OnTextChanged(this, 2);
        mCallback70 = new com.ixretec.generated.callback.OnClickListener(this, 5);
        mCallback68 = new com.ixretec.generated.callback.OnClickListener(this, 3);
        mCallback66 = new com.ixretec.generated.callback.OnTextChanged(this, 1);
        // The field initializer first sets every bit of mDirtyFlags, then this call replaces them
        // with 0x10, so the first pass wires the listeners and reads every vm path.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is contained in each mask that executeBindings tests (0x1b, 0x19, 0x1a and
                // 0x10), so a full invalidation reruns every binding block.
                mDirtyFlags = 0x10L;
        }
        // The included attach binding is invalidated too, so it also refreshes completely on the
        // next pass.
        attach.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this binding.
        if (attach.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 (vm) is known here; any other id returns false, so the caller can
        // tell that the variable was not taken.
        if (6 == variableId) {
            setVm((ru.zalvero.ng.engine.component.news.workshop.NewsWorkshopComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.zalvero.ng.engine.component.news.workshop.NewsWorkshopComponent Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 appears in both 0x19 and 0x1a, so replacing the vm rereads both the save path
            // and the attach path.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so both bindings follow one
        // lifecycle.
        attach.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the base
        // class that something is now dirty and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSaveVmOReadyEnabled((ru.zalvero.base.databinding.model.ObservableBool) object, fieldId);
            case 1 :
                return onChangeVmAttachVmOMode((android.databinding.ObservableField<ru.zalvero.ng.engine.component.news.workshop.NewsAttachVm.Mode>) object, fieldId);
            case 2 :
                return onChangeAttach((com.ixretec.databinding.ComponentChannelInputAttachBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSaveVmOReadyEnabled(ru.zalvero.base.databinding.model.ObservableBool VmSaveVmOReadyEnabled, int fieldId) {
        // Only fieldId 0, the id for the whole observable, marks the field dirty; any other
        // property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAttachVmOMode(android.databinding.ObservableField<ru.zalvero.ng.engine.component.news.workshop.NewsAttachVm.Mode> VmAttachVmOMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAttach(com.ixretec.databinding.ComponentChannelInputAttachBinding Attach, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask in executeBindings tests 0x4 by itself, so for this bit the pass
                    // only reaches executeBindingsOn(attach).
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
            // Reading and clearing the bits under the same lock means a change made during the
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.zalvero.base.databinding.model.ObservableBool VmSaveVmOReadyEnabled = null;
        ru.zalvero.ng.engine.component.news.workshop.readyBtnVm.NewsReadyBtnVm VmSaveVm = null;
        ru.zalvero.ng.engine.component.news.workshop.NewsAttachVm VmAttachVm = null;
        android.databinding.ObservableField<ru.zalvero.ng.engine.component.news.workshop.NewsAttachVm.Mode> VmAttachVmOMode = null;
        ru.zalvero.ng.engine.component.news.workshop.NewsAttachVm.Mode vmAttachVmOMode = null;
        boolean vmSaveVmOReadyEnabled = false;
        boolean vmAttachVmOModeVmAttachModeAttached = false;
        boolean vmAttachVmOModeVmAttachModeIdle = false;
        ru.zalvero.ng.engine.component.news.workshop.NewsWorkshopComponent vm = mVm;

        if ((dirtyFlags & 0x1bL) != 0) {

                // 0x19 is the oReadyEnabled bit (0x1), the vm bit (0x8) and the full-invalidation
                // bit (0x10).
                if ((dirtyFlags & 0x19L) != 0) {
                        if (vm != null) {
                            // read vm.saveVm
                            VmSaveVm = vm.getSaveVm();
                        }
                        if (VmSaveVm != null) {
                            // read vm.saveVm.oReadyEnabled
                            VmSaveVmOReadyEnabled = VmSaveVm.getOReadyEnabled();
                        }
                        // Registering slot 0 with the current observable moves the change listener
                        // onto it; a null observable leaves the slot with nothing observed.
                        updateRegistration(0, VmSaveVmOReadyEnabled);


                        // A null anywhere along vm, saveVm, oReadyEnabled leaves the value false,
                        // so the save button is disabled.
                        if (VmSaveVmOReadyEnabled != null) {
                            // read vm.saveVm.oReadyEnabled.get()
                            vmSaveVmOReadyEnabled = VmSaveVmOReadyEnabled.get();
                        }
                }
                // 0x1a is the oMode bit (0x2), the vm bit (0x8) and the full-invalidation bit
                // (0x10).
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (vm != null) {
                            // read vm.attachVm
                            VmAttachVm = vm.getAttachVm();
                        }
                        if (VmAttachVm != null) {
                            // read vm.attachVm.oMode
                            VmAttachVmOMode = VmAttachVm.getOMode();
                        }
                        updateRegistration(1, VmAttachVmOMode);


                        // If any link is null the mode stays null and both equality tests are
                        // false, so setVisible gets false for both views; IDLE passes true only
                        // for addPhotoAction, and ATTACHED passes true only for attachWrapper.
                        if (VmAttachVmOMode != null) {
                            // read vm.attachVm.oMode.get()
                            vmAttachVmOMode = VmAttachVmOMode.get();
                        }


                        // read vm.attachVm.oMode.get() == Mode.ATTACHED
                        vmAttachVmOModeVmAttachModeAttached = (vmAttachVmOMode) == (ru.zalvero.ng.engine.component.news.workshop.NewsAttachVm.Mode.ATTACHED);
                        // read vm.attachVm.oMode.get() == Mode.IDLE
                        vmAttachVmOModeVmAttachModeIdle = (vmAttachVmOMode) == (ru.zalvero.ng.engine.component.news.workshop.NewsAttachVm.Mode.IDLE);
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.addPhotoAction.setOnClickListener(mCallback68);
            this.cancel.setOnClickListener(mCallback69);
            // Only the during-change listener is set; the before, after and attribute-changed
            // slots are null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.text, null, mCallback67, null, null);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.title, null, mCallback66, null, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setVisible(this.addPhotoAction, vmAttachVmOModeVmAttachModeIdle);
            ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setVisible(this.attachWrapper, vmAttachVmOModeVmAttachModeAttached);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.save.setEnabled(vmSaveVmOReadyEnabled);
            // The save button's clickability follows the same ready flag as its enabled state.
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.save, mCallback70, vmSaveVmOReadyEnabled);
        }
        // The included binding runs its own pass on every call, whatever the flags are.
        executeBindingsOn(attach);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        ru.zalvero.ng.engine.component.news.workshop.NewsWorkshopComponent vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.saveVm
        ru.zalvero.ng.engine.component.news.workshop.readyBtnVm.NewsReadyBtnVm vmSaveVm = null;
        // vm.attachVm
        ru.zalvero.ng.engine.component.news.workshop.NewsAttachVm vmAttachVm = null;



        // vm is read once into a local so that a concurrent setVm cannot swap it between the null
        // check and the call.
        switch (sourceId) {
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onCancelClick();
                }
                break;
            }
            case 5: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.saveVm
                    vmSaveVm = vm.getSaveVm();
                    if (vmSaveVm != null) {
                        vmSaveVm.onClick();
                    }
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.attachVm
                    vmAttachVm = vm.getAttachVm();
                    if (vmAttachVm != null) {
                        vmAttachVm.onAddPhotoClick();
                    }
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // vm
        ru.zalvero.ng.engine.component.news.workshop.NewsWorkshopComponent vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Only the new text is forwarded to the vm; the start, before and count arguments are
        // dropped.
        switch (sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onTitleChanged(callbackArg_0);
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onTextChanged(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.saveVm.oReadyEnabled
        flag 1 (0x2L): vm.attachVm.oMode
        flag 2 (0x4L): attach
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
