/*
 * Implements the access-history row. setVm stores the item and sets bit 0x1. On that bit or the
 * refresh bit 0x2, executeBindings recomputes four strings and writes them into the four text
 * views. All four strings start as null, so a null Vm blanks every text. The place/event and
 * comment views also get their visibility from setVisibleIfNotBlank with the same string, while
 * the date and user views keep whatever visibility the layout gives them.
 */
package com.ixretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * One access check: its date, the user, the place or event, and the comment (place/event and comment hide when blank).
 */
public class ItemAccessTransactionBindingImpl extends ItemAccessTransactionBinding {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemAccessTransactionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root layout, and 1 to 4 are the date, user, place-or-event and
        // comment texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAccessTransactionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is part of the single mask 0x3, so a refresh rewrites all four texts.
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
        // 6 is the id routed to setVm; other ids return false.
        if (6 == variableId) {
            setVm((ru.zalvero.ng.engine.component.access.AccessTransactionItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.zalvero.ng.engine.component.access.AccessTransactionItem Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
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
        ru.zalvero.ng.engine.component.access.AccessTransactionItem vm = mVm;
        // Every view derives from the one vm, so any change rewrites all four; after setVm, 0x1 &
        // 0x3 = 0x1 passes.
        if ((dirtyFlags & 0x3L) != 0) {

            // These null defaults are what reach the setters below when vm is null.
            java.lang.String vmDate = null;
            java.lang.String vmUserName = null;
            java.lang.String vmWhere = null;
            java.lang.String vmComment = null;
            if (vm != null) {
                // A non-null vm must return a non-null transaction here, because its methods are
                // called on it directly.
                ru.zalvero.ng.engine.component.access.AccessTransaction transaction = vm.getTransaction();
                vmDate = vm.getDate();
                // A null user leaves vmUserName null, so the user text is set to null.
                if (transaction.getUser() != null) {
                    vmUserName = transaction.getUser().fullName();
                }
                // Place takes priority over event: a transaction with both shows the place's name,
                // for example a place named "Hall". With neither, vmWhere stays null.
                if (transaction.getPlace() != null) {
                    vmWhere = transaction.getPlace().getName();
                } else if (transaction.getEvent() != null) {
                    vmWhere = transaction.getEvent().getName();
                }
                vmComment = transaction.getComment();
            }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmUserName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmWhere);
            // Visibility is set after the text and from the identical string, so the text and its
            // visibility are always computed from the same value.
            biz.i20.fire_android.BindingAdapters.setVisibleIfNotBlank(this.mboundView3, vmWhere);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmComment);
            biz.i20.fire_android.BindingAdapters.setVisibleIfNotBlank(this.mboundView4, vmComment);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
