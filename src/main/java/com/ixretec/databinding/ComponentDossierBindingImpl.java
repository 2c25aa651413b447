/*
 * Fills the dossier screen from a DossierComponent: its two FlexibleAdapter instances go to the
 * days and themeList RecyclerViews, and its observable themeTitle becomes the title text. Only
 * themeTitle is observed, in slot 0. setVm and that observer set bits in mDirtyFlags, and
 * executeBindings takes and clears the bits and refreshes what they cover.
 */
package com.ixretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import ru.zalvero.ng.engine.component.dossier.dossiercomponent.DossierComponent;

public class ComponentDossierBindingImpl extends ComponentDossierBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; all four mapped views, slots 0 to 3, are found through
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ComponentDossierBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ComponentDossierBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the themeTitle observable registered in slot 0.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.days.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.themeList.setTag(null);
        this.themeListTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in both masks 0x6 and 0x7, so a full invalidation rereads the
                // adapters and the title.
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
        // 6 is the vm variable id, the same as in the discussion row binding; other ids return
        // false.
        if (6 == variableId) {
            setVm((DossierComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable DossierComponent Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmThemeTitle((ru.zalvero.base.databinding.model.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmThemeTitle(ru.zalvero.base.databinding.model.ObservableString VmThemeTitle, int fieldId) {
        // Only a whole-object change, fieldId 0, marks bit 0x1 and reports the event as handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        java.lang.String vmThemeTitleGet = null;
        DossierComponent vm = mVm;
        eu.davidea.flexibleadapter.FlexibleAdapter vmThemeAdapter = null;
        eu.davidea.flexibleadapter.FlexibleAdapter vmDaysAdapter = null;
        ru.zalvero.base.databinding.model.ObservableString vmThemeTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // The adapters are plain getters, not observed, so they are read only under 0x6, that
            // is after setVm or invalidateAll. A new adapter returned by the same component shows
            // up only after one of those.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (vm != null) {
                        // read vm.themeAdapter
                        vmThemeAdapter = vm.getThemeAdapter();
                        // read vm.daysAdapter
                        vmDaysAdapter = vm.getDaysAdapter();
                    }
            }

                // The title is read and re-registered on any dirty bit. With a null component,
                // slot 0 is registered with null and the text is set to null.
                if (vm != null) {
                    // read vm.themeTitle
                    vmThemeTitle = vm.getThemeTitle();
                }
                updateRegistration(0, vmThemeTitle);

                if (vmThemeTitle != null) {
                    // read vm.themeTitle.get()
                    vmThemeTitleGet = vmThemeTitle.get();
                }
        }
        // Example: a themeTitle change alone leaves the flags at 0x1, so the adapters stay as set
        // and only the title text below is rewritten.
        if ((dirtyFlags & 0x6L) != 0) {

            this.days.setAdapter(vmDaysAdapter);
            this.themeList.setAdapter(vmThemeAdapter);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.themeListTitle, vmThemeTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.themeTitle
        flag 1 (0x2L): vm
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
