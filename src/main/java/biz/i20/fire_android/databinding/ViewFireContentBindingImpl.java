/*
 * Fills the fire card from an ActViewHolder. Each of the holder's seven observables gets a local
 * listener slot and a dirty bit, and executeBindings re-reads only those whose bit, the holder bit
 * 0x80 or the full-invalidate bit 0x100 is set. Changes arrive through setVm or onFieldChange,
 * both of which set bits under the object lock and lead to a rebind. executeBindings then takes
 * and clears the bits together and pushes values into the views. Duration visibility depends on
 * both the duration text and isGroup, so those paths share bits.
 */
package biz.i20.fire_android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import biz.i20.fire_android.BR;
import biz.i20.fire_android.R;
import biz.i20.fire_android.base.binding.ObservableBool;
import biz.i20.fire_android.base.binding.ObservableInteger;
import biz.i20.fire_android.base.binding.ObservableString;
import biz.i20.fire_android.base.util.BindingAdapters;
import biz.i20.fire_android.feature.main.section.general.item.ActViewHolder;

public class ViewFireContentBindingImpl extends ViewFireContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; only preview is found by id (slot 8), while the views in slots 0 to
        // 7 are located through their binding tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.preview, 8);
    }

    public ViewFireContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewFireContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local field slots, one per holder observable: overlayIcon 0, title 1, overlayText
        // 2, isGroup 3, fireAuthorsCount 4, firesCount 5, duration 6.
        super(bindingComponent, root, 7
            , (ImageView) bindings[7]
            , (CardView) bindings[0]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        // Tags that mapBindings used to find these views are cleared; preview was found by id and
        // is left alone.
        this.arrow.setTag(null);
        this.card.setTag(null);
        this.duration.setTag(null);
        this.firesCount.setTag(null);
        this.overlayImage.setTag(null);
        this.overlayText.setTag(null);
        this.title.setTag(null);
        this.usersCount.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first execution reads every value, including the static
        // left drawables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-invalidate bit; every update mask in executeBindings includes
                // it, so all views are rewritten.
                mDirtyFlags = 0x100L;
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
        // Only BR.vm is accepted; any other id returns false, telling the caller the variable does
        // not belong to this layout.
        if (BR.vm == variableId) {
            setVm((ActViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ActViewHolder Vm) {
        // The holder is stored before bit 0x80 is set. Because 0x80 is in every per-observable
        // mask, the next execution moves every registration to the new holder's observables.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; returning true
        // asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOverlayIcon((ObservableInteger) object, fieldId);
            case 1 :
                return onChangeVmTitle((ObservableString) object, fieldId);
            case 2 :
                return onChangeVmOverlayText((ObservableString) object, fieldId);
            case 3 :
                return onChangeVmIsGroup((ObservableBool) object, fieldId);
            case 4 :
                return onChangeVmFireAuthorsCount((ObservableInteger) object, fieldId);
            case 5 :
                return onChangeVmFiresCount((ObservableInteger) object, fieldId);
            case 6 :
                return onChangeVmDuration((ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOverlayIcon(ObservableInteger VmOverlayIcon, int fieldId) {
        // Only a whole-value change (BR._all) counts: it sets this observable's bit 0x1, rewriting
        // the overlay image (mask 0x181); other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitle(ObservableString VmTitle, int fieldId) {
        // Sets 0x2, which rewrites title text and visibility (mask 0x182).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOverlayText(ObservableString VmOverlayText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsGroup(ObservableBool VmIsGroup, int fieldId) {
        // Sets 0x8, which reruns arrow, firesCount and usersCount visibility (0x188) and duration
        // visibility (0x1c8).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFireAuthorsCount(ObservableInteger VmFireAuthorsCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFiresCount(ObservableInteger VmFiresCount, int fieldId) {
        // Sets 0x20, which alone triggers only the firesCount text update (mask 0x1a0).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDuration(ObservableString VmDuration, int fieldId) {
        // Sets 0x40, which recomputes duration visibility through mask 0x1c8 and its text through
        // 0x1c0.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a change arriving while views are being
        // written sets fresh bits and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The holder is read once into a local; every later read in this pass uses this snapshot.
        ActViewHolder vm = mVm;
        int vmOverlayIconGet = 0;
        String vmTitleGet = null;
        boolean vmTitleNotEmpty = false;
        String vmOverlayTextGet = null;
        boolean vmOverlayTextNotEmpty = false;
        ObservableBool vmIsGroup = null;
        boolean vmIsGroupGet = false;
        boolean vmIsGroupNot = false;
        int vmFireAuthorsCountGet = 0;
        int vmFiresCountGet = 0;
        String vmDurationGet = null;
        boolean vmDurationNotEmpty = false;

        // 0x1ff covers bits 0 to 8: any observable, the holder or a full invalidate.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Each mask is the observable's bit plus 0x80 and 0x100, e.g. 0x181 = 0x100 | 0x80 |
            // 0x1 for overlayIcon.
            if ((dirtyFlags & 0x181L) != 0) {
                ObservableInteger vmOverlayIcon = null;
                if (vm != null) {
                    // read vm.overlayIcon
                    vmOverlayIcon = vm.getOverlayIcon();
                }
                // Called even when vmOverlayIcon is null, so slot 0 tracks whichever observable
                // the current holder gives, including none.
                updateRegistration(0, vmOverlayIcon);
                if (vmOverlayIcon != null) {
                    // read vm.overlayIcon.get()
                    vmOverlayIconGet = vmOverlayIcon.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                ObservableString vmTitle = null;
                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                }
                updateRegistration(1, vmTitle);
                if (vmTitle != null) {
                    // read vm.title.get()
                    vmTitleGet = vmTitle.get();
                }
                // read !android.text.TextUtils.isEmpty(vm.title.get())
                vmTitleNotEmpty = !TextUtils.isEmpty(vmTitleGet);
            }
            if ((dirtyFlags & 0x184L) != 0) {
                ObservableString vmOverlayText = null;
                if (vm != null) {
                    // read vm.overlayText
                    vmOverlayText = vm.getOverlayText();
                }
                updateRegistration(2, vmOverlayText);
                if (vmOverlayText != null) {
                    // read vm.overlayText.get()
                    vmOverlayTextGet = vmOverlayText.get();
                }
                // read !android.text.TextUtils.isEmpty(vm.overlayText.get())
                vmOverlayTextNotEmpty = !TextUtils.isEmpty(vmOverlayTextGet);
            }
            // 0x188 adds isGroup's bit 0x8; vmIsGroup is declared at method level because the
            // duration path below may read it again.
            if ((dirtyFlags & 0x188L) != 0) {
                if (vm != null) {
                    // read vm.isGroup
                    vmIsGroup = vm.isGroup();
                }
                updateRegistration(3, vmIsGroup);
                if (vmIsGroup != null) {
                    // read vm.isGroup.get()
                    vmIsGroupGet = vmIsGroup.get();
                }
                // read !vm.isGroup.get()
                vmIsGroupNot = !vmIsGroupGet;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                ObservableInteger vmFireAuthorsCount = null;
                if (vm != null) {
                    // read vm.fireAuthorsCount
                    vmFireAuthorsCount = vm.getFireAuthorsCount();
                }
                updateRegistration(4, vmFireAuthorsCount);
                if (vmFireAuthorsCount != null) {
                    // read vm.fireAuthorsCount.get()
                    vmFireAuthorsCountGet = vmFireAuthorsCount.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableInteger vmFiresCount = null;
                if (vm != null) {
                    // read vm.firesCount
                    vmFiresCount = vm.getFiresCount();
                }
                updateRegistration(5, vmFiresCount);
                if (vmFiresCount != null) {
                    // read vm.firesCount.get()
                    vmFiresCountGet = vmFiresCount.get();
                }
            }
            // 0x1c8 holds isGroup's bit 0x8 as well as duration's 0x40, since duration visibility
            // depends on both.
            if ((dirtyFlags & 0x1c8L) != 0) {
                ObservableString vmDuration = null;
                if (vm != null) {
                    // read vm.duration
                    vmDuration = vm.getDuration();
                }
                updateRegistration(6, vmDuration);
                if (vmDuration != null) {
                    // read vm.duration.get()
                    vmDurationGet = vmDuration.get();
                }
                // read !android.text.TextUtils.isEmpty(vm.duration.get())
                vmDurationNotEmpty = !TextUtils.isEmpty(vmDurationGet);
                // Bits 0x400 and 0x200 exist only in this local copy and record which branch of
                // the visibility expression applies; e.g. duration "5 min" sets 0x400, empty or
                // null sets 0x200.
                if (vmDurationNotEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // the group flag is only needed for the duration when a duration is present
        if ((dirtyFlags & 0x400L) != 0) {
            // Needed when only the duration bit was set: then the 0x188 block was skipped and
            // vmIsGroupNot would still hold its default false, which would hide the duration.
            if (vm != null) {
                // read vm.isGroup
                vmIsGroup = vm.isGroup();
            }
            updateRegistration(3, vmIsGroup);
            if (vmIsGroup != null) {
                // read vm.isGroup.get()
                vmIsGroupGet = vmIsGroup.get();
            }
            // read !vm.isGroup.get()
            vmIsGroupNot = !vmIsGroupGet;
        }
        // read !android.text.TextUtils.isEmpty(vm.duration.get()) ? !vm.isGroup.get() : false
        boolean durationVisible = (dirtyFlags & 0x1c8L) != 0 && vmDurationNotEmpty ? vmIsGroupNot : false;
        // arrow follows isGroup, while firesCount and usersCount follow its negation.
        if ((dirtyFlags & 0x188L) != 0) {
            BindingAdapters.setVisibility(arrow, vmIsGroupGet);
            BindingAdapters.setVisibility(firesCount, vmIsGroupNot);
            BindingAdapters.setVisibility(usersCount, vmIsGroupNot);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // Text uses 0x1c0, without the isGroup bit, because a group change does not alter the
            // duration string.
            TextViewBindingAdapter.setText(duration, vmDurationGet);
        }
        if ((dirtyFlags & 0x1c8L) != 0) {
            BindingAdapters.setVisibility(duration, durationVisible);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            BindingAdapters.setText(firesCount, vmFiresCountGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Left drawables are set only on a full invalidate (0x100), not on holder or
            // observable changes, as they do not depend on the holder.
            biz.i20.fire_android.BindingAdapters.setDrawableLeft(firesCount, getDrawableFromResource(firesCount, R.drawable.ic_fire_vector), 0);
            biz.i20.fire_android.BindingAdapters.setDrawableLeft(usersCount, getDrawableFromResource(usersCount, R.drawable.ic_person_vector), 0);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // With no holder or no overlayIcon observable this passes 0.
            overlayImage.setImageResource(vmOverlayIconGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(overlayText, vmOverlayTextGet);
            BindingAdapters.setVisibility(overlayText, vmOverlayTextNotEmpty);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(title, vmTitleGet);
            BindingAdapters.setVisibility(title, vmTitleNotEmpty);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            BindingAdapters.setText(usersCount, vmFireAuthorsCountGet);
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.overlayIcon
        flag 1 (0x2L): vm.title
        flag 2 (0x4L): vm.overlayText
        flag 3 (0x8L): vm.isGroup
        flag 4 (0x10L): vm.fireAuthorsCount
        flag 5 (0x20L): vm.firesCount
        flag 6 (0x40L): vm.duration
        flag 7 (0x80L): vm
        flag 8 (0x100L): null
        flag 9 (0x200L): android.text.TextUtils.isEmpty(vm.duration.get())
        flag 10 (0x400L): !android.text.TextUtils.isEmpty(vm.duration.get())
    flag mapping end*/
}
