/*
 * Binds the photo slider layout to a PhotoSliderComponent view model. The layout is a root
 * ConstraintLayout with a ViewPager and three included layouts: a photo slide, top controls and
 * bottom controls. Setting vm marks a dirty bit and requests a rebind, and executeBindings then
 * passes the same vm to both control bindings. On the first pass executeBindings also attaches a
 * pager click listener that calls vm.onPagerClick. Invalidation, pending-binding checks and
 * lifecycle owners are passed on to the three included bindings so they stay in step with this
 * one. mDirtyFlags is shared between the setters and executeBindings and is only changed while
 * synchronized on this.
 */
package com.ixretec.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;

import com.ixretec.R;
import com.ixretec.generated.callback.OnClickListener;

import ru.zalvero.ng.engine.component.slider.photoslider.PhotoSliderComponent;

public class PhotoSliderBindingImpl extends PhotoSliderBinding implements com.ixretec.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 5 matches the slot count passed to mapBindings. setIncludes(0, ...) places the
        // three layouts under the root view and maps them to binding slots 2, 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"photo_slider_photo_slide", "photo_slider_top_controls", "photo_slider_bottom_controls"},
            new int[] {2, 3, 4},
            new int[] {R.layout.photo_slider_photo_slide, R.layout.photo_slider_top_controls,
                R.layout.photo_slider_bottom_controls});
        // Null means mapBindings gets no id-to-slot table for this layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final com.ixretec.databinding.PhotoSliderPhotoSlideBinding mboundView01;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback6;

    /**
     * mapBindings walks the view tree from root and fills a 5-slot array, which the private
     * constructor casts into views and included bindings.
     */
    public PhotoSliderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PhotoSliderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, with field 0 for bottomControls and field 1 for
        // topControls as handled in onFieldChange. The casts take slot 4 for bottom controls, slot
        // 1 for the pager and slot 3 for top controls.
        super(bindingComponent, root, 2
            , (com.ixretec.databinding.PhotoSliderBottomControlsBinding) bindings[4]
            , (ViewPager) bindings[1]
            , (com.ixretec.databinding.PhotoSliderTopControlsBinding) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.ixretec.databinding.PhotoSliderPhotoSlideBinding) bindings[2];
        // Registers the included photo slide binding as a child of this binding.
        setContainedBinding(this.mboundView01);
        this.pager.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 1);
        // The constructor ends with a full invalidate, so the first executeBindings pass attaches
        // the pager listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 3 (0x8, listeners) is set. Because executeBindings tests vm with the
                // mask 0xc, which contains 0x8, a full invalidate also pushes vm to both control
                // bindings again.
                mDirtyFlags = 0x8L;
        }
        mboundView01.invalidateAll();
        topControls.invalidateAll();
        bottomControls.invalidateAll();
        // requestRebind schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // If any child has pending work, the whole tree reports pending, even when this binding's
        // own flags are clear.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (topControls.hasPendingBindings()) {
            return true;
        }
        if (bottomControls.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the "vm" variable
        if (6 == variableId) {
            setVm((PhotoSliderComponent) variable);
        }
        else {
            // Any other id returns false, so the caller learns this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable PhotoSliderComponent Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Sets flag 2 (0x4, vm) and leaves the other bits alone.
            mDirtyFlags |= 0x4L;
        }
        // 6 is the vm id also checked in setVariable.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        topControls.setLifecycleOwner(lifecycleOwner);
        bottomControls.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is bottomControls and field 1 is topControls. Any other id returns false
        // and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomControls((com.ixretec.databinding.PhotoSliderBottomControlsBinding) object, fieldId);
            case 1 :
                return onChangeTopControls((com.ixretec.databinding.PhotoSliderTopControlsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomControls(com.ixretec.databinding.PhotoSliderBottomControlsBinding BottomControls, int fieldId) {
        // Only fieldId 0, meaning the whole included binding, marks flag 0; other field ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopControls(com.ixretec.databinding.PhotoSliderTopControlsBinding TopControls, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // binding sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhotoSliderComponent vm = mVm;

        // The mask 0xc is vm (0x4) plus listeners (0x8). After setVm alone, dirtyFlags is 0x4, so
        // vm is passed on but the pager listener is not set again. After invalidateAll, dirtyFlags
        // is 0x8, so vm is passed on and the listener is attached.
        if ((dirtyFlags & 0xcL) != 0) {
            bottomControls.setVm(vm);
            topControls.setVm(vm);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.pager.setOnClickListener(mCallback6);
        }
        // Runs the children's pending bindings in this same pass, after their vm has been set
        // above.
        executeBindingsOn(mboundView01);
        executeBindingsOn(topControls);
        executeBindingsOn(bottomControls);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {

        // mVm is read at click time, so a vm set after binding is used. If vm is null the click
        // does nothing.
        PhotoSliderComponent vm = mVm;
        boolean vmNonNull = (vm) != (null);
        if (vmNonNull) {

            vm.onPagerClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomControls
        flag 1 (0x2L): topControls
        flag 2 (0x4L): vm
        flag 3 (0x8L): listeners
    flag mapping end*/
}
