/*
 * Binds one event list item in its sw600dp layout. It holds the card's views, applies a
 * favorite-button listener and a fixed time icon, and passes taps on the inner row to the item's
 * ListEventComponent. Setters record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings then copies and clears those bits under the same lock and updates only the views
 * whose bits are set. The row's click listener is built once in the constructor and reads mVm only
 * when tapped, so a new model needs no view update.
 */
package com.ixretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.ixretec.R;
import com.ixretec.generated.callback.OnClickListener;

import ru.zalvero.ng.engine.component.list.entity.ListEventComponent;
import ru.zalvero.util.BindingAdapters;
import ru.zalvero.util.BindingConversions;

public class ComponentEventListItemBindingSw600dpImpl extends ComponentEventListItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id fill binding slots 4 to 14; slots 0 to 3 hold the tagged views (card,
        // inner row, favorite checkbox, time) passed to the constructor.
        sViewsWithIds.put(R.id.terms_and_tracks, 4);
        sViewsWithIds.put(R.id.arrow, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.place, 8);
        sViewsWithIds.put(R.id.time_container, 9);
        sViewsWithIds.put(R.id.comment, 10);
        sViewsWithIds.put(R.id.schedule_container, 11);
        sViewsWithIds.put(R.id.time_left, 12);
        sViewsWithIds.put(R.id.time_before, 13);
        sViewsWithIds.put(R.id.badge, 14);
    }

    /**
     * Bit 0x1 means the favorite listener changed, 0x2 the model changed and 0x4 a full rebind;
     * the constructor's invalidateAll replaces the starting -1 with 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback163;

    public ComponentEventListItemBindingSw600dpImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Fifteen slots cover indices 0 to 14, the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ComponentEventListItemBindingSw600dpImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[14]
                , (android.support.v7.widget.CardView) bindings[0]
                , (android.widget.TextView) bindings[10]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.CheckBox) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.LinearLayout) bindings[11]
                , (com.google.android.flexbox.FlexboxLayout) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[13]
                , (android.widget.FrameLayout) bindings[9]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[7]
        );
        this.card.setTag(null);
        this.favoriteButton.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // listeners
        mCallback163 = new com.ixretec.generated.callback.OnClickListener(this, 1);
        // Marks a full rebind so the first binding pass sets the row listener and the time icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 90 goes to the favorite listener and 6 to the model; any other id returns
        // false so the caller knows it was not taken here.
        if (90 == variableId) {
            setFavoriteOnClickListener((android.view.View.OnClickListener) variable);
        } else if (6 == variableId) {
            setVm((ListEventComponent) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFavoriteOnClickListener(@Nullable android.view.View.OnClickListener FavoriteOnClickListener) {
        this.mFavoriteOnClickListener = FavoriteOnClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable ListEventComponent Vm) {
        // This sets bit 0x2, but executeBindings tests only 0x5 and 0x4, so flags of 0x2 alone
        // update no view; the new model is seen only by the row's click callback.
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so every change report is
        // refused.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means a setter that runs during this
            // pass sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener FavoriteOnClickListener = mFavoriteOnClickListener;
        ListEventComponent Vm = mVm;
        // 0x5 joins the listener bit and the full-rebind bit; with the constructor's flags 0x4,
        // 0x4 & 0x5 is nonzero, so the first pass installs the listener even while it is still
        // null.
        if ((dirtyFlags & 0x5L) != 0) {

            this.favoriteButton.setOnClickListener(FavoriteOnClickListener);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback163);
            // The time icon and its tint depend on no variable, so they are set only on a full
            // rebind.
            BindingAdapters.CommonBindingAdapters.setDrawableLeft(this.time, getDrawableFromResource(this.time, R.drawable.ic_event_time), BindingConversions.convertColorTypeToInt(ru.zalvero.ng.engine.manager.theme.ThemeManager.ColorType.ELEMENT_DEFAULT_TINT_COLOR));
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The model is read at tap time; if it is null the tap does nothing.
        ListEventComponent vm = mVm;
        // vm.onItemClick()
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onItemClick();
        }
    }
}
