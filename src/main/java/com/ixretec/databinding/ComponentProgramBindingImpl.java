/*
 * Binds a ProgramComponent and an EntityObject to a layout that has a title, a date, a
 * description, a header image and three included text-item rows (timeStart, timeEnd, place).
 * Setters and observed-field callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and writes only to the views
 * whose masks match. The three included bindings are invalidated, given the lifecycle owner,
 * checked for pending work and executed along with this one. Bit 0x40 is set only by
 * invalidateAll, and it drives the fixed row titles read from string resources.
 */
package com.ixretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ComponentProgramBindingImpl extends ComponentProgramBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are sixteen slots, indices 0–15 of the array that mapBindings fills. The includes
        // sit inside the root view (index 0) and take slots 6, 7 and 8, each with the same row
        // layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0,
            new String[] {"partial_programme_text_item", "partial_programme_text_item", "partial_programme_text_item"},
            new int[] {6, 7, 8},
            new int[] {com.ixretec.R.layout.partial_programme_text_item, com.ixretec.R.layout.partial_programme_text_item, com.ixretec.R.layout.partial_programme_text_item});
        // Views that have ids but no bindings get slots 9–15, so the constructor can cast them out
        // of the same array as the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixretec.R.id.header, 9);
        sViewsWithIds.put(com.ixretec.R.id.title_substrate, 10);
        sViewsWithIds.put(com.ixretec.R.id.badge, 11);
        sViewsWithIds.put(com.ixretec.R.id.line, 12);
        sViewsWithIds.put(com.ixretec.R.id.menu_container, 13);
        sViewsWithIds.put(com.ixretec.R.id.line_description, 14);
        sViewsWithIds.put(com.ixretec.R.id.documents, 15);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout contentLayout;

    public ComponentProgramBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns a 16-element array laid out as sIncludes and
        // sViewsWithIds describe; the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ComponentProgramBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the local field count, ids 0–3, which onFieldChange uses for the three rows and
        // vm.ODates. Each slot cast must match the superclass parameter at the same position, or
        // the cast throws or the wrong view is stored.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.support.constraint.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (View) bindings[12]
            , (View) bindings[14]
            , (View) bindings[4]
            , (android.widget.FrameLayout) bindings[13]
            , (com.ixretec.databinding.PartialProgrammeTextItemBinding) bindings[8]
            , (com.ixretec.databinding.PartialProgrammeTextItemBinding) bindings[7]
            , (com.ixretec.databinding.PartialProgrammeTextItemBinding) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (View) bindings[10]
            );
        // The bound views have their tags cleared once they are found, so the slot markers are not
        // left on the views.
        this.date.setTag(null);
        this.description.setTag(null);
        this.headerImage.setTag(null);
        this.linePlace.setTag(null);
        this.contentLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.title.setTag(null);
        // setRootTag ties the root view to this binding, and invalidateAll then marks the binding
        // dirty so that the first executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x40 rather than OR-ing it in. Every mask in executeBindings (0x68,
                // 0x60, 0x50, 0x40) contains 0x40, so all branches still run even though the vm
                // and entity bits are clear.
                mDirtyFlags = 0x40L;
        }
        // The included rows get their own full invalidation before requestRebind, so their titles
        // and values are rewritten as well.
        timeStart.invalidateAll();
        timeEnd.invalidateAll();
        place.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit here, or pending work in any of the three included rows, counts as
            // pending; the rows are checked outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (timeStart.hasPendingBindings()) {
            return true;
        }
        if (timeEnd.hasPendingBindings()) {
            return true;
        }
        if (place.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 92 and 6 are handled, and any other id returns false so the caller knows it was
        // not applied. A value of the wrong type for a handled id throws ClassCastException at the
        // cast.
        if (92 == variableId) {
            setEntity((ru.zalvero.database.object.EntityObject) variable);
        }
        else if (6 == variableId) {
            setVm((ru.zalvero.ng.engine.component.program.ProgramComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable ru.zalvero.database.object.EntityObject Entity) {
        // The field is stored before the flag is set, so the next pass reads the new value. entity
        // only reaches the header image, through mask 0x50.
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable ru.zalvero.ng.engine.component.program.ProgramComponent Vm) {
        // vm feeds every text view and the rows but not the header image: masks 0x68 and 0x60 both
        // contain 0x20, while 0x50 does not.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner on to each included row keeps their lifecycle-aware updates in step
        // with this binding.
        super.setLifecycleOwner(lifecycleOwner);
        timeStart.setLifecycleOwner(lifecycleOwner);
        timeEnd.setLifecycleOwner(lifecycleOwner);
        place.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0–2 are the included rows, and 3 is vm.ODates,
        // registered in executeBindings. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTimeStart((com.ixretec.databinding.PartialProgrammeTextItemBinding) object, fieldId);
            case 1 :
                return onChangeTimeEnd((com.ixretec.databinding.PartialProgrammeTextItemBinding) object, fieldId);
            case 2 :
                return onChangePlace((com.ixretec.databinding.PartialProgrammeTextItemBinding) object, fieldId);
            case 3 :
                return onChangeVmODates((ru.zalvero.ng.engine.component.myprofile.ObservableStringProperty) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimeStart(com.ixretec.databinding.PartialProgrammeTextItemBinding TimeStart, int fieldId) {
        // Only fieldId 0 counts as a change and sets bit 0x1. No mask in executeBindings contains
        // 0x1, so this bit only keeps hasPendingBindings true until the next pass clears it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimeEnd(com.ixretec.databinding.PartialProgrammeTextItemBinding TimeEnd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlace(com.ixretec.databinding.PartialProgrammeTextItemBinding Place, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmODates(ru.zalvero.ng.engine.component.myprofile.ObservableStringProperty VmODates, int fieldId) {
        // An ODates change sets 0x8. That bit falls inside 0x68 but not 0x60, so only the date is
        // re-read and the program fields are left alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a change that arrives during this
        // pass sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmProgramInfo = null;
        ru.zalvero.database.object.EntityObject entity = mEntity;
        java.lang.String vmODatesGet = null;
        java.lang.String vmProgramName = null;
        ru.zalvero.ng.engine.component.program.ProgramComponent vm = mVm;
        ru.zalvero.ng.engine.component.myprofile.ObservableStringProperty vmODates = null;
        java.lang.String vmTimeStart = null;
        java.lang.String vmTimeEnd = null;
        java.lang.String vmPlace = null;
        ru.zalvero.database.object.wrap.program.Program vmProgram = null;

        // Example: after only an ODates change, dirtyFlags is 0x8. 0x8 & 0x68 is nonzero while 0x8
        // & 0x60 is zero, so only the date text is updated.
        if ((dirtyFlags & 0x68L) != 0) {
            if ((dirtyFlags & 0x60L) != 0) {
                // A null vm leaves place, program and both times null, and a null program leaves
                // info and name null. Those nulls are still written to the views below.
                if (vm != null) {
                    // read vm.place
                    vmPlace = vm.getPlace();
                    // read vm.program
                    vmProgram = vm.getProgram();
                    // read vm.timeStart
                    vmTimeStart = vm.getTimeStart();
                    // read vm.timeEnd
                    vmTimeEnd = vm.getTimeEnd();
                }


                if (vmProgram != null) {
                    // read vm.program.info
                    vmProgramInfo = vmProgram.getInfo();
                    // read vm.program.name
                    vmProgramName = vmProgram.getName();
                }
            }
            // read vm.ODates
            vmODates = vm != null ? vm.getODates() : null;

            // Registering slot 3 on every pass moves the listener to the current ODates object, or
            // drops it when vm or ODates is null, so onChangeVmODates follows a vm swap.
            updateRegistration(3, vmODates);


            if (vmODates != null) {
                // read vm.ODates.get()
                vmODatesGet = vmODates.get();
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.date, vmODatesGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The description text goes through the HTML adapter, and the visibility of both
            // description and linePlace follows whether info is blank.
            ru.zalvero.util.BindingAdapters.TextBindingAdapters.setHtml(this.description, vmProgramInfo);
            biz.i20.fire_android.BindingAdapters.setVisibleIfNotBlank(this.description, vmProgramInfo);
            biz.i20.fire_android.BindingAdapters.setVisibleIfNotBlank(this.linePlace, vmProgramInfo);
            this.place.setValue(vmPlace);
            this.timeEnd.setValue(vmTimeEnd);
            this.timeStart.setValue(vmTimeStart);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmProgramName);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // Passes entity, the key "image" and the eventheader drawable to setImage. This runs
            // when entity changes or on a full invalidation.
            ru.zalvero.util.BindingAdapters.ImageBindingAdapters.setImage(this.headerImage, entity, "image", getDrawableFromResource(this.headerImage, com.ixretec.R.drawable.eventheader));
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The row titles come only from string resources, so they are written only when bit
            // 0x40 is set.
            this.place.setTitle(getRoot().getResources().getString(com.ixretec.R.string.component_programme_place));
            this.timeEnd.setTitle(getRoot().getResources().getString(com.ixretec.R.string.component_programme_time_end));
            this.timeStart.setTitle(getRoot().getResources().getString(com.ixretec.R.string.component_programme_time_start));
        }
        // The included rows run last, so they apply the values and titles set on them earlier in
        // this same pass.
        executeBindingsOn(timeStart);
        executeBindingsOn(timeEnd);
        executeBindingsOn(place);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timeStart
        flag 1 (0x2L): timeEnd
        flag 2 (0x4L): place
        flag 3 (0x8L): vm.ODates
        flag 4 (0x10L): entity
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
