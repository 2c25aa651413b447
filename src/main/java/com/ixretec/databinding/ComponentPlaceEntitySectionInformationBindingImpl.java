/*
 * Binds a scrolling place-information screen that embeds seven week-day sub-bindings and three
 * phone sub-bindings. The constructor has mapBindings fill a 31-slot array from the inflated tree,
 * passes the typed views (including the day bindings) to the superclass, then registers the three
 * phone bindings as children. A single long, mDirtyFlags, guarded by synchronized(this), records
 * what must be rebound: onFieldChange sets one bit per day, invalidateAll sets bit 0x100, and
 * executeBindings snapshots and clears it before applying title drawables and running the child
 * bindings. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward
 * to all ten children.
 */
package com.ixretec.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.entity.place.PlaceInformationFragment;

/**
 * The casts passed to the superclass constructor fix the view type expected at each slot of the
 * bindings array; if a layout change moves a view to another index or type, it must be mirrored
 * here, or the cast fails at construction.
 */
public class ComponentPlaceEntitySectionInformationBindingImpl extends ComponentPlaceEntitySectionInformationBinding  {

    /**
     * Describes which slots hold included layouts: for a container slot, the include names, the
     * slots their bindings land in, and the layout resources used to bind them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 31 is the total slot count, matching the size passed to mapBindings, so slots run from 0
        // to 30.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        // The container in slot 1 holds seven week-day includes whose bindings go to slots 6
        // through 12, one per day.
        sIncludes.setIncludes(1, 
            new String[] {"partial_component_place_week_day", "partial_component_place_week_day", "partial_component_place_week_day", "partial_component_place_week_day", "partial_component_place_week_day", "partial_component_place_week_day", "partial_component_place_week_day"},
            new int[] {6, 7, 8, 9, 10, 11, 12},
            new int[] {R.layout.partial_component_place_week_day, R.layout.partial_component_place_week_day, R.layout.partial_component_place_week_day, R.layout.partial_component_place_week_day, R.layout.partial_component_place_week_day, R.layout.partial_component_place_week_day, R.layout.partial_component_place_week_day});
        // The container in slot 2 holds three phone includes bound into slots 13, 14 and 15, which
        // are later kept as mboundView2, mboundView21 and mboundView22.
        sIncludes.setIncludes(2, 
            new String[] {"component_place_entity_section_information_phone", "component_place_entity_section_information_phone", "component_place_entity_section_information_phone"},
            new int[] {13, 14, 15},
            new int[] {R.layout.component_place_entity_section_information_phone, R.layout.component_place_entity_section_information_phone, R.layout.component_place_entity_section_information_phone});
        // Maps view ids to slots 16 through 30; mapBindings stores each view it finds with one of
        // these ids at the listed slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gap, 16);
        sViewsWithIds.put(R.id.section_address, 17);
        sViewsWithIds.put(R.id.section_address_icon, 18);
        sViewsWithIds.put(R.id.section_address_value_primary, 19);
        sViewsWithIds.put(R.id.section_address_value_secondary, 20);
        sViewsWithIds.put(R.id.section_opening_hours, 21);
        sViewsWithIds.put(R.id.section_opening_hours_icon, 22);
        sViewsWithIds.put(R.id.section_opening_hours_title, 23);
        sViewsWithIds.put(R.id.expander, 24);
        sViewsWithIds.put(R.id.media_section_wrapper, 25);
        sViewsWithIds.put(R.id.media_section, 26);
        sViewsWithIds.put(R.id.info, 27);
        sViewsWithIds.put(R.id.section_contacts, 28);
        sViewsWithIds.put(R.id.section_comments, 29);
        sViewsWithIds.put(R.id.comment, 30);
    }
    /**
     * Root of the layout, taken from slot 0.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Child binding for the first phone include; its two siblings below take slots 14 and 15.
     */
    @Nullable
    private final com.ixretec.databinding.ComponentPlaceEntitySectionInformationPhoneBinding mboundView2;
    @Nullable
    private final com.ixretec.databinding.ComponentPlaceEntitySectionInformationPhoneBinding mboundView21;
    @Nullable
    private final com.ixretec.databinding.ComponentPlaceEntitySectionInformationPhoneBinding mboundView22;

