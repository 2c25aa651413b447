/*
 * Binds an event-creation form to an EventCreateComponent view model. Two text fields hold the
 * theme and description, three included date/time fields show the date, start and end, and one
 * button saves. The constructor maps ten view slots, builds five click listeners and calls
 * invalidateAll, which marks a full refresh and schedules a rebind. Observable changes arrive
 * through onFieldChange and setVm as bits in mDirtyFlags. executeBindings takes and clears those
 * bits under the object lock, then rereads only the view-model values whose bits are set. Text
 * typed into the two fields flows back through inverse listeners, and clicks reach the view model
 * through _internalCallbackOnClick.
 */
package com.ixretec.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixretec.R;
import com.ixretec.generated.callback.OnClickListener;

import ru.zalvero.base.databinding.model.ObservableString;
import ru.zalvero.ng.engine.component.entity.event.createevent.EventCreateComponent;
import ru.zalvero.ng.engine.component.entity.event.createevent.ScreenState;

/**
 * Dirty-bit layout used throughout: 0x1 oStart, 0x2 oTheme, 0x4 included date binding, 0x8 oEnd,
 * 0x10 oDate, 0x20 included start binding, 0x40 included end binding, 0x80 oDescription, 0x100 vm,
 * 0x200 full refresh. Bits 0x400 and 0x800 appear only in a local copy inside executeBindings.
 */
@SuppressWarnings("unchecked")
public class ComponentCreateEventBindingImpl extends ComponentCreateEventBinding implements OnClickListener.Listener {

    /**
     * Describes which of the ten mapped slots are filled by included layouts rather than plain
     * views.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        // The container in slot 1 holds three copies of the date/time field layout, placed into
        // slots 5, 6 and 7.
        sIncludes.setIncludes(1, 
            new String[] {"partial_component_event_date_time_field", "partial_component_event_date_time_field", "partial_component_event_date_time_field"},
            new int[] {5, 6, 7},
            new int[] {com.ixretec.R.layout.partial_component_event_date_time_field, com.ixretec.R.layout.partial_component_event_date_time_field, com.ixretec.R.layout.partial_component_event_date_time_field});
        // Views with ids but no expressions still need slots so they can be passed to the
        // superclass constructor: theme goes to slot 8 and description to slot 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixretec.R.id.theme, 8);
        sViewsWithIds.put(com.ixretec.R.id.description, 9);
    }
    
    
    /**
     * Root layout from slot 0; its tag is cleared in the constructor once mapping is done.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Container from slot 1 that hosts the three included date/time fields.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView1;
    /**
     * Theme field from slot 2: its text comes from vm.oTheme and edits go back through
     * mboundView2androidTextAttrChanged.
     */
    @NonNull
    private final android.support.design.widget.TextInputEditText mboundView2;
    /**
     * Each click listener carries the source id it was built with, and _internalCallbackOnClick
     * switches on that id to choose the view-model action.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    /**
     * Description field from slot 3, paired with vm.oDescription in the same way as the theme
     * field.
     */
    @NonNull
    private final android.support.design.widget.TextInputEditText mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    /**
     * Inverse half of the theme binding: on each text change it copies the field's current text
     * into vm.oTheme. If vm or oTheme is null the edit is dropped.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // vm
            EventCreateComponent vm = mVm;
            // vm.oTheme
            ObservableString vmOTheme = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.oTheme != null
            boolean vmOThemeJavaLangObjectNull = false;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmOTheme = vm.getOTheme();

                vmOThemeJavaLangObjectNull = (vmOTheme) != (null);
                if (vmOThemeJavaLangObjectNull) {




                    vmOTheme.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the description field, writing into vm.oDescription.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // vm
            EventCreateComponent vm = mVm;
            // vm.oDescription
            ObservableString vmODescription = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.oDescription != null
            boolean vmODescriptionJavaLangObjectNull = false;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmODescription = vm.getODescription();

                vmODescriptionJavaLangObjectNull = (vmODescription) != (null);
                if (vmODescriptionJavaLangObjectNull) {




                    vmODescription.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;


    /**
     * mapBindings walks the root view tree and fills a ten-slot array guided by sIncludes and
     * sViewsWithIds. The private constructor then casts each slot to its view type.
     */
    public ComponentCreateEventBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ComponentCreateEventBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local observable slots, matching localFieldId cases 0 to 7 in
        // onFieldChange.
        super(bindingComponent, root, 8
            , (com.ixretec.databinding.PartialComponentEventDateTimeFieldBinding) bindings[5]
            , (android.support.design.widget.TextInputLayout) bindings[9]
            , (com.ixretec.databinding.PartialComponentEventDateTimeFieldBinding) bindings[7]
            , (android.widget.Button) bindings[4]
            , (com.ixretec.databinding.PartialComponentEventDateTimeFieldBinding) bindings[6]
            , (android.support.design.widget.TextInputLayout) bindings[8]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Each bound view's tag is cleared after mapping, and setRootTag then links this binding
        // to the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.constraint.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.support.design.widget.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.support.design.widget.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.saveBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new OnClickListener(this, 4);
        // Source ids map to actions in _internalCallbackOnClick: 1 calls onDateClick, 2
        // onStartClick, 3 and 4 onEndClick, 5 onSaveClick.
        mCallback35 = new OnClickListener(this, 2);
        mCallback38 = new OnClickListener(this, 5);
        mCallback36 = new OnClickListener(this, 3);
        mCallback34 = new OnClickListener(this, 1);
        // mDirtyFlags starts as all ones from its initializer. This call narrows it to 0x200 and
        // requests the first rebind.
        invalidateAll();
    }

