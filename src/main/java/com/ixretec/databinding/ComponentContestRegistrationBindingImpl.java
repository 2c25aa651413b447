/*
 * Binds the contest registration form both ways to a ContestRegistrationComponent. Five vm
 * observables (phone, comment, terms flag, full name and email) fill the four text fields and the
 * agreement check box, and inverse listeners write user edits back into the same observables.
 * setVm and observable changes set bits in mDirtyFlags. executeBindings takes those bits, re-reads
 * only the affected observables, re-registers listener slots 0 to 4 and updates the matching
 * views. Text watchers, the check-box listener and the send click listener are attached only on
 * the full-refresh pass, and the send button is enabled only while the terms flag is true.
 */
package com.ixretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.ixretec.R;
import com.ixretec.generated.callback.OnClickListener;

import ru.zalvero.base.databinding.model.ObservableBool;
import ru.zalvero.base.databinding.model.ObservableString;
import ru.zalvero.ng.engine.component.contest.registration.ContestRegistrationComponent;

public class ComponentContestRegistrationBindingImpl extends ComponentContestRegistrationBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The four TextInputLayout wrappers carry no expressions, so they are found by resource id
        // and land at indexes 7 to 10 of the bindings array.
        sViewsWithIds.put(R.id.full_name, 7);
        sViewsWithIds.put(R.id.phone, 8);
        sViewsWithIds.put(R.id.email, 9);
        sViewsWithIds.put(R.id.comment, 10);
    }

    // views
    @NonNull
    private final ConstraintLayout root;
    /**
     * Created in the constructor with callback id 1, it sends button clicks to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener sendClickListener;
    @NonNull
    private final TextInputEditText commentField;
    /**
     * Runs whenever the check box's checked state changes and copies it into vm.oTermsChecked.
     * Writing that observable fires onChangeVmOTermsChecked, so the next pass enables or disables
     * the send button to match.
     */
    private InverseBindingListener agreementCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.oTermsChecked.get()
            boolean vmOTermsCheckedAgreementIsChecked = agreement.isChecked();
            // localize variables for thread safety
            ru.zalvero.ng.engine.component.contest.registration.ContestRegistrationComponent vm = mVm;
            // vmJavaLangObjectNull holds the result of the latest non-null test, first for vm and
            // then for its observable; the write happens only when both tests pass.
            boolean vmJavaLangObjectNull = false;
            ru.zalvero.base.databinding.model.ObservableBool vmOTermsChecked = null;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmOTermsChecked = vm.getOTermsChecked();

                vmJavaLangObjectNull = (vmOTermsChecked) != (null);
                if (vmJavaLangObjectNull) {
                    vmOTermsChecked.set(vmOTermsCheckedAgreementIsChecked);
                }
            }
        }
    };
    /**
     * Called by the comment field's text watcher after each edit, it copies the current text into
     * vm.oComment; nothing is written while vm or oComment is null.
     */
    private InverseBindingListener commentListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.oComment.get()
            java.lang.String vmOCommentCommentFieldGetTextString = TextViewBindingAdapter.getTextString(commentField);
            // localize variables for thread safety
            ru.zalvero.base.databinding.model.ObservableString vmOComment = null;
            ru.zalvero.ng.engine.component.contest.registration.ContestRegistrationComponent vm = mVm;
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmOComment = vm.getOComment();

                vmJavaLangObjectNull = (vmOComment) != (null);
                if (vmJavaLangObjectNull) {
                    vmOComment.set(vmOCommentCommentFieldGetTextString);
                }
            }
        }
    };
    /**
     * Reads emailField, which the constructor assigns; the watcher that calls this is installed
     * only during executeBindings, after that assignment.
     */
    private InverseBindingListener emailListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.oEmail.get()
            java.lang.String vmOEmailEmailFieldGetTextString = TextViewBindingAdapter.getTextString(emailField);
            // localize variables for thread safety
            ru.zalvero.base.databinding.model.ObservableString vmOEmail = null;
            ru.zalvero.ng.engine.component.contest.registration.ContestRegistrationComponent vm = mVm;
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmOEmail = vm.getOEmail();

                vmJavaLangObjectNull = (vmOEmail) != (null);
                if (vmJavaLangObjectNull) {
                    vmOEmail.set(vmOEmailEmailFieldGetTextString);
                }
            }
        }
    };
    // views
    @NonNull
    private final TextInputEditText fullNameField;
    // variables
    private long mDirtyFlags = -1L;
    /**
     * Copies the full-name field's text into vm.oFullName after each edit, with the same null
     * checks as the other listeners.
     */
    private InverseBindingListener fullNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.oFullName.get()
            java.lang.String vmOFullNameFullNameFieldGetTextString = TextViewBindingAdapter.getTextString(fullNameField);
            // localize variables for thread safety
            ru.zalvero.base.databinding.model.ObservableString vmOFullName = null;
            ru.zalvero.ng.engine.component.contest.registration.ContestRegistrationComponent vm = mVm;
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmOFullName = vm.getOFullName();

                vmJavaLangObjectNull = (vmOFullName) != (null);
                if (vmJavaLangObjectNull) {
                    vmOFullName.set(vmOFullNameFullNameFieldGetTextString);
                }
            }
        }
    };
    /**
     * Copies the phone field's text into vm.oPhone after each edit; its setter fires slot 0 and
     * marks the phone bit dirty.
     */
    private InverseBindingListener phoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.oPhone.get()
            java.lang.String vmOPhonePhoneFieldGetTextString = TextViewBindingAdapter.getTextString(phoneField);
            // localize variables for thread safety
            ru.zalvero.base.databinding.model.ObservableString vmOPhone = null;
            ru.zalvero.ng.engine.component.contest.registration.ContestRegistrationComponent vm = mVm;
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmOPhone = vm.getOPhone();

                vmJavaLangObjectNull = (vmOPhone) != (null);
                if (vmJavaLangObjectNull) {
                    vmOPhone.set(vmOPhonePhoneFieldGetTextString);
                }
            }
        }
    };

    public ComponentContestRegistrationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 11 slots: bound views at 0 to 6, located by tag, and the four layouts at 7 to
        // 10, found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ComponentContestRegistrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 5 listener slots, one for each vm observable. Indexes 5, 6, 10, 9, 7 and 8
        // give the check box, button and the comment, email, full-name and phone layouts, in the
        // base constructor's order.
        super(bindingComponent, root, 5
                , (CheckBox) bindings[5]
                , (Button) bindings[6]
                , (TextInputLayout) bindings[10]
                , (TextInputLayout) bindings[9]
                , (TextInputLayout) bindings[7]
                , (TextInputLayout) bindings[8]
        );
        this.agreement.setTag(null);
        this.btn.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.fullNameField = (TextInputEditText) bindings[1];
        this.fullNameField.setTag(null);
        this.phoneField = (TextInputEditText) bindings[2];
        this.phoneField.setTag(null);
        this.emailField = (TextInputEditText) bindings[3];
        this.emailField.setTag(null);
        this.commentField = (TextInputEditText) bindings[4];
        this.commentField.setTag(null);
        setRootTag(root);
        // listeners
        sendClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is the full-refresh bit, part of every mask and the only bit that attaches
            // listeners; the lower bits are 0x1 phone, 0x2 comment, 0x4 terms, 0x8 full name, 0x10
            // email and 0x20 vm.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 6 is the id of the "vm" variable
        if (6 == variableId) {
            setVm((ContestRegistrationComponent) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable ContestRegistrationComponent vm) {
        this.mVm = vm;
        synchronized (this) {
            // 0x20 is in every per-field mask (0x61, 0x62, 0x64, 0x68, 0x70), so a new vm re-reads
            // all five observables but keeps the existing listeners.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the slot that executeBindings passed to updateRegistration; an unknown
        // slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0:
                return onChangeVmOPhone((ObservableString) object, fieldId);
            case 1:
                return onChangeVmOComment((ObservableString) object, fieldId);
            case 2:
                return onChangeVmOTermsChecked((ObservableBool) object, fieldId);
            case 3:
                return onChangeVmOFullName((ObservableString) object, fieldId);
            case 4:
                return onChangeVmOEmail((ObservableString) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmOPhone(ObservableString OPhone, int fieldId) {
        // Only field id 0, a change of the whole observable, marks the phone dirty; a true return
        // lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmOComment(ObservableString OComment, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmOTermsChecked(ObservableBool OTermsChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmOFullName(ObservableString OFullName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmOEmail(ObservableString OEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Because the flags are copied and cleared under the lock, a change during this pass
            // sets new bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmOCommentGet = null;
        ru.zalvero.base.databinding.model.ObservableString vmOPhone = null;
        ru.zalvero.base.databinding.model.ObservableString vmOFullName = null;
        ru.zalvero.base.databinding.model.ObservableString vmOEmail = null;
        ru.zalvero.base.databinding.model.ObservableBool vmOTermsChecked = null;
        boolean vmOTermsCheckedGet = false;
        ru.zalvero.base.databinding.model.ObservableString vmOComment = null;
        java.lang.String vmOFullNameGet = null;
        java.lang.String vmOEmailGet = null;
        java.lang.String vmOPhoneGet = null;

        ru.zalvero.ng.engine.component.contest.registration.ContestRegistrationComponent vm = mVm;

        // Example: typing a phone digit ends in vm.oPhone.set, which sets bit 0x1; 0x1 matches
        // only mask 0x61, so only the phone field is re-read and rewritten.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {
                if (vm != null) {
                    // read vm.oPhone
                    vmOPhone = vm.getOPhone();
                }
                // Slot 0 is pointed at the current observable so the listener follows a swapped
                // vm; passing null drops the old registration.
                updateRegistration(0, vmOPhone);

                if (vmOPhone != null) {
                    // read vm.oPhone.get()
                    vmOPhoneGet = vmOPhone.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (vm != null) {
                    // read vm.oComment
                    vmOComment = vm.getOComment();
                }
                updateRegistration(1, vmOComment);

                if (vmOComment != null) {
                    // read vm.oComment.get()
                    vmOCommentGet = vmOComment.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (vm != null) {
                    // read vm.oTermsChecked
                    vmOTermsChecked = vm.getOTermsChecked();
                }
                updateRegistration(2, vmOTermsChecked);

                // A null vm or observable leaves the flag false, so the box shows unchecked and
                // the button disabled.
                if (vmOTermsChecked != null) {
                    // read vm.oTermsChecked.get()
                    vmOTermsCheckedGet = vmOTermsChecked.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (vm != null) {
                    // read vm.oFullName
                    vmOFullName = vm.getOFullName();
                }
                updateRegistration(3, vmOFullName);

                if (vmOFullName != null) {
                    // read vm.oFullName.get()
                    vmOFullNameGet = vmOFullName.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (vm != null) {
                    // read vm.oEmail
                    vmOEmail = vm.getOEmail();
                }
                updateRegistration(4, vmOEmail);

                if (vmOEmail != null) {
                    // read vm.oEmail.get()
                    vmOEmailGet = vmOEmail.get();
                }
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.agreement, vmOTermsCheckedGet);
            // The send button is enabled exactly when the terms flag is true, so a cleared or
            // missing flag blocks sending.
            this.btn.setEnabled(vmOTermsCheckedGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // A vm swap does not re-run this block, yet the listeners still reach the new vm
            // because each reads mVm when it fires.
            this.btn.setOnClickListener(sendClickListener);
            CompoundButtonBindingAdapter.setListeners(this.agreement, (CompoundButton.OnCheckedChangeListener)null, agreementCheckedListener);
            TextViewBindingAdapter.setTextWatcher(this.fullNameField, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, fullNameListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneField, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneListener);
            TextViewBindingAdapter.setTextWatcher(this.emailField, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, emailListener);
            TextViewBindingAdapter.setTextWatcher(this.commentField, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, commentListener);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The text adapter skips the write when the text is unchanged, so echoing a user's own
            // edit back from the observable does not reset the field.
            TextViewBindingAdapter.setText(this.fullNameField, vmOFullNameGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.phoneField, vmOPhoneGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.emailField, vmOEmailGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.commentField, vmOCommentGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // localize variables for thread safety
        boolean vmJavaLangObjectNull = false;
        ru.zalvero.ng.engine.component.contest.registration.ContestRegistrationComponent vm = mVm;

        vmJavaLangObjectNull = (vm) != (null);
        // sourceId is not checked because only callback id 1 exists; when vm is null, a click does
        // nothing.
        if (vmJavaLangObjectNull) {
            vm.onSendClick();
        }
    }

    @NonNull
    private final TextInputEditText phoneField;
    @NonNull
    private final TextInputEditText emailField;
}
