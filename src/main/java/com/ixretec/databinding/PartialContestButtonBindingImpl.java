/*
 * Drives a card-style button from six values. Visibility and the click listener go to the root
 * CardView, the icon and its tint go to an ImageView, and the label and its color go to a
 * TextView. Setters set one low bit each (0x1–0x20) and request a rebind. executeBindings derives
 * further bits from those: disabled picks between disabled gray and the isRed choice of red or
 * primary, and disabled also decides whether the card is clickable. invalidateAll sets only bit
 * 0x40, which every test in executeBindings includes, so the first pass applies every value.
 */
package com.ixretec.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixretec.R;

import ru.zalvero.util.BindingAdapters;
import ru.zalvero.util.BindingConversions;

public class PartialContestButtonBindingImpl extends PartialContestButtonBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // btn carries an id instead of a binding tag, so this table tells mapBindings to store it
        // in slot 3 of the 4-slot array.
        sViewsWithIds.put(R.id.btn, 3);
    }
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public PartialContestButtonBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PartialContestButtonBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (btn) goes to the superclass; slots 0–2 are the card, icon and label. Clearing
        // their tags after mapping leaves them free for other uses.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        // Each id matches the one the corresponding setter passes to notifyPropertyChanged.
        // Boolean ids unbox their value, so a null value throws NullPointerException.
        if (58 == variableId) {
            setIcon((Drawable) variable);
        }
        else if (88 == variableId) {
            setIsRed((boolean) variable);
        }
        else if (4 == variableId) {
            setVisible((boolean) variable);
        }
        else if (1 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (69 == variableId) {
            setDisabled((boolean) variable);
        }
        else if (13 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIcon(@Nullable Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setIsRed(boolean IsRed) {
        this.mIsRed = IsRed;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setVisible(boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setDisabled(boolean Disabled) {
        this.mDisabled = Disabled;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a setter that runs during this
            // pass triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable icon = mIcon;
        boolean isRed = mIsRed;
        boolean visible = mVisible;
        android.view.View.OnClickListener onClick = mOnClick;
        boolean disabled = mDisabled;
        java.lang.String text = mText;
        boolean clickable = false;
        int iconColor = 0;
        int textColor = 0;

        // 0x5a is isRed, onClick, disabled and the full-rebind bit. Colors depend on isRed and
        // disabled (mask 0x52); clickability depends on onClick and disabled (mask 0x58).
        if ((dirtyFlags & 0x5aL) != 0) {
            if ((dirtyFlags & 0x52L) != 0) {
                if (disabled) {
                    // A disabled button flags the disabled colors (0x100, 0x400). An enabled one
                    // flags the isRed-based colors (0x80, 0x200), which the next block resolves.
                    dirtyFlags |= 0x100L | 0x400L;
                }
                else {
                    dirtyFlags |= 0x80L | 0x200L;
                }
            }
            if ((dirtyFlags & 0x58L) != 0) {
                // Recomputed when only onClick changes, so setting a listener on a disabled button
                // leaves it unclickable.
                clickable = !disabled;
            }
        }
        // Runs only for an enabled button. For example, setDisabled(false) with isRed true sets
        // 0x10, then 0x80 and 0x200, and so resolves both colors to saas_red.
        if ((dirtyFlags & 0x280L) != 0) {
            if ((dirtyFlags & 0x200L) != 0) {
                dirtyFlags |= isRed ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x80L) != 0) {
                dirtyFlags |= isRed ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x200L) != 0) {
                textColor = isRed ? getColorFromResource(mboundView2, R.color.saas_red) : getColorFromResource(mboundView2, R.color.text_dark_primary);
            }
            if ((dirtyFlags & 0x80L) != 0) {
                iconColor = isRed ? getColorFromResource(mboundView1, R.color.saas_red) : getColorFromResource(mboundView1, R.color.text_dark_primary);
            }
        }
        // For a disabled button both colors stay 0 after the block above, and here they become
        // text_dark_disabled, so isRed has no visible effect while disabled.
        if ((dirtyFlags & 0x52L) != 0) {
            if (disabled) {
                iconColor = getColorFromResource(mboundView1, R.color.text_dark_disabled);
                textColor = getColorFromResource(mboundView2, R.color.text_dark_disabled);
            }
        }
        if ((dirtyFlags & 0x44L) != 0) {
            BindingAdapters.CommonBindingAdapters.setVisible(this.mboundView0, visible);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            // The listener and the clickable state are applied together, so re-enabling needs no
            // extra call to restore clicks.
            ViewBindingAdapter.setOnClick(this.mboundView0, onClick, clickable);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // image tint lists exist since API 21
            if (getBuildSdkInt() >= 21) {
                this.mboundView1.setImageTintList(BindingConversions.convertColorTypeToStateList(iconColor));
            }
            this.mboundView2.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // Runs only when the icon or the full-rebind bit changes; tint changes from isRed or
            // disabled go through the tint list above instead.
            BindingAdapters.ImageBindingAdapters.setTintedDrawable(this.mboundView1, icon, 0);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, text);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icon
        flag 1 (0x2L): isRed
        flag 2 (0x4L): visible
        flag 3 (0x8L): onClick
        flag 4 (0x10L): disabled
        flag 5 (0x20L): text
        flag 6 (0x40L): null
        flag 7 (0x80L): icon color from isRed (not disabled)
        flag 8 (0x100L): icon color disabled
        flag 9 (0x200L): text color from isRed (not disabled)
        flag 10 (0x400L): text color disabled
        flag 11 (0x800L): text color, isRed false
        flag 12 (0x1000L): text color, isRed true
        flag 13 (0x2000L): icon color, isRed false
        flag 14 (0x4000L): icon color, isRed true
    flag mapping end*/
}
