/*
 * Keeps a settings screen in sync with a settings view model. Three switches follow boolean
 * observables in both directions, a text view shows the current language's readable name, the
 * logout button's visibility follows the logged-in flag, and three clickable views call vm
 * handlers. Observable changes (through onFieldChange) and setVm each set a bit in mDirtyFlags and
 * ask for a rebind, while invalidateAll, called from the constructor, sets bit 0x40 for a full
 * pass. executeBindings takes and clears the flags, re-reads and re-registers only the observables
 * whose bits are set, and writes their values into the views. Switch toggles flow back through the
 * three inverse listeners, and clicks arrive through _internalCallbackOnClick.
 */
package com.ixretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixretec.R;
import com.ixretec.generated.callback.OnClickListener;

public class ComponentSettingsBindingImpl extends ComponentSettingsBinding implements OnClickListener.Listener {

    /**
     * No included sub-layouts, so mapBindings creates no nested bindings and hasPendingBindings
     * only has to check this class's own flags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views that carry no binding expression but are still needed as fields are located by view
     * id; here that is only the language label, stored in slot 8 of the nine-slot bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.language_label, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootView;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Callback numbering differs from the source ids: mCallback4 carries id 1 for the language
     * selector, mCallback5 id 2 for the guide button and mCallback6 id 3 for the logout button,
     * and _internalCallbackOnClick switches on those ids.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener eventNotificationsSwitchCheckedListener = new android.databinding.InverseBindingListener() {
        // Called after the user toggles the event-notifications switch; it reads isChecked first,
        // then writes it into vm's event-notifications observable, reading mVm at event time so it
        // follows later setVm calls.
        @Override
        public void onChange() {
            // Inverse of vm.getOEventNotificationsEnabled()
            //         is componentSettingsEventNotificationsSwitch.isChecked()
            boolean componentSettingsEventNotificationsSwitchChecked = componentSettingsEventNotificationsSwitch.isChecked();
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getOEventNotificationsEnabled()
            ru.zalvero.base.databinding.model.ObservableBool vmEventNotificationsEnabled = null;
            // vm
            ru.zalvero.ng.engine.component.core.settings.SettingsComponent vm = mVm;
            // vm.getOEventNotificationsEnabled() != null
            boolean vmEventNotificationsEnabledJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            // If vm or its observable is null the toggle is stored nowhere, and the switch is only
            // overwritten when a later pass with bit 0x10, 0x20 or 0x40 set writes the bound value
            // (false when none).
            if (vmJavaLangObjectNull) {


                vmEventNotificationsEnabled = vm.getOEventNotificationsEnabled();

                vmEventNotificationsEnabledJavaLangObjectNull = (vmEventNotificationsEnabled) != (null);
                if (vmEventNotificationsEnabledJavaLangObjectNull) {




                    // Setting the observable notifies this binding through slot 4, which sets bit
                    // 0x10 and schedules a pass that writes the same value back to the switch.
                    vmEventNotificationsEnabled.set(((boolean) (componentSettingsEventNotificationsSwitchChecked)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener eventToCalendarSwitchCheckedListener = new android.databinding.InverseBindingListener() {
        // Same steps as the event-notifications listener, but for the calendar switch and vm's
        // calendar observable; the write comes back through slot 1 as bit 0x2.
        @Override
        public void onChange() {
            // Inverse of vm.getOEventToCalendarEnabled()
            //         is componentSettingsEventToCalendarSwitch.isChecked()
            boolean componentSettingsEventToCalendarSwitchChecked = componentSettingsEventToCalendarSwitch.isChecked();
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getOEventToCalendarEnabled()
            ru.zalvero.base.databinding.model.ObservableBool vmEventToCalendarEnabled = null;
            // vm.getOEventToCalendarEnabled() != null
            boolean vmEventToCalendarEnabledJavaLangObjectNull = false;
            // vm
            ru.zalvero.ng.engine.component.core.settings.SettingsComponent vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmEventToCalendarEnabled = vm.getOEventToCalendarEnabled();

                vmEventToCalendarEnabledJavaLangObjectNull = (vmEventToCalendarEnabled) != (null);
                if (vmEventToCalendarEnabledJavaLangObjectNull) {




                    vmEventToCalendarEnabled.set(((boolean) (componentSettingsEventToCalendarSwitchChecked)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener serverPushSwitchCheckedListener = new android.databinding.InverseBindingListener() {
        // Same steps for the server push switch and vm's push-notifications observable; the write
        // comes back through slot 2 as bit 0x4.
        @Override
        public void onChange() {
            // Inverse of vm.getOPushNotificationsEnabled()
            //         is componentSettingsServerPushSwitch.isChecked()
            boolean componentSettingsServerPushSwitchChecked = componentSettingsServerPushSwitch.isChecked();
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getOPushNotificationsEnabled()
            ru.zalvero.base.databinding.model.ObservableBool vmPushNotificationsEnabled = null;
            // vm
            ru.zalvero.ng.engine.component.core.settings.SettingsComponent vm = mVm;
            // vm.getOPushNotificationsEnabled() != null
            boolean vmPushNotificationsEnabledJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPushNotificationsEnabled = vm.getOPushNotificationsEnabled();

                vmPushNotificationsEnabledJavaLangObjectNull = (vmPushNotificationsEnabled) != (null);
                if (vmPushNotificationsEnabledJavaLangObjectNull) {




                    vmPushNotificationsEnabled.set(((boolean) (componentSettingsServerPushSwitchChecked)));
                }
            }
        }
    };
    // Field id constants
    private static final int FIELD_VM_OCURRENTLANGUAGE = 0;
    /**
     * Together with the language id 0 just above, these are the five observable slots:
     * executeBindings registers each observable under its id with updateRegistration, and
     * onFieldChange receives that id back as localFieldId; the count of five is passed to the base
     * constructor.
     */
    private static final int FIELD_VM_OEVENTTOCALENDARENABLED = 1;
    private static final int FIELD_VM_OPUSHNOTIFICATIONSENABLED = 2;
    private static final int FIELD_VM_OLOGGEDIN = 3;
    private static final int FIELD_VM_OEVENTNOTIFICATIONSENABLED = 4;

