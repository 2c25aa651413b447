/*
 * Binds an AskQuestionComponent view model to the ask-question form and its nested addressee
 * binding. The form has an anonymity checkbox, an author "from" line, a question field with an
 * error state, a cancel control and a send button. The vm setter and observable-property callbacks
 * set bits in mDirtyFlags and request a rebind. executeBindings then takes a snapshot of those
 * bits, reads only the vm values whose bits are set, re-points the property observers and pushes
 * the results into the views. Two inverse listeners copy user edits of the checkbox and question
 * field back into vm properties, and two click callbacks forward to vm.onCancelClick and
 * vm.onSendClick.
 */
package com.ixretec.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CompoundButton;

import com.ixretec.R;
import com.ixretec.generated.callback.OnClickListener;

import ru.zalvero.database.object.EntityObject;
import ru.zalvero.ng.engine.component.askquestion.AskQuestionComponent;
import ru.zalvero.ng.engine.component.myprofile.ObservableBoolProperty;
import ru.zalvero.ng.engine.component.myprofile.ObservableStringProperty;

public class ComponentAskQuestionBindingImpl extends ComponentAskQuestionBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Runs when the user toggles anonymitySwitcher and copies its checked state into
     * vm.anonymousChecked. If either vm or that property is null, the change is dropped and
     * nothing is stored.
     */
    private InverseBindingListener anonymitySwitcherandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.anonymousChecked
            //         is vm.anonymousChecked.set((boolean) callbackArg_0)
            boolean callbackArg_0 = anonymitySwitcher.isChecked();
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.anonymousChecked
            ObservableBoolProperty vmAnonymousChecked = null;
            // vm
            ru.zalvero.ng.engine.component.askquestion.AskQuestionComponent vm = mVm;
            // vm.anonymousChecked != null
            boolean vmAnonymousCheckedJavaLangObjectNull = false;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmAnonymousChecked = vm.getAnonymousChecked();

                vmAnonymousCheckedJavaLangObjectNull = (vmAnonymousChecked) != (null);
                if (vmAnonymousCheckedJavaLangObjectNull) {


                    vmAnonymousChecked.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Runs on every text change in questionField and stores the current text in vm.questionText.
     * This only works because executeBindings registers this listener as the field's text watcher.
     * A null vm or property drops the edit.
     */
    private InverseBindingListener questionFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.questionText.get()
            //         is vm.questionText.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(questionField);
            // localize variables for thread safety
            // vm.questionText
            ru.zalvero.ng.engine.component.myprofile.ObservableStringProperty vmQuestionText = null;
            // vm.questionText != null
            boolean vmQuestionTextJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            ru.zalvero.ng.engine.component.askquestion.AskQuestionComponent vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmQuestionText = vm.getQuestionText();

                vmQuestionTextJavaLangObjectNull = (vmQuestionText) != (null);
                if (vmQuestionTextJavaLangObjectNull) {


                    vmQuestionText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bit map: 0x1 authorName, 0x2 addressee binding, 0x4 questionErrorVisible, 0x8 askTarget,
     * 0x10 questionText, 0x20 anonymousChecked, 0x40 vm, 0x80 full invalidation. It starts with
     * every bit set, and the constructor's invalidateAll then replaces that with 0x80.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView1;
    /**
     * Dispatches to _internalCallbackOnClick with source id 1 and is attached to
     * cancelBtnClickableArea; mCallback83 uses id 2 and is attached to sendBtn.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;

    static {
        // The bindings array has 14 slots. The addressee layout is included inside the container
        // at index 1, and its binding is stored at index 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1
                , new String[]{"component_ask_question_addressee"}
                , new int[]{10}
                , new int[]{com.ixretec.R.layout.component_ask_question_addressee});
        // These views have ids but no expressions; they get the trailing indexes 11 to 13, so the
        // superclass can still expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixretec.R.id.scrollable_area, 11);
        sViewsWithIds.put(com.ixretec.R.id.to_label, 12);
        sViewsWithIds.put(com.ixretec.R.id.question_label, 13);
    }

    private ComponentAskQuestionBindingImpl(android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root, Object[] bindings) {
        // The 6 is the number of observer slots; updateRegistration ids 0 to 5 used below must
        // stay inside it. The array indexes must match the order of the superclass constructor
        // parameters.
        super(bindingComponent, root, 6
                , (com.ixretec.databinding.ComponentAskQuestionAddresseeBinding) bindings[10]
                , (android.widget.CheckBox) bindings[6]
                , (android.widget.ImageView) bindings[3]
                , (android.view.View) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.EditText) bindings[8]
                , (android.widget.TextView) bindings[13]
                , (android.widget.ScrollView) bindings[11]
                , (android.widget.Button) bindings[9]
                , (android.widget.TextView) bindings[12]
        );
        // Clears the layout tags that mapBindings used to locate these views, so the tags no
        // longer hold binding data.
        this.anonymitySwitcher.setTag(null);
        this.cancel.setTag(null);
        this.cancelBtnClickableArea.setTag(null);
        this.from.setTag(null);
        this.fromLabel.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.constraint.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.questionError.setTag(null);
        this.questionField.setTag(null);
        this.sendBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback82 = new OnClickListener(this, 1);
        mCallback83 = new OnClickListener(this, 2);
        // Schedules the first full binding pass. Without it the views would show layout defaults
        // until some property changed.
        invalidateAll();
    }

    public ComponentAskQuestionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 14-slot array that the private
        // constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, because setters and observer callbacks can also modify it.
        synchronized (this) {
            // A plain assignment rather than an OR: the 0x80 bit matches every mask in
            // executeBindings, so a full pass covers all other bits anyway.
            mDirtyFlags = 0x80L;
        }
        // The nested addressee binding is invalidated as well, so both bindings refresh together.
        addresseeContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding also counts, because executeBindings runs that
        // binding at its end.
        if (addresseeContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // variable id of "vm"
        if (6 == variableId) {
            setVm((ru.zalvero.ng.engine.component.askquestion.AskQuestionComponent) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.zalvero.ng.engine.component.askquestion.AskQuestionComponent Vm) {
        // mVm is written outside the lock; the 0x40 bit then makes every vm-dependent mask in
        // executeBindings re-read from the new object.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the nested addressee binding observes under the same
        // lifecycle.
        addresseeContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmAuthorName((ru.zalvero.ng.engine.component.myprofile.ObservableStringProperty) object, fieldId);
            case 1 :
                return onChangeAddresseeContainer((com.ixretec.databinding.ComponentAskQuestionAddresseeBinding) object, fieldId);
            case 2 :
                return onChangeVmQuestionErrorVisible((ru.zalvero.ng.engine.component.myprofile.ObservableBoolProperty) object, fieldId);
            case 3 :
                return onChangeVmAskTarget((ObservableField<EntityObject>) object, fieldId);
            case 4 :
                return onChangeVmQuestionText((ru.zalvero.ng.engine.component.myprofile.ObservableStringProperty) object, fieldId);
            case 5 :
                return onChangeVmAnonymousChecked((ru.zalvero.ng.engine.component.myprofile.ObservableBoolProperty) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAuthorName(ru.zalvero.ng.engine.component.myprofile.ObservableStringProperty VmAuthorName, int fieldId) {
        // Only fieldId 0 sets the bit, so a notification with any other property id leaves the
        // binding untouched. The five handlers below follow the same rule with bits 0x2, 0x4, 0x8,
        // 0x10 and 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddresseeContainer(com.ixretec.databinding.ComponentAskQuestionAddresseeBinding AddresseeContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmQuestionErrorVisible(ru.zalvero.ng.engine.component.myprofile.ObservableBoolProperty VmQuestionErrorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAskTarget(ObservableField<EntityObject> VmAskTarget, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmQuestionText(ru.zalvero.ng.engine.component.myprofile.ObservableStringProperty VmQuestionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAnonymousChecked(ru.zalvero.ng.engine.component.myprofile.ObservableBoolProperty VmAnonymousChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the flags and clears them under the lock. A change that arrives mid-pass then sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.anonymousAvailable
        boolean vmAnonymousAvailable = false;
        // vm.anonymousChecked.get()
        boolean vmAnonymousCheckedGet = false;
        // vm.questionErrorVisible.get()
        boolean vmQuestionErrorVisibleGet = false;
        // vm.isAuthorized()
        boolean vmIsAuthorized = false;
        // vm.questionText
        ObservableStringProperty vmQuestionText = null;
        // vm.questionErrorVisible
        ObservableBoolProperty vmQuestionErrorVisible = null;
        // vm.questionText.get()
        String vmQuestionTextGet = null;
        // vm.anonymousChecked
        ObservableBoolProperty vmAnonymousChecked = null;
        // vm.askTarget
        ObservableField<EntityObject> vmAskTarget = null;
        // vm.askTarget.get()
        EntityObject vmAskTargetGet = null;
        // vm.askTarget.get() != null
        boolean vmAskTargetGetJavaLangObjectNull = false;
        // (vm.anonymousAvailable) ? (!vm.anonymousChecked.get()) : (true)
        boolean vmAnonymousAvailableVmAnonymousCheckedGetTrue = false;
        // (vm.questionErrorVisible.get()) ? (@drawable/component_ask_question_question_field_bg_error) : (@drawable/component_ask_question_question_field_bg)
        Drawable vmQuestionErrorVisibleGetVmQuestionErrorVisibleGetQuestionFieldAndroidDrawableComponentAskQuestionQuestionFieldBgErrorQuestionFieldAndroidDrawableComponentAskQuestionQuestionFieldBg = null;
        // vm
        AskQuestionComponent vm = mVm;
        // vm.authorName
        ObservableStringProperty vmAuthorName = null;
        // vm.authorName.get()
        String vmAuthorNameGet = null;

        // 0xfd covers every bit except 0x2. A change inside the addressee binding alone needs no
        // vm reads, because that binding is run by executeBindingsOn below.
        if ((dirtyFlags & 0xfdL) != 0) {

            // 0xc1 is authorName, vm or full invalidation. For example, setVm sets 0x40, and 0x40
            // & 0xc1 is non-zero, so the author name is read from the new vm.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (vm != null) {
                    // read vm.authorName
                    vmAuthorName = vm.getAuthorName();
                }
                // Moves observer slot 0 to the current authorName object and drops any earlier
                // one. A null vm leaves this null, which removes observation.
                updateRegistration(0, vmAuthorName);


                if (vmAuthorName != null) {
                    // read vm.authorName.get()
                    vmAuthorNameGet = vmAuthorName.get();
                }
            }
            // 0xe0 is anonymousChecked, vm or full invalidation. The checkbox is re-registered in
            // slot 5 so later toggles set bit 0x20.
            if ((dirtyFlags & 0xe0L) != 0) {

                if (vm != null) {
                    // read vm.anonymousAvailable
                    vmAnonymousAvailable = vm.getAnonymousAvailable();
                    // read vm.anonymousChecked
                    vmAnonymousChecked = vm.getAnonymousChecked();
                }
                updateRegistration(5, vmAnonymousChecked);

                if ((dirtyFlags & 0xe0L) != 0) {
                    if (vmAnonymousAvailable) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                if (vmAnonymousChecked != null) {
                    // read vm.anonymousChecked.get()
                    vmAnonymousCheckedGet = vmAnonymousChecked.get();
                }
            }
            // isAuthorized is a plain read with no observer, so it changes on screen only when the
            // vm is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {

                if (vm != null) {
                    // read vm.isAuthorized()
                    vmIsAuthorized = vm.isAuthorized();
                }
            }
            // Reads the error flag once and uses it for both the error text visibility and the
            // field background, so the two cannot disagree.
            if ((dirtyFlags & 0xc4L) != 0) {

                if (vm != null) {
                    // read vm.questionErrorVisible
                    vmQuestionErrorVisible = vm.getQuestionErrorVisible();
                }
                updateRegistration(2, vmQuestionErrorVisible);


                if (vmQuestionErrorVisible != null) {
                    // read vm.questionErrorVisible.get()
                    vmQuestionErrorVisibleGet = vmQuestionErrorVisible.get();
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                    if (vmQuestionErrorVisibleGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // read the question field background for the error state
                vmQuestionErrorVisibleGetVmQuestionErrorVisibleGetQuestionFieldAndroidDrawableComponentAskQuestionQuestionFieldBgErrorQuestionFieldAndroidDrawableComponentAskQuestionQuestionFieldBg = (vmQuestionErrorVisibleGet) ? (getDrawableFromResource(this.questionField, R.drawable.component_ask_question_question_field_bg_error)) : (getDrawableFromResource(this.questionField, R.drawable.component_ask_question_question_field_bg));
            }
            // The value inside askTarget is reduced to a non-null check, which later decides
            // whether the cancel controls show.
            if ((dirtyFlags & 0xc8L) != 0) {

                if (vm != null) {
                    // read vm.askTarget
                    vmAskTarget = vm.getAskTarget();
                }
                updateRegistration(3, vmAskTarget);


                if (vmAskTarget != null) {
                    // read vm.askTarget.get()
                    vmAskTargetGet = (EntityObject) vmAskTarget.get();
                }

                // read vm.askTarget.get() != null
                vmAskTargetGetJavaLangObjectNull = (vmAskTargetGet) != (null);
            }
            // The question text is observed in slot 4; edits made through
            // questionFieldandroidTextAttrChanged come back here via bit 0x10.
            if ((dirtyFlags & 0xd0L) != 0) {

                if (vm != null) {
                    // read vm.questionText
                    vmQuestionText = vm.getQuestionText();
                }
                updateRegistration(4, vmQuestionText);


                if (vmQuestionText != null) {
                    // read vm.questionText.get()
                    vmQuestionTextGet = vmQuestionText.get();
                }
            }
        }
        // When anonymity is offered, the from line is enabled only while anonymity is unchecked;
        // otherwise it is always enabled. For example, available true and checked true gives false
        // and disables both from views.
        if ((dirtyFlags & 0xe0L) != 0) {

                // read (vm.anonymousAvailable) ? (!vm.anonymousChecked.get()) : (true)
                vmAnonymousAvailableVmAnonymousCheckedGetTrue = (vmAnonymousAvailable) ? (!vmAnonymousCheckedGet) : (true);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

                // The box is set from the observed value even when that value came from the user's
                // own toggle through the inverse listener.
                android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.anonymitySwitcher, vmAnonymousCheckedGet);

                this.from.setEnabled(vmAnonymousAvailableVmAnonymousCheckedGetTrue);
                this.fromLabel.setEnabled(vmAnonymousAvailableVmAnonymousCheckedGetTrue);
        }
        // The 0xc0 mask is contained in 0xe0, so vmAnonymousAvailable used here was already read
        // in the 0xe0 block above.
        if ((dirtyFlags & 0xc0L) != 0) {

                // Hands the same vm to the nested addressee binding whenever this binding's vm
                // changes or a full pass runs.
                this.addresseeContainer.setVm(vm);
                ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setVisible(this.anonymitySwitcher, vmAnonymousAvailable);
                ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setVisible(this.from, vmIsAuthorized);
                ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setVisible(this.fromLabel, vmIsAuthorized);
        }
        // The cancel button and its larger click area are shown only while askTarget holds a
        // non-null value.
        if ((dirtyFlags & 0xc8L) != 0) {

                ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setVisible(this.cancel, vmAskTargetGetJavaLangObjectNull);
                ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setVisible(this.cancelBtnClickableArea, vmAskTargetGetJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

                TextViewBindingAdapter.setText(this.from, vmAuthorNameGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

                ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setVisible(this.questionError, vmQuestionErrorVisibleGet);
                ViewBindingAdapter.setBackground(this.questionField, vmQuestionErrorVisibleGetVmQuestionErrorVisibleGetQuestionFieldAndroidDrawableComponentAskQuestionQuestionFieldBgErrorQuestionFieldAndroidDrawableComponentAskQuestionQuestionFieldBg);
        }
        // Only a full invalidation sets 0x80, so listeners and the tint are installed once.
        // Replacing the vm does not need them again, because the callbacks read mVm when they
        // fire.
        if ((dirtyFlags & 0x80L) != 0) {

                CompoundButtonBindingAdapter.setListeners(this.anonymitySwitcher, (CompoundButton.OnCheckedChangeListener)null, anonymitySwitcherandroidCheckedAttrChanged);
                this.cancelBtnClickableArea.setOnClickListener(mCallback82);
                // Installs questionFieldandroidTextAttrChanged as an after-change watcher; without
                // it, typing would never reach vm.questionText.
                TextViewBindingAdapter.setTextWatcher(this.questionField, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, questionFieldandroidTextAttrChanged);
                this.sendBtn.setOnClickListener(mCallback83);
                // The send button tint comes from the theme color type ELEMENT_DEFAULT_TINT_COLOR,
                // converted to an int by BindingConversions.
                ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setBackgroundTintColor(this.sendBtn, ru.zalvero.util.BindingConversions.convertColorTypeToInt(ru.zalvero.ng.engine.manager.theme.ThemeManager.ColorType.ELEMENT_DEFAULT_TINT_COLOR));
        }
        if ((dirtyFlags & 0xd0L) != 0) {

                // TextViewBindingAdapter.setText compares against the current text first, so
                // writing back text the user just typed does not reset the field.
                TextViewBindingAdapter.setText(this.questionField, vmQuestionTextGet);
        }
        // Runs the nested binding's pending work in the same pass, after this binding has given it
        // the vm.
        executeBindingsOn(addresseeContainer);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 for the cancel
        // click area and 2 for the send button.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.zalvero.ng.engine.component.askquestion.AskQuestionComponent vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                // mVm is read once into a local, so a vm replaced during the click is checked and
                // used consistently; a null vm ignores the click.
                if (vmJavaLangObjectNull) {


                    vm.onCancelClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.zalvero.ng.engine.component.askquestion.AskQuestionComponent vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                // With a null vm the send click is ignored, as with cancel.
                if (vmJavaLangObjectNull) {


                    vm.onSendClick();
                }
                break;
            }
        }
    }
}
