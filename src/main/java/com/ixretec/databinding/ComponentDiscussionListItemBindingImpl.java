/*
 * Pushes a ListDiscussionComponent's observable fields into the discussion list row. The unread
 * count, companion name, date and last message become TextView text, and the unread flag both
 * shows or hides the count and picks a bold or normal title. Observers and setVm only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and refreshes only the views whose bits are set. Each observable is registered in its own
 * slot, 0 to 4, and a row click is forwarded to the component's onClick.
 */
package com.ixretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.list.entity.ListDiscussionComponent;

public class ComponentDiscussionListItemBindingImpl extends ComponentDiscussionListItemBinding implements com.ixretec.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the barrier is found by id, and it is stored in slot 5 of the bindings array. Slots
        // 0 to 4 hold the tagged views, so mapBindings is told to expect 6 views.
        sViewsWithIds.put(R.id.extra_data_barrier, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback134;

    public ComponentDiscussionListItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ComponentDiscussionListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one for each observable registered in executeBindings in slots 0 to
        // 4.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.support.constraint.Barrier) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // mapBindings located these views by their tags, and the tags are cleared once the
        // references are held.
        this.countOfUnreadMessages.setTag(null);
        this.date.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback134 = new com.ixretec.generated.callback.OnClickListener(this, 1);
        // The first pass has only the invalidate-all bit set, and that is the only bit that
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because bit 0x40 alone makes every section of
                // executeBindings run: each section mask includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; executeBindings zeroes the field when it
            // starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the vm variable; any other id is rejected with false and nothing changes.
        if (6 == variableId) {
            setVm((ListDiscussionComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ListDiscussionComponent Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 is part of every field mask, so a new component re-reads and re-registers
            // all five observables on the next pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Returning true
        // lets the base class request a rebind, while false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOUnreadMessagesCount((ru.zalvero.base.databinding.model.ObservableString) object, fieldId);
            case 1 :
                return onChangeVmOCompanionName((ru.zalvero.base.databinding.model.ObservableString) object, fieldId);
            case 2 :
                return onChangeVmOHasUnreadMessages((ru.zalvero.base.databinding.model.ObservableBool) object, fieldId);
            case 3 :
                return onChangeVmODate((ru.zalvero.base.databinding.model.ObservableString) object, fieldId);
            case 4 :
                return onChangeVmOLastMessage((ru.zalvero.base.databinding.model.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOUnreadMessagesCount(ru.zalvero.base.databinding.model.ObservableString VmOUnreadMessagesCount, int fieldId) {
        // Only fieldId 0, a change to the observable as a whole, marks bit 0x1; other field ids
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOCompanionName(ru.zalvero.base.databinding.model.ObservableString VmOCompanionName, int fieldId) {
        // Same rule as the count handler, marking bit 0x2 for the companion name.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOHasUnreadMessages(ru.zalvero.base.databinding.model.ObservableBool VmOHasUnreadMessages, int fieldId) {
        // Bit 0x4 drives both the count visibility and the title typeface.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmODate(ru.zalvero.base.databinding.model.ObservableString VmODate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOLastMessage(ru.zalvero.base.databinding.model.ObservableString VmOLastMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a change arriving during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmOUnreadMessagesCountGet = null;
        java.lang.String vmOCompanionNameGet = null;
        java.lang.String titleBoldNormal = null;
        // Read once, so every section sees the same component even if setVm runs meanwhile.
        ru.zalvero.ng.engine.component.list.entity.ListDiscussionComponent vm = mVm;
        java.lang.String vmODateGet = null;
        java.lang.String vmOLastMessageGet = null;
        boolean vmOHasUnreadMessages = false;

        // 0x7f covers bits 0 to 6; each section below masks its own field bit together with 0x20
        // and 0x40.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: if only the count observable changes, the flags are 0x1. Then 0x61 matches
            // here while 0x62, 0x64, 0x68 and 0x70 do not, so only the count text is reset.
            if ((dirtyFlags & 0x61L) != 0) {
                    ru.zalvero.base.databinding.model.ObservableString vmOUnreadMessagesCount = null;

                    if (vm != null) {
                        // read vm.oUnreadMessagesCount
                        vmOUnreadMessagesCount = vm.getOUnreadMessagesCount();
                    }
                    // Registration runs even with a null observable, so an observable from a
                    // previously bound component is dropped from slot 0.
                    updateRegistration(0, vmOUnreadMessagesCount);

                    if (vmOUnreadMessagesCount != null) {
                        // read vm.oUnreadMessagesCount.get()
                        vmOUnreadMessagesCountGet = vmOUnreadMessagesCount.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    ru.zalvero.base.databinding.model.ObservableString vmOCompanionName = null;

                    if (vm != null) {
                        // read vm.oCompanionName
                        vmOCompanionName = vm.getOCompanionName();
                    }
                    updateRegistration(1, vmOCompanionName);

                    if (vmOCompanionName != null) {
                        // read vm.oCompanionName.get()
                        vmOCompanionNameGet = vmOCompanionName.get();
                    }
            }
            // With a null component or observable the flag stays false, so the count is hidden and
            // the title gets normal; true gives bold.
            if ((dirtyFlags & 0x64L) != 0) {
                    ru.zalvero.base.databinding.model.ObservableBool vmOHasUnreadMessagesObservable = null;

                    if (vm != null) {
                        // read vm.oHasUnreadMessages
                        vmOHasUnreadMessagesObservable = vm.getOHasUnreadMessages();
                    }
                    updateRegistration(2, vmOHasUnreadMessagesObservable);

                    if (vmOHasUnreadMessagesObservable != null) {
                        // read vm.oHasUnreadMessages.get()
                        vmOHasUnreadMessages = vmOHasUnreadMessagesObservable.get();
                    }
                if((dirtyFlags & 0x64L) != 0) {
                    if(vmOHasUnreadMessages) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read vmOHasUnreadMessages ? "bold" : "normal"
                    titleBoldNormal = ((vmOHasUnreadMessages) ? ("bold") : ("normal"));
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    ru.zalvero.base.databinding.model.ObservableString vmODate = null;

                    if (vm != null) {
                        // read vm.oDate
                        vmODate = vm.getODate();
                    }
                    updateRegistration(3, vmODate);

                    if (vmODate != null) {
                        // read vm.oDate.get()
                        vmODateGet = vmODate.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    ru.zalvero.base.databinding.model.ObservableString vmOLastMessage = null;

                    if (vm != null) {
                        // read vm.oLastMessage
                        vmOLastMessage = vm.getOLastMessage();
                    }
                    updateRegistration(4, vmOLastMessage);

                    if (vmOLastMessage != null) {
                        // read vm.oLastMessage.get()
                        vmOLastMessageGet = vmOLastMessage.get();
                    }
            }
        }
        // View updates reuse the same masks, so each view is written only when its value was
        // recomputed above.
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.countOfUnreadMessages, vmOUnreadMessagesCountGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setVisible(this.countOfUnreadMessages, vmOHasUnreadMessages);
            ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setTypeface(this.title, titleBoldNormal);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.date, vmODateGet);
        }
        // The click listener is attached only on a full invalidation. It needs no reattaching
        // after setVm because the callback reads mVm at click time.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView0.setOnClickListener(mCallback134);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.text, vmOLastMessageGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmOCompanionNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        ru.zalvero.ng.engine.component.list.entity.ListDiscussionComponent vm = mVm;


        // sourceId is not checked since this binding creates one callback; a click before any
        // component is set does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.oUnreadMessagesCount
        flag 1 (0x2L): vm.oCompanionName
        flag 2 (0x4L): vm.oHasUnreadMessages
        flag 3 (0x8L): vm.oDate
        flag 4 (0x10L): vm.oLastMessage
        flag 5 (0x20L): vm
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): vm.oHasUnreadMessages is false
        flag 8 (0x100L): vm.oHasUnreadMessages is true
    flag mapping end*/
}
