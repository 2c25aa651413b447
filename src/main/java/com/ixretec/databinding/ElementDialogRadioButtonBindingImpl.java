/*
 * Binds the three variables onto the single RadioButton at slot 0. Each setter stores its value,
 * raises one bit (background 0x1, text 0x2, button 0x4), notifies listeners and schedules a pass.
 * invalidateAll raises 0x8, which every check accepts. executeBindings then applies only the
 * properties whose own bit or 0x8 is set, and clears all bits.
 */
package com.ixretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * One choice of the room dialog: its background, text and button drawable come from the variables.
 */
public class ElementDialogRadioButtonBindingImpl extends ElementDialogRadioButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RadioButton mboundView0;

    public ElementDialogRadioButtonBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 slot: the root RadioButton, found by its tag because no ids are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ElementDialogRadioButtonBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No view fields and no observables (count 0) are passed up.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RadioButton) bindings[0];
        // Clears the layout tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all flag. Each mask in executeBindings includes it, so the
                // first pass applies all three properties.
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
        // Each accepted id is the same one its setter passes to notifyPropertyChanged. The cast
        // assumes the matching type, and an unknown id returns false.
        if (43 == variableId) {
            setBackground((android.graphics.drawable.Drawable) variable);
        }
        else if (13 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (64 == variableId) {
            setButton((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBackground(@Nullable android.graphics.drawable.Drawable Background) {
        // The value is stored before the flag is raised, so the pass consuming the flag sees it.
        this.mBackground = Background;
        synchronized(this) {
            // OR keeps other pending bits. For example, after setBackground and setText the flags
            // are 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of the background change, using the id setVariable accepts
        // for it.
        notifyPropertyChanged(43);
        // Defers the view update to executeBindings instead of applying it now.
        super.requestRebind();
    }

    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setButton(@Nullable android.graphics.drawable.Drawable Button) {
        this.mButton = Button;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All three values are read after the flags are taken; only the ones selected below are
        // applied.
        android.graphics.drawable.Drawable background = mBackground;
        java.lang.String text = mText;
        android.graphics.drawable.Drawable button = mButton;
        // 0x9 is background or catch-all. After only setText the flags are 0x2, and 0x2 & 0x9 = 0,
        // so the background is left alone.
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, background);
        }
        // 0xa is text or catch-all. In the same case, 0x2 & 0xa = 2, so only the label is
        // rewritten.
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, text);
        }
        // 0xc is button or catch-all. After invalidateAll the flags are 0x8, and 0x8 & 0xc = 8, so
        // the button drawable is applied too.
        if ((dirtyFlags & 0xcL) != 0) {

            // The drawable is passed straight to the view, including null.
            this.mboundView0.setButtonDrawable(button);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): background
        flag 1 (0x2L): text
        flag 2 (0x4L): button
        flag 3 (0x8L): null
    flag mapping end*/
}
