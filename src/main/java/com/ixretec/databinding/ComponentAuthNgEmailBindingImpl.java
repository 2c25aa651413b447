/*
 * Connects the email sign-in form to its fragment view-model, so that observable state drives the
 * views and user input flows back. A bitmask of dirty flags records what changed. executeBindings
 * reads only the view-model values those flags cover and pushes them into the views and into two
 * included child bindings: a progress cover and a row of social buttons. Five callback objects
 * carry source ids 1–5 into the two _internalCallback methods, which forward text edits and clicks
 * to the presenter or the fragment. The policy checkbox is two-way: a user toggle writes into
 * vm.policyChecked, which sets a dirty bit and re-enables or disables login on the next pass.
 */
package com.ixretec.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ixretec.R;
import com.ixretec.generated.callback.OnClickListener;
import com.ixretec.generated.callback.OnTextChanged;

/**
 * The class implements both listener interfaces itself, so each OnClickListener or OnTextChanged
 * built in the constructor calls back into this instance with the source id it was created with.
 */
public class ComponentAuthNgEmailBindingImpl extends ComponentAuthNgEmailBinding implements OnClickListener.Listener, OnTextChanged.Listener {

    /**
     * There are 17 slots in all. Slot 0, the root RelativeLayout, includes the progress cover at
     * binding index 9. Slot 1, the LinearLayout, includes the social buttons at index 8.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no expressions are mapped to indices 10–16, so that mapBindings can
     * place them in the array passed to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * This is the included progress-cover binding; executeBindings sets its visibility from
     * vm.progressVisible.
     */
    @Nullable
    private final com.ixretec.databinding.PartialProgressBarCoverZalveroBinding mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * This is the included social-buttons binding; its enabled state follows vm.policyChecked and
     * its vm comes from vm.getSocialButtonsVm().
     */
    @Nullable
    private final com.ixretec.databinding.PartialComponentAuthNgSocialButtonsBinding mboundView11;
    /**
     * This text view has no id, so it is reached only through its binding index; its click is
     * source id 5, which calls vm.onRegisterClick().
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    // bindings
    private android.databinding.InverseBindingListener policyandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.policyChecked.get()
            //         is vm.policyChecked.set((boolean) ((android.widget.CheckBox) androidDOTwidgetDOTCheckBox).isChecked())
            boolean policyisChecked = policy.isChecked();
            // vm
            ru.zalvero.ng.engine.component.auth.ng.email.ComponentAuthNgEmailFragment vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.policyChecked
            ru.zalvero.base.databinding.model.ObservableBool vmPolicyChecked = null;
            // vm.policyChecked != null
            boolean vmPolicyCheckedJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPolicyChecked = vm.getPolicyChecked();

                vmPolicyCheckedJavaLangObjectNull = (vmPolicyChecked) != (null);
                if (vmPolicyCheckedJavaLangObjectNull) {




                    // Setting the observable notifies onChangeVmPolicyChecked, which sets bit 0x1.
                    // For example, unchecking the box sets the value to false, then 0x1 and 0xd
                    // give 0x1, so the next executeBindings disables loginBtn and the social
                    // buttons.
                    vmPolicyChecked.set(((boolean) (policyisChecked)));
                }
            }
        }
    };
    // State
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback24;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[]{"partial_progress_bar_cover_zalvero"}, new int[]{9}, new int[]{R.layout.partial_progress_bar_cover_zalvero});
        sIncludes.setIncludes(1, new String[]{"partial_component_auth_ng_social_buttons"}, new int[]{8}, new int[]{R.layout.partial_component_auth_ng_social_buttons});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.registration_title, 10);
        sViewsWithIds.put(R.id.registration_subtitle, 11);
        sViewsWithIds.put(R.id.email_layout, 12);
        sViewsWithIds.put(R.id.password_layout, 13);
        sViewsWithIds.put(R.id.or, 14);
        sViewsWithIds.put(R.id.contact_admin, 15);
        sViewsWithIds.put(R.id.layout_register, 16);
    }

    public ComponentAuthNgEmailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 17-element array, using the tags,
        // sIncludes and sViewsWithIds; that array feeds the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ComponentAuthNgEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots that updateRegistration uses: 0 for
        // policyChecked and 1 for progressVisible.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[15]
                , (android.support.design.widget.TextInputEditText) bindings[2]
                , (android.support.design.widget.TextInputLayout) bindings[12]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.Button) bindings[5]
                , (android.widget.TextView) bindings[14]
                , (android.support.design.widget.TextInputEditText) bindings[3]
                , (android.support.design.widget.TextInputLayout) bindings[13]
                , (android.widget.CheckBox) bindings[6]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
        );
        // The tags that mapBindings used for lookup are cleared once each view is stored in its
        // field.
        this.email.setTag(null);
        this.forgotPassword.setTag(null);
        this.loginBtn.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.ixretec.databinding.PartialProgressBarCoverZalveroBinding) bindings[9];
        // Registering the included bindings makes them children of this binding, so they take part
        // in its rebind and lifecycle handling.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.ixretec.databinding.PartialComponentAuthNgSocialButtonsBinding) bindings[8];
        setContainedBinding(this.mboundView11);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.password.setTag(null);
        this.policy.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 4);
        mCallback25 = new OnTextChanged(this, 2);
        mCallback28 = new OnClickListener(this, 5);
        mCallback26 = new OnClickListener(this, 3);
        mCallback24 = new OnTextChanged(this, 1);
        // This must run after the callbacks are created, because the first executeBindings
        // attaches them under flag 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The field is assigned rather than OR-ed, but 0x8 lies inside the masks 0xd, 0xe and
            // 0xc, so a full refresh still re-reads every view-model value.
            mDirtyFlags = 0x8L;
        }
        // Both included layouts are also marked dirty, so a full refresh reaches them too.
        mboundView11.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in either child binding also counts, so this returns true if this binding
        // or either child has dirty flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the only variable this layout declares. Any other id returns false so the caller
        // knows the variable was not applied.
        if (6 == variableId) {
            setVm((ru.zalvero.ng.engine.component.auth.ng.email.ComponentAuthNgEmailFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.zalvero.ng.engine.component.auth.ng.email.ComponentAuthNgEmailFragment Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 falls inside 0xd, 0xe and 0xc, so replacing vm re-reads policyChecked,
            // progressVisible and socialButtonsVm. It does not reattach listeners, which needs
            // 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so that the included bindings observe with the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId values match the slots passed to updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPolicyChecked((ru.zalvero.base.databinding.model.ObservableBool) object, fieldId);
            case 1 :
                return onChangeVmProgressVisible((biz.i20.fire_android.base.binding.ObservableBool) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPolicyChecked(ru.zalvero.base.databinding.model.ObservableBool VmPolicyChecked, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the flag; any other property id is
        // ignored and false is returned.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProgressVisible(biz.i20.fire_android.base.binding.ObservableBool VmProgressVisible, int fieldId) {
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
        // The flags are copied and cleared in one locked step. A change that arrives while the
        // views are being updated then sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        boolean androidBooleanVmPolicyCheckedGet = false;
        boolean androidBooleanVmProgressVisibleGet = false;
        ru.zalvero.base.databinding.model.ObservableBool VmPolicyChecked = null;
        biz.i20.fire_android.base.binding.ObservableBool VmProgressVisible = null;
        ru.zalvero.ng.engine.component.auth.ng.SocialButtonsVm VmSocialButtonsVm = null;
        ru.zalvero.ng.engine.component.auth.ng.email.ComponentAuthNgEmailFragment Vm = mVm;

        if ((dirtyFlags & 0xfL) != 0) {



                // Mask 0xd covers bits 0x1, 0x4 and 0x8. If vm is null, updateRegistration(0,
                // null) drops the watch on the old observable, and the value stays false.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (Vm != null) {
                            // read vm.policyChecked
                            VmPolicyChecked = Vm.getPolicyChecked();
                        }
                        updateRegistration(0, VmPolicyChecked);


                        if (VmPolicyChecked != null) {
                            // read vm.policyChecked.get()
                            androidBooleanVmPolicyCheckedGet = VmPolicyChecked.get();
                        }
                }
                // Mask 0xe covers bits 0x2, 0x4 and 0x8. With a null vm or field, the progress
                // cover is hidden.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (Vm != null) {
                            // read vm.progressVisible
                            VmProgressVisible = Vm.progressVisible;
                        }
                        updateRegistration(1, VmProgressVisible);


                        if (VmProgressVisible != null) {
                            // read vm.progressVisible.get()
                            androidBooleanVmProgressVisibleGet = VmProgressVisible.get();
                        }
                }
                // Mask 0xc covers only bits 0x4 and 0x8. socialButtonsVm is not observed, so it is
                // re-read only when vm is replaced or on a full refresh.
                if ((dirtyFlags & 0xcL) != 0) {



                        if (Vm != null) {
                            // read vm.socialButtonsVm
                            VmSocialButtonsVm = Vm.getSocialButtonsVm();
                        }
                }
        }
        // Listeners are attached only on a full refresh; an email or password text watcher with
        // only onTextChanged set forwards each edit to the presenter.
        if ((dirtyFlags & 0x8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, mCallback24, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, (android.databinding.InverseBindingListener) null);
            this.forgotPassword.setOnClickListener(mCallback26);
            this.loginBtn.setOnClickListener(mCallback27);
            this.mboundView7.setOnClickListener(mCallback28);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, mCallback25, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, (android.databinding.InverseBindingListener) null);
            // No plain checked-change listener is set; the inverse listener alone carries toggles
            // back into the view-model.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.policy, (android.widget.CompoundButton.OnCheckedChangeListener)null, policyandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.loginBtn.setEnabled(androidBooleanVmPolicyCheckedGet);
            this.mboundView11.setEnabled(androidBooleanVmPolicyCheckedGet);
            // The same boolean drives login, the social buttons and the checkbox itself, so login
            // stays disabled until the policy is accepted.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.policy, androidBooleanVmPolicyCheckedGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView01.setVisible(androidBooleanVmProgressVisibleGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView11.setVm(VmSocialButtonsVm);
        }
        // The child bindings are executed after this one, so they see the enabled state and vm
        // that were just set on them.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // callback bound data
        ru.zalvero.ng.engine.component.auth.ng.email.ComponentAuthNgEmailFragment Vm = mVm;
        // callback bound data is null
        boolean VmJavaLangObjectNull4 = false;
        // callback bound data is null
        boolean VmPresenterJavaLangObjectNull = false;
        // callback bound data is null
        ru.zalvero.ng.engine.component.auth.ng.email.ComponentAuthNgEmailPresenter VmPresenter = null;

        // Id 1 sends the email text and id 2 sends the password text to the presenter. The start,
        // before and count arguments are ignored, and a null vm or presenter drops the edit.
        switch (sourceId) {
            case 1: {

                VmJavaLangObjectNull4 = (Vm) != (null);
                if (VmJavaLangObjectNull4) {



                    VmPresenter = Vm.getPresenter();

                    VmPresenterJavaLangObjectNull = (VmPresenter) != (null);
                    if (VmPresenterJavaLangObjectNull) {




                        VmPresenter.emailChanged(callbackArg_0);
                    }
                }
                break;
            }

            case 2: {

                VmJavaLangObjectNull4 = (Vm) != (null);
                if (VmJavaLangObjectNull4) {



                    VmPresenter = Vm.getPresenter();

                    VmPresenterJavaLangObjectNull = (VmPresenter) != (null);
                    if (VmPresenterJavaLangObjectNull) {




                        VmPresenter.passwordChanged(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
    /**
     * Ids 3 and 4 go to the presenter as onRestorePasswordClick and onLoginClick, while id 5 calls
     * onRegisterClick on the fragment itself. A null vm or presenter makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // callback bound data
        ru.zalvero.ng.engine.component.auth.ng.email.ComponentAuthNgEmailFragment Vm = mVm;
        // callback bound data is null
        boolean VmJavaLangObjectNull3 = false;

        switch (sourceId) {
            case 3: {
                // callback bound data is null
                boolean VmPresenterJavaLangObjectNull = false;
                // callback bound data is null
                ru.zalvero.ng.engine.component.auth.ng.email.ComponentAuthNgEmailPresenter VmPresenter = null;
                // callback bound data is null
                boolean VmJavaLangObjectNull = false;





                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {



                    VmPresenter = Vm.getPresenter();

                    VmPresenterJavaLangObjectNull = (VmPresenter) != (null);
                    if (VmPresenterJavaLangObjectNull) {




                        VmPresenter.onRestorePasswordClick();
                    }
                }
                break;
            }
            case 4: {
                // callback bound data is null
                ru.zalvero.ng.engine.component.auth.ng.email.ComponentAuthNgEmailPresenter VmPresenter1 = null;


                // callback bound data is null
                boolean VmPresenterJavaLangObjectNull1 = false;
                // callback bound data is null
                boolean VmJavaLangObjectNull1 = false;





                VmJavaLangObjectNull1 = (Vm) != (null);
                if (VmJavaLangObjectNull1) {



                    VmPresenter1 = Vm.getPresenter();

                    VmPresenterJavaLangObjectNull1 = (VmPresenter1) != (null);
                    if (VmPresenterJavaLangObjectNull1) {




                        VmPresenter1.onLoginClick();
                    }
                }
                break;
            }
            case 5: {


                VmJavaLangObjectNull3 = (Vm) != (null);
                if (VmJavaLangObjectNull3) {



                        Vm.onRegisterClick();
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): vm.policyChecked
        flag 1 (0x2L): vm.progressVisible
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
