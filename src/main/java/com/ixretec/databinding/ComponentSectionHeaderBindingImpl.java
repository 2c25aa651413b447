/*
 * Applies the section header variables to views. The text, gravity and color setters each store
 * their value, set a dirty bit and request a rebind. executeBindings later copies and clears the
 * bits under the lock and updates only the views whose inputs changed. Text and gravity go to the
 * title, and the additional color becomes the ImageView's background.
 */
package com.ixretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ComponentSectionHeaderBindingImpl extends ComponentSectionHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views, so mapBindings fills just three slots: root
        // FrameLayout, title and ImageView.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * 0x2 color, 0x4 gravity, 0x8 text, 0x10 full invalidation; the constructor's invalidateAll
     * replaces the initial all-ones value with 0x10.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ComponentSectionHeaderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ComponentSectionHeaderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.componentSectionTitle.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Ids 6, 24, 59 and 13 map to vm, additional color, text gravity and text. The int
        // variables are unboxed, so passing null for them throws NullPointerException. Other ids
        // return false.
        if (6 == variableId) {
            setVm((ru.zalvero.ng.engine.component.DCSectionHeaderComponent) variable);
        }
        else if (24 == variableId) {
            setAdditionalColor((Integer) variable);
        }
        else if (59 == variableId) {
            setTextGravity((Integer) variable);
        }
        else if (13 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.zalvero.ng.engine.component.DCSectionHeaderComponent Vm) {
        this.mVm = Vm;
    }
    @Override
    public void setAdditionalColor(int AdditionalColor) {
        this.mAdditionalColor = AdditionalColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setTextGravity(int TextGravity) {
        this.mTextGravity = TextGravity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * The local field count is 0 and nothing is registered, so no observable change reaches this
     * method with work to do.
     */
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
        int additionalColor = mAdditionalColor;
        int textGravity = mTextGravity;
        java.lang.String text = mText;

        // Each mask pairs one input bit with 0x10. For example, after setTextGravity only 0x4 is
        // set, so just 0x14 matches and the text and background are left alone.
        if ((dirtyFlags & 0x14L) != 0) {
            this.componentSectionTitle.setGravity(textGravity);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.componentSectionTitle, text);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The int color is wrapped in a ColorDrawable before it is set as the background.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, android.databinding.adapters.Converters.convertColorToDrawable(additionalColor));
        }
    }
}
