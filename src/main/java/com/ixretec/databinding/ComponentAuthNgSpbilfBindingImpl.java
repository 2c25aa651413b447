/*
 * Binds the login layout to a ComponentAuthNgSpbilfFragment. executeBindings reads the fragment's
 * auth, email and social-button settings to show or hide the register, restore-password and
 * social-login views, and shows the included progress cover from the fragment's observable
 * progress flag. Three click listeners and two text watchers go through the two _internalCallback
 * methods to the fragment's presenter. State is a dirty bitmask guarded by this object's lock and
 * shared by setVm, invalidateAll, the progress-flag observer and executeBindings. The included
 * social-buttons and progress-cover bindings are invalidated, checked and executed along with this
 * one.
 */
package com.ixretec.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import biz.i20.fire_android.base.binding.ObservableBool;

import com.ixretec.R;
import com.ixretec.generated.callback.OnClickListener;
import com.ixretec.generated.callback.OnTextChanged;

import ru.zalvero.ng.engine.component.auth.ng.SocialButtonsVm;
import ru.zalvero.ng.engine.component.auth.ng.data.AuthSettings;
import ru.zalvero.ng.engine.component.auth.ng.data.EmailAuthSettings;
import ru.zalvero.ng.engine.component.auth.ng.spbilf.ComponentAuthNgSpbilfFragment;
import ru.zalvero.ng.engine.component.auth.ng.spbilf.ComponentAuthNgSpbilfPresenter;
import ru.zalvero.util.BindingAdapters;

