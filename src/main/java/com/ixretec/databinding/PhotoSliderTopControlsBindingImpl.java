/*
 * Binds the photo slider's top bar to a PhotoSliderComponent. setVm marks bit 0x4. executeBindings
 * then asks the vm for its two ObservableInt counters, registers them as local fields 0 and 1
 * through updateRegistration, and writes their values joined by a slash into pageTextIndicator.
 * When either counter is set later, the base class calls onFieldChange, which marks bit 0x1 or 0x2
 * and returns true so that a rebind follows. The close button gets mCallback216 on the first pass,
 * and each tap reaches _internalCallbackOnClick, which reads mVm at that moment.
 */
package com.ixretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Shows "current/total" from vm.oCurSlide and vm.oTotalSlides and sends a tap on close to
 * vm.onCloseClick. The substrate is only faded by the view mode controller.
 */
public class PhotoSliderTopControlsBindingImpl extends PhotoSliderTopControlsBinding implements com.ixretec.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 carry expressions and are found by binding tag; the substrate by id.
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the substrate's id to slot 3 of the 4 slots that mapBindings fills; slot 0 is the
        // root FrameLayout.
        sViewsWithIds.put(com.ixretec.R.id.substrate, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback216;

    public PhotoSliderTopControlsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the four located views for the private constructor to unpack.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PhotoSliderTopControlsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: vm.oCurSlide at 0 and vm.oTotalSlides at 1.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Tags are cleared once the views are held; close and pageTextIndicator were assigned by
        // the super call.
        this.close.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pageTextIndicator.setTag(null);
        setRootTag(root);
        // listeners
        mCallback216 = new com.ixretec.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback216 exists, because the pass it schedules attaches that listener to
        // close.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit that re-attaches the click listener, and it also lies in the
                // 0xf mask, so both the listener and the text are refreshed.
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
        // Other ids return false and leave vm unchanged.
        if (6 == variableId) {
            setVm((ru.zalvero.ng.engine.component.slider.photoslider.PhotoSliderComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.zalvero.ng.engine.component.slider.photoslider.PhotoSliderComponent Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        // The pass this schedules reads the counters from the new vm, and its updateRegistration
        // calls move the listeners off the old vm's counters.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is oCurSlide and 1 is oTotalSlides, matching the updateRegistration calls
        // in executeBindings. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOCurSlide((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmOTotalSlides((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOCurSlide(android.databinding.ObservableInt VmOCurSlide, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableInt.set reports; any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOTotalSlides(android.databinding.ObservableInt VmOTotalSlides, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.zalvero.ng.engine.component.slider.photoslider.PhotoSliderComponent vm = mVm;
        android.databinding.ObservableInt vmOCurSlide = null;
        android.databinding.ObservableInt vmOTotalSlides = null;
        int vmOCurSlideGet = 0;
        int vmOTotalSlidesGet = 0;
        java.lang.String vmOCurSlideJavaLangStringVmOTotalSlides = null;

        // Both counters are read on any change, since the text is made of both.
        if ((dirtyFlags & 0xfL) != 0) {

                if (vm != null) {
                    // read vm.oCurSlide
                    vmOCurSlide = vm.getOCurSlide();
                    // read vm.oTotalSlides
                    vmOTotalSlides = vm.getOTotalSlides();
                }
                // With a null vm, these register null, which drops any earlier listener, and both
                // counts stay 0, so the text reads 0/0.
                updateRegistration(0, vmOCurSlide);
                updateRegistration(1, vmOTotalSlides);


                if (vmOCurSlide != null) {
                    // read vm.oCurSlide.get()
                    vmOCurSlideGet = vmOCurSlide.get();
                }
                if (vmOTotalSlides != null) {
                    // read vm.oTotalSlides.get()
                    vmOTotalSlidesGet = vmOTotalSlides.get();
                }


                // read vm.oCurSlide.get() + "/" + vm.oTotalSlides.get()
                vmOCurSlideJavaLangStringVmOTotalSlides = ((vmOCurSlideGet) + ("/")) + (vmOTotalSlidesGet);
        }
        // Only a full rebind sets 0x8, so the listener is attached after construction and after
        // invalidateAll, but not on a vm change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.close.setOnClickListener(mCallback216);
        }
        // The text is rebuilt on any of the four bits. For example, counters 3 and 10 give (3 +
        // "/") + 10, evaluated left to right as the string 3/10.
        if ((dirtyFlags & 0xfL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.pageTextIndicator, vmOCurSlideJavaLangStringVmOTotalSlides);
        }
    }

    /**
     * sourceId is always 1, since mCallback216 is the only callback created.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        ru.zalvero.ng.engine.component.slider.photoslider.PhotoSliderComponent vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        // With no vm set, the tap is ignored.
        if (vmJavaLangObjectNull) {

            vm.onCloseClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.oCurSlide
        flag 1 (0x2L): vm.oTotalSlides
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
