/*
 * Keeps a phone-entry row in step with an EditablePhoneItem. It pushes the stored number into the
 * country code picker, colours two views and the row background from the item's flags, and shows
 * or hides two views. Setting the item, or a change in any of its four observable properties, ORs
 * a bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * and refreshes only the views whose inputs changed. Bits 0x1, 0x2, 0x4 and 0x8 stand for oPhone,
 * oWrong, oEditable and disabledBackground, 0x10 for a new item and 0x20 for a full invalidation.
 */
package com.ixretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ixretec.R;

public class ItemMyProfilePhoneBindingImpl extends ItemMyProfilePhoneBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views found by id rather than by tag;
        // slots 6 and 7 are the views with ids value and phone.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.value, 6);
        sViewsWithIds.put(R.id.phone, 7);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Slot 2; its text colour follows oWrong and its visibility follows required.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Slot 4; its background is red or the secondary text colour depending on oWrong.
     */
    @NonNull
    private final android.view.View mboundView4;
    /**
     * Slot 5; shown only while oEditable is false.
     */
    @NonNull
    private final android.view.View mboundView5;

    /**
     * Collects the eight views of the inflated layout into an array indexed by slot, then hands it
     * to the private constructor.
     */
    public ItemMyProfilePhoneBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMyProfilePhoneBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observables this binding listens to, matching registration ids 0
        // to 3 in executeBindings; slots 3, 7, 1 and 6 become the parent's ccp, phone, title and
        // value fields.
        super(bindingComponent, root, 4
            , (com.hbb20.CountryCodePicker) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Clears the tags that were used only to locate views during mapBindings; the views in
        // slots 6 and 7 were found by id and keep theirs.
        this.ccp.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds every view, even before an item is set.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than ORing into them; 0x20 falls inside every mask in
     * executeBindings, so the next pass rewrites all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any change bit is still waiting for executeBindings to consume it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 6, the vm, is accepted; any other id leaves the binding untouched and
     * returns false. A non-null value of another type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setVm((ru.zalvero.ng.engine.component.myprofile.EditablePhoneItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.zalvero.ng.engine.component.myprofile.EditablePhoneItem Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is inside every mask in executeBindings, so a new item, including null,
            // refreshes all views.
            mDirtyFlags |= 0x10L;
        }
        // Announces property 6 to observers of this binding, then schedules the rebind.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Routes a notification from a registered observable by the id it was registered under: 0
     * oPhone, 1 oWrong, 2 oEditable, 3 disabledBackground. Returns true only when a dirty bit was
     * set.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmOPhone((ru.zalvero.ng.engine.component.myprofile.ObservableStringProperty) object, fieldId);
            case 1 :
                return onChangeVmOWrong((ru.zalvero.ng.engine.component.myprofile.ObservableBoolProperty) object, fieldId);
            case 2 :
                return onChangeVmOEditable((ru.zalvero.ng.engine.component.myprofile.ObservableBoolProperty) object, fieldId);
            case 3 :
                return onChangeVmDisabledBackground((ru.zalvero.ng.engine.component.myprofile.ObservableBoolProperty) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOPhone(ru.zalvero.ng.engine.component.myprofile.ObservableStringProperty VmO, int fieldId) {
        // Only a notification with fieldId 0 marks oPhone dirty; any other id is ignored and
        // returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 makes the next pass recolour slots 2 and 4.
     */
    private boolean onChangeVmOWrong(ru.zalvero.ng.engine.component.myprofile.ObservableBoolProperty VmO, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOEditable(ru.zalvero.ng.engine.component.myprofile.ObservableBoolProperty VmO, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the handlers above, with bit 0x8 for the row background.
     */
    private boolean onChangeVmDisabledBackground(ru.zalvero.ng.engine.component.myprofile.ObservableBoolProperty VmDisabledBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads mVm once into a local, so every value in one pass comes from the same item reference.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits as one step under the lock; a change that lands during the
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitle = null;
        ru.zalvero.ng.engine.component.myprofile.EditablePhoneItem vm = mVm;
        java.lang.String vmOPhoneGet = null;
        ru.zalvero.ng.engine.component.myprofile.ObservableBoolProperty vmOEditable = null;
        boolean vmOEditableGet = false;
        boolean notVmOEditableGet = false;
        boolean vmRequired = false;
        ru.zalvero.ng.engine.component.myprofile.ObservableBoolProperty vmOWrong = null;
        boolean vmOWrongGet = false;
        int vmDisabledBackgroundGetContextGetColorVmDisabledBackground1ItemMyProfileEditableTextDisabledBackgroundVmDisabledBackground1ContextGetColorVmDisabledBackground1White = 0;
        int vmOWrongGetContextGetColorVmOWrongRedVmOWrongGetContextGetColorVmOWrongTextDarkPrimary = 0;
        int vmOWrongGetContextGetColorVmOWrongRedVmOWrongGetContextGetColorVmOWrongTextDarkSecondary = 0;
        ru.zalvero.ng.engine.component.myprofile.ObservableStringProperty vmOPhone = null;
        boolean vmDisabledBackground = false;
        ru.zalvero.ng.engine.component.myprofile.ObservableBoolProperty vmDisabledBackground1 = null;

        // With a null vm every read below keeps its default: null title and number, and false for
        // required, oWrong, oEditable and disabledBackground. That gives the primary and secondary
        // text colours, a white background, and true for slot 5's visibility.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Title and required are plain reads, not observables, so only a new item or a full
            // invalidation rereads them.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                        // read vm.required
                        vmRequired = vm.getRequired();
                    }
            }
            // Example: when only the phone property fires, the flags are 0x1, so this block and
            // the ccp update run and every other block is skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.oPhone
                        vmOPhone = vm.getOPhone();
                    }
                    // Moves the listener from the previous oPhone object to the current one, or
                    // drops it when null, so a replaced item stops driving this row.
                    updateRegistration(0, vmOPhone);


                    if (vmOPhone != null) {
                        // read vm.oPhone.get()
                        vmOPhoneGet = vmOPhone.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.oWrong
                        vmOWrong = vm.getOWrong();
                    }
                    updateRegistration(1, vmOWrong);


                    if (vmOWrong != null) {
                        // read vm.oWrong.get()
                        vmOWrongGet = vmOWrong.get();
                    }
                // Records in the local copy which colour branch was taken; these higher bits are
                // never written back to mDirtyFlags.
                if((dirtyFlags & 0x32L) != 0) {
                    if(vmOWrongGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read vm.oWrong.get() ? @color/red : @color/text_dark_primary
                    vmOWrongGetContextGetColorVmOWrongRedVmOWrongGetContextGetColorVmOWrongTextDarkPrimary = ((vmOWrongGet) ? (getColorFromResource(this.mboundView2, R.color.red)) : (getColorFromResource(this.mboundView2, R.color.text_dark_primary)));
                    // read vm.oWrong.get() ? @color/red : @color/text_dark_secondary
                    vmOWrongGetContextGetColorVmOWrongRedVmOWrongGetContextGetColorVmOWrongTextDarkSecondary = ((vmOWrongGet) ? (getColorFromResource(this.mboundView4, R.color.red)) : (getColorFromResource(this.mboundView4, R.color.text_dark_secondary)));
            }
            // Slot 5's visibility is the negation of oEditable.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.oEditable
                        vmOEditable = vm.getOEditable();
                    }
                    updateRegistration(2, vmOEditable);


                    if (vmOEditable != null) {
                        // read vm.oEditable.get()
                        vmOEditableGet = vmOEditable.get();
                    }


                    // read !vm.oEditable.get()
                    notVmOEditableGet = !vmOEditableGet;
            }
            // vmDisabledBackground1 is the observable and vmDisabledBackground its current value;
            // true picks the disabled colour, false picks white.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm.disabledBackground
                        vmDisabledBackground1 = vm.getDisabledBackground();
                    }
                    updateRegistration(3, vmDisabledBackground1);


                    if (vmDisabledBackground1 != null) {
                        // read vm.disabledBackground.get()
                        vmDisabledBackground = vmDisabledBackground1.get();
                    }
                if((dirtyFlags & 0x38L) != 0) {
                    if(vmDisabledBackground) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read vm.disabledBackground.get() ? @color/item_my_profile_editable_text_disabled_background : @color/white
                    vmDisabledBackgroundGetContextGetColorVmDisabledBackground1ItemMyProfileEditableTextDisabledBackgroundVmDisabledBackground1ContextGetColorVmDisabledBackground1White = ((vmDisabledBackground) ? (getColorFromResource(this.mboundView0, R.color.item_my_profile_editable_text_disabled_background)) : (getColorFromResource(this.mboundView0, R.color.white)));
            }
        }
        // Views are written only after all values are computed, each guarded by the same mask that
        // computed its value, so no view receives an uncomputed default.
        if ((dirtyFlags & 0x31L) != 0) {

            this.ccp.setFullNumber(vmOPhoneGet);
        }
        // The colour int is wrapped in a drawable before being set as the root's background.
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, android.databinding.adapters.Converters.convertColorToDrawable(vmDisabledBackgroundGetContextGetColorVmDisabledBackground1ItemMyProfileEditableTextDisabledBackgroundVmDisabledBackground1ContextGetColorVmDisabledBackground1White));
        }
        // Both colours come from oWrong: red when it is true, otherwise the primary text colour
        // for slot 2 and the secondary one for slot 4.
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView2.setTextColor(vmOWrongGetContextGetColorVmOWrongRedVmOWrongGetContextGetColorVmOWrongTextDarkPrimary);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, android.databinding.adapters.Converters.convertColorToDrawable(vmOWrongGetContextGetColorVmOWrongRedVmOWrongGetContextGetColorVmOWrongTextDarkSecondary));
        }
        // Visibility goes through the shared setVisible adapter, and the title text through the
        // standard TextView adapter.
        if ((dirtyFlags & 0x30L) != 0) {

            ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setVisible(this.mboundView2, vmRequired);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmTitle);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setVisible(this.mboundView5, notVmOEditableGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
