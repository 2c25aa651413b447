/*
 * Binds one MyProfileItem to a profile row: the title text, the label mboundView1 (visibility and
 * colour), the avatar background, the add or edit icon, and the edit button's text, visibility and
 * click handling. Setters and observable callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes those bits under the lock and updates only the views whose
 * mask overlaps them. Five observables read from the item are registered in slots 0 to 4, and
 * onFieldChange maps each slot back to its bit. Clicks on the avatar and edit views return through
 * _internalCallbackOnClick, which forwards them to the current item.
 */
package com.ixretec.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixretec.R;
import com.ixretec.generated.callback.OnClickListener;

import ru.zalvero.util.BindingAdapters;

public class ItemMyProfileBindingImpl extends ItemMyProfileBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 6 of the bindings array is the avatar_space view. It has an id but no binding
        // expression, and it is passed up as the Space field.
        sViewsWithIds.put(R.id.avatar_space, 6);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public ItemMyProfileBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings fills seven slots. Indexes 0 to 5 are the views used below, and index 6
        // comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMyProfileBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Five is the number of observable slots this binding may register. It matches cases 0 to
        // 4 in onFieldChange and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Space) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are cleared once each view is held in a field; setRootTag then ties this binding to
        // root.
        this.avatar.setTag(null);
        this.edit.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new OnClickListener(this, 1);
        mCallback14 = new OnClickListener(this, 2);
        // Starts the first full pass; the all-ones start value of mDirtyFlags is replaced by the
        // single 0x40 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 alone forces a full rebind, because every mask tested in
                // executeBindings includes it. Those masks are 0x60, 0x61, 0x62, 0x64, 0x68, 0x70
                // and 0x40. It is also the only bit that attaches the click listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set counts as pending, including one added after the last
            // executeBindings swap.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted. Any other id leaves the binding unchanged and returns
        // false, so the caller can tell the variable was not handled.
        if (6 == variableId) {
            setVm((ru.zalvero.ng.engine.component.myprofile.MyProfileItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.zalvero.ng.engine.component.myprofile.MyProfileItem Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 marks a new item, and every value mask includes it, so each value is read
            // again from the new item. The click listeners (mask 0x40 only) are left as they are;
            // they read mVm at click time.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 title, 1 edit visibility, 2
        // wrong state, 3 avatar presence, 4 editable. Each handler sets its own bit (0x1, 0x2,
        // 0x4, 0x8, 0x10) and returns true; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOItemTitle((ru.zalvero.ng.engine.component.myprofile.ObservableStringProperty) object, fieldId);
            case 1 :
                return onChangeVmOEditVisible((ru.zalvero.ng.engine.component.myprofile.ObservableBoolProperty) object, fieldId);
            case 2 :
                return onChangeVmOWrong((ru.zalvero.ng.engine.component.myprofile.ObservableBoolProperty) object, fieldId);
            case 3 :
                return onChangeVmHasAvatar((ru.zalvero.base.databinding.model.ObservableBool) object, fieldId);
            case 4 :
                return onChangeVmOEditable((ru.zalvero.ng.engine.component.myprofile.ObservableBoolProperty) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOItemTitle(ru.zalvero.ng.engine.component.myprofile.ObservableStringProperty VmOItemTitle, int fieldId) {
        // Only fieldId 0 counts as a change of the value; any other id is ignored and reports
        // false. The four handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOEditVisible(ru.zalvero.ng.engine.component.myprofile.ObservableBoolProperty VmOEditVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOWrong(ru.zalvero.ng.engine.component.myprofile.ObservableBoolProperty VmOWrong, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasAvatar(ru.zalvero.base.databinding.model.ObservableBool VmHasAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOEditable(ru.zalvero.ng.engine.component.myprofile.ObservableBoolProperty VmOEditable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a change that arrives during the
        // view updates sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once, so every read below uses the same item even if setVm runs meanwhile.
        ru.zalvero.ng.engine.component.myprofile.MyProfileItem vm = mVm;
        ru.zalvero.ng.engine.component.myprofile.ObservableStringProperty vmOItemTitle = null;
        java.lang.String vmOItemTitleGet = null;
        boolean oEditVisibleGet = false;
        ru.zalvero.ng.engine.component.myprofile.ObservableBoolProperty vmOEditVisible = null;
        java.lang.String oEditableGetVmOEditV = null;
        boolean oWrongGet = false;
        ru.zalvero.ng.engine.component.myprofile.ObservableBoolProperty vmOWrong = null;
        ru.zalvero.ng.engine.component.myprofile.ObservableBoolProperty vmOEditable = null;
        boolean hasAvatarGet = false;
        boolean oEditableGet = false;
        boolean vMRequired = false;
        android.graphics.drawable.Drawable vmOWrongNormal1 = null;
        int vmOWrongError1 = 0;
        ru.zalvero.base.databinding.model.ObservableBool vmHasAvatar = null;
        android.graphics.drawable.Drawable hasAvatarAddVmHasAvaDrawable = null;

        // 0x7f covers all seven bits. When none is set, the reads are skipped and so is every view
        // update below.
        if ((dirtyFlags & 0x7fL) != 0) {


            // The required flag is a plain getter, not an observable. It is re-read only when the
            // item is replaced (0x20) or everything is invalidated (0x40).
            if (((dirtyFlags & 0x60L) != 0)) {

                if (vm != null) {
                    vMRequired = vm.getRequired();
                }
            }
            if (((dirtyFlags & 0x61L) != 0)) {
                    // read vm.oItemTitle
                vmOItemTitle = ((vm != null) ? vm.getOItemTitle() : null);
                // Registering slot 0 on the current title observable routes its later changes to
                // onChangeVmOItemTitle.
                updateRegistration(0, vmOItemTitle);
                    // read vm.oItemTitle.get()
                vmOItemTitleGet = ((vmOItemTitle != null) ? vmOItemTitle.get() : null);
            }
            if (((dirtyFlags & 0x62L) != 0)) {
                    // read vm.oEditVisible
                vmOEditVisible = ((vm != null) ? vm.getOEditVisible() : null);
                updateRegistration(1, vmOEditVisible);
                    // read vm.oEditVisible.get()
                oEditVisibleGet = (vmOEditVisible != null) ? vmOEditVisible.get() : false;
            }
            // For example, when only the wrong state changes, dirtyFlags is 0x4. Since 0x4 & 0x64
            // is non-zero, this block and the avatar and label update below run. The title block
            // (0x61) and the edit-text block (0x70) are skipped.
            if (((dirtyFlags & 0x64L) != 0)) {
                    // read vm.oWrong
                vmOWrong = ((vm != null) ? vm.getOWrong() : null);
                updateRegistration(2, vmOWrong);
                    // read vm.oWrong.get()
                oWrongGet = (vmOWrong != null) ? vmOWrong.get() : false;

                if ((dirtyFlags & 0x64L) != 0) {
                    if(oWrongGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                }
                // the avatar only gets a background while the data is wrong
                vmOWrongNormal1 = oWrongGet ? getDrawableFromResource(this.avatar, R.drawable.my_profile_bg_avatar_error) : null;
                // The label turns red while the item is wrong and uses the primary dark text
                // colour otherwise. The colour resource is resolved through mboundView1.
                vmOWrongError1 = getColorFromResource(this.mboundView1, ((oWrongGet) ? (R.color.red) : (R.color.text_dark_primary)));
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    // read vm.hasAvatar
                vmHasAvatar = ((vm != null) ? vm.getHasAvatar() : null);
                updateRegistration(3, vmHasAvatar);
                    // read vm.hasAvatar.get()
                hasAvatarGet = (vmHasAvatar != null) ? vmHasAvatar.get() : false;

                if ((dirtyFlags & 0x68L) != 0) {
                    if(hasAvatarGet) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // An item with an avatar shows the edit icon, and one without shows the add icon.
                hasAvatarAddVmHasAvaDrawable = getDrawableFromResource(this.mboundView3, ((hasAvatarGet) ? (R.drawable.ic_my_profile_ava_edit) : (R.drawable.ic_my_profile_ava_add)));
            }
            if (((dirtyFlags & 0x70L) != 0)) {
                    // read vm.oEditable
                vmOEditable = ((vm != null) ? vm.getOEditable() : null);
                updateRegistration(4, vmOEditable);
                    // read vm.oEditable.get()
                oEditableGet = ((vmOEditable != null) ? vmOEditable.get() : false);

                if ((dirtyFlags & 0x70L) != 0) {
                    if(oEditableGet) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // While editable, the button reads as cancel; otherwise it reads as edit. A null
                // item or observable counts as not editable.
                if(oEditableGet) {
                    oEditableGetVmOEditV = edit.getResources().getString(R.string.component_my_profile_cancel);
                }
                else {
                        oEditableGetVmOEditV = edit.getResources().getString(R.string.component_my_profile_edit);
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {

            // With a null item, vMRequired stays false, and that is the value setVisible receives.
            BindingAdapters.CommonBindingAdapters.setVisible(this.mboundView1, vMRequired);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            BindingAdapters.ImageBindingAdapters.setTintedDrawable(this.mboundView3, hasAvatarAddVmHasAvaDrawable, 0);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // View.setBackground exists only from API 16, so on older devices the avatar
            // background is left unchanged.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                this.avatar.setBackground(vmOWrongNormal1);
            }
            this.mboundView1.setTextColor(vmOWrongError1);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.edit, oEditableGetVmOEditV);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            BindingAdapters.CommonBindingAdapters.setVisible(this.edit, oEditVisibleGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Listeners are attached only on a full invalidate. Replacing the item does not
            // reattach them.
            this.avatar.setOnClickListener(mCallback13);
            this.edit.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // A null item or a null title observable passes null text.
            TextViewBindingAdapter.setText(this.mboundView4, vmOItemTitleGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        ru.zalvero.ng.engine.component.myprofile.MyProfileItem vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // sourceId matches the id given to each OnClickListener in the constructor: 1 for the
        // avatar, 2 for the edit button. With no item bound, the click does nothing.
        switch(sourceId) {
            case 1: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onAvatarClicked();
                }
                break;
            }
            case 2: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onEditClicked();
                }
                break;
            }
        }
    }
}
