/*
 * Keeps the big profile header in step with its model. oWrong drives the avatar background and the
 * first TextView's color, hasAvatar drives the avatar overlay icon, and oEditable and oEditVisible
 * drive the edit button's text and visibility. Plain model getters set the btns padding, the first
 * TextView's visibility and the badge state. Each observable has a local field slot whose change
 * callback sets one bit in mDirtyFlags. executeBindings takes and clears those bits, reads only
 * the model values the set bits need, then calls only the matching view setters. The included
 * badge binding is invalidated, queried, given the lifecycle owner and executed together with this
 * one.
 */
package com.ixretec.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.ixretec.R;
import com.ixretec.generated.callback.OnClickListener;

import ru.zalvero.base.databinding.model.ObservableBool;
import ru.zalvero.ng.engine.component.myprofile.MyProfileBigItem;
import ru.zalvero.ng.engine.component.myprofile.ObservableBoolProperty;
import ru.zalvero.util.BindingAdapters;

public class ItemMyProfileBigBindingImpl extends ItemMyProfileBigBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are nine binding slots; the include declared on slot 4, the btns flexbox, puts the
        // badge binding into slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(4, 
            new String[] {"user_verified_badge"},
            new int[] {6},
            new int[] {R.layout.user_verified_badge});
        // These views have ids but no expressions: avatar_space goes to slot 7 and line to slot 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_space, 7);
        sViewsWithIds.put(R.id.line, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView3;
    // OnClickListener
    @Nullable
    private final View.OnClickListener mCallback87;
    @Nullable
    private final View.OnClickListener mCallback88;
    /**
     * Bits 0x1 to 0x20 follow local fields 0 to 5 (photo-status visible, badge, edit visible,
     * wrong, hasAvatar, editable), 0x40 marks a new model and 0x80 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ItemMyProfileBigBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMyProfileBigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are six observable slots, numbered 0 to 5 as in onFieldChange; the array indices
        // follow the slots laid out by sIncludes and sViewsWithIds.
        super(bindingComponent, root, 6
            , (ImageView) bindings[2]
            , (Space) bindings[7]
            , (FlexboxLayout) bindings[4]
            , (TextView) bindings[5]
            , (View) bindings[8]
            , (UserVerifiedBadgeBinding) bindings[6]
            );
        this.avatar.setTag(null);
        this.btns.setTag(null);
        this.editBtn.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback87 = new OnClickListener(this, 1);
        // Source id 1 belongs to the avatar and 2 to the edit button, and _internalCallbackOnClick
        // switches on that id.
        mCallback88 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 appears in every mask executeBindings tests, so a full invalidation
                // recomputes and reapplies every value.
                mDirtyFlags = 0x80L;
        }
        // The invalidation cascades to the badge so its own views are refreshed on the next pass.
        verified.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The badge can have pending work even when this binding has none.
        if (verified.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 6 is the only accepted id; any other id returns false.
        if (6 == variableId) {
            setVm((MyProfileBigItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable MyProfileBigItem Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x40 is in every mask that depends on the model, so a new model rereads all
            // values and re-registers every observable slot.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the badge binding uses the same lifecycle owner as this one.
        verified.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; returning true tells the
        // base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOPhotoStatusVisible((ObservableBoolProperty) object, fieldId);
            case 1 :
                return onChangeVerified((UserVerifiedBadgeBinding) object, fieldId);
            case 2 :
                return onChangeVmOEditVisible((ObservableBoolProperty) object, fieldId);
            case 3 :
                return onChangeVmOWrong((ObservableBoolProperty) object, fieldId);
            case 4 :
                return onChangeVmHasAvatar((ObservableBool) object, fieldId);
            case 5 :
                return onChangeVmOEditable((ObservableBoolProperty) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOPhotoStatusVisible(ObservableBoolProperty vmOPhotoStatusVisible, int fieldId) {
        // Only a change reported with field id 0 counts; any other property id leaves the flags as
        // they are and returns false. The same rule holds for every handler below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVerified(UserVerifiedBadgeBinding verified, int fieldId) {
        // Bit 0x2 alone enters none of the model-reading blocks, since mask 0xfd leaves it out;
        // only executeBindingsOn for the badge then does work.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOEditVisible(ObservableBoolProperty vmOEditVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOWrong(ObservableBoolProperty vmOWrong, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasAvatar(ObservableBool vmHasAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOEditable(ObservableBoolProperty vmOEditable, int fieldId) {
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
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyProfileBigItem vm = mVm;
        boolean vmOPhotoStatusVisibleGet = false;
        boolean vmRequired = false;
        boolean vmVerified = false;
        float btnsPaddingBottom = 0f;
        boolean vmOEditVisibleGet = false;
        Drawable avatarBackground = null;
        int mboundView1TextColor = 0;
        Drawable mboundView3Drawable = null;
        String editBtnText = null;

        // Mask 0xfd covers every bit except the badge-only 0x2.
        if ((dirtyFlags & 0xfdL) != 0) {


            // Mask 0xc1 covers invalidation, a new model or a photo-status change. For example,
            // with only 0x1 set, this is the only block entered, and only the overlay icon's
            // visibility is applied below.
            if ((dirtyFlags & 0xc1L) != 0) {
                    ObservableBoolProperty vmOPhotoStatusVisible = null;

                    if (vm != null) {
                        // read vm.oPhotoStatusVisible
                        vmOPhotoStatusVisible = vm.getOPhotoStatusVisible();
                    }
                    // Points slot 0 at the current model's property, which may be null, so that
                    // later changes of that property set bit 0x1.
                    updateRegistration(0, vmOPhotoStatusVisible);


                    if (vmOPhotoStatusVisible != null) {
                        // read vm.oPhotoStatusVisible.get()
                        vmOPhotoStatusVisibleGet = vmOPhotoStatusVisible.get();
                    }
            }
            // required, verified and marginBottom are plain getters with no registration, so a
            // change inside the model shows only after setVm or invalidateAll.
            if ((dirtyFlags & 0xc0L) != 0) {
                    boolean vmMarginBottom = false;

                    if (vm != null) {
                        // read vm.required
                        vmRequired = vm.getRequired();
                        // read vm.verified
                        vmVerified = vm.getVerified();
                        // read vm.marginBottom
                        vmMarginBottom = vm.getMarginBottom();
                    }
                    // marginBottom chooses between two dimension resources for the bottom padding
                    // of btns; with a null model it stays false and the "none" dimension is used.
                    if(vmMarginBottom) {
                            dirtyFlags |= 0x20000L;
                        btnsPaddingBottom = btns.getResources().getDimension(R.dimen.item_my_profile_big_margin_bottom);
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                        btnsPaddingBottom = btns.getResources().getDimension(R.dimen.item_my_profile_big_margin_bottom_none);
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    ObservableBoolProperty vmOEditVisible = null;

                    if (vm != null) {
                        // read vm.oEditVisible
                        vmOEditVisible = vm.getOEditVisible();
                    }
                    updateRegistration(2, vmOEditVisible);


                    if (vmOEditVisible != null) {
                        // read vm.oEditVisible.get()
                        vmOEditVisibleGet = vmOEditVisible.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    ObservableBoolProperty vmOWrong = null;
                    boolean vmOWrongGet = false;

                    if (vm != null) {
                        // read vm.oWrong
                        vmOWrong = vm.getOWrong();
                    }
                    updateRegistration(3, vmOWrong);


                    if (vmOWrong != null) {
                        // read vm.oWrong.get()
                        vmOWrongGet = vmOWrong.get();
                    }
                    // With oWrong true, the avatar gets the error background and the first
                    // TextView turns red. Otherwise the background is set to null and the primary
                    // text color is used. A null model leaves vmOWrongGet false, so the normal
                    // look applies.
                    if(vmOWrongGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                        avatarBackground = getDrawableFromResource(avatar, R.drawable.my_profile_bg_avatar_error);
                        mboundView1TextColor = getColorFromResource(mboundView1, R.color.red);
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                        avatarBackground = null;
                        mboundView1TextColor = getColorFromResource(mboundView1, R.color.text_dark_primary);
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    ObservableBool vmHasAvatar = null;
                    boolean vmHasAvatarGet = false;

                    if (vm != null) {
                        // read vm.hasAvatar
                        vmHasAvatar = vm.getHasAvatar();
                    }
                    updateRegistration(4, vmHasAvatar);


                    if (vmHasAvatar != null) {
                        // read vm.hasAvatar.get()
                        vmHasAvatarGet = vmHasAvatar.get();
                    }
                    // hasAvatar chooses the edit icon when an avatar exists and the add icon when
                    // it does not.
                    if(vmHasAvatarGet) {
                            dirtyFlags |= 0x2000L;
                        mboundView3Drawable = getDrawableFromResource(mboundView3, R.drawable.ic_my_profile_ava_edit);
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                        mboundView3Drawable = getDrawableFromResource(mboundView3, R.drawable.ic_my_profile_ava_add);
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    ObservableBoolProperty vmOEditable = null;
                    boolean vmOEditableGet = false;

                    if (vm != null) {
                        // read vm.oEditable
                        vmOEditable = vm.getOEditable();
                    }
                    updateRegistration(5, vmOEditable);


                    if (vmOEditable != null) {
                        // read vm.oEditable.get()
                        vmOEditableGet = vmOEditable.get();
                    }
                    // While oEditable is true, the edit button shows the cancel string; otherwise
                    // it shows the edit string.
                    if(vmOEditableGet) {
                            dirtyFlags |= 0x8000L;
                        editBtnText = editBtn.getResources().getString(R.string.component_my_profile_cancel);
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                        editBtnText = editBtn.getResources().getString(R.string.component_my_profile_edit);
                    }
            }
        }
        // Listeners are attached only on full invalidation. They read the model when the click
        // happens, so later model changes need no rewiring.
        if ((dirtyFlags & 0x80L) != 0) {

            this.avatar.setOnClickListener(mCallback87);
            this.editBtn.setOnClickListener(mCallback88);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // api target 16
            if(getBuildSdkInt() >= 16) {

                // setBackground exists only from API 16; below that the avatar background is left
                // unchanged, while the text color is still set.
                this.avatar.setBackground(avatarBackground);
            }
            this.mboundView1.setTextColor(mboundView1TextColor);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // These setters run only on a new model or an invalidation, the same cases in which
            // the plain getters were read.
            ViewBindingAdapter.setPaddingBottom(this.btns, btnsPaddingBottom);
            BindingAdapters.CommonBindingAdapters.setVisible(this.mboundView1, vmRequired);
            this.verified.setVerified(vmVerified);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.editBtn, editBtnText);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            BindingAdapters.CommonBindingAdapters.setVisible(this.editBtn, vmOEditVisibleGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            BindingAdapters.CommonBindingAdapters.setVisible(this.mboundView3, vmOPhotoStatusVisibleGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            BindingAdapters.ImageBindingAdapters.setTintedDrawable(this.mboundView3, mboundView3Drawable, 0);
        }
        // Runs after the setters above, so the badge applies the value just passed to setVerified
        // in this same pass.
        executeBindingsOn(verified);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // vm!= null
        boolean vmJavaLangObjectNull = false;
        // vm
        MyProfileBigItem vm = mVm;



        // Each case reads mVm at click time and does nothing when no model is set.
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
