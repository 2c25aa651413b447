/*
 * Connects the phone-login screen to a ComponentAuthNgPhoneFragment view model, in both
 * directions. View-model observables report changes through onFieldChange, which sets bits in
 * mDirtyFlags. executeBindings then rereads only the fields whose bits are set and pushes them
 * into the views. Clicks and text edits go the other way: numbered callback objects route them to
 * the view model or its presenter, and the policy checkbox writes its state back into
 * vm.policyChecked. mDirtyFlags is shared by the change callbacks and the binding pass, so it is
 * always touched under synchronized(this); the included progress-cover binding is invalidated,
 * given the lifecycle owner and executed together with this one.
 */
package com.ixretec.databinding;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixretec.R;
import com.ixretec.generated.callback.OnClickListener;
import com.ixretec.generated.callback.OnTextChanged;

import ru.zalvero.base.databinding.model.ObservableBool;
import ru.zalvero.base.databinding.model.ObservableString;
import ru.zalvero.ng.engine.component.auth.ng.phone.ScreenMode;
import ru.zalvero.util.BindingAdapters;

public class ComponentAuthNgGazpromBindingImpl extends ComponentAuthNgGazpromBinding implements OnClickListener.Listener, OnTextChanged.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 20 binding slots mapBindings fills. The include on slot 1, the
        // ConstraintLayout, puts the progress-cover layout's binding into slot 17.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"partial_progress_bar_cover_zalvero"},
            new int[] {17},
            new int[] {R.layout.partial_progress_bar_cover_zalvero});
        sViewsWithIds = new android.util.SparseIntArray();
        // These views carry ids but no expressions; they only need slots (18 and 19) so the base
        // class can expose them as container and contactAdmin fields.
        sViewsWithIds.put(R.id.container, 18);
        sViewsWithIds.put(R.id.contact_admin, 19);
    }
    // views
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @Nullable
    private final com.ixretec.databinding.PartialProgressBarCoverZalveroBinding mboundView13;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.Button mboundView8;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback120;
    @Nullable
    private final android.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback117;
    @Nullable
    private final View.OnClickListener mCallback121;
    @Nullable
    private final View.OnClickListener mCallback118;
    @Nullable
    private final View.OnClickListener mCallback122;
    @Nullable
    private final android.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback119;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener policyandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.policyChecked
            //         is vm.policyChecked = callbackArg_0
            // vm
            ru.zalvero.ng.engine.component.auth.ng.phone.ComponentAuthNgPhoneFragment vm = mVm;
            // vm.policyChecked
            ObservableBool vmPolicyChecked1 = null;
            // vm.policyChecked.set(((boolean) callbackArg_0))
            boolean vmPolicyCheckedCallbackArg_0 = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.policyChecked != null
            boolean vmPolicyCheckedJavaLangObjectNull1 = false;



            // The checkbox state is read first and written into vm.policyChecked only when both vm
            // and that observable exist; otherwise the change is dropped. Setting the observable
            // comes back through onChangeVmPolicyChecked, setting bit 0x1 and scheduling a rebind.
            vmPolicyCheckedCallbackArg_0 = policy.isChecked();
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);



            if (vmJavaLangObjectNull) {



                vmPolicyChecked1 = vm.getPolicyChecked();


                vmPolicyCheckedJavaLangObjectNull1 = (vmPolicyChecked1) != (null);
                if (vmPolicyCheckedJavaLangObjectNull1) {




                    vmPolicyChecked1.set(((boolean) (vmPolicyCheckedCallbackArg_0)));
                }
            }
        }
    };

    // dirty flag
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks the inflated root and fills a 20-element array using sIncludes and
     * sViewsWithIds; the private constructor then picks views out of that array by index.
     */
    public ComponentAuthNgGazpromBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ComponentAuthNgGazpromBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of local observable slots, matching the ids 0 to 9 that
        // updateRegistration and onFieldChange use.
        super(bindingComponent, root, 10

            , (android.widget.Button) bindings[14]

            , (android.widget.Button) bindings[15]

            , (com.hbb20.CountryCodePicker) bindings[6]

            , (android.widget.EditText) bindings[13]

            , (android.widget.TextView) bindings[19]

            , (android.widget.FrameLayout) bindings[18]

            , (android.widget.ImageView) bindings[2]

            , (android.widget.EditText) bindings[7]

            , (android.widget.CheckBox) bindings[9]

            );
        // Clears the tags mapBindings used to locate bound views, so they no longer hold binding
        // markers.
        this.btnLogin.setTag(null);
        this.btnSendAgain.setTag(null);
        this.ccp.setTag(null);
        this.code.setTag(null);
        this.imageView5.setTag(null);
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.constraint.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.ixretec.databinding.PartialProgressBarCoverZalveroBinding) bindings[17];
        // Registers the included binding as a child of this one; invalidateAll,
        // hasPendingBindings, setLifecycleOwner and executeBindings all forward to it.
        setContainedBinding(this.mboundView13);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.phone.setTag(null);
        this.policy.setTag(null);
        setRootTag(root);
        // listeners
        mCallback120 = new OnClickListener(this, 4);
        // Each callback carries a source id that the _internalCallback methods switch on: 1 and 3
        // are text watchers, 2, 4, 5 and 6 are click handlers.
        mCallback117 = new OnTextChanged(this, 1);
        mCallback121 = new OnClickListener(this, 5);
        mCallback118 = new OnClickListener(this, 2);
        mCallback122 = new OnClickListener(this, 6);
        mCallback119 = new OnTextChanged(this, 3);
        // Makes the first binding pass read every field and attach the listeners, which only
        // happens under bit 0x800.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x800 means rebind everything: every mask tested in executeBindings contains
                // it, and the listener setup runs only under it. It is assigned, not ORed, which
                // is harmless because it already covers every other bit.
                mDirtyFlags = 0x800L;
        }
        // The included cover is invalidated too, so its own state is rebound on the same pass.
        mboundView13.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work when any bit is set here or the included binding still has
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the variable id of vm, the same id setVm notifies. Any other id returns false and
        // changes nothing.
        if (6 == variableId) {
            setVm((ru.zalvero.ng.engine.component.auth.ng.phone.ComponentAuthNgPhoneFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.zalvero.ng.engine.component.auth.ng.phone.ComponentAuthNgPhoneFragment Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x400 appears in every field mask (0xc.., 0xd00, 0xe00), so replacing vm rereads
            // and re-registers every observable from the new instance.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both bindings observe with one lifecycle.
        mboundView13.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Each slot sets
        // exactly one dirty bit: slot n sets 1 << n, for example slot 9 sets 0x200. Slot 7 is cast
        // to a different ObservableBool class than the others.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPolicyChecked((ObservableBool) object, fieldId);
            case 1 :
                return onChangeVmErrorText((ObservableString) object, fieldId);
            case 2 :
                return onChangeVmRegistrationEnabled((ObservableBool) object, fieldId);
            case 3 :
                return onChangeVmCurrentNumber((ObservableString) object, fieldId);
            case 4 :
                return onChangeVmTimeRemainingInt((ObservableInt) object, fieldId);
            case 5 :
                return onChangeVmTimeRemaining((ObservableString) object, fieldId);
            case 6 :
                return onChangeVmPhoneValid((ObservableBool) object, fieldId);
            case 7 :
                return onChangeVmProgressVisible((biz.i20.fire_android.base.binding.ObservableBool) object, fieldId);
            case 8 :
                return onChangeVmLogoVisible((ObservableBool) object, fieldId);
            case 9 :
                return onChangeVmScreenMode((ObservableField<ScreenMode>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 is treated as a change: it sets 0x1 and returns true so the framework
     * schedules a rebind. Any other id returns false and marks nothing.
     */
    private boolean onChangeVmPolicyChecked(ObservableBool VmPolicyChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the 0xc02 branch that rereads errorText and updates the three error and
     * status views.
     */
    private boolean onChangeVmErrorText(ObservableString VmErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the 0xc04 branch that enables or disables btnLogin.
     */
    private boolean onChangeVmRegistrationEnabled(ObservableBool VmRegistrationEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is part of mask 0xc28, so a new number reformats the status text together with the
     * time remaining.
     */
    private boolean onChangeVmCurrentNumber(ObservableString VmCurrentNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the 0xc10 branch, which enables btnSendAgain only when the counter is 0.
     */
    private boolean onChangeVmTimeRemainingInt(ObservableInt VmTimeRemainingInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is the other half of mask 0xc28, so each countdown tick reformats the status
     * string.
     */
    private boolean onChangeVmTimeRemaining(ObservableString VmTimeRemaining, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 sits in mask 0xc41, so a phone-validity change reruns the policy branch, which
     * decides whether phoneValid is read at all.
     */
    private boolean onChangeVmPhoneValid(ObservableBool VmPhoneValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the 0xc80 branch that shows or hides the included progress cover.
     */
    private boolean onChangeVmProgressVisible(biz.i20.fire_android.base.binding.ObservableBool VmProgressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives the 0xd00 branch that toggles the logo image's visibility.
     */
    private boolean onChangeVmLogoVisible(ObservableBool VmLogoVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives the 0xe00 branch that picks which of the two screen sections is visible.
     */
    private boolean onChangeVmScreenMode(ObservableField<ScreenMode> VmScreenMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmPolicyChecked = false;
        ObservableBool vmRegistrationEnabled = null;
        boolean registrationEnabled = false;
        java.lang.String currentNumber = null;
        ru.zalvero.ng.engine.component.auth.ng.phone.ComponentAuthNgPhoneFragment vm = mVm;
        java.lang.String timeRemaining = null;
        int timeRemainingInt = 0;
        ObservableField<ScreenMode> vmScreenMode = null;
        boolean vmPhoneValid = false;
        boolean progressVisible = false;
        ObservableBool vmLogoVisible = null;
        ObservableBool vmPolicyChecked1 = null;
        java.lang.String vmErrorText = null;
        boolean screenModeGetValueVmS = false;
        biz.i20.fire_android.base.binding.ObservableBool vmProgressVisible = null;
        boolean screenModeGetValueVmS0 = false;
        boolean logoVisible = false;
        boolean vmPhoneValidAndVmPolicyChecked = false;
        boolean timeRemainingIntGetValueInt00 = false;
        ObservableString vmCurrentNumber1 = null;
        ObservableBool vmPhoneValid1 = null;
        ObservableString vmTimeRemaining1 = null;
        ObservableInt vmTimeRemainingInt = null;
        ObservableString vmErrorText1 = null;
        java.lang.String mboundView11MboundView11AndroidStringComponentAuthNgGazpromStatusCodeSentToVmCurrentNumberVmTimeRemaining = null;
        ScreenMode vmScreenMode1 = null;

        // 0xfff covers the twelve input bits 0x1 to 0x800. Bits 0x1000 and 0x2000 are derived
        // inside this block, so they are not part of this test.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc41 is vm, everything, phoneValid and policyChecked. The policy value is reread
            // when phoneValid changes because the submit button depends on both.
            if ((dirtyFlags & 0xc41L) != 0) {


                    if (vm != null) {
                        // read vm.policyChecked
                        vmPolicyChecked1 = vm.getPolicyChecked();
                    }

                    // Attaches this binding to the current observable in slot 0, or detaches it
                    // when null, so later changes arrive at onFieldChange with id 0. The same
                    // pattern repeats for every slot below.
                    updateRegistration(0, vmPolicyChecked1);


                    // A null vm or a null observable leaves vmPolicyChecked false, which keeps the
                    // submit button disabled.
                    if (vmPolicyChecked1 != null) {
                        // read vm.policyChecked.get()
                        vmPolicyChecked = vmPolicyChecked1.get();
                    }
                // Records the policy outcome in derived bits: 0x2000 when checked, 0x1000 when
                // not. phoneValid is read only under 0x2000. For example, a phoneValid change sets
                // 0x40, which matches 0xc41; if the box is checked, 0x2000 is set, phoneValid is
                // read and becomes the button state.
                if((dirtyFlags & 0xc41L) != 0) {
                    if(vmPolicyChecked) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // 0xc02 is errorText, 0x400 or 0x800; a null vm or observable leaves vmErrorText null.
            if ((dirtyFlags & 0xc02L) != 0) {


                    if (vm != null) {
                        // read vm.errorText
                        vmErrorText1 = vm.getErrorText();
                    }

                    updateRegistration(1, vmErrorText1);


                    if (vmErrorText1 != null) {
                        // read vm.errorText.get()
                        vmErrorText = vmErrorText1.get();
                    }
            }
            // 0xc04 rereads registrationEnabled; a null vm or observable gives false, so btnLogin
            // is disabled.
            if ((dirtyFlags & 0xc04L) != 0) {


                    if (vm != null) {
                        // read vm.registrationEnabled
                        vmRegistrationEnabled = vm.getRegistrationEnabled();
                    }

                    updateRegistration(2, vmRegistrationEnabled);


                    if (vmRegistrationEnabled != null) {
                        // read vm.registrationEnabled.get()
                        registrationEnabled = vmRegistrationEnabled.get();
                    }
            }
            // currentNumber and timeRemaining share mask 0xc28 because one format string takes
            // both. A change to either rebuilds the whole status text with both values as format
            // arguments.
            if ((dirtyFlags & 0xc28L) != 0) {


                    if (vm != null) {
                        // read vm.currentNumber
                        vmCurrentNumber1 = vm.getCurrentNumber();
                        // read vm.timeRemaining
                        vmTimeRemaining1 = vm.getTimeRemaining();
                    }

                    updateRegistration(3, vmCurrentNumber1);
                    updateRegistration(5, vmTimeRemaining1);


                    if (vmCurrentNumber1 != null) {
                        // read vm.currentNumber.get()
                        currentNumber = vmCurrentNumber1.get();
                    }
                    if (vmTimeRemaining1 != null) {
                        // read vm.timeRemaining.get()
                        timeRemaining = vmTimeRemaining1.get();
                    }


                    // read @string/component_auth_ng_gazprom_status_code_sent_to
                    mboundView11MboundView11AndroidStringComponentAuthNgGazpromStatusCodeSentToVmCurrentNumberVmTimeRemaining = mboundView11.getResources().getString(R.string.component_auth_ng_gazprom_status_code_sent_to, currentNumber, timeRemaining);
            }
            // timeRemainingInt defaults to 0 when vm or its observable is null, so in that case
            // the resend button comes out enabled.
            if ((dirtyFlags & 0xc10L) != 0) {


                    if (vm != null) {
                        // read vm.timeRemainingInt
                        vmTimeRemainingInt = vm.getTimeRemainingInt();
                    }

                    updateRegistration(4, vmTimeRemainingInt);


                    if (vmTimeRemainingInt != null) {
                        // read vm.timeRemainingInt.get()
                        timeRemainingInt = vmTimeRemainingInt.get();
                    }


                    // read vm.timeRemainingInt.get() == 0
                    timeRemainingIntGetValueInt00 = (timeRemainingInt) == (0);
            }
            // progressVisible is read as a field, not through a getter, and uses a different
            // ObservableBool class than the other flags.
            if ((dirtyFlags & 0xc80L) != 0) {


                    if (vm != null) {
                        // read vm.progressVisible
                        vmProgressVisible = vm.progressVisible;
                    }

                    updateRegistration(7, vmProgressVisible);


                    if (vmProgressVisible != null) {
                        // read vm.progressVisible.get()
                        progressVisible = vmProgressVisible.get();
                    }
            }
            if ((dirtyFlags & 0xd00L) != 0) {


                    if (vm != null) {
                        // read vm.logoVisible
                        vmLogoVisible = vm.getLogoVisible();
                    }

                    updateRegistration(8, vmLogoVisible);


                    if (vmLogoVisible != null) {
                        // read vm.logoVisible.get()
                        logoVisible = vmLogoVisible.get();
                    }
            }
            // A null mode makes both comparisons false, hiding both sections. ENTER_CODE shows
            // mboundView10, INPUT_PHONE shows mboundView3.
            if ((dirtyFlags & 0xe00L) != 0) {


                    if (vm != null) {
                        // read vm.screenMode
                        vmScreenMode = vm.getScreenMode();
                    }

                    updateRegistration(9, vmScreenMode);


                    if (vmScreenMode != null) {
                        // read vm.screenMode.get()
                        vmScreenMode1 = vmScreenMode.get();
                    }


                    // read vm.screenMode.get() == ScreenMode.ENTER_CODE
                    screenModeGetValueVmS = (vmScreenMode1) == (ScreenMode.ENTER_CODE);
                    // read vm.screenMode.get() == ScreenMode.INPUT_PHONE
                    screenModeGetValueVmS0 = (vmScreenMode1) == (ScreenMode.INPUT_PHONE);
            }
        }
        // Reached only when the policy box was checked on this pass, so phoneValid is read and
        // registered in slot 6 only then.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (vm != null) {
                    // read vm.phoneValid
                    vmPhoneValid1 = vm.getPhoneValid();
                }

            updateRegistration(6, vmPhoneValid1);


                if (vmPhoneValid1 != null) {
                    // read vm.phoneValid.get()
                    vmPhoneValid = vmPhoneValid1.get();
                }
        }
        // When the box is unchecked, vmPhoneValid stays false, so the result is false without
        // reading phoneValid.
        if ((dirtyFlags & 0xc41L) != 0) {

                // read vm.phoneValid && vm.policyChecked
                vmPhoneValidAndVmPolicyChecked = (vmPhoneValid) && (vmPolicyChecked);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            this.btnLogin.setEnabled(registrationEnabled);
        }
        // Listeners and text watchers are attached only on a full invalidation, which the
        // constructor triggers, not on each data change.
        if ((dirtyFlags & 0x800L) != 0) {

            this.btnLogin.setOnClickListener(mCallback120);
            this.btnSendAgain.setOnClickListener(mCallback121);
            this.ccp.registerCarrierNumberEditText(this.phone);
            // Edits in the code field go to callback 3 and from there to vm.onCodeChanged.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.code, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback119, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)null);
            this.mboundView16.setOnClickListener(mCallback122);
            this.mboundView8.setOnClickListener(mCallback118);
            // Edits in the phone field go to callback 1 and from there to vm.onPhoneChanged.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback117, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)null);
            // Installs the inverse listener, so user toggles flow back into vm.policyChecked.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.policy, (android.widget.CompoundButton.OnCheckedChangeListener)null, policyandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            this.btnSendAgain.setEnabled(timeRemainingIntGetValueInt00);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            BindingAdapters.CommonBindingAdapters.setVisible(this.imageView5, logoVisible);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            BindingAdapters.CommonBindingAdapters.setVisible(this.mboundView10, screenModeGetValueVmS);
            BindingAdapters.CommonBindingAdapters.setVisible(this.mboundView3, screenModeGetValueVmS0);
        }
        if ((dirtyFlags & 0xc28L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, mboundView11MboundView11AndroidStringComponentAuthNgGazpromStatusCodeSentToVmCurrentNumberVmTimeRemaining);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // The same errorText goes to adapters that set visibility by blankness: mboundView12
            // and mboundView5 also get it as text, while mboundView4 uses the opposite rule.
            biz.i20.fire_android.BindingAdapters.setVisibleIfNotBlank(this.mboundView12, vmErrorText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, vmErrorText);
            biz.i20.fire_android.BindingAdapters.setVisibleIfBlank(this.mboundView4, vmErrorText);
            biz.i20.fire_android.BindingAdapters.setVisibleIfNotBlank(this.mboundView5, vmErrorText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmErrorText);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            this.mboundView13.setVisible(progressVisible);
        }
        // The send-code button (mboundView8) needs both phoneValid and policyChecked.
        if ((dirtyFlags & 0xc41L) != 0) {

            this.mboundView8.setEnabled(vmPhoneValidAndVmPolicyChecked);
        }
        // 0xc01 leaves out the phoneValid bit, so the checkbox is set again only when the policy
        // value or vm changes.
        if ((dirtyFlags & 0xc01L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.policy, vmPolicyChecked);
        }
        // The included cover's pending bindings run after this binding's own updates.
        executeBindingsOn(mboundView13);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        ru.zalvero.ng.engine.component.auth.ng.phone.ComponentAuthNgPhoneFragment vm = mVm;
        // vm.getPresenter()
        ru.zalvero.ng.engine.component.auth.ng.phone.ComponentAuthNgPhonePresenter vmPresenter = null;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.getPresenter() != null
        boolean vmPresenterJavaLangObjectNull = false;



        // Source ids match the constructor: 2 is mboundView8 (sendCode), 4 is btnLogin (login), 5
        // is btnSendAgain (sendAgain), 6 is mboundView16 (changePhone). A null vm or presenter
        // means the click does nothing.
        switch(sourceId) {
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmPresenter = vm.getPresenter();

                    // vm.getPresenter() != null
                    vmPresenterJavaLangObjectNull = (vmPresenter) != (null);
                    if (vmPresenterJavaLangObjectNull) {


                        vmPresenter.sendCode();
                    }
                }
                break;
            }
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmPresenter = vm.getPresenter();

                    // vm.getPresenter() != null
                    vmPresenterJavaLangObjectNull = (vmPresenter) != (null);
                    if (vmPresenterJavaLangObjectNull) {


                        vmPresenter.login();
                    }
                }
                break;
            }
            case 5: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmPresenter = vm.getPresenter();

                    // vm.getPresenter() != null
                    vmPresenterJavaLangObjectNull = (vmPresenter) != (null);
                    if (vmPresenterJavaLangObjectNull) {


                        vmPresenter.sendAgain();
                    }
                }
                break;
            }
            case 6: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmPresenter = vm.getPresenter();

                    // vm.getPresenter() != null
                    vmPresenterJavaLangObjectNull = (vmPresenter) != (null);
                    if (vmPresenterJavaLangObjectNull) {


                        vmPresenter.changePhone();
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
        ru.zalvero.ng.engine.component.auth.ng.phone.ComponentAuthNgPhoneFragment vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Id 1 is the phone field and id 3 the code field. Only the new text is passed on; the
        // start, before and count arguments are dropped, and with a null vm the edit is ignored.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onPhoneChanged(callbackArg_0);
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onCodeChanged(callbackArg_0);
                }
                break;
            }
        }
    }
}
