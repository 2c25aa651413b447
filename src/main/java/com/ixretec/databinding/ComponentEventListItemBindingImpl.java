/*
 * Binds a ListEventComponent, held as Vm, and a favorite click listener to the event list item
 * layout. The setters record a dirty bit and request a rebind. executeBindings then gives the
 * listener to the favorite checkbox and, only on a full invalidation, attaches the row click
 * callback and a tinted clock icon on the time text. The row callback reads the current Vm at
 * click time and calls its onItemClick, so a new Vm needs no view update. No observable slots are
 * registered, so changes inside Vm never trigger a rebind.
 */
package com.ixretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.ixretec.R;

public class ComponentEventListItemBindingImpl extends ComponentEventListItemBinding implements com.ixretec.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 3 (card, row, favorite checkbox and time) are not listed because they are
        // found by binding tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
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
    // views
    @NonNull
    private final RelativeLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback179;
    /**
     * Bit 0x1 means a new favorite listener, 0x2 a new Vm and 0x4 a full invalidation.
     */
    private long mDirtyFlags = -1L;
    public ComponentEventListItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 is the size of the bindings array, covering slots 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ComponentEventListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots, which matches onFieldChange always returning false.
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
        mCallback179 = new com.ixretec.generated.callback.OnClickListener(this, 1);
        // The callback made just before, with source id 1, forwards row clicks to
        // _internalCallbackOnClick, and invalidateAll sets 0x4 so that the first pass attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 90 goes to the favorite listener and id 6 to Vm; any other id returns false to show
        // that nothing was set.
        if (90 == variableId) {
            setFavoriteOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (6 == variableId) {
            setVm((ru.zalvero.ng.engine.component.list.entity.ListEventComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFavoriteOnClickListener(@Nullable android.view.View.OnClickListener FavoriteOnClickListener) {
        this.mFavoriteOnClickListener = FavoriteOnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable ru.zalvero.ng.engine.component.list.entity.ListEventComponent Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // executeBindings never tests bit 0x2 on its own, because the new Vm is only read when
            // the row is clicked.
            mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener FavoriteOnClickListener = mFavoriteOnClickListener;
        ru.zalvero.ng.engine.component.list.entity.ListEventComponent Vm = mVm;
        // The 0x5 mask refreshes the checkbox listener when a listener was set or after a full
        // invalidation.
        if ((dirtyFlags & 0x5L) != 0) {
            this.favoriteButton.setOnClickListener(FavoriteOnClickListener);
        }
        // Only a full invalidation (0x4) reapplies the row callback and the clock icon, since
        // neither depends on a variable.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback179);
            ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setDrawableLeft(this.time, getDrawableFromResource(this.time, R.drawable.ic_event_time), ru.zalvero.util.BindingConversions.convertColorTypeToInt(ru.zalvero.ng.engine.manager.theme.ThemeManager.ColorType.ELEMENT_DEFAULT_TINT_COLOR));
        }
    }

    /**
     * sourceId is not checked because this binding creates a single callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Vm != null
        boolean VmJavaLangObjectNull = false;
        // Vm
        ru.zalvero.ng.engine.component.list.entity.ListEventComponent Vm = mVm;



        // Vm is read once into a local so that a setVm(null) on another thread between the check
        // and the call cannot cause a null dereference; a tap while Vm is null does nothing.
        VmJavaLangObjectNull = (Vm) != (null);
        if (VmJavaLangObjectNull) {




            Vm.onItemClick();
        }
    }
}
