/*
 * Fills three TextViews with a title, a date and a time, and puts a date icon and a time icon
 * beside the last two. Setters set one bit each (date 0x1, title 0x2, time 0x4), notify listeners
 * and request a rebind. executeBindings takes and clears the flags under the lock and updates only
 * the views whose bit, or the full-rebind bit 0x8, is set. The constructor ends with
 * invalidateAll, so the first pass also sets the icons.
 */
package com.ixretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixretec.R;

import ru.zalvero.util.BindingAdapters;

public class PartialContestTimeBindingImpl extends PartialContestTimeBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public PartialContestTimeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array: the root LinearLayout at 0, then the title, date and
        // time TextViews at 1 to 3. No ids or included layouts are involved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PartialContestTimeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone forces every update, because each mask in executeBindings includes
                // it.
                mDirtyFlags = 0x8L;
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
        // A value for any other id is ignored and false is returned; a non-String value fails the
        // cast.
        if (14 == variableId) {
            setDate((String) variable);
        }
        else if (8 == variableId) {
            setTitle((String) variable);
        }
        else if (91 == variableId) {
            setTime((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDate(@Nullable String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setTime(@Nullable String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String date = mDate;
        java.lang.String title = mTitle;
        java.lang.String time = mTime;

        // 0xa is title or full rebind, so setting only the date (0x1) leaves the title text
        // untouched.
        if ((dirtyFlags & 0xaL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, date);
        }
        // The icons depend on no variable, so they are drawn only when bit 0x8 is set, after
        // construction or invalidateAll, and not on ordinary setter calls.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.CommonBindingAdapters.setDrawableLeft(this.mboundView2, getDrawableFromResource(this.mboundView2, R.drawable.ic_event_date), getColorFromResource(this.mboundView2, R.color.text_dark_primary));
            BindingAdapters.CommonBindingAdapters.setDrawableLeft(this.mboundView3, getDrawableFromResource(this.mboundView3, R.drawable.ic_event_time), getColorFromResource(this.mboundView3, R.color.text_dark_primary));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // 0xc is time or full rebind; a null time is handed to TextViewBindingAdapter.setText
            // like any other value.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, time);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): date
        flag 1 (0x2L): title
        flag 2 (0x4L): time
        flag 3 (0x8L): null
    flag mapping end*/
}