    /**
     * Sets only bit 0x200, which every mask in executeBindings includes. The next pass therefore
     * rereads every value and also runs the wiring block. The three included bindings are
     * invalidated too so their own state refreshes.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        date.invalidateAll();
        start.invalidateAll();
        end.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock the setters use. The included bindings are asked
        // afterwards, and pending work in any one of them makes the answer true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (date.hasPendingBindings()) {
            return true;
        }
        if (start.hasPendingBindings()) {
            return true;
        }
        if (end.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 6, the vm variable, is accepted. Any other id returns false to tell the caller the
     * variable does not belong here. A value of the wrong type makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the "vm" variable
        if (6 == variableId) {
            setVm((ru.zalvero.ng.engine.component.entity.event.createevent.EventCreateComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.zalvero.ng.engine.component.entity.event.createevent.EventCreateComponent Vm) {
        // The field is written before the bit is set, so the rebind that follows reads the new
        // model. Bit 0x100 is in every value mask, so all observables are reread and re-registered
        // against the new model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Announces property 6 to listeners of this binding, then schedules executeBindings.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is recorded by the base class and then forwarded to date, start and end so the
        // included bindings share it.
        super.setLifecycleOwner(lifecycleOwner);
        date.setLifecycleOwner(lifecycleOwner);
        start.setLifecycleOwner(lifecycleOwner);
        end.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 oStart, 1 oTheme, 3 oEnd, 4
        // oDate, 7 oDescription. Slots 2, 5 and 6 are the included date, start and end bindings.
        // Any unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOStart((ru.zalvero.base.databinding.model.ObservableString) object, fieldId);
            case 1 :
                return onChangeVmOTheme((ru.zalvero.base.databinding.model.ObservableString) object, fieldId);
            case 2 :
                return onChangeDate((com.ixretec.databinding.PartialComponentEventDateTimeFieldBinding) object, fieldId);
            case 3 :
                return onChangeVmOEnd((ru.zalvero.base.databinding.model.ObservableString) object, fieldId);
            case 4 :
                return onChangeVmODate((ru.zalvero.base.databinding.model.ObservableString) object, fieldId);
            case 5 :
                return onChangeStart((com.ixretec.databinding.PartialComponentEventDateTimeFieldBinding) object, fieldId);
            case 6 :
                return onChangeEnd((com.ixretec.databinding.PartialComponentEventDateTimeFieldBinding) object, fieldId);
            case 7 :
                return onChangeVmODescription((ru.zalvero.base.databinding.model.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOStart(ru.zalvero.base.databinding.model.ObservableString VmOStart, int fieldId) {
        // Only fieldId 0 sets the dirty bit and returns true. A change reported under any other
        // property id is ignored and causes no rebind. The seven handlers below follow the same
        // rule, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOTheme(ru.zalvero.base.databinding.model.ObservableString VmOTheme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDate(com.ixretec.databinding.PartialComponentEventDateTimeFieldBinding Date, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOEnd(ru.zalvero.base.databinding.model.ObservableString VmOEnd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmODate(ru.zalvero.base.databinding.model.ObservableString VmODate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStart(com.ixretec.databinding.PartialComponentEventDateTimeFieldBinding Start, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnd(com.ixretec.databinding.PartialComponentEventDateTimeFieldBinding End, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmODescription(ru.zalvero.base.databinding.model.ObservableString VmODescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing happen together under the lock. A flag set while this pass runs
            // therefore survives for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String java10VmOStartGet = null;
        ru.zalvero.base.databinding.model.ObservableString vmOTheme = null;
        // mVm is read once into a local, so a setVm during this pass cannot mix values from two
        // models.
        ru.zalvero.ng.engine.component.entity.event.createevent.EventCreateComponent vm = mVm;
        java.lang.String java1VmOThemeGet = null;
        boolean stateCreate = false;
        java.lang.String androidSaveBtnResourcesGetStringCreate_eventV = null;
        java.lang.String java13VmODateGet = null;
        ru.zalvero.ng.engine.component.entity.event.createevent.ScreenState vmScreenState = null;
        ru.zalvero.base.databinding.model.ObservableString vmOStart = null;
        ru.zalvero.base.databinding.model.ObservableString vmOEnd = null;
        ru.zalvero.base.databinding.model.ObservableString vmODate = null;
        java.lang.String java16VmOEndGet = null;
        ru.zalvero.base.databinding.model.ObservableString vmODescription = null;
        java.lang.String java28VmODescriptionGet = null;

        // 0x39b covers the oStart, oTheme, oEnd, oDate, oDescription, vm and full-refresh bits. If
        // none of them is set, the value reads below are skipped.
        if ((dirtyFlags & 0x39bL) != 0) {


            // Each mask joins one observable's bit with 0x300 (vm or full refresh). Example: if
            // only oTheme changed, dirtyFlags is 0x2. Then 0x2 & 0x301 is 0, so oStart is not
            // reread, while 0x2 & 0x302 is nonzero, so only theme is reread and only mboundView2
            // is written later.
            if ((dirtyFlags & 0x301L) != 0) {

                    // read vm.oStart
                    vmOStart = vm != null ? vm.getOStart() : null;

                    // updateRegistration stops listening to whatever observable was in slot 0 and
                    // listens to this one, which is null when vm is null. This registration is
                    // what routes later changes to onChangeVmOStart.
                    updateRegistration(0, vmOStart);

                // With no observable the text stays null, and that null is what start.setText
                // receives below.
                if (vmOStart != null) {
                    // read vm.oStart.get()
                    java10VmOStartGet = vmOStart.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    // read vm.oTheme
                    vmOTheme = vm != null ? vm.getOTheme() : null;

                    updateRegistration(1, vmOTheme);

                if (vmOTheme != null) {
                    // read vm.oTheme.get()
                    java1VmOThemeGet = vmOTheme.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    // read vm.oEnd
                    vmOEnd = vm != null ? vm.getOEnd() : null;

                    updateRegistration(3, vmOEnd);

                if (vmOEnd != null) {
                    // read vm.oEnd.get()
                    java16VmOEndGet = vmOEnd.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    // read vm.oDate
                    vmODate = vm != null ? vm.getODate() : null;

                    updateRegistration(4, vmODate);

                if (vmODate != null) {
                    // read vm.oDate.get()
                    java13VmODateGet = vmODate.get();
                }
            }
        }
        // Screen state has no observable of its own, so it is reread only when the model changes
        // or everything is invalidated. With vm null, vmScreenState is null, stateCreate is false,
        // and the button gets the save label.
        if ((dirtyFlags & 0x300L) != 0) {

                // read vm.screenState
                vmScreenState = vm != null ? vm.getScreenState() : null;

            // vm.screenState==ScreenState.CREATE
            stateCreate = (vmScreenState) == (ScreenState.CREATE);
        // The branch taken is recorded in the local copy only, as 0x800 for create and 0x400
        // otherwise. These bits are never written back to mDirtyFlags.
        if((dirtyFlags & 0x300L) != 0) {
            if(stateCreate) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }


                // create button label when creating, save button label otherwise
                androidSaveBtnResourcesGetStringCreate_eventV = stateCreate ? (saveBtn.getResources().getString(R.string.component_create_event_create_btn)) : ((saveBtn.getResources().getString(R.string.component_create_event_save_btn)));
        }
        // Description follows the same read-and-register pattern, using slot 7 and bit 0x80.
        if ((dirtyFlags & 0x380L) != 0) {

                // read vm.oDescription
                vmODescription = vm != null ? vm.getODescription() : null;

                updateRegistration(7, vmODescription);

            if (vmODescription != null) {
                // read vm.oDescription.get()
                java28VmODescriptionGet = vmODescription.get();
            }
        }

        // Runs only on a full refresh. It sets hints from string resources, click listeners on the
        // included fields and the button, the text watchers that feed the inverse listeners, and
        // the button tint. A setVm alone (0x100) does not redo this wiring.
        if ((dirtyFlags & 0x200L) != 0) {

            this.date.setHint(getRoot().getResources().getString(R.string.component_create_event_date_hint));
            this.date.setOnClick(mCallback34);
            this.end.setOnClick(mCallback36);
            this.end.setHint(getRoot().getResources().getString(R.string.component_create_event_end_hint));
            this.end.setOnClick(mCallback37);
            // The before, on and after callbacks are all null, so only the inverse listener is
            // attached and each edit pushes text into vm.oTheme.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            this.saveBtn.setOnClickListener(mCallback38);
            ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setBackgroundTintColor(this.saveBtn, ru.zalvero.util.BindingConversions.convertColorTypeToInt((ru.zalvero.ng.engine.manager.theme.ThemeManager.ColorType.ELEMENT_DEFAULT_TINT_COLOR)));
            this.start.setHint(getRoot().getResources().getString(R.string.component_create_event_beginning_hint));
            this.start.setOnClick(mCallback35);
        }
        // Each view write is guarded by the same mask as its read, so a value is pushed only when
        // it was reread in this pass.
        if ((dirtyFlags & 0x310L) != 0) {

            this.date.setText(java13VmODateGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.end.setText(java16VmOEndGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, java1VmOThemeGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, java28VmODescriptionGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // The label string was chosen from stateCreate above.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.saveBtn, androidSaveBtnResourcesGetStringCreate_eventV);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.start.setText(java10VmOStartGet);
        }
        // Included bindings run last, so the hint, text and click values just set on them are
        // applied in this same pass.
        executeBindingsOn(date);
        executeBindingsOn(start);
        executeBindingsOn(end);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the id each listener was built with. Ids 3 and 4 both call onEndClick.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // vm
                ru.zalvero.ng.engine.component.entity.event.createevent.EventCreateComponent vm = mVm;
                // mVm is copied into a local and checked once, so a concurrent setVm(null) cannot
                // clear it between the check and the call; with no model the click does nothing.
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onEndClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                ru.zalvero.ng.engine.component.entity.event.createevent.EventCreateComponent vm = mVm;
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onStartClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // vm
                ru.zalvero.ng.engine.component.entity.event.createevent.EventCreateComponent vm = mVm;
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onSaveClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm
                ru.zalvero.ng.engine.component.entity.event.createevent.EventCreateComponent vm = mVm;
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onEndClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // vm
                ru.zalvero.ng.engine.component.entity.event.createevent.EventCreateComponent vm = mVm;
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onDateClick();
                }
                break;
            }
        }
    }
}
