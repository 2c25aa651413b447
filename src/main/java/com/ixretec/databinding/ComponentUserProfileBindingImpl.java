/*
 * Binds the user profile layout: the constructor maps the inflated views into fields and creates
 * five click listeners, the first binding pass gives five rows their icons and listeners, and each
 * click is routed to a method of the vm. setVm raises bit 0x1 of mDirtyFlags and invalidateAll
 * sets bit 0x2. executeBindings takes and clears the flags under the lock and updates views only
 * when 0x2 is set. Clicks read mVm at the moment they happen, so a vm set later needs no new pass.
 */
package com.ixretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixretec.R;
import com.ixretec.generated.callback.OnClickListener;

public class ComponentUserProfileBindingImpl extends ComponentUserProfileBinding implements OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 10 come from this table, leaving slot 0 for the root and slots 1 to 5 for the
        // five views whose tags the constructor clears.
        sViewsWithIds.put(R.id.background, 6);
        sViewsWithIds.put(R.id.top_padding, 7);
        sViewsWithIds.put(R.id.avatar, 8);
        sViewsWithIds.put(R.id.user_name, 9);
        sViewsWithIds.put(R.id.white_bg, 10);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ComponentUserProfileBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, 0 to 10, cover every index cast below; sIncludes is null because no other
        // layout is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ComponentUserProfileBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (ru.zalvero.ui.widget.TopCropImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Space) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            );
        this.favoriteFragments.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.optionAccesses.setTag(null);
        this.optionExit.setTag(null);
        this.optionFeedback.setTag(null);
        this.optionGuide.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new OnClickListener(this, 5);
        // Source ids are 1 optionAccesses, 2 optionFeedback, 3 favoriteFragments, 4 optionGuide
        // and 5 optionExit, matching where executeBindings attaches each listener and the cases in
        // _internalCallbackOnClick.
        mCallback10 = new OnClickListener(this, 3);
        mCallback11 = new OnClickListener(this, 4);
        mCallback9 = new OnClickListener(this, 2);
        mCallback8 = new OnClickListener(this, 1);
        // Marks everything dirty so the first pass sets the icons and attaches these listeners.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 rather than OR-ing it in. A pending 0x1 is dropped, which
     * changes nothing because only 0x2 drives view updates here.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, for example from setVm's 0x1 until executeBindings zeroes the
        // flags.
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
        // Only id 6, the vm, is accepted and other ids return false. An object of the wrong type
        // for id 6 fails with ClassCastException at the cast.
        if (6 == variableId) {
            setVm((ru.zalvero.ng.engine.component.UserProfileComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.zalvero.ng.engine.component.UserProfileComponent Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 records the change and notifyPropertyChanged(6) tells observers. Since
            // executeBindings tests only 0x2, the resulting pass changes no view, and the new vm
            // is used at the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (the constructor passes a local field count of 0), so
        // nothing can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a setVm that arrives during the pass marks a
        // fresh pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ru.zalvero.ng.engine.component.UserProfileComponent vm = mVm;
        // After invalidateAll the flags are 0x2, and 0x2 & 0x2 is nonzero, so this block runs.
        // After setVm alone they are 0x1, and 0x1 & 0x2 is 0, so it is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            // Setting both the left and the start drawable shows the same icon in left-to-right
            // and right-to-left layouts.
            android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.favoriteFragments, this.getDrawableFromResource(this.favoriteFragments, R.drawable.ic_feedback));
            android.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.favoriteFragments, this.getDrawableFromResource(this.favoriteFragments, R.drawable.ic_feedback));
            this.favoriteFragments.setOnClickListener(mCallback10);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.optionAccesses, this.getDrawableFromResource(this.optionAccesses, R.drawable.ic_key));
            android.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.optionAccesses, this.getDrawableFromResource(this.optionAccesses, R.drawable.ic_key));
            this.optionAccesses.setOnClickListener(mCallback8);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.optionExit, this.getDrawableFromResource(this.optionExit, R.drawable.ic_logout));
            android.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.optionExit, this.getDrawableFromResource(this.optionExit, R.drawable.ic_logout));
            this.optionExit.setOnClickListener(mCallback12);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.optionFeedback, this.getDrawableFromResource(this.optionFeedback, R.drawable.ic_feedback));
            android.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.optionFeedback, this.getDrawableFromResource(this.optionFeedback, R.drawable.ic_feedback));
            this.optionFeedback.setOnClickListener(mCallback9);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.optionGuide, this.getDrawableFromResource(this.optionGuide, R.drawable.ic_info_v));
            android.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.optionGuide, this.getDrawableFromResource(this.optionGuide, R.drawable.ic_info_v));
            this.optionGuide.setOnClickListener(mCallback11);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        ru.zalvero.ng.engine.component.UserProfileComponent vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull_1 = false;
        // vm
        ru.zalvero.ng.engine.component.UserProfileComponent vm_1 = mVm;
        // vm != null
        boolean vmJavaLangObjectNull_2 = false;
        // vm
        ru.zalvero.ng.engine.component.UserProfileComponent vm_2 = mVm;

        // Dispatches on the listener's source id; a null vm makes the click a no-op, and an id
        // outside 1 to 5 matches no case. vm, vm_1 and vm_2 all hold the same mVm read, so cases 4
        // and 5 call the same object when they reuse vm and vm_1.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onAccessesClick();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull_1 = (vm_1) != (null);
                if (vmJavaLangObjectNull_1) {


                    vm_1.onFeedBackClick();
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull_2 = (vm_2) != (null);
                if (vmJavaLangObjectNull_2) {


                    vm_2.onFavoriteFragmentsClick();
                }
                break;
            }
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onGuideClick();
                }
                break;
            }
            case 5: {
                // vm != null
                vmJavaLangObjectNull_1 = (vm_1) != (null);
                if (vmJavaLangObjectNull_1) {


                    vm_1.onLogoutClick();
                }
                break;
            }
        }
    }
    // Listeners
    @Nullable
    private final View.OnClickListener mCallback12;
    /**
     * Each listener is final and set once in the constructor. The name suffix is not its source
     * id; for example, mCallback8 carries id 1.
     */
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback8;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
