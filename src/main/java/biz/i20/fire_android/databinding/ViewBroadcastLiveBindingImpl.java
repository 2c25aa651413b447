/*
 * Fills the view_broadcast_live fields from its 22 views, wires three click listeners to the view
 * model, and copies vm.title and vm.commentDelegate into the views. Changes are recorded as bits
 * in mDirtyFlags, set under a lock on this by setVm, invalidateAll and the observable callbacks.
 * requestRebind leads to executeBindings, which snapshots and clears the flags, reads the view
 * model, updates only the views whose masks match, then runs the included toolbar and comment
 * bindings.
 */
package biz.i20.fire_android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import biz.i20.fire_android.BR;
import biz.i20.fire_android.R;

public class ViewBroadcastLiveBindingImpl extends ViewBroadcastLiveBinding implements biz.i20.fire_android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds two include layouts: toolbar in binding slot 4 and
        // comment_component in slot 5; 22 is the total slot count also passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "comment_component"},
            new int[] {4, 5},
            new int[] {R.layout.toolbar,
                R.layout.comment_component});
        // Maps view ids to binding slots 6 to 21; slots 1 to 3 (eventTitle, buttonOverlay,
        // question) are absent here and are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.switcher, 6);
        sViewsWithIds.put(R.id.switcherLive, 7);
        sViewsWithIds.put(R.id.switcherOnline, 8);
        sViewsWithIds.put(R.id.additional_item_container, 9);
        sViewsWithIds.put(R.id.buttonContainerContainer, 10);
        sViewsWithIds.put(R.id.buttonContainer, 11);
        sViewsWithIds.put(R.id.rippleAnimationIdle, 12);
        sViewsWithIds.put(R.id.rippleAnimationPush, 13);
        sViewsWithIds.put(R.id.rippleAnimationShowEmoji, 14);
        sViewsWithIds.put(R.id.fireButton, 15);
        sViewsWithIds.put(R.id.disable_btn_overlay, 16);
        sViewsWithIds.put(R.id.fire_amount_container, 17);
        sViewsWithIds.put(R.id.fire_counter, 18);
        sViewsWithIds.put(R.id.animationContainer, 19);
        sViewsWithIds.put(R.id.commentEmojiContainer, 20);
        sViewsWithIds.put(R.id.focusable_overlay, 21);
    }
    /**
     * Built once in the constructor; each listener carries a source id that
     * _internalCallbackOnClick switches on (buttonOverlay 2, question 3, root 1).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public ViewBroadcastLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 22-slot array using sIncludes and sViewsWithIds; the
        // private constructor then casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ViewBroadcastLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots, matching the three cases handled in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.AbsoluteLayout) bindings[19]
            , (android.support.constraint.ConstraintLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (biz.i20.fire_android.databinding.CommentComponentBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[20]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[21]
            , (android.widget.ImageView) bindings[3]
            , (biz.i20.fire_android.widget.ripplebackground.RippleBackground) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (biz.i20.fire_android.widget.circleanimationshadow.CircleAnimationBackground) bindings[14]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (biz.i20.fire_android.databinding.ToolbarBinding) bindings[4]
            );
        // Clears the tags these views carried from the layout; setRootTag then associates this
        // binding with root.
        this.buttonOverlay.setTag(null);
        this.eventTitle.setTag(null);
        this.question.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new biz.i20.fire_android.generated.callback.OnClickListener(this, 2);
        mCallback17 = new biz.i20.fire_android.generated.callback.OnClickListener(this, 3);
        mCallback15 = new biz.i20.fire_android.generated.callback.OnClickListener(this, 1);
        // Marks the initial pass and schedules the first executeBindings, which is what attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with just 0x10; that suffices because every mask in
                // executeBindings (0x10, 0x18, 0x19) includes 0x10, so every view is refreshed.
                mDirtyFlags = 0x10L;
        }
        // Children are invalidated as well so their views refresh when this binding's pass runs
        // them.
        toolbarContainer.invalidateAll();
        commentContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if this binding or either included binding still has changes not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarContainer.hasPendingBindings()) {
            return true;
        }
        if (commentContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is known; any other id returns false and changes nothing, while a
        // vm value of the wrong type fails the cast with ClassCastException.
        if (BR.vm == variableId) {
            setVm((biz.i20.fire_android.feature.broadcast.live.BroadcastLiveVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable biz.i20.fire_android.feature.broadcast.live.BroadcastLiveVm Vm) {
        // Bit 0x8 makes executeBindings reread both title and commentDelegate, because both masks
        // 0x19 and 0x18 include it.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Observers of the vm property are told first, then a binding pass is scheduled.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to both included bindings so all three share one lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarContainer.setLifecycleOwner(lifecycleOwner);
        commentContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, slot 0 being vm.title; a true
        // result reports that the change set a dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((biz.i20.fire_android.base.binding.ObservableString) object, fieldId);
            case 1 :
                return onChangeCommentContainer((biz.i20.fire_android.databinding.CommentComponentBinding) object, fieldId);
            case 2 :
                return onChangeToolbarContainer((biz.i20.fire_android.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(biz.i20.fire_android.base.binding.ObservableString VmTitle, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; any other property id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentContainer(biz.i20.fire_android.databinding.CommentComponentBinding CommentContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarContainer(biz.i20.fire_android.databinding.ToolbarBinding ToolbarContainer, int fieldId) {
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
            // Snapshot and clear happen under one lock, so a change arriving during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        biz.i20.fire_android.feature.broadcast.live.BroadcastLiveVm vm = mVm;
        java.lang.String vmTitleGet = null;
        biz.i20.fire_android.base.binding.ObservableString vmTitle = null;
        biz.i20.fire_android.feature.firebutton.components.CommentDelegate vmCommentDelegate = null;

        // Example: after setVm alone, dirtyFlags is 0x8, which matches both 0x19 and 0x18, so
        // title and delegate are read; after a title change alone, 0x1 matches 0x19 but not 0x18,
        // so the delegate is left untouched.
        if ((dirtyFlags & 0x19L) != 0) {



                if (vm != null) {
                    // read Vm.title
                    vmTitle = vm.getTitle();
                }
                // Observes the current title object in slot 0 so its changes reach onFieldChange
                // case 0; null is registered when vm or its title is null.
                updateRegistration(0, vmTitle);


                // A null vm or title leaves vmTitleGet null, and that null is what eventTitle
                // receives.
                if (vmTitle != null) {
                    // read Vm.title.get()
                    vmTitleGet = vmTitle.get();
                }
            if ((dirtyFlags & 0x18L) != 0) {

                    if (vm != null) {
                        // read Vm.commentDelegate
                        vmCommentDelegate = vm.getCommentDelegate();
                    }
            }
        }
        // Listeners are set only on the initial pass; they read mVm at click time, so a new vm
        // needs no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {

            this.buttonOverlay.setOnClickListener(mCallback16);
            this.question.setOnClickListener(mCallback17);
            this.root.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The comment binding receives null when vm is null.
            this.commentContainer.setVm(vmCommentDelegate);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.eventTitle, vmTitleGet);
        }
        // Included bindings run after this binding's own views are updated.
        executeBindingsOn(toolbarContainer);
        executeBindingsOn(commentContainer);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean vmJavaLangObjectNull = false;
        boolean vmJavaLangObjectNull1 = false;
        // mVm is read once so the null check and the call see the same object even if setVm runs
        // meanwhile.
        biz.i20.fire_android.feature.broadcast.live.BroadcastLiveVm vm = mVm;
        boolean vmJavaLangObjectNull2 = false;
        boolean vmJavaLangObjectNull3 = false;
        boolean vmJavaLangObjectNull4 = false;
        boolean vmJavaLangObjectNull5 = false;



        // Each case checks vm first, so any click while vm is null does nothing; an unknown
        // sourceId is ignored.
        switch(sourceId) {
            case 2: {
                vmJavaLangObjectNull4 = (vm) != (null);
                vmJavaLangObjectNull5 = vmJavaLangObjectNull4;
                if (vmJavaLangObjectNull5) {
                    vm.onButtonOverlayClick();
                }
                break;
            }
            case 3: {
                vmJavaLangObjectNull2 = (vm) != (null);
                vmJavaLangObjectNull3 = vmJavaLangObjectNull2;
                if (vmJavaLangObjectNull3) {
                    vm.onQuestionClick();
                }
                break;
            }
            case 1: {
                vmJavaLangObjectNull1 = (vm) != (null);
                vmJavaLangObjectNull = vmJavaLangObjectNull1;
                if (vmJavaLangObjectNull) {
                    vm.onRootClick();
                }
                break;
            }
        }
    }
    // dirty flag: 0x1 vm.title, 0x2 commentContainer, 0x4 toolbarContainer, 0x8 vm, 0x10 initial bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
