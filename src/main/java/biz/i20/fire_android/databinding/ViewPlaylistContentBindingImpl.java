/*
 * Concrete binding for view_playlist_content. The constructor has mapBindings place the root
 * ConstraintLayout and six id-mapped views into a seven-slot array, passes the six views to the
 * base constructor in its parameter order, keeps the root privately and marks the binding dirty.
 * Nothing is bound to data, so a binding pass only clears the dirty flag.
 */
package biz.i20.fire_android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import biz.i20.fire_android.R;

public class ViewPlaylistContentBindingImpl extends ViewPlaylistContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Id table for mapBindings: playlist_name goes to slot 1, first_act to 2,
        // first_item_guideline to 3, second_act to 4, second_item_guideline to 5 and third_act to
        // 6; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.playlist_name, 1);
        sViewsWithIds.put(R.id.first_act, 2);
        sViewsWithIds.put(R.id.first_item_guideline, 3);
        sViewsWithIds.put(R.id.second_act, 4);
        sViewsWithIds.put(R.id.second_item_guideline, 5);
        sViewsWithIds.put(R.id.third_act, 6);
    }
    /**
     * Root ConstraintLayout, held privately since the base class has no field for it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewPlaylistContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewPlaylistContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order: firstAct is the first argument but slot 2, and
        // playlistName is the third argument but slot 1. A mismatch here would fail the casts.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (Guideline) bindings[3]
            , (TextView) bindings[1]
            , (ImageView) bindings[4]
            , (Guideline) bindings[5]
            , (ImageView) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the sole flag, so a plain assignment records any change.
                mDirtyFlags = 0x1L;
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
        // No variables exist; every id is reported as accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means hasPendingBindings returns false
            // afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