public class ComponentAuthNgSpbilfBindingImpl extends ComponentAuthNgSpbilfBinding implements OnClickListener.Listener, OnTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots in the bindings array: the root (slot 0) includes the progress cover into
        // slot 10, and the content layout (slot 1) includes the social buttons into slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"partial_progress_bar_cover_zalvero"},
            new int[] {10},
            new int[] {R.layout.partial_progress_bar_cover_zalvero});
        sIncludes.setIncludes(1, 
            new String[] {"partial_component_auth_ng_social_buttons"},
            new int[] {9},
            new int[] {R.layout.partial_component_auth_ng_social_buttons});
        // Views found by id rather than by binding tag: the two input layouts go to slots 11 and
        // 12, which the superclass constructor receives.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_layout, 11);
        sViewsWithIds.put(R.id.password_layout, 12);
    }
    /**
     * Bit 0x1 marks a progress-flag change, 0x2 a new vm and 0x4 a full invalidation;
     * executeBindings also sets 0x8 or 0x10 in its local copy. The field starts with all bits set,
     * and the constructor then resets it through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @Nullable
    private final PartialProgressBarCoverZalveroBinding progressBarCover;
    @NonNull
    private final LinearLayout contentLayout;
    @Nullable
    private final PartialComponentAuthNgSocialButtonsBinding socialButtons;
    @NonNull
    private final TextView restorePassword;
    @NonNull
    private final Button send;
    @NonNull
    private final TextView socialLoginText;
    @NonNull
    private final TextView registerText;
    // callback listeners
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback5;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback1;
    public ComponentAuthNgSpbilfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 13-slot array from the inflated view tree, using the include and
        // id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ComponentAuthNgSpbilfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only slot 0, the progress flag, is ever
        // registered.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[7]
            , (TextInputEditText) bindings[2]
            , (TextInputLayout) bindings[11]
            , (TextInputEditText) bindings[3]
            , (TextInputLayout) bindings[12]
            );
        // Tags that identified views during mapping are cleared once each view is held in a field.
        this.layoutRegister.setTag(null);
        this.login.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBarCover = (PartialProgressBarCoverZalveroBinding) bindings[10];
        // Registers the included binding as a child of this one, so its rebinds run through this
        // binding.
        setContainedBinding(this.progressBarCover);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.socialButtons = (PartialComponentAuthNgSocialButtonsBinding) bindings[9];
        setContainedBinding(this.socialButtons);
        this.restorePassword = (TextView) bindings[4];
        this.restorePassword.setTag(null);
        this.send = (Button) bindings[5];
        this.send.setTag(null);
        this.socialLoginText = (TextView) bindings[6];
        this.socialLoginText.setTag(null);
        this.registerText = (TextView) bindings[8];
        this.registerText.setTag(null);
        this.password.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 5);
        mCallback5 = new OnTextChanged(this, 2);
        mCallback2 = new OnClickListener(this, 4);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnTextChanged(this, 1);
        // Marks everything dirty, so the first pass binds all views and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, but 0x4 also passes the 0x7 and 0x6 tests in executeBindings,
                // so a full invalidation rebinds settings, listeners and progress.
                mDirtyFlags = 4L;
        }
        // The included bindings are invalidated as well, so their next executeBindingsOn call does
        // a full pass.
        socialButtons.invalidateAll();
        progressBarCover.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit here, or pending work in either included binding, means a rebind is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (socialButtons.hasPendingBindings()) {
            return true;
        }
        if (progressBarCover.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is handled and passed to setVm; any other id returns false, so the
        // caller knows it was not set here.
        if (6 == variableId) {
            setVm((ComponentAuthNgSpbilfFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ComponentAuthNgSpbilfFragment Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read the fragment's settings and progress flag. It
            // does not reattach listeners, which only 0x4 does.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 6 changed, then schedules executeBindings.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner as this one.
        socialButtons.setLifecycleOwner(lifecycleOwner);
        progressBarCover.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the progress flag that updateRegistration registers in executeBindings;
        // other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmProgressVisible((ObservableBool) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmProgressVisible(ObservableBool VmProgressVisible, int fieldId) {
        // Only fieldId 0, a change of the whole object, sets 0x1. Returning true tells the base
        // class to schedule a rebind.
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
        // Flags are copied and cleared under the lock, so bits set by another thread during this
        // pass survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBool vmProgressVisible = null;
        boolean googleVisible = false;
        ComponentAuthNgSpbilfFragment Vm = mVm;
        boolean vmAuthSettingsFacebookLoginEnabled = false;
        AuthSettings vmAuthSettings = null;
        boolean vmAuthSettingsGooglePlusLoginEnabled = false;
        boolean vmAuthSettingsEmailRegistrationEnabled = false;
        boolean vmProgressVisibleGet = false;
        boolean vmEmailAuthSettingsForgotPasswordEnabled = false;
        boolean VmAuthSettingsFacebookLoginEnabledVmAuthSettingsGooglePlusLoginEnabled = false;
        EmailAuthSettings vmEmailAuthSettings = null;
        SocialButtonsVm vmSocialButtonsVm = null;

        // 0x7 covers every outside reason to rebind. When 0x1 is the only bit set, the settings
        // block is skipped and only the progress flag is refreshed.
        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x6L) != 0) {

                    // A null fragment leaves every setting false, which hides the register,
                    // restore and social-login views.
                    if (Vm != null) {
                        // read Vm.authSettings
                        vmAuthSettings = Vm.getAuthSettings();
                        // read Vm.emailAuthSettings
                        vmEmailAuthSettings = Vm.getEmailAuthSettings();
                        // read Vm.socialButtonsVm
                        vmSocialButtonsVm = Vm.getSocialButtonsVm();
                    }

                    if (vmAuthSettings != null) {
                        // read Vm.authSettings.facebookLoginEnabled
                        vmAuthSettingsFacebookLoginEnabled = vmAuthSettings.getFacebookLoginEnabled();
                        // read Vm.authSettings.emailRegistrationEnabled
                        vmAuthSettingsEmailRegistrationEnabled = vmAuthSettings.getEmailRegistrationEnabled();
                    }
                    // These local bits pick the branch of the social-login ternary: 0x10 when
                    // Facebook is on, and 0x8 when the Google setting must also be read.
                    if(vmAuthSettingsFacebookLoginEnabled) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }

                    if (vmEmailAuthSettings != null) {
                        // read Vm.emailAuthSettings.forgotPasswordEnabled
                        vmEmailAuthSettingsForgotPasswordEnabled = vmEmailAuthSettings.getForgotPasswordEnabled();
                    }
                }

                if (Vm != null) {
                    // read Vm.progressVisible
                    vmProgressVisible = Vm.progressVisible;
                }
                // Moves the observer on local field 0 to the current flag object, or drops it when
                // the flag is null, so a later change arrives as onFieldChange(0, ...).
                updateRegistration(0, vmProgressVisible);


                if (vmProgressVisible != null) {
                    // read Vm.progressVisible.get()
                    vmProgressVisibleGet = vmProgressVisible.get();
                }
        }

        // The Google setting is read only when Facebook is off, because the ternary never uses it
        // otherwise.
        if ((dirtyFlags & 0x8L) != 0) {
            if (vmAuthSettings != null) {
                // read Vm.authSettings.googlePlusLoginEnabled
                vmAuthSettingsGooglePlusLoginEnabled = vmAuthSettings.getGooglePlusLoginEnabled();
            }
        }

        // Example: Facebook off and Google on gives googleVisible true; both off gives false.
        if ((dirtyFlags & 0x6L) != 0) {
            // read Vm.authSettings.facebookLoginEnabled ? true : Vm.authSettings.googlePlusLoginEnabled
            VmAuthSettingsFacebookLoginEnabledVmAuthSettingsGooglePlusLoginEnabled = vmAuthSettingsFacebookLoginEnabled ? true : vmAuthSettingsGooglePlusLoginEnabled;
                googleVisible = VmAuthSettingsFacebookLoginEnabledVmAuthSettingsGooglePlusLoginEnabled;
        }

        if ((dirtyFlags & 0x6l) != 0) {

            BindingAdapters.CommonBindingAdapters.setVisible(this.layoutRegister, vmAuthSettingsEmailRegistrationEnabled);
            // Hands the social-buttons vm to the included binding, which applies it when
            // executeBindingsOn runs below.
            this.socialButtons.setVm(vmSocialButtonsVm);
            BindingAdapters.CommonBindingAdapters.setVisible(this.restorePassword, vmEmailAuthSettingsForgotPasswordEnabled);
            BindingAdapters.CommonBindingAdapters.setVisible(this.socialLoginText, googleVisible);
        }
        // Listeners are attached only on a full invalidation, since they are final fields that
        // never change.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.login, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)mCallback1, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)null);
            this.restorePassword.setOnClickListener(mCallback3);
            this.send.setOnClickListener(mCallback2);
            this.registerText.setOnClickListener(mCallback4);
            TextViewBindingAdapter.setTextWatcher(this.password, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)mCallback5, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x7l) != 0) {

            // The progress cover's visibility follows the flag on any outside change, including a
            // new vm or a flag toggle.
            this.progressBarCover.setVisible(vmProgressVisibleGet);
        }
        // The included bindings run after this one, so they see the vm passed to them above.
        executeBindingsOn(socialButtons);
        executeBindingsOn(progressBarCover);
    }
    /**
     * Dispatches the three click listeners to the presenter by source id: 5 register, 4 login (the
     * send button), 3 restore password. A null fragment or presenter makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // localize variables for thread safety
        ComponentAuthNgSpbilfFragment vm = null;
        boolean presenterNotNull = false;
        boolean vmNotNull = false;

        // Each case reads mVm once into a local, so a concurrent setVm cannot swap it between the
        // null check and the call.
        switch(sourceId) {
            case 5: {
                // Vm
                vm = mVm;
                // Vm != null
                vmNotNull = (vm) != (null);
                if (vmNotNull) {



                    ComponentAuthNgSpbilfPresenter authSpbPresenter = vm.getPresenter();

                    presenterNotNull = (authSpbPresenter) != (null);
                    if (presenterNotNull) {


                        authSpbPresenter.onRegisterClick();
                    }
                }
                break;
            }
            case 4: {
                // Vm
                vm = mVm;
                // Vm != null
                vmNotNull = (vm) != (null);
                if (vmNotNull) {



                    ComponentAuthNgSpbilfPresenter authSpbPresenter = vm.getPresenter();

                    presenterNotNull = (authSpbPresenter) != (null);
                    if (presenterNotNull) {


                        authSpbPresenter.onLoginClick();
                    }
                }
                break;
            }
            case 3: {
                // Vm
                vm = mVm;
                // Vm != null
                vmNotNull = (vm) != (null);
                if (vmNotNull) {



                    ComponentAuthNgSpbilfPresenter authSpbPresenter = vm.getPresenter();

                    presenterNotNull = (authSpbPresenter) != (null);
                    if (presenterNotNull) {


                        authSpbPresenter.onRestorePasswordClick();
                    }
                }
                break;
            }
        }
    }
    /**
     * Forwards the new text from the two watchers: id 2 to passwordChanged, id 1 to loginChanged.
     * Start, before and count are not passed on, and nothing happens without a fragment and a
     * presenter.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId, CharSequence text, int start, int before, int count) {
        // localize variables for thread safety
        ComponentAuthNgSpbilfFragment vm = null;
        boolean presenterNotNull = false;
        boolean vmNotNull = false;

        switch(sourceId) {
            case 2: {
                // Vm
                vm = mVm;
                // Vm != null
                vmNotNull = (vm) != (null);
                if (vmNotNull) {




                    ComponentAuthNgSpbilfPresenter authSpbPresenter = vm.getPresenter();

                    presenterNotNull = (authSpbPresenter) != (null);
                    if (presenterNotNull) {


                        authSpbPresenter.passwordChanged(text);
                    }
                }
                break;
            }
            case 1: {
                // Vm
                vm = mVm;
                // Vm != null
                vmNotNull = (vm) != (null);
                if (vmNotNull) {




                    ComponentAuthNgSpbilfPresenter authSpbPresenter = vm.getPresenter();

                    presenterNotNull = (authSpbPresenter) != (null);
                    if (presenterNotNull) {


                        authSpbPresenter.loginChanged(text);
                    }
                }
                break;
            }
        }
    }
}
