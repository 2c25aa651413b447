/*
 * Binds a ShowEditorialSynopsisComponent, held as Vm, to a layout with a list, a seek bar and a
 * video container, and paints the container black while the component's isFullScreen flag is true
 * and transparent otherwise. Setting Vm, or a change to that observable flag, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock, moves the change listener to the current flag and updates the background. The
 * constructor ends with invalidateAll, so the first pass always runs.
 */
package com.ixretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.ixretec.R;

public class ComponentEditorialSynopsisShowInfoBindingImpl extends ComponentEditorialSynopsisShowInfoBinding {

    /**
     * The layout has no included layouts, so sIncludes stays null, while sViewsWithIds maps view
     * ids to their slot in the bindings array that the private constructor receives.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 are not listed here because the root and the video container are found by
        // their binding tags, which is why the constructor clears those tags afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list, 2);
        sViewsWithIds.put(R.id.dummy_seek_bar, 3);
        sViewsWithIds.put(R.id.list_constraint, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bit 0x1 means isFullScreen changed, 0x2 a new Vm and 0x4 a full invalidation; the starting
     * value of -1 is replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public ComponentEditorialSynopsisShowInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the bindings array, covering slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ComponentEditorialSynopsisShowInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, slot 0, which executeBindings uses to watch
        // isFullScreen.
        super(bindingComponent, root, 1
            , (android.widget.SeekBar) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.videoContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, which drops any pending bits, but 0x4 alone still
                // falls inside the 0x7 mask, so everything is recomputed.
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
        // Variable id 6 is the only one recognised and goes to setVm; any other id returns false
        // so the caller knows the value was not applied.
        if (6 == variableId) {
            setVm((ru.zalvero.ng.engine.component.ShowEditorialSynopsisComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.zalvero.ng.engine.component.ShowEditorialSynopsisComponent Vm) {
        this.mVm = Vm;
        // The lock guards the flags against executeBindings, which reads and clears them on
        // another path.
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
                return onChangeVmIsFullScreen((ru.zalvero.base.databinding.model.ObservableBool) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsFullScreen(ru.zalvero.base.databinding.model.ObservableBool VmIsFullScreen, int fieldId) {
        // fieldId 0 reports a change to the observable as a whole; returning true asks the base
        // class for a rebind, and other field ids are ignored.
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
        // Taking a snapshot and clearing it in one locked step means a change that arrives during
        // this pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.zalvero.ng.engine.component.ShowEditorialSynopsisComponent Vm = mVm;
        ru.zalvero.base.databinding.model.ObservableBool VmIsFullScreen = null;
        int VmIsFullScreenColorResourceColor = 0;
        boolean VmIsFullScreenGet = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (Vm != null) {
                    // read Vm.isFullScreen
                    VmIsFullScreen = Vm.isFullScreen;
                }
                // This moves the slot 0 listener to the current flag, or removes it when Vm or the
                // flag is null, so the flag of a replaced component stops causing rebinds.
                updateRegistration(0, VmIsFullScreen);


                // A missing Vm or flag leaves VmIsFullScreenGet false, which ends in
                // android.R.color.transparent; a flag holding true picks android.R.color.black.
                if (VmIsFullScreen != null) {
                    // read Vm.isFullScreen.get()
                    VmIsFullScreenGet = VmIsFullScreen.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(VmIsFullScreenGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read Vm.isFullScreen.get() ? @android:color/black : @android:color/transparent
                VmIsFullScreenColorResourceColor = VmIsFullScreenGet ? getColorFromResource(videoContainer, android.R.color.black) : getColorFromResource(videoContainer, android.R.color.transparent);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The chosen color int is turned into a drawable by Converters before it becomes the
            // container background.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.videoContainer, android.databinding.adapters.Converters.convertColorToDrawable(VmIsFullScreenColorResourceColor));
        }
    }
}
