/*
 * Binds a channel create/edit form to a ChannelCreateComponent held in mVm. The form has two text
 * inputs, a button and an included participant list. Setters and the four observable-change
 * handlers behind onFieldChange OR bits into mDirtyFlags under the object lock and request a
 * rebind. executeBindings later swaps the flags to zero, reads only the model properties whose
 * bits are set, re-registers observers on them and pushes their text to the views. Typed text
 * flows back through two InverseBindingListener fields, clicks reach the model through
 * _internalCallbackOnClick, and the included participants binding is invalidated, rebound and
 * given the lifecycle owner alongside this one.
 */
package com.ixretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixretec.R;
import com.ixretec.generated.callback.OnClickListener;

/**
 * Implementing OnClickListener.Listener lets the two click wrappers built in the constructor route
 * back into _internalCallbackOnClick, each carrying its own source id.
 */
public class ComponentChannelCreateBindingImpl extends ComponentChannelCreateBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots are reserved; the included participant layout is attached under the
        // LinearLayout in slot 1, and its binding is stored in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"partial_component_meeting_participant_list"},
            new int[] {5},
            new int[] { com.ixretec.R.layout.partial_component_meeting_participant_list});
        // Views with ids but no binding expressions still get slots 6 to 8, so the constructor can
        // pass them to the base class as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixretec.R.id.topic_layout, 6);
        sViewsWithIds.put(com.ixretec.R.id.description_layout, 7);
        sViewsWithIds.put(com.ixretec.R.id.border_btn, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback182;
    @Nullable
    private final android.view.View.OnClickListener mCallback183;

    public ComponentChannelCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 9-element array indexed by the slot numbers
        // above; the private constructor then casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ComponentChannelCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching ids 0 to 3 handled in onFieldChange.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[8]
            , (android.widget.Button) bindings[4]
            , (android.support.design.widget.TextInputEditText) bindings[3]
            , (android.support.design.widget.TextInputLayout) bindings[7]
            , (PartialComponentMeetingParticipantListBinding) bindings[5]
            , (android.support.design.widget.TextInputEditText) bindings[2]
            , (android.support.design.widget.TextInputLayout) bindings[6]
            );
        // Tags are cleared once the views are mapped, and setRootTag then marks the root with this
        // binding.
        this.btnCreate.setTag(null);
        this.description.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.topic.setTag(null);
        setRootTag(root);
        // listeners
        mCallback182 = new OnClickListener(this, 1);
        mCallback183 = new OnClickListener(this, 2);
        // Flag 0x20 is inside every mask in executeBindings (0x3d, 0x31, 0x34, 0x38), so the first
        // pass reads every model property and also installs the one-time listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, and pending bits are replaced, but 0x20
                // alone already enables every branch of executeBindings.
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated too, so its views refresh in the same cycle.
        participants.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The result is true when either this binding or the included participants binding
            // still has changes to apply.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (participants.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted; any other id leaves mVm unchanged and returns false, so
        // the caller knows the value was not applied.
        if (6 == variableId) {
            setVm((ru.zalvero.ng.engine.component.channel.ChannelCreateComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.zalvero.ng.engine.component.channel.ChannelCreateComponent Vm) {
        // Bit 0x10 is in masks 0x31, 0x34 and 0x38, so replacing the model re-reads description,
        // screen state and topic and moves the observers to the new model's properties.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Observers of this binding hear that property 6 changed before the rebind is scheduled.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the included binding observes with the same lifecycle owner.
        participants.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration (0 description, 2 screen state, 3
        // topic) or 1 for the included binding; a true result tells the base class a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOChannelDescription((ru.zalvero.ng.engine.component.myprofile.ObservableStringProperty) object, fieldId);
            case 1 :
                return onChangeParticipants((PartialComponentMeetingParticipantListBinding) object, fieldId);
            case 2 :
                return onChangeVmOScreenState((ru.zalvero.ng.engine.component.myprofile.ObservableFieldProperty<ru.zalvero.ng.engine.component.channel.ScreenState>) object, fieldId);
            case 3 :
                return onChangeVmOChannelTopic((ru.zalvero.ng.engine.component.myprofile.ObservableStringProperty) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOChannelDescription(ru.zalvero.ng.engine.component.myprofile.ObservableStringProperty VmOChannelDescription, int fieldId) {
        // Only fieldId 0 sets the description bit 0x1; any other field id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is set on a whole-object change of the included binding.
     */
    private boolean onChangeParticipants(PartialComponentMeetingParticipantListBinding Participants, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds the button-text branch through mask 0x34.
     */
    private boolean onChangeVmOScreenState(ru.zalvero.ng.engine.component.myprofile.ObservableFieldProperty<ru.zalvero.ng.engine.component.channel.ScreenState> VmOScreenState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds the topic branch through mask 0x38.
     */
    private boolean onChangeVmOChannelTopic(ru.zalvero.ng.engine.component.myprofile.ObservableStringProperty VmOChannelTopic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive during this pass set
            // fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmOChannelTopicGet = null;
        java.lang.String vmBtnText = null;
        // mVm is read once, so every branch works on the same model even if setVm runs meanwhile.
        ru.zalvero.ng.engine.component.channel.ChannelCreateComponent vm = mVm;
        ru.zalvero.ng.engine.component.myprofile.ObservableStringProperty vmOChannelDescription = null;
        java.lang.String vmOChannelDescriptionGet = null;
        ru.zalvero.ng.engine.component.myprofile.ObservableFieldProperty<ru.zalvero.ng.engine.component.channel.ScreenState> vmOScreenState = null;
        ru.zalvero.ng.engine.component.channel.ScreenState vmOScreenStateGet = null;
        ru.zalvero.ng.engine.component.myprofile.ObservableStringProperty vmOChannelTopic = null;
        boolean vmOScreenStateGetCREATE = false;

        // 0x3d covers bits 0x1, 0x4, 0x8, 0x10 and 0x20, which is every flag except 0x2; if none
        // of them is set, no model property is read.
        if ((dirtyFlags & 0x3dL) != 0) {


            // 0x31 covers description (0x1), vm (0x10) and the initial flag (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.oChannelDescription
                        vmOChannelDescription = vm.getOChannelDescription();
                    }
                    // updateRegistration points slot 0 at the current property, or clears it when
                    // the value is null, so later changes arrive in onFieldChange with id 0.
                    updateRegistration(0, vmOChannelDescription);


                    // With no model or no property, the description text stays null and setText
                    // below receives null.
                    if (vmOChannelDescription != null) {
                        // read vm.oChannelDescription.get()
                        vmOChannelDescriptionGet = vmOChannelDescription.get();
                    }
            }
            // 0x34 covers screen state (0x4), vm and the initial flag.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.oScreenState
                        vmOScreenState = vm.getOScreenState();
                    }
                    updateRegistration(2, vmOScreenState);


                    // If the model or state is null, vmOScreenStateGet stays null, which is not
                    // CREATE, so the button shows the save string.
                    if (vmOScreenState != null) {
                        // read vm.oScreenState.get()
                        vmOScreenStateGet = vmOScreenState.get();
                    }


                    // read vm.oScreenState.get() == CREATE
                    vmOScreenStateGetCREATE = (vmOScreenStateGet) == (ru.zalvero.ng.engine.component.channel.ScreenState.CREATE);
                if((dirtyFlags & 0x34L) != 0) {
                    if(vmOScreenStateGetCREATE) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read vm.oScreenState.get() == CREATE ? @string/component_channel_create_btn_create : @string/component_channel_create_btn_save
                    vmBtnText = vmOScreenStateGetCREATE ? btnCreate.getResources().getString(R.string.component_channel_create_btn_create) : btnCreate.getResources().getString(R.string.component_channel_create_btn_save);
            }
            // 0x38 covers topic (0x8), vm and the initial flag.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm.oChannelTopic
                        vmOChannelTopic = vm.getOChannelTopic();
                    }
                    updateRegistration(3, vmOChannelTopic);


                    if (vmOChannelTopic != null) {
                        // read vm.oChannelTopic.get()
                        vmOChannelTopicGet = vmOChannelTopic.get();
                    }
            }
        }
        // This one-time setup runs only when 0x20 is set, at construction or after invalidateAll:
        // click listeners, the themed tint, and text watchers that drive the inverse listeners.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnCreate.setOnClickListener(mCallback183);
            // The tint comes from ThemeManager.ColorType.ELEMENT_DEFAULT_TINT_COLOR converted to
            // an int and does not depend on the model.
            ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setBackgroundTintColor(this.btnCreate, ru.zalvero.util.BindingConversions.convertColorTypeToInt(ru.zalvero.ng.engine.manager.theme.ThemeManager.ColorType.ELEMENT_DEFAULT_TINT_COLOR));
            // Only the inverse listener is supplied, so every text change in description runs
            // descriptionandroidTextAttrChanged, which writes the text back into the model.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.description, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, descriptionandroidTextAttrChanged);
            this.participants.setOnAddParticipantClick(mCallback182);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.topic, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, topicandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnCreate, vmBtnText);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // TextViewBindingAdapter.setText returns early when the text is unchanged, so echoing
            // back a value the user just typed does not reset the field.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.description, vmOChannelDescriptionGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.topic, vmOChannelTopicGet);
        }
        // The included participant list's pending bindings run as part of this pass.
        executeBindingsOn(participants);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        ru.zalvero.ng.engine.component.channel.ChannelCreateComponent vm = mVm;



        // Both cases do nothing while no model is set, so clicks before setVm are dropped.
        switch(sourceId) {
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // Source id 2 is the btnCreate click.
                    vm.onBtnClick();
                }
                break;
            }
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // Source id 1 is the add-participant click coming from the included list.
                    vm.onAddParticipantClick();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener descriptionandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // The current description text is read and stored through vm.oChannelDescription.set;
        // nothing is written when the model or the property is null.
        @Override
        public void onChange() {
            // Inverse of vm.oChannelDescription.get()
            //         is vm.oChannelDescription.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(description);
            // localize variables for thread safety
            // vm
            ru.zalvero.ng.engine.component.channel.ChannelCreateComponent vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.oChannelDescription
            ru.zalvero.ng.engine.component.myprofile.ObservableStringProperty vmOChannelDescription = null;
            // vm.oChannelDescription != null
            boolean vmOChannelDescriptionJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmOChannelDescription = vm.getOChannelDescription();

                vmOChannelDescriptionJavaLangObjectNull = (vmOChannelDescription) != (null);
                if (vmOChannelDescriptionJavaLangObjectNull) {




                    vmOChannelDescription.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * This listener mirrors the description one for the topic field, writing into vm.oChannelTopic
     * under the same two null checks.
     */
    private android.databinding.InverseBindingListener topicandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.oChannelTopic.get()
            //         is vm.oChannelTopic.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(topic);
            // localize variables for thread safety
            // vm
            ru.zalvero.ng.engine.component.channel.ChannelCreateComponent vm = mVm;
            // vm.oChannelTopic
            ru.zalvero.ng.engine.component.myprofile.ObservableStringProperty vmOChannelTopic = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.oChannelTopic != null
            boolean vmOChannelTopicJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmOChannelTopic = vm.getOChannelTopic();

                vmOChannelTopicJavaLangObjectNull = (vmOChannelTopic) != (null);
                if (vmOChannelTopicJavaLangObjectNull) {




                    vmOChannelTopic.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.oChannelDescription
        flag 1 (0x2L): participants
        flag 2 (0x4L): vm.oScreenState
        flag 3 (0x8L): vm.oChannelTopic
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
        flag 6 (0x40L): vm.oScreenState.get() == CREATE ? @string/component_channel_create_btn_create : @string/component_channel_create_btn_save
        flag 7 (0x80L): vm.oScreenState.get() == CREATE ? @string/component_channel_create_btn_create : @string/component_channel_create_btn_save
    flag mapping end*/
}
