/*
 * Puts a pager adapter into the slider layout's pager and colors the gap text from a theme color.
 * setAdapter sets bit 0x1, and invalidateAll, called from the constructor, sets bit 0x2.
 * executeBindings takes and clears the flags, applies the adapter when either bit is set, and sets
 * the color only on a full pass. No observables are registered, so onFieldChange always returns
 * false.
 */
package com.ixretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.view.View;

import com.ixretec.R;

import ru.zalvero.ng.engine.manager.theme.ThemeManager;
import ru.zalvero.util.BindingConversions;

public class ComponentSliderBindingImpl extends ComponentSliderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // Two views with no binding expressions are located by id, into slots 3 and 4 of the
        // five-slot bindings array; slot 0 is the root.
        viewsWithIds.put(R.id.component_slider_container_developer_info, 3);
        viewsWithIds.put(R.id.imageView2, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootView;

    public ComponentSliderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private ComponentSliderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: nothing here is registered for change notifications.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (com.pixplicity.multiviewpager.MultiViewPager) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        this.componentSliderViewPager.setTag(null);
        this.gap.setTag(null);
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is also part of the adapter mask 0x3, so a full pass sets the adapter too:
                // 0x2 & 0x3 = 0x2.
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
        // Only variable id 33 is accepted; any other id returns false.
        if (33 == variableId) {
            setAdapter((PagerAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable PagerAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setAdapter call during the pass sets a
        // fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PagerAdapter adapter = mAdapter;
        // A null adapter is passed to the pager as it is.
        if ((dirtyFlags & 0x3L) != 0) {

            this.componentSliderViewPager.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on a full pass; setAdapter alone (bit 0x1) does not recompute the color.
            this.gap.setTextColor(BindingConversions.convertColorTypeToStateList(ThemeManager.ColorType.GRADIENT_START_COLOR));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
