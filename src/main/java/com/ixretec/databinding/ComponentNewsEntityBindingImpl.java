/*
 * Binds the news entity layout to a NewsEntityComponent by wiring the comments, decline and
 * publish views to click callbacks, which look up the current view model only when a click fires.
 * Construction maps the view tree into a 13-slot array, hands the typed views to the base class,
 * clears tags and calls invalidateAll, which schedules executeBindings. A long bit mask guarded by
 * synchronized(this) records what changed: 0x1 for the included program binding, 0x2 for vm and
 * 0x4 for a full rebind. Only 0x4 causes view work. Invalidation, pending checks, the lifecycle
 * owner and each binding pass are forwarded to the included program binding.
 */
package com.ixretec.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixretec.R;
import com.ixretec.generated.callback.OnClickListener;

import ru.zalvero.ng.engine.component.news.entity.NewsAdminButtonsVm;
import ru.zalvero.ng.engine.component.news.entity.NewsEntityComponent;

public class ComponentNewsEntityBindingImpl extends ComponentNewsEntityBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The thirteen slots match the count given to mapBindings. The include entry places the
        // item_program_related layout found inside the view at slot 1 into slot 5, which the
        // constructor casts to ItemProgramRelatedBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"item_program_related"},
            new int[] {5},
            new int[] {R.layout.item_program_related});
        // Each view found by id gets a fixed slot from 6 to 12, and the constructor reads those
        // slots back by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.date, 8);
        sViewsWithIds.put(R.id.likes, 9);
        sViewsWithIds.put(R.id.media_section, 10);
        sViewsWithIds.put(R.id.webview, 11);
        sViewsWithIds.put(R.id.buttons, 12);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback210;
    @Nullable
    private final View.OnClickListener mCallback209;
    @Nullable
    private final View.OnClickListener mCallback208;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ComponentNewsEntityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once, filling the slot array from the include and id tables
        // before the private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ComponentNewsEntityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed slot, which onFieldChange maps to
        // the program binding. The slot indexes used here must line up with the two static tables.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[12]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (Button) bindings[3]
            , (ImageView) bindings[6]
            , (CheckBox) bindings[9]
            , (FrameLayout) bindings[10]
            , (ItemProgramRelatedBinding) bindings[5]
            , (Button) bindings[4]
            , (TextView) bindings[7]
            , (WebView) bindings[11]
            );
        // Clears the tags that mapping used on the bound views, so they are not read as binding
        // markers again.
        this.comments.setTag(null);
        this.decline.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.publish.setTag(null);
        setRootTag(root);
        // listeners
        mCallback210 = new OnClickListener(this, 3);
        // Each callback carries a source id that _internalCallbackOnClick switches on: 1 for
        // comments, 2 for decline and 3 for publish, matching the views they are attached to in
        // executeBindings.
        mCallback209 = new OnClickListener(this, 2);
        mCallback208 = new OnClickListener(this, 1);
        // Schedules the first binding pass, which is the one that attaches the three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the -1 start value, so the full-rebind bit
                // is the only one pending.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so a full rebind also refreshes the program
        // section.
        program.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it through executeBindingsOn.
        if (program.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the vm id is accepted. Any other id leaves the state untouched and returns false,
        // so the caller can tell the variable does not belong to this layout.
        boolean variableSet = true;
        // variable id of vm
        if (6 == variableId) {
            setVm((NewsEntityComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable NewsEntityComponent Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Marks vm as changed, notifies observers of property 6 and asks for a rebind.
            // executeBindings does no view work for this bit alone, because the click callbacks
            // read mVm when they fire.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both follow one lifecycle.
        program.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field: the program binding reserved by the local
                // field count of 1.
                return onChangeProgram((ItemProgramRelatedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgram(ItemProgramRelatedBinding Program, int fieldId) {
        // 0 means all fields changed
        if (fieldId == 0) {
            // When all fields change, this sets the program bit and returns true, so the base
            // class schedules a rebind. A single field id returns false and leaves the flags
            // unchanged.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and resetting the flags in one locked step means a change that
            // arrives during the pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewsEntityComponent vm = mVm;
        // Listeners are attached only for the full-rebind bit. The callbacks are final and look up
        // mVm on click, so setting a new vm needs no reattaching.
        if ((dirtyFlags & 0x4L) != 0) {
            this.comments.setOnClickListener(mCallback208);
            this.decline.setOnClickListener(mCallback209);
            this.publish.setOnClickListener(mCallback210);
        }
        // Runs the included binding's pending work on every pass, whatever bits were set.
        executeBindingsOn(program);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        NewsEntityComponent vm = mVm;
        // vm.getAdminButtonsVm() != null
        boolean vmAdminButtonsVmJavaLangObjectNull = false;
        // vm.getAdminButtonsVm()
        NewsAdminButtonsVm vmAdminButtonsVm = null;



        // Every case uses the vm captured once above, so a setVm during a click cannot swap it
        // halfway through. A null vm makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onCommentsClick();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Decline and publish go through the admin buttons view model, and when that
                    // is null the click is dropped.
                    vmAdminButtonsVm = vm.getAdminButtonsVm();
                    // vm.getAdminButtonsVm() != null
                    vmAdminButtonsVmJavaLangObjectNull = (vmAdminButtonsVm) != (null);
                    if (vmAdminButtonsVmJavaLangObjectNull) {


                        vmAdminButtonsVm.onRejectClick();
                    }
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmAdminButtonsVm = vm.getAdminButtonsVm();
                    // vm.getAdminButtonsVm() != null
                    vmAdminButtonsVmJavaLangObjectNull = (vmAdminButtonsVm) != (null);
                    if (vmAdminButtonsVmJavaLangObjectNull) {


                        vmAdminButtonsVm.onPublishClick();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): Program
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
