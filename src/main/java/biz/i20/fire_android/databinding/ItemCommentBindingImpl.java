/*
 * Keeps the comment item's views in step with a UserCommentVm. The comment text and bubble tint
 * follow getUserComment and getBubbleColor, avatar visibility follows showAvatar, and readMore's
 * label and visibility follow messageExpanded and readMoreVisible. The three ObservableBool values
 * notify onFieldChange, which sets one dirty bit for each, while setVm and invalidateAll set the
 * vm bit and the full-refresh bit. executeBindings takes and clears the bits under the lock, then
 * re-reads and writes only the views whose mask matches. The text and color are plain reads, so
 * they refresh only when the vm is set again or everything is invalidated.
 */
package biz.i20.fire_android.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import biz.i20.fire_android.BR;
import biz.i20.fire_android.R;
import biz.i20.fire_android.feature.actscreen.comments.vm.UserCommentVm;

public class ItemCommentBindingImpl extends ItemCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 5 to 7; slots 0 to 4 hold the root, avatar, the bubble image,
        // comment and readMore. time gets only a view reference, and no binding here writes to it.
        sViewsWithIds.put(R.id.time, 5);
        sViewsWithIds.put(R.id.comment_container, 6);
        sViewsWithIds.put(R.id.commentSettings, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The slot-2 ImageView has no id, so it is kept privately as the target of the bubble color
     * tint.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemCommentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCommentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields: readMoreVisible in slot 0, showAvatar in slot 1 and
        // messageExpanded in slot 2.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the lookup tags on the expression-bound views before the root is tagged with this
        // binding.
        this.avatar.setTag(null);
        this.comment.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.readMore.setTag(null);
        setRootTag(root);
        // Starting with a full refresh makes the first executeBindings fill every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone passes every mask in executeBindings (0x1f, 0x19, 0x1a, 0x1c and
                // 0x18), so all bound views are rewritten.
                mDirtyFlags = 0x10L;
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
        // Any other id returns false, signalling that this layout has no such variable.
        if (BR.vm == variableId) {
            setVm((UserCommentVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable UserCommentVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is part of every mask in executeBindings, so a new vm re-reads all three
            // observables and both plain values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings; an unknown slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmReadMoreVisible((biz.i20.fire_android.base.binding.ObservableBool) object, fieldId);
            case 1 :
                return onChangeVmShowAvatar((biz.i20.fire_android.base.binding.ObservableBool) object, fieldId);
            case 2 :
                return onChangeVmMessageExpanded((biz.i20.fire_android.base.binding.ObservableBool) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmReadMoreVisible(biz.i20.fire_android.base.binding.ObservableBool VmReadMoreVisible, int fieldId) {
        // Only a whole-object notice counts. For example, readMoreVisible changing sets 0x1; the
        // next pass then matches only the 0x19 checks, so only readMore's visibility is rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowAvatar(biz.i20.fire_android.base.binding.ObservableBool VmShowAvatar, int fieldId) {
        // The same rule for showAvatar, which marks 0x2; only the 0x1a checks pick it up.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMessageExpanded(biz.i20.fire_android.base.binding.ObservableBool VmMessageExpanded, int fieldId) {
        // The same rule for messageExpanded, which marks 0x4; only the 0x1c checks pick it up.
        if (fieldId == BR._all) {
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
            // Snapshot and reset in one locked step, so notices that arrive during binding are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmShowAvatar = false;
        biz.i20.fire_android.base.binding.ObservableBool vmMessageExpanded = null;
        int vmShowAvatarViewVISIBLEViewINVISIBLE = 0;
        java.lang.String vmMessageExpandedHideReadMore = null;
        java.lang.String userCommentGetComment = null;
        biz.i20.fire_android.base.binding.ObservableBool vmShowAvatar1 = null;
        biz.i20.fire_android.feature.actscreen.comments.vm.UserCommentVm vm = mVm;
        int vmBubbleColor = 0;
        boolean vmMessageExpandedGet = false;
        biz.i20.fire_android.model.UserComment userComment = null;
        boolean vmReadMoreVisibleGet = false;
        biz.i20.fire_android.base.binding.ObservableBool vmReadMoreVisible = null;

        // True when any of the five mapped bits is set.
        if ((dirtyFlags & 0x1fL) != 0) {





            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.readMoreVisible
                        vmReadMoreVisible = vm.getReadMoreVisible();
                    }
                    // Re-registers slot 0 on each pass, so notices follow the current vm's
                    // observable. A null vm or observable leaves readMoreVisibleGet false.
                    updateRegistration(0, vmReadMoreVisible);


                    if (vmReadMoreVisible != null) {
                        // read vm.readMoreVisible.get()
                        vmReadMoreVisibleGet = vmReadMoreVisible.get();
                    }
            }
            // Runs for the showAvatar, vm or full-refresh bits. A false value, or a missing vm or
            // observable, gives View.INVISIBLE, which hides the avatar but keeps its space in the
            // layout.
            if ((dirtyFlags & 0x1aL) != 0) {



                    if (vm != null) {
                        // read vm.showAvatar
                        vmShowAvatar1 = vm.getShowAvatar();
                    }
                    updateRegistration(1, vmShowAvatar1);


                    if (vmShowAvatar1 != null) {
                        // read vm.showAvatar.get()
                        vmShowAvatar = vmShowAvatar1.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(vmShowAvatar) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read vm.showAvatar ? View.VISIBLE : View.INVISIBLE
                    vmShowAvatarViewVISIBLEViewINVISIBLE = ((vmShowAvatar) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Runs for the messageExpanded, vm or full-refresh bits. True picks R.string.hide, and
            // false (including a null vm) picks R.string.read_more; both are loaded through
            // readMore's resources.
            if ((dirtyFlags & 0x1cL) != 0) {



                    if (vm != null) {
                        // read vm.messageExpanded
                        vmMessageExpanded = vm.getMessageExpanded();
                    }
                    updateRegistration(2, vmMessageExpanded);


                    if (vmMessageExpanded != null) {
                        // read vm.messageExpanded.get()
                        vmMessageExpandedGet = vmMessageExpanded.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(vmMessageExpandedGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read vm.messageExpanded.get() ? @string/hide : @string/read_more
                    vmMessageExpandedHideReadMore = ((vmMessageExpandedGet) ? (readMore.getResources().getString(R.string.hide)) : (readMore.getResources().getString(R.string.read_more)));
            }
        }
        // Bubble color and comment text are not observed, so only a new vm (0x8) or a full refresh
        // (0x10) re-reads them. With a null vm the color is 0 and the text null; a vm without a
        // userComment also leaves the text null.
        if ((dirtyFlags & 0x18L) != 0) {



                if (vm != null) {
                    // read vm.bubbleColor
                    vmBubbleColor = vm.getBubbleColor();
                    // read vm.userComment
                    userComment = vm.getUserComment();
                }


                if (userComment != null) {
                    // read vm.userComment.getComment()
                    userCommentGetComment = userComment.getComment();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            this.avatar.setVisibility(vmShowAvatarViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.comment, userCommentGetComment);
            biz.i20.fire_android.base.util.BindingAdapters.setBackgroundTint(this.mboundView2, vmBubbleColor);
        }
        // readMore is written twice: its label under mask 0x1c and its visibility under mask 0x19,
        // each driven by its own observable.
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.readMore, vmMessageExpandedHideReadMore);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            biz.i20.fire_android.base.util.BindingAdapters.setVisibility(this.readMore, vmReadMoreVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.readMoreVisible
        flag 1 (0x2L): vm.showAvatar
        flag 2 (0x4L): vm.messageExpanded
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
