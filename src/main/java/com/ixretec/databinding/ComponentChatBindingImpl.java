/*
 * Connects the chat screen layout to a ChatComponent by tracking what changed in a bit mask,
 * watching two observables of the component, and on each rebind setting the send button's icon and
 * click handler and the time label's text. Setting vm, a change in either observable, or
 * invalidateAll sets bits in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears the mask and writes only the views whose bits are set. Clicks on the send button come
 * back through _internalCallbackOnClick, which forwards them to the current vm's sendClick.
 */
package com.ixretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.ixretec.R;
import com.ixretec.generated.callback.OnClickListener;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import ru.zalvero.base.databinding.model.ObservableBool;
import ru.zalvero.base.databinding.model.ObservableString;
import ru.zalvero.ng.engine.component.chat.core.ChatComponent;

public class ComponentChatBindingImpl extends ComponentChatBinding implements com.ixretec.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included, so mapBindings receives a null include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: refresh layout 3, list 4, message
        // substrate 5, message field 6; slots 0 to 2 hold the root, time and send button, as the
        // constructor's casts show.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.list, 4);
        sViewsWithIds.put(R.id.message_substrate, 5);
        sViewsWithIds.put(R.id.message, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Bits: 0x1 the focus observable changed, 0x2 the date time observable changed, 0x4 vm was
     * replaced, 0x8 full invalidation. Starting at -1 sets every bit until the constructor's
     * invalidateAll narrows the mask to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ComponentChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six views listed in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ComponentChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots this binding watches: slot 0 for the focus flag and
        // slot 1 for the date time text.
        super(bindingComponent, root, 2
                , (RecyclerView) bindings[4]
                , (EditText) bindings[6]
                , (View) bindings[5]
                , (SwipyRefreshLayout) bindings[3]
                , (ImageButton) bindings[2]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sendBtn.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Sets 0x8, so the first rebind attaches the click listener and, because 0xd and 0xe both
        // contain 0x8, also reads both observables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing loses nothing, because 0x8 alone already enables every
            // branch in executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 6 is accepted; any other id returns false. A value of the wrong type
        // makes the cast throw ClassCastException.
        if (6 == variableId) {
            setVm((ChatComponent) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable ChatComponent Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // 0x4 makes the next rebind re-read both observables from the new component and move
            // the registrations to them. The click listener is not reattached, since the callback
            // reads mVm when the click happens.
            mDirtyFlags |= 0x4L;
        }
        // Uses the same id 6 that setVariable accepts.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the focus ObservableBool, 1
        // for the date time ObservableString; any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeVmOInputFieldFocused((ObservableBool) object, fieldId);
            case 1:
                return onChangeVmOCurrentDateTime((ObservableString) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmOInputFieldFocused(ObservableBool OInputFieldFocused, int fieldId) {
        // Only a notification with field id 0 sets the bit and reports the change as handled;
        // other field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmOCurrentDateTime(ObservableString OCurrentDateTime, int fieldId) {
        // Same rule as the focus handler, but bit 0x2 leads to refreshing only the time text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        ObservableBool vmOInputFieldFocused = null;
        ChatComponent vm = mVm;
        java.lang.String vmOCurrentDateTimeJavaLangString = null;
        boolean vmOInputFieldFocusedBoolJavaLangObjectNullFalse = false;
        int vmOInputFieldFocusedBoolJavaLangObjectNullVmSendIconR1 = 0;
        ObservableString vmOCurrentDateTime = null;

        synchronized (this) {
            // Copying and clearing under the lock means a change arriving during the rest of this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x1 | 0x4 | 0x8. Example: a focus change alone gives 0x1; 0x1 & 0xd is nonzero
            // but 0x1 & 0xe is zero, so the icon is recomputed and the time text is left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.oInputFieldFocused
                        vmOInputFieldFocused = vm.getOInputFieldFocused();
                    }
                    // Moves slot 0's listener to the current observable; with a null vm this
                    // passes null, so slot 0 then watches nothing.
                    updateRegistration(0, vmOInputFieldFocused);


                    // A null vm or null observable keeps the default false, which selects the idle
                    // icon.
                    if (vmOInputFieldFocused != null) {
                        // read vm.oInputFieldFocused.get()
                        vmOInputFieldFocusedBoolJavaLangObjectNullFalse = vmOInputFieldFocused.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(vmOInputFieldFocusedBoolJavaLangObjectNullFalse) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read vmOInputFieldFocused.get() ? @drawable/ic_chat_send_focused : @drawable/ic_chat_send_idle
                    vmOInputFieldFocusedBoolJavaLangObjectNullVmSendIconR1 = ((vmOInputFieldFocusedBoolJavaLangObjectNullFalse) ? (R.drawable.ic_chat_send_focused) : (R.drawable.ic_chat_send_idle));
            }
            // 0xe = 0x2 | 0x4 | 0x8, the date time counterpart of the mask above.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (vm != null) {
                        // read vm.oCurrentDateTime
                        vmOCurrentDateTime = vm.getOCurrentDateTime();
                    }
                    updateRegistration(1, vmOCurrentDateTime);


                    // If vm or its observable is null the string stays null, and the time label is
                    // then set to null.
                    if (vmOCurrentDateTime != null) {
                        // read vm.oCurrentDateTime.get()
                        vmOCurrentDateTimeJavaLangString = vmOCurrentDateTime.get();
                    }
            }
        }
        // Only a full invalidation attaches the click listener; a vm change (0x4) alone leaves it
        // as it is.
        if ((dirtyFlags & 0x8L) != 0) {

            this.sendBtn.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Guarded by the same 0xd mask as the computation above, so the icon is set only when
            // its resource id was worked out in this pass.
            this.sendBtn.setImageResource(vmOInputFieldFocusedBoolJavaLangObjectNullVmSendIconR1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Guarded like the read of oCurrentDateTime, so time is written only when its value
            // was read in this pass.
            TextViewBindingAdapter.setText(this.time, vmOCurrentDateTimeJavaLangString);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // vm.sendClick()
        ChatComponent vm = mVm;
        // sourceId goes unchecked because only one callback is created. mVm is read at click time,
        // so a component set after binding still gets the click; with no vm the click does
        // nothing.
        boolean vmJavaLangObjectNull = false;
        // vm != null
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.sendClick();
        }
    }
}
