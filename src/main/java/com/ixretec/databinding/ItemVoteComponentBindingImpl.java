/*
 * Binds a poll list item to a ListPollComponent. The title and description texts are shown only
 * while their strings are non-empty, the voted-status view is shown while the component's oIsVoted
 * is true, and a click on the root is passed to the component's onClick. setVm and the
 * observable-change callbacks record what changed as bits in mDirtyFlags. executeBindings later
 * takes and clears those bits under the instance lock, re-reads only the values whose bits are
 * set, and writes them into the views. The three observables are tracked as local fields 0, 1 and
 * 2 and are registered again on each pass, so a vm that has been replaced stops driving the views.
 */
package com.ixretec.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixretec.R;
import com.ixretec.generated.callback.OnClickListener;

public class ItemVoteComponentBindingImpl extends ItemVoteComponentBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The card has no binding expression, so it is found by its id and placed in slot 4 of the
     * bindings array. Slots 0 to 3 hold the root and the three bound text views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.card, 4);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback196;

    public ItemVoteComponentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated root into a five-element array (root, three bound views, card) and
        // passes it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemVoteComponentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields this binding watches (oIsVoted, oTitle,
        // oDescription), matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.support.v7.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings read to place these views, now that each view is held
        // in a field.
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        this.title.setTag(null);
        this.votedStatus.setTag(null);
        setRootTag(root);
        // listeners
        mCallback196 = new OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings installs the click listener and
        // reads every vm value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 is the full-refresh bit, and every mask in
                // executeBindings includes it, so all views are rebound. The constructor's call
                // also replaces the all-ones initial value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted, and it goes to setVm. Any other id returns false so the
        // caller knows this layout has no such variable.
        if (6 == variableId) {
            setVm((ru.zalvero.ng.engine.component.list.entity.ListPollComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.zalvero.ng.engine.component.list.entity.ListPollComponent Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is part of the title, description and voted masks, so a new vm (or null)
            // re-reads and re-registers all three observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and the cast matches the type
        // registered in that slot. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOIsVoted((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmOTitle((ru.zalvero.base.databinding.model.ObservableString) object, fieldId);
            case 2 :
                return onChangeVmODescription((ru.zalvero.base.databinding.model.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOIsVoted(ObservableBoolean vmOIsVoted, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Any other id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOTitle(ru.zalvero.base.databinding.model.ObservableString vmOTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmODescription(ru.zalvero.base.databinding.model.ObservableString vmODescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while the views are
            // being updated sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmOIsVotedGet = false;
        boolean vmOTitleGetJavaLangStringIsEmpty = false;
        java.lang.String vmODescriptionGet = null;
        ru.zalvero.ng.engine.component.list.entity.ListPollComponent vm = mVm;
        boolean vmODescriptionGetJavaLangStringIsEmpty = false;
        ObservableBoolean vmOIsVoted = null;
        java.lang.String vmOTitleGet = null;
        ru.zalvero.base.databinding.model.ObservableString vmOTitle = null;
        ru.zalvero.base.databinding.model.ObservableString vmODescription = null;

        // 0x1f is the union of all five bits. If none is set, no view is touched.
        if ((dirtyFlags & 0x1fL) != 0) {
                // 0x19 = 0x10 | 0x8 | 0x1, so this runs on a full refresh, a new vm, or an
                // oIsVoted change. With a null vm, vmOIsVoted stays null, slot 0's registration is
                // dropped, and vmOIsVotedGet stays false, which hides votedStatus.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (vm != null) {
                            // read vm.oIsVoted
                            vmOIsVoted = vm.getOIsVoted();
                        }
                        // Registering even when the value is null replaces whatever observable
                        // slot 0 watched before.
                        updateRegistration(0, vmOIsVoted);

                        if (vmOIsVoted != null) {
                            // read vm.oIsVoted.get()
                            vmOIsVotedGet = vmOIsVoted.get();
                        }
                }
                // 0x1a = 0x10 | 0x8 | 0x2. The IsEmpty local holds the negation of
                // TextUtils.isEmpty, so it is true for a non-empty title. A null vm or a null
                // title gives false, and setVisible then hides the title.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (vm != null) {
                            // read vm.oTitle
                            vmOTitle = vm.getOTitle();
                        }
                        updateRegistration(1, vmOTitle);

                        if (vmOTitle != null) {
                            // read vm.oTitle.get()
                            vmOTitleGet = vmOTitle.get();
                        }


                        // read !TextUtils.isEmpty(vm.oTitle.get())
                        vmOTitleGetJavaLangStringIsEmpty = !android.text.TextUtils.isEmpty(vmOTitleGet);
                }
                // 0x1c = 0x10 | 0x8 | 0x4. This is the same read, register and non-empty test as
                // for the title, applied to oDescription.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (vm != null) {
                            // read vm.oDescription
                            vmODescription = vm.getODescription();
                        }
                        updateRegistration(2, vmODescription);

                        if (vmODescription != null) {
                            // read vm.oDescription.get()
                            vmODescriptionGet = vmODescription.get();
                        }


                        // read !TextUtils.isEmpty(vm.oDescription.get())
                        vmODescriptionGetJavaLangStringIsEmpty = !android.text.TextUtils.isEmpty(vmODescriptionGet);
                }
        }
        // Only the full-refresh bit installs the root listener, because mCallback196 never changes
        // after construction.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback196);
        }
        // Text and visibility share mask 0x1c, so both always come from the same description
        // string.
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.text, vmODescriptionGet);
            ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setVisible(this.text, vmODescriptionGetJavaLangStringIsEmpty);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmOTitleGet);
            ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setVisible(this.title, vmOTitleGetJavaLangStringIsEmpty);
        }
        // votedStatus only has its visibility toggled, driven by the boolean read from oIsVoted.
        if ((dirtyFlags & 0x19L) != 0) {

            ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setVisible(this.votedStatus, vmOIsVotedGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        ru.zalvero.ng.engine.component.list.entity.ListPollComponent vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // sourceId and the clicked view are ignored. A click while no vm is set does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.oIsVoted
        flag 1 (0x2L): vm.oTitle
        flag 2 (0x4L): vm.oDescription
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