    /**
     * Public entry point: mapBindings walks root once and returns the filled slot array that the
     * private constructor consumes.
     */
    public ComponentPlaceEntitySectionInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ComponentPlaceEntitySectionInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the count of local observed fields, matching the local ids 0 to 6 handled in
        // onFieldChange, one per week day.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[24]
            , (com.ixretec.databinding.PartialComponentPlaceWeekDayBinding) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[27]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (com.ixretec.databinding.PartialComponentPlaceWeekDayBinding) bindings[6]
            , (com.ixretec.databinding.PartialComponentPlaceWeekDayBinding) bindings[11]
            , (ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[4]
            , (ConstraintLayout) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.ixretec.databinding.PartialComponentPlaceWeekDayBinding) bindings[12]
            , (com.ixretec.databinding.PartialComponentPlaceWeekDayBinding) bindings[9]
            , (com.ixretec.databinding.PartialComponentPlaceWeekDayBinding) bindings[7]
            , (com.ixretec.databinding.PartialComponentPlaceWeekDayBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // setContainedBinding links each phone child to this parent, so the child's rebinds are
        // driven through this binding rather than scheduled on their own.
        this.mboundView2 = (com.ixretec.databinding.ComponentPlaceEntitySectionInformationPhoneBinding) bindings[13];
        setContainedBinding(this.mboundView2);
        this.mboundView21 = (com.ixretec.databinding.ComponentPlaceEntitySectionInformationPhoneBinding) bindings[14];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.ixretec.databinding.ComponentPlaceEntitySectionInformationPhoneBinding) bindings[15];
        setContainedBinding(this.mboundView22);
        this.sectionCommentsTitle.setTag(null);
        this.sectionContactsTitle.setTag(null);
        this.sectionPhones.setTag(null);
        this.sectionTitle.setTag(null);
        this.week.setTag(null);
        // Tags root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Marks this binding and all children dirty and schedules the first bind, replacing the
        // all-ones initial flag value with 0x100.
        invalidateAll();
    }

    /**
     * Resets the binding's own flags to the 0x100 bit alone, which in executeBindings triggers the
     * three title drawables. It then invalidates every child before requesting a single rebind, so
     * this binding and all ten children refresh in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending day bits are dropped; the
                // children are invalidated right after anyway.
                mDirtyFlags = 0x100L;
        }
        monday.invalidateAll();
        tuesday.invalidateAll();
        wednesday.invalidateAll();
        thursday.invalidateAll();
        friday.invalidateAll();
        saturday.invalidateAll();
        sunday.invalidateAll();
        mboundView2.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when this binding or any of its ten children has unapplied work; the checks
     * stop at the first one that reports pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding's own flags are read under the same lock that every writer uses.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (monday.hasPendingBindings()) {
            return true;
        }
        if (tuesday.hasPendingBindings()) {
            return true;
        }
        if (wednesday.hasPendingBindings()) {
            return true;
        }
        if (thursday.hasPendingBindings()) {
            return true;
        }
        if (friday.hasPendingBindings()) {
            return true;
        }
        if (saturday.hasPendingBindings()) {
            return true;
        }
        if (sunday.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Accepts only variable id 6; any other id leaves the state untouched and returns false, so
     * the caller knows the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 6 is the variable id of vm
            if (6 == variableId) {
                // The cast throws ClassCastException if variable is of another type; null passes
                // through and is stored.
                setVm((PlaceInformationFragment) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Stores the reference only: it sets no dirty bit and requests no rebind.
     */
    @Override
    public void setVm(@Nullable PlaceInformationFragment Vm) {
        this.mVm = Vm;
    }

    /**
     * The owner is also passed to each child, so the whole tree shares one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        monday.setLifecycleOwner(lifecycleOwner);
        tuesday.setLifecycleOwner(lifecycleOwner);
        wednesday.setLifecycleOwner(lifecycleOwner);
        thursday.setLifecycleOwner(lifecycleOwner);
        friday.setLifecycleOwner(lifecycleOwner);
        saturday.setLifecycleOwner(lifecycleOwner);
        sunday.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change notice by local field id to the matching day. Ids 0 to 6 follow the order
     * sunday, tuesday, saturday, thursday, wednesday, friday, monday, which is not calendar order,
     * and any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSunday((com.ixretec.databinding.PartialComponentPlaceWeekDayBinding) object, fieldId);
            case 1 :
                return onChangeTuesday((com.ixretec.databinding.PartialComponentPlaceWeekDayBinding) object, fieldId);
            case 2 :
                return onChangeSaturday((com.ixretec.databinding.PartialComponentPlaceWeekDayBinding) object, fieldId);
            case 3 :
                return onChangeThursday((com.ixretec.databinding.PartialComponentPlaceWeekDayBinding) object, fieldId);
            case 4 :
                return onChangeWednesday((com.ixretec.databinding.PartialComponentPlaceWeekDayBinding) object, fieldId);
            case 5 :
                return onChangeFriday((com.ixretec.databinding.PartialComponentPlaceWeekDayBinding) object, fieldId);
            case 6 :
                return onChangeMonday((com.ixretec.databinding.PartialComponentPlaceWeekDayBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler sets its day's bit only when fieldId is 0, and returns true to report
     * that the change was taken; other field ids return false and leave the flags as they are. For
     * example, a Sunday notice with fieldId 0 turns flags 0x0 into 0x1.
     */
    private boolean onChangeSunday(com.ixretec.databinding.PartialComponentPlaceWeekDayBinding SunDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTuesday(com.ixretec.databinding.PartialComponentPlaceWeekDayBinding TuesDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSaturday(com.ixretec.databinding.PartialComponentPlaceWeekDayBinding SatDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThursday(com.ixretec.databinding.PartialComponentPlaceWeekDayBinding ThursDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWednesday(com.ixretec.databinding.PartialComponentPlaceWeekDayBinding WednesDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFriday(com.ixretec.databinding.PartialComponentPlaceWeekDayBinding FriDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMonday(com.ixretec.databinding.PartialComponentPlaceWeekDayBinding MonDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the flags together under the lock, so a change that arrives during the bind
     * sets bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x100 bit, set by invalidateAll, updates the title drawables; the day bits 0x1
        // to 0x40 have no branch here. For example, after invalidateAll dirtyFlags is 0x100 and
        // the three titles get their drawables; a later Sunday notice gives 0x1, so this block is
        // skipped and only the children run.
        if ((dirtyFlags & 0x100L) != 0) {
            // Each title gets a left drawable plus the secondary dark text color, with both
            // resources resolved through that title view.
            ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setDrawableLeft(this.sectionCommentsTitle, getDrawableFromResource(this.sectionCommentsTitle, R.drawable.ic_comments_make_comment), getColorFromResource(this.sectionCommentsTitle, R.color.text_dark_secondary));
            ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setDrawableLeft(this.sectionContactsTitle, getDrawableFromResource(this.sectionContactsTitle, R.drawable.ic_contact), getColorFromResource(this.sectionContactsTitle, R.color.text_dark_secondary));
            ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setDrawableLeft(this.sectionTitle, getDrawableFromResource(this.sectionTitle, R.drawable.ic_place_media_item_title), getColorFromResource(this.sectionTitle, R.color.text_dark_secondary));
        }
        // Children are executed on every pass whatever dirtyFlags holds; each child's own pending
        // state governs what it rebinds.
        executeBindingsOn(monday);
        executeBindingsOn(tuesday);
        executeBindingsOn(wednesday);
        executeBindingsOn(thursday);
        executeBindingsOn(friday);
        executeBindingsOn(saturday);
        executeBindingsOn(sunday);
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sunday
        flag 1 (0x2L): tuesday
        flag 2 (0x4L): saturday
        flag 3 (0x8L): thursday
        flag 4 (0x10L): wednesday
        flag 5 (0x20L): friday
        flag 6 (0x40L): monday
        flag 8 (0x100L): null
    flag mapping end*/
}
