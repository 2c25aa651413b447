/*
 * Fills one contact row from a UserContactItem. It sets the username, email and note text, the
 * image resource from the item's LikeDislike, and the visibility of the note, phone, image and the
 * extra ImageView mboundView5. Clicks on the email and phone views call onEmailClick and
 * onPhoneClick. Nothing inside the item is observed, so the row refreshes only when setVm or
 * invalidateAll sets a flag, and executeBindings then reads every value in one pass. Flags 2 to 5
 * are set only in executeBindings's local copy of the mask, to decide whether the phone and
 * comment blank checks run.
 */
package com.ixretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ixretec.generated.callback.OnClickListener;

import ru.zalvero.network.response.UserContactsListResponse;
import ru.zalvero.ng.engine.component.userpoint.contactslist.LikeDislike;
import ru.zalvero.ng.engine.component.userpoint.contactslist.UserContactItem;
import ru.zalvero.util.BindingAdapters;

public class ComponentUserContactsListItemBindingImpl extends ComponentUserContactsListItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views are declared, so all seven slots of bindings come from the views cast
        // in the private constructor.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;

    public ComponentUserContactsListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots match the indices 0 to 6 cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ComponentUserContactsListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, consistent with onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.componentUserContactsListItemEmail.setTag(null);
        this.componentUserContactsListItemNote.setTag(null);
        this.componentUserContactsListItemPhone.setTag(null);
        this.componentUserContactsListItemSmile.setTag(null);
        this.componentUserContactsListItemUsername.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new OnClickListener(this, 2);
        mCallback38 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, which is inside the 0x3 mask. A full invalidation therefore
                // refreshes every value and also sets both click listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the generated id of the "vm" variable
        if (6 == variableId) {
            setVm((UserContactItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable UserContactItem Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 is inside 0x3 but not 0x2, so a new item refreshes text, image and visibility
            // while the listeners stay in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable is registered. Changes inside an item show only
        // after setVm or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmInfoPhone = null;
        String vmName = null;
        LikeDislike vmImage = null;
        UserContactItem vm = mVm;
        String vmInfoEmail = null;
        String vmInfoComment = null;
        int vmImageGetResId = 0;
        UserContactsListResponse.UserInfo vmInfo = null;
        boolean vmImageJavaLangObjectNull = false;
        boolean vmInfoPhoneJavaLangObjectNull = false;
        boolean vmInfoCommentJavaLangObjectNull = false;
        boolean vmInfoCommentNotBlank = false;
        boolean vmInfoPhoneNotBlank = false;
        boolean noteVisible = false;
        boolean phoneVisible = false;

        // 0x3 means either vm was replaced or a full invalidation happened.
        if ((dirtyFlags & 0x3L) != 0) {
                if (vm != null) {
                    // read vm.info
                    vmInfo = vm.getInfo();
                    // read vm.image
                    vmImage = vm.getImage();
                    // read vm.name
                    vmName = vm.getName();
                }
                // A null info leaves email, phone and comment null, and that in turn leaves the
                // phone and note hidden.
                if (vmInfo != null) {
                    // read vm.info.email
                    vmInfoEmail = vmInfo.getEmail();
                    // read vm.info.phone
                    vmInfoPhone = vmInfo.getPhone();
                    // read vm.info.comment
                    vmInfoComment = vmInfo.getComment();
                }

                // resId stays 0 when there is no image, and the image view is then hidden because
                // vmImageJavaLangObjectNull is false.
                if (vmImage != null) {
                    // read vm.image.resId
                    vmImageGetResId = vmImage.getResId();
                }

                // read vm.image != null
                vmImageJavaLangObjectNull = (vmImage) != (null);
                // read vm.info.phone != null
                vmInfoPhoneJavaLangObjectNull = (vmInfoPhone) != (null);
                // read vm.info.comment != null
                vmInfoCommentJavaLangObjectNull = (vmInfoComment) != (null);

                // Marks flag 3 or 2 only in the local copy, so the phone trim check below runs
                // only for a non-null phone.
                if((dirtyFlags & 0x3L) != 0) {
                    if(vmInfoPhoneJavaLangObjectNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(vmInfoCommentJavaLangObjectNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        // Example: a comment of "  " trims to "", so vmInfoCommentNotBlank is false and the note
        // is hidden, while "ok " gives true.
        if ((dirtyFlags & 0x20L) != 0) {
            // read !vm.info.comment.trim().isEmpty()
            String trimmed = vmInfoComment != null ? vmInfoComment.trim() : null;
            vmInfoCommentNotBlank = trimmed != null ? !trimmed.isEmpty() : true;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // read !vm.info.phone.trim().isEmpty()
            String trimmed = vmInfoPhone != null ? vmInfoPhone.trim() : null;
            vmInfoPhoneNotBlank = trimmed != null ? !trimmed.isEmpty() : true;
        }
        // Example: with a null phone, flag 0x4 is set instead of 0x8, vmInfoPhoneNotBlank keeps
        // its default false, and phoneVisible is false.
        if ((dirtyFlags & 0x3L) != 0) {
            // note is shown only for a non-blank comment, phone only for a non-blank phone
            noteVisible = vmInfoCommentJavaLangObjectNull ? vmInfoCommentNotBlank : false;
            phoneVisible = vmInfoPhoneJavaLangObjectNull ? vmInfoPhoneNotBlank : false;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.componentUserContactsListItemEmail, vmInfoEmail);
            TextViewBindingAdapter.setText(this.componentUserContactsListItemNote, vmInfoComment);
            BindingAdapters.CommonBindingAdapters.setVisible(this.componentUserContactsListItemNote, noteVisible);
            BindingAdapters.CommonBindingAdapters.setVisible(this.componentUserContactsListItemPhone, phoneVisible);
            // With no image this sets resource 0, and the next line hides the view.
            this.componentUserContactsListItemSmile.setImageResource(vmImageGetResId);
            BindingAdapters.CommonBindingAdapters.setVisible(this.componentUserContactsListItemSmile, vmImageJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.componentUserContactsListItemUsername, vmName);
            // mboundView5 shares the note's visibility, so it is shown exactly when the note is.
            BindingAdapters.CommonBindingAdapters.setVisible(this.mboundView5, noteVisible);
        }
        // Both callbacks are fixed objects, so they are attached only on full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            this.componentUserContactsListItemEmail.setOnClickListener(mCallback37);
            this.componentUserContactsListItemPhone.setOnClickListener(mCallback38);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        UserContactItem vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        switch(sourceId) {
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onEmailClick();
                }
                break;
            }
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onPhoneClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
        flag 2 (0x4L): vm.info.phone == null
        flag 3 (0x8L): vm.info.phone != null
        flag 4 (0x10L): vm.info.comment == null
        flag 5 (0x20L): vm.info.comment != null
    flag mapping end*/
}
