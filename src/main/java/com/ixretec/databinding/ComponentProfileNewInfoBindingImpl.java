/*
 * Sets five field labels from string resources and drives seven nested bindings: five item
 * bindings and two documents-section bindings. The static block describes where included layouts
 * sit in a 20-slot bindings array; mapBindings fills it and the constructor casts the slots into
 * fields. invalidateAll, setLifecycleOwner, hasPendingBindings and executeBindings each fan out to
 * all seven nested bindings. Changes reported by the five item bindings set bits 0x1 to 0x10,
 * while only bit 0x40 from invalidateAll sets the labels. vm is stored but never read while
 * binding.
 */
package com.ixretec.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.card.MaterialCardView;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.myprofilenew.profiletabsections.info.ProfileInformationFragment;

public class ComponentProfileNewInfoBindingImpl extends ComponentProfileNewInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 20 is the total slot count, matching the size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The container in slot 1 holds two item includes, placed in slots 5 and 6. The
        // constructor reads these back as roles and location.
        sIncludes.setIncludes(1, 
            new String[] {"component_profile_new_info_item", "component_profile_new_info_item"},
            new int[] {5, 6},
            new int[] {R.layout.component_profile_new_info_item, R.layout.component_profile_new_info_item});
        // The container in slot 2 holds item includes in slots 7 and 8, cast to email and phone.
        sIncludes.setIncludes(2, 
            new String[] {"component_profile_new_info_item", "component_profile_new_info_item"},
            new int[] {7, 8},
            new int[] {R.layout.component_profile_new_info_item, R.layout.component_profile_new_info_item});
        // The documents container in slot 3 holds two copies of the documents-section layout in
        // slots 9 and 10. They are kept as mboundView3 and mboundView31.
        sIncludes.setIncludes(3, 
            new String[] {"component_profile_new_info_documents_section", "component_profile_new_info_documents_section"},
            new int[] {9, 10},
            new int[] {R.layout.component_profile_new_info_documents_section,
                R.layout.component_profile_new_info_documents_section});
        // The container in slot 4 holds the single item include in slot 11, cast to aboutMe.
        sIncludes.setIncludes(4, 
            new String[] {"component_profile_new_info_item"},
            new int[] {11},
            new int[] {R.layout.component_profile_new_info_item});
        // Maps view ids to slots 12 to 19. Slots 0 to 4 are the root and the include containers,
        // which are handled in the constructor rather than through this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gap, 12);
        sViewsWithIds.put(R.id.sections, 13);
        sViewsWithIds.put(R.id.common_info, 14);
        sViewsWithIds.put(R.id.contacts, 15);
        sViewsWithIds.put(R.id.personal_info, 16);
        sViewsWithIds.put(R.id.media_section, 17);
        sViewsWithIds.put(R.id.education, 18);
        sViewsWithIds.put(R.id.education_list, 19);
    }
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    /**
     * The two documents-section bindings are held only here and are not exposed through the parent
     * class. They still take part in every fan-out below.
     */
    @Nullable
    private final ComponentProfileNewInfoDocumentsSectionBinding mboundView3;
    @Nullable
    private final ComponentProfileNewInfoDocumentsSectionBinding mboundView31;
    @NonNull
    private final LinearLayout mboundView4;

    public ComponentProfileNewInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ComponentProfileNewInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields: the item bindings roles, location, phone, email and aboutMe, observed
        // through onFieldChange ids 0 to 4.
        super(bindingComponent, root, 5
            , (ComponentProfileNewInfoItemBinding) bindings[11]
            , (MaterialCardView) bindings[14]
            , (MaterialCardView) bindings[15]
            , (LinearLayout) bindings[3]
            , (MaterialCardView) bindings[18]
            , (LinearLayout) bindings[19]
            , (ComponentProfileNewInfoItemBinding) bindings[7]
            , (TextView) bindings[12]
            , (ComponentProfileNewInfoItemBinding) bindings[6]
            , (FrameLayout) bindings[17]
            , (MaterialCardView) bindings[16]
            , (ComponentProfileNewInfoItemBinding) bindings[8]
            , (ComponentProfileNewInfoItemBinding) bindings[5]
            , (LinearLayout) bindings[13]
            );
        // Clears the tags that marked bound views during mapping. The nested bindings are attached
        // with setContainedBinding instead.
        this.documents.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ComponentProfileNewInfoDocumentsSectionBinding) bindings[9];
        setContainedBinding(this.mboundView3);
        this.mboundView31 = (ComponentProfileNewInfoDocumentsSectionBinding) bindings[10];
        setContainedBinding(this.mboundView31);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Starts the first pass with bit 0x40 set, so the labels are applied without any external
        // call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with only bit 0x40. Each child is then
                // invalidated so its own bindings also rerun.
                mDirtyFlags = 0x40L;
        }
        roles.invalidateAll();
        location.invalidateAll();
        email.invalidateAll();
        phone.invalidateAll();
        mboundView3.invalidateAll();
        mboundView31.invalidateAll();
        aboutMe.invalidateAll();
        // Requested after the children are invalidated, so the scheduled pass sees them all dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits first, then each child in turn, and stops at the
            // first one with work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (roles.hasPendingBindings()) {
            return true;
        }
        if (location.hasPendingBindings()) {
            return true;
        }
        if (email.hasPendingBindings()) {
            return true;
        }
        if (phone.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (aboutMe.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is handled as vm; any other id returns false.
        if (6 == variableId) {
            setVm((ProfileInformationFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable ProfileInformationFragment Vm) {
        // Only stores the fragment. No dirty bit is set and no rebind is requested, which matches
        // executeBindings never reading mVm.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each nested binding gets the same owner, so all observation in the tree follows one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        roles.setLifecycleOwner(lifecycleOwner);
        location.setLifecycleOwner(lifecycleOwner);
        email.setLifecycleOwner(lifecycleOwner);
        phone.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        aboutMe.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 2 and 3 are phone and email, matching bits 0x4 and 0x8. Any id outside 0 to 4
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRoles((ComponentProfileNewInfoItemBinding) object, fieldId);
            case 1 :
                return onChangeLocation((ComponentProfileNewInfoItemBinding) object, fieldId);
            case 2 :
                return onChangePhone((ComponentProfileNewInfoItemBinding) object, fieldId);
            case 3 :
                return onChangeEmail((ComponentProfileNewInfoItemBinding) object, fieldId);
            case 4 :
                return onChangeAboutMe((ComponentProfileNewInfoItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRoles(ComponentProfileNewInfoItemBinding RolesObj, int fieldId) {
        // Only field id 0 counts as a change here. Any other id returns false and leaves the flags
        // untouched; the same rule holds in the four handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLocation(ComponentProfileNewInfoItemBinding LocationObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhone(ComponentProfileNewInfoItemBinding PhoneObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmail(ComponentProfileNewInfoItemBinding EmailObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAboutMe(ComponentProfileNewInfoItemBinding AboutMeObj, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so bits set during the pass survive for the next
            // one.
            mDirtyFlags = 0;
        }
        // Bit 0x40 comes only from invalidateAll. Example: phone reports a change, so the flags
        // are 0x4, 0x4 & 0x40 is 0, and the labels are skipped while the children below still run.
        if ((dirtyFlags & 0x40L) != 0) {

            // Strings are read from the root view's resources on each invalidating pass.
            this.aboutMe.setLabelField(getRoot().getResources().getString(R.string.component_my_profile_field_info));
            this.email.setLabelField(getRoot().getResources().getString(R.string.component_my_profile_field_email));
            this.location.setLabelField(getRoot().getResources().getString(R.string.component_my_profile_field_city));
            this.phone.setLabelField(getRoot().getResources().getString(R.string.component_my_profile_field_phone));
            this.roles.setLabelField(getRoot().getResources().getString(R.string.roles));
        }
        // Every child is run on every pass, whatever bits were set, after the labels above have
        // been assigned to the item bindings.
        executeBindingsOn(roles);
        executeBindingsOn(location);
        executeBindingsOn(email);
        executeBindingsOn(phone);
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView31);
        executeBindingsOn(aboutMe);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): roles
        flag 1 (0x2L): location
        flag 2 (0x4L): phone
        flag 3 (0x8L): email
        flag 4 (0x10L): aboutMe
    flag mapping end*/
}
