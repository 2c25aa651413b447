/*
 * Binds one filter list row, made of a root layout, a checkbox, a title and an expand indicator,
 * to eight variables. Each setter stores its value, sets its own bit in mDirtyFlags and asks for a
 * rebind; it does not touch any view. executeBindings then takes and clears that mask and updates
 * only the views whose bits are set. invalidateAll sets bit 0x100, which every mask in
 * executeBindings includes, so one bit forces a full refresh. All access to mDirtyFlags is
 * synchronized on this, so setters and the binding pass may run on different threads.
 */
package com.ixretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

public class ComponentFilterListItemBindingImpl extends ComponentFilterListItemBinding {

    /**
     * Both are null, so mapBindings locates views by their binding tags alone; there are no
     * included layouts and no extra id-only views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ComponentFilterListItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: 0 is the root, 1 the checkbox, 2 the title and 3 the
        // expand indicator, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ComponentFilterListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views, now that each view is held in
        // a field.
        this.checkbox.setTag(null);
        this.expandIndicator.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        // Records this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first full bind, so every view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the 0x100 bit alone already makes every block
                // in executeBindings run.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bits set by setters since the last executeBindings pass also count as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches the numeric variable ids for this layout; any other id returns false, so the
        // caller learns the variable does not belong here.
        if (48 == variableId) {
            setIsGroup((boolean) variable);
        }
        else if (46 == variableId) {
            setName((String) variable);
        }
        else if (52 == variableId) {
            setExpandListener((android.view.View.OnClickListener) variable);
        }
        else if (47 == variableId) {
            setBackgroundDrawable((android.graphics.drawable.Drawable) variable);
        }
        else if (32 == variableId) {
            setIsExpanded((boolean) variable);
        }
        else if (72 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (19 == variableId) {
            setCheckBoxIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (40 == variableId) {
            setLeftPaddingInPixels((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Same pattern as every setter below: store the value, mark bit 0x1 under the lock, notify
     * observers of property 48, then request a rebind so executeBindings applies it later.
     */
    @Override
    public void setIsGroup(boolean IsGroup) {
        this.mIsGroup = IsGroup;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setExpandListener(@Nullable android.view.View.OnClickListener ExpandListener) {
        this.mExpandListener = ExpandListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setBackgroundDrawable(@Nullable android.graphics.drawable.Drawable BackgroundDrawable) {
        this.mBackgroundDrawable = BackgroundDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setIsExpanded(boolean IsExpanded) {
        this.mIsExpanded = IsExpanded;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setCheckBoxIcon(@Nullable android.graphics.drawable.Drawable CheckBoxIcon) {
        this.mCheckBoxIcon = CheckBoxIcon;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setLeftPaddingInPixels(int LeftPaddingInPixels) {
        this.mLeftPaddingInPixels = LeftPaddingInPixels;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding has no observable fields (local field count 0), so no field change is ever
        // handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reads and clears the mask under the lock; a setter that runs during this pass sets a
            // new bit and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals so the whole pass works from one consistent set of values.
        boolean isGroup = mIsGroup;
        java.lang.String name = mName;
        android.view.View.OnClickListener expandListener = mExpandListener;
        android.graphics.drawable.Drawable backgroundDrawable = mBackgroundDrawable;
        boolean isExpanded = mIsExpanded;
        android.view.View.OnClickListener clickListener = mClickListener;
        android.graphics.drawable.Drawable checkBoxIcon = mCheckBoxIcon;
        int leftPaddingInPixels = mLeftPaddingInPixels;

        // The title depends on isGroup and on name, so mask 0x103 covers bit 0x1, bit 0x2 and the
        // full-rebind bit.
        if ((dirtyFlags & 0x103L) != 0) {
                if(isGroup) {
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x200L;
                }
        }
        // One listener drives two views: with a null listener the indicator is GONE and the row
        // has no click handler; with a listener the indicator is VISIBLE and a tap on the row
        // calls it.
        if ((dirtyFlags & 0x104L) != 0) {

            int expandListenerViewVISIBLEViewGONE = 0;

            if ((dirtyFlags & 0x104L) != 0) {
                if(expandListener == null) {
                        dirtyFlags |= 0x4000L;
                } else {
                        dirtyFlags |= 0x2000L;
                }
            }

            // read expandListener == null ? View.GONE : View.VISIBLE
            expandListenerViewVISIBLEViewGONE = ((expandListener) == (null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);

            this.expandIndicator.setVisibility(expandListenerViewVISIBLEViewGONE);
            this.mboundView0.setOnClickListener(expandListener);
        }
        if ((dirtyFlags & 0x110L) != 0) {

                // Rotation is applied only when the build SDK is 11 or higher; on older builds the
                // indicator keeps its default orientation.
                if (getBuildSdkInt() >= 11) {

            int isExpandedViewRotation180 = 0;

            if ((dirtyFlags & 0x110L) != 0) {
                if(isExpanded) {
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x800L;
                }
            }

            // read isExpanded ? 180 : 0
            isExpandedViewRotation180 = (isExpanded) ? (180) : (0);

                    this.expandIndicator.setRotation(isExpandedViewRotation180);
                }
        }
        if ((dirtyFlags & 0x108L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, backgroundDrawable);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The left padding value goes to the checkbox through
            // CommonBindingAdapters.setMarginLeft, not to the row's own padding.
            ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setMarginLeft(this.checkbox, leftPaddingInPixels);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            this.checkbox.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // Sets the checkbox image from checkBoxIcon; a new icon is applied only when bit 0x40
            // or a full rebind is set.
            ru.zalvero.util.BindingAdapters.ImageBindingAdapters.setTintedDrawable(this.checkbox, checkBoxIcon, 0);
        }
        if ((dirtyFlags & 0x103L) != 0) {
            // group names are shown in bold
            Spanned groupBoldAwareTitle = Html.fromHtml((isGroup) ? ("<b>" + name + "</b>") : (name));

            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, groupBoldAwareTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isGroup
        flag 1 (0x2L): name
        flag 2 (0x4L): expandListener
        flag 3 (0x8L): backgroundDrawable
        flag 4 (0x10L): isExpanded
        flag 5 (0x20L): clickListener
        flag 6 (0x40L): checkBoxIcon
        flag 7 (0x80L): leftPaddingInPixels
        flag 8 (0x100L): null
        flag 9 (0x200L): isGroup ? "<b>" + name + "</b>" : name == false
        flag 10 (0x400L): isGroup ? "<b>" + name + "</b>" : name == true
        flag 11 (0x800L): isExpanded ? 180 : 0 == false
        flag 12 (0x1000L): isExpanded ? 180 : 0 == true
        flag 13 (0x2000L): expandListener == null ? View.GONE : View.VISIBLE == false
        flag 14 (0x4000L): expandListener == null ? View.GONE : View.VISIBLE == true
    flag mapping end*/
}
