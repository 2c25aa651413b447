/*
 * Maps the bottom controls layout into twelve view slots and wires three clickable views to
 * PhotoSliderComponent actions. The listeners are attached in executeBindings when the listeners
 * bit is dirty. Each click reads the current vm and calls onMoreClick, onControlClick or
 * onShareClick according to its source id; a null vm makes the click do nothing. executeBindings
 * reads no vm values into views, so setVm only records the vm and sets its bit. No observable
 * fields are tracked, so onFieldChange always returns false.
 */
package com.ixretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ixretec.R;
import com.ixretec.generated.callback.OnClickListener;

import ru.zalvero.ng.engine.component.slider.photoslider.PhotoSliderComponent;

public class PhotoSliderBottomControlsBindingImpl extends PhotoSliderBottomControlsBinding implements com.ixretec.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding slots. Slots 1 to 3 are not in this table, and those are the
        // views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_btns, 11);
        sViewsWithIds.put(R.id.substrate, 4);
        sViewsWithIds.put(R.id.text, 5);
        sViewsWithIds.put(R.id.more_btn, 6);
        sViewsWithIds.put(R.id.video_controls, 7);
        sViewsWithIds.put(R.id.progress, 8);
        sViewsWithIds.put(R.id.cur_time, 9);
        sViewsWithIds.put(R.id.time_left, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback45;
    @Nullable
    private final View.OnClickListener mCallback43;
    @Nullable
    private final View.OnClickListener mCallback44;

    public PhotoSliderBottomControlsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: slot 0 is the root, and slots 1 to 11 hold the views cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PhotoSliderBottomControlsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0. The cast order must match the base constructor parameters,
        // for example slot 11 becomes bottomBtns, slot 9 curTime and slot 6 moreBtn.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (View) bindings[1]
            , (ImageView) bindings[2]
            , (SeekBar) bindings[8]
            , (ImageView) bindings[3]
            , (View) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (ConstraintLayout) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and these three views have their tags cleared.
        this.moreSubstrate.setTag(null);
        this.playPauseControl.setTag(null);
        this.share.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new OnClickListener(this, 3);
        mCallback43 = new OnClickListener(this, 1);
        mCallback44 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the listeners bit (0x2).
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
        // 6 is the id of the "vm" variable
        if (6 == variableId) {
            setVm((PhotoSliderComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable PhotoSliderComponent Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The vm bit 0x1 is set, but executeBindings only tests 0x2, so a vm change alone
            // binds nothing. Clicks still reach the new vm because they read mVm each time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock so changes made during binding schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhotoSliderComponent vm = mVm;

        // Attaches all three listeners together whenever the listeners bit is set.
        if ((dirtyFlags & 0x2L) != 0) {
            this.moreSubstrate.setOnClickListener(mCallback43);
            this.playPauseControl.setOnClickListener(mCallback44);
            this.share.setOnClickListener(mCallback45);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {

        // An unknown sourceId matches no case and does nothing.
        switch(sourceId) {
            case 3: {
                PhotoSliderComponent vm = mVm;
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onShareClick();
                }
                break;
            }
            case 1: {
                PhotoSliderComponent vm = mVm;
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onMoreClick();
                }
                break;
            }
            case 2: {
                PhotoSliderComponent vm = mVm;
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onControlClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): listeners
    flag mapping end*/
}
