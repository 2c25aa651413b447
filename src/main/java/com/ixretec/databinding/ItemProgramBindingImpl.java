/*
 * Fills the item_program views from a ListProgramComponent: the dates with a color-tinted date
 * icon, the program name as the event text, and the place text with its visibility. setVm and
 * invalidateAll only mark bits in mDirtyFlags and ask for a rebind. executeBindings takes and
 * clears the bits under the lock and pushes every value whenever any bit is set. Nothing inside
 * the component is observed, so changes to it show only after setVm or invalidateAll is called
 * again.
 */
package com.ixretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.database.object.wrap.program.Program;
import ru.zalvero.ng.engine.component.program.ListProgramComponent;
import ru.zalvero.util.BindingAdapters;

public class ItemProgramBindingImpl extends ItemProgramBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views without binding expressions to their slots. Slots 0 to 3 are the card,
     * event, place and date views, which are reached through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.badge, 5);
        sViewsWithIds.put(R.id.arrow, 6);
    }

    public ItemProgramBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 7 slots, matching indices 0 to 6 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemProgramBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because this binding registers no observable value.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            , (CardView) bindings[0]
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.card.setTag(null);
        this.date.setTag(null);
        this.event.setTag(null);
        this.place.setTag(null);
        setRootTag(root);
        // The constructor ends with a full invalidation so that the first pass sets all the text
        // and the icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 is enough. The pass mask 0x3 covers that bit, so a pending 0x1
                // adds nothing.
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
        // Ids other than 6 return false, which tells the caller this layout has no such variable.
        boolean variableSet = true;
        // 6 is the id of the "vm" binding variable
        if (6 == variableId) {
            setVm((ListProgramComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ListProgramComponent Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The bit is set inside the same lock that executeBindings uses, so the next pass sees
            // the new component.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and zeroed together, so a setVm that races with this pass leaves
            // its bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ListProgramComponent vm = mVm;
        String programName = null;
        String vmDates = null;
        // This stays 0 when vm is null, and that 0 is still passed as the tint for the date icon.
        int vmProgramColor = 0;
        String vmPlace = null;
        Program vmProgram = null;

        // When vm is null, every string stays null and the three text views are cleared.
        if ((dirtyFlags & 0x3L) != 0) {


            if (vm != null) {
                // read vm.program
                vmProgram = vm.getProgram();
                // read vm.place
                vmPlace = vm.getPlace();
                // read vm.dates
                vmDates = vm.getDates();
                // read vm.programColor
                vmProgramColor = vm.getProgramColor();
            }


            if (vmProgram != null) {
                // read vm.program.name
                programName = vmProgram.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.date, vmDates);
            // The icon is loaded from R.drawable.ic_event_date on each pass and passed to the
            // adapter together with the program color.
            BindingAdapters.CommonBindingAdapters.setDrawableLeft(this.date, getDrawableFromResource(this.date, R.drawable.ic_event_date), vmProgramColor);
            TextViewBindingAdapter.setText(this.event, programName);
            // Fully qualified because ru.zalvero.util.BindingAdapters is imported under the same
            // simple name.
            biz.i20.fire_android.BindingAdapters.setVisibleIfNotBlank(this.place, vmPlace);
            // The visibility call and the text call receive the same place string, so both come
            // from one read.
            TextViewBindingAdapter.setText(this.place, vmPlace);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): all (set by invalidateAll)
    flag mapping end*/
}
