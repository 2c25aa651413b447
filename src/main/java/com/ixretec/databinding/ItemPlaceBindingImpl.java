/*
 * Binds a PlaceItem to the item_place views: the title and address text come from the item's
 * place, and a click on the inner layout goes to the item. setVm and invalidateAll only set bits
 * in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock and updates just the views the bits cover. The click listener reads mVm at click time, so
 * it is attached once and is never replaced when the item changes.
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
import android.widget.Space;
import android.widget.TextView;

import biz.i20.fire_android.BindingAdapters;

import com.ixretec.R;
import com.ixretec.generated.callback.OnClickListener;

import ru.zalvero.ng.engine.component.list.entity.placeitem.Place;
import ru.zalvero.ng.engine.component.list.entity.placeitem.PlaceItem;

public class ItemPlaceBindingImpl extends ItemPlaceBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to their slots in the mapBindings
     * array. Slots 0 to 3 hold the card, the inner layout, the title and the address.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.place_icon, 4);
        sViewsWithIds.put(R.id.icon_space, 5);
        sViewsWithIds.put(R.id.badge, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.arrow, 8);
    }
    /**
     * The inner layout that receives the click listener; the base class has no public field for
     * it.
     */
    @NonNull
    private final ConstraintLayout mboundView1;
    /**
     * The only click listener, created with id 1, which routes clicks back to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback213;

    public ItemPlaceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 9 slots, which matches indices 0 through 8 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemPlaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ImageView) bindings[8]
            , (ImageView) bindings[6]
            , (CardView) bindings[0]
            , (View) bindings[7]
            , (Space) bindings[5]
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            );
        // The tags are cleared once the views are mapped, and setRootTag then records this binding
        // on the root view.
        this.address.setTag(null);
        this.card.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        mCallback213 = new OnClickListener(this, 1);
        // Makes the first binding pass apply everything, including the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. The all bit 0x2 already falls inside the pass mask
                // 0x3, so a pending 0x1 adds nothing.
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
        // Any other id returns false, so the caller learns that this layout has no such variable.
        // A value of the wrong type throws ClassCastException in the cast.
        boolean variableSet = true;
        // 6 is the id of the "vm" binding variable
        if (6 == variableId) {
            setVm((PlaceItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable PlaceItem Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Sets bit 0x1. If invalidateAll has already set 0x2, the flags become 0x3, and one
            // pass still updates the text once and attaches the listener.
            mDirtyFlags |= 0x1L;
        }
        // 6 is the vm variable id, so observers of this binding learn that getVm has changed.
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
            dirtyFlags = mDirtyFlags;
            // The flags are copied and reset inside the lock. A setVm that arrives during the pass
            // therefore sets fresh bits for the next pass and is not lost.
            mDirtyFlags = 0;
        }
        String vmPlaceTitle = null;
        String vmPlaceAddress = null;
        PlaceItem vm = mVm;
        Place vmPlace = null;

        // Either bit triggers a fresh read. With a null vm or a null place, both strings stay null
        // and the text views are cleared.
        if ((dirtyFlags & 0x3L) != 0) {


            if (vm != null) {
                // read vm.place
                vmPlace = vm.getPlace();
            }


            if (vmPlace != null) {
                // read vm.place.title
                vmPlaceTitle = vmPlace.getTitle();
                // read vm.place.address
                vmPlaceAddress = vmPlace.getAddress();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.address, vmPlaceAddress);
            // The visibility adapter receives the same address string that was just set as the
            // text.
            BindingAdapters.setVisibleIfNotBlank(this.address, vmPlaceAddress);
            TextViewBindingAdapter.setText(this.title, vmPlaceTitle);
        }
        // Only invalidateAll sets 0x2, so the listener is attached in the first pass after
        // construction. A setVm alone (0x1) skips this step.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback213);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        PlaceItem vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm != null);
        if (vmJavaLangObjectNull) {


            vm.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): all (set by invalidateAll)
    flag mapping end*/
}
