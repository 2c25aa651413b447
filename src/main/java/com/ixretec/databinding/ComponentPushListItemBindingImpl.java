/*
 * Concrete push list card binding: it maps the CardView root and four child views into five slots.
 * On a full invalidation it gives schedule a calendar drawable and a secondary text color through
 * setDrawableLeft. setVm only stores the value and sets no dirty bit, and no field is observed, so
 * executeBindings writes nothing that depends on vm.
 */
package com.ixretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.pushmanager.listitem.PushVh;

public class ComponentPushListItemBindingImpl extends ComponentPushListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // title, actions and addressees are found by id and go into slots 2–4. schedule in slot 1
        // and the root in slot 0 are not listed here; their tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.actions, 3);
        sViewsWithIds.put(R.id.addressees, 4);
    }
    // views
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;

    public ComponentPushListItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ComponentPushListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order: actions from slot 3, addressees
        // from 4, schedule from 1 and title from 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.schedule.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that executeBindings tests, so only a full invalidation, or
                // the all-ones start value, redraws the schedule icon.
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
        // Id 6 is the only id accepted, and others return false. A value that is not a PushVh
        // throws ClassCastException.
        if (6 == variableId) {
            setVm((PushVh) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable PushVh Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The drawable and the color are both resolved through the schedule view and passed to
            // setDrawableLeft in a single call.
            ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setDrawableLeft(this.schedule, getDrawableFromResource(this.schedule, R.drawable.icon_calendar), getColorFromResource(this.schedule, R.color.text_dark_secondary));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