    /**
     * Dispatches a change notification by slot and casts the object to the type registered in that
     * slot; a true result tells the base class to schedule a rebind, and an unknown slot returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case FIELD_VM_OCURRENTLANGUAGE :
                return onChangeVmOCurrentLanguage((android.databinding.ObservableField<ru.zalvero.ng.engine.component.core.settings.Language>) object, fieldId);
            case FIELD_VM_OEVENTTOCALENDARENABLED :
                return onChangeVmOEventToCalendarEnabled((ru.zalvero.base.databinding.model.ObservableBool) object, fieldId);
            case FIELD_VM_OPUSHNOTIFICATIONSENABLED :
                return onChangeVmOPushNotificationsEnabled((ru.zalvero.base.databinding.model.ObservableBool) object, fieldId);
            case FIELD_VM_OLOGGEDIN :
                return onChangeVmOLoggedIn((ru.zalvero.base.databinding.model.ObservableBool) object, fieldId);
            case FIELD_VM_OEVENTNOTIFICATIONSENABLED :
                return onChangeVmOEventNotificationsEnabled((ru.zalvero.base.databinding.model.ObservableBool) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object change; only then is bit 0x1 set, which the language mask 0x61
     * tests, and any other fieldId is ignored.
     */
    private boolean onChangeVmOCurrentLanguage(android.databinding.ObservableField<ru.zalvero.ng.engine.component.core.settings.Language> VmOCurrentLanguage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, tested by mask 0x62 for the calendar switch.
     */
    private boolean onChangeVmOEventToCalendarEnabled(ru.zalvero.base.databinding.model.ObservableBool VmOEventToCalendarEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, tested by mask 0x64 for the push switch.
     */
    private boolean onChangeVmOPushNotificationsEnabled(ru.zalvero.base.databinding.model.ObservableBool VmOPushNotificationsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, tested by mask 0x68 for the logout button's visibility.
     */
    private boolean onChangeVmOLoggedIn(ru.zalvero.base.databinding.model.ObservableBool VmOLoggedIn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10, tested by mask 0x70 for the event-notifications switch.
     */
    private boolean onChangeVmOEventNotificationsEnabled(ru.zalvero.base.databinding.model.ObservableBool VmOEventNotificationsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * mapBindings walks the inflated tree into an array of nine views, slots 0 to 8, which the
     * private constructor unpacks; slot 0 is the root layout and slot 8 the language label.
     */
    public ComponentSettingsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    private ComponentSettingsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.support.v7.widget.SwitchCompat) bindings[4]
            , (android.support.v7.widget.SwitchCompat) bindings[5]
            , (android.support.v7.widget.SwitchCompat) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing the tags once mapBindings has collected the views leaves each view's tag free
        // for other code; the language label, found by id, is not touched here.
        this.componentSettingsEventNotificationsSwitch.setTag(null);
        this.componentSettingsEventToCalendarSwitch.setTag(null);
        this.componentSettingsServerPushSwitch.setTag(null);
        this.guideBtn.setTag(null);
        this.languageSelector.setTag(null);
        this.languageValue.setTag(null);
        this.logoutBtn.setTag(null);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        // Associates this binding with the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 2);
        mCallback6 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 1);
        // The callbacks are assigned before this, so the full pass it schedules installs non-null
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 is part of every mask in executeBindings, so it
                // alone re-reads all five observables and also triggers the one-time listener and
                // typeface setup; for example 0x40 & 0x62 = 0x40, which is nonzero.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending; with no included layouts there are no child
            // bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (6 == variableId) {
            setVm((ru.zalvero.ng.engine.component.core.settings.SettingsComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.zalvero.ng.engine.component.core.settings.SettingsComponent Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives during the pass
        // sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm.getOCurrentLanguage().get().getReadableName()
        java.lang.String vmGetOCurrentLanguageReadableName = null;
        // vm.getOEventToCalendarEnabled().get()
        boolean vmEventToCalendarEnabledGet = false;
        // vm.getOPushNotificationsEnabled().get()
        boolean vmPushNotificationsEnabledGet = false;
        // vm.getOLoggedIn().get()
        boolean vmLoggedInGet = false;
        // vm.getOEventNotificationsEnabled().get()
        boolean vmEventNotificationsEnabledGet = false;
        // Reading mVm once keeps the whole pass on one vm even if setVm runs meanwhile.
        ru.zalvero.ng.engine.component.core.settings.SettingsComponent vm = mVm;

        // 0x7f covers all seven bits; each inner mask pairs one observable's bit with the vm bit
        // 0x20 and the full-pass bit 0x40.
        if ((dirtyFlags & 0x7fL) != 0) {

                if ((dirtyFlags & 0x61L) != 0) {

                        // read vm.getOCurrentLanguage()
                        android.databinding.ObservableField<ru.zalvero.ng.engine.component.core.settings.Language> vmGetOCurrentLanguage = null;
                        // read vm.getOCurrentLanguage().get()
                        ru.zalvero.ng.engine.component.core.settings.Language vmGetOCurrentLanguageGet = null;

                        if (vm != null) {
                            vmGetOCurrentLanguage = vm.getOCurrentLanguage();
                        }
                        // Registration runs even when the observable is null, which drops the
                        // listener a previous vm left in slot 0.
                        updateRegistration(0, vmGetOCurrentLanguage);


                        if (vmGetOCurrentLanguage != null) {
                            vmGetOCurrentLanguageGet = vmGetOCurrentLanguage.get();
                        }


                        // A null vm, observable or language leaves the name null, so the language
                        // text is cleared rather than left stale.
                        if (vmGetOCurrentLanguageGet != null) {
                            vmGetOCurrentLanguageReadableName = vmGetOCurrentLanguageGet.getReadableName();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                        // read vm.getOEventToCalendarEnabled()
                        ru.zalvero.base.databinding.model.ObservableBool vmEventToCalendarEnabled = null;

                        if (vm != null) {
                            vmEventToCalendarEnabled = vm.getOEventToCalendarEnabled();
                        }
                        updateRegistration(1, vmEventToCalendarEnabled);


                        if (vmEventToCalendarEnabled != null) {
                            vmEventToCalendarEnabledGet = vmEventToCalendarEnabled.get();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        // read vm.getOPushNotificationsEnabled()
                        ru.zalvero.base.databinding.model.ObservableBool vmPushNotificationsEnabled = null;

                        if (vm != null) {
                            vmPushNotificationsEnabled = vm.getOPushNotificationsEnabled();
                        }
                        updateRegistration(2, vmPushNotificationsEnabled);


                        if (vmPushNotificationsEnabled != null) {
                            vmPushNotificationsEnabledGet = vmPushNotificationsEnabled.get();
                        }
                }
                // With no vm or no logged-in observable, false is passed to the visibility
                // adapter.
                if ((dirtyFlags & 0x68L) != 0) {
                        // read vm.getOLoggedIn()
                        ru.zalvero.base.databinding.model.ObservableBool vmLoggedIn = null;

                        if (vm != null) {
                            vmLoggedIn = vm.getOLoggedIn();
                        }
                        updateRegistration(3, vmLoggedIn);


                        if (vmLoggedIn != null) {
                            vmLoggedInGet = vmLoggedIn.get();
                        }
                }
                if ((dirtyFlags & 0x70L) != 0) {
                        // read vm.getOEventNotificationsEnabled()
                        ru.zalvero.base.databinding.model.ObservableBool vmEventNotificationsEnabled = null;

                        if (vm != null) {
                            vmEventNotificationsEnabled = vm.getOEventNotificationsEnabled();
                        }
                        updateRegistration(4, vmEventNotificationsEnabled);


                        if (vmEventNotificationsEnabled != null) {
                            vmEventNotificationsEnabledGet = vmEventNotificationsEnabled.get();
                        }
                }
        }

        // View updates use the same masks as the reads, so a view is only touched when its value
        // was re-read in this pass.
        if ((dirtyFlags & 0x70L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.componentSettingsEventNotificationsSwitch, (boolean) vmEventNotificationsEnabledGet);
        }
        // Only on a full pass are the typefaces, the inverse listeners and the three click
        // callbacks installed; setVm does not reinstall them because every listener reads mVm when
        // it fires.
        if ((dirtyFlags & 0x40L) != 0) {

            ru.zalvero.util.BindingAdapters.setLabelTypeface(this.componentSettingsEventNotificationsSwitch, true);
            // The plain checked-change listener is null; only the inverse listener reacts to
            // toggles.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.componentSettingsEventNotificationsSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, eventNotificationsSwitchCheckedListener);
            ru.zalvero.util.BindingAdapters.setLabelTypeface(this.componentSettingsEventToCalendarSwitch, true);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.componentSettingsEventToCalendarSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, eventToCalendarSwitchCheckedListener);
            ru.zalvero.util.BindingAdapters.setLabelTypeface(this.componentSettingsServerPushSwitch, true);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.componentSettingsServerPushSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, serverPushSwitchCheckedListener);
            this.guideBtn.setOnClickListener(mCallback5);
            this.languageSelector.setOnClickListener(mCallback4);
            this.logoutBtn.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.componentSettingsEventToCalendarSwitch, (boolean) vmEventToCalendarEnabledGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.componentSettingsServerPushSwitch, (boolean) vmPushNotificationsEnabledGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.languageValue, vmGetOCurrentLanguageReadableName);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setVisible(this.logoutBtn, (boolean) vmLoggedInGet);
        }
    }

    /**
     * Routes a click by the source id given to its callback in the constructor; vm is read at
     * click time, a null vm makes the click do nothing, and ids other than 1 to 3 fall through.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        ru.zalvero.ng.engine.component.core.settings.SettingsComponent vm = mVm;



        switch(sourceId) {
            // Id 2 comes from mCallback5 on the guide button.
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull_1 = false;
                // vm
                ru.zalvero.ng.engine.component.core.settings.SettingsComponent vm_1 = mVm;

                vmJavaLangObjectNull_1 = (vm_1) != (null);
                if (vmJavaLangObjectNull_1) {

                    vm_1.onGuideClick();
                }
                break;
            }
            // Id 3 comes from mCallback6 on the logout button.
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull_1 = false;
                // vm
                ru.zalvero.ng.engine.component.core.settings.SettingsComponent vm_1 = mVm;

                vmJavaLangObjectNull_1 = (vm_1) != (null);
                if (vmJavaLangObjectNull_1) {

                    vm_1.onLogoutClick();
                }
                break;
            }
            // Id 1 comes from mCallback4 on the language selector.
            case 1: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onChooseLanguageClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.currentLanguage
        flag 1 (0x2L): vm.eventToCalendarEnabled
        flag 2 (0x4L): vm.pushNotificationsEnabled
        flag 3 (0x8L): vm.loggedIn
        flag 4 (0x10L): vm.eventNotificationsEnabled
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
