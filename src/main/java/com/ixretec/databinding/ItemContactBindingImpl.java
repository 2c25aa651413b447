/*
 * Binds a contact card layout to a ContactItem view model. The view model's phone, and its
 * contact's name, job, email and chat flag, fill the text views and drive their visibility. Four
 * click listeners send taps on the avatar, phone, email and chat button back to the view model.
 * setVm stores the model, sets dirty bit 0x1 and requests a rebind. executeBindings later takes a
 * snapshot of the bits, clears them and updates only the view groups whose bits are set. Bit 0x2
 * stands for the one-time setup of listeners and drawables, and the constructor sets it through
 * invalidateAll.
 */
package com.ixretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixretec.R;
import com.ixretec.generated.callback.OnClickListener;

import ru.zalvero.ng.engine.component.contacts.ContactItem;

public class ItemContactBindingImpl extends ItemContactBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for the includes argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no bound expressions, mapped to the slots after the bound views 0 to
     * 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon, 7);
        sViewsWithIds.put(R.id.text, 8);
    }
    /**
     * Starts at all ones, but the constructor's invalidateAll replaces it with exactly 0x2 before
     * any binding pass runs.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback168;
    @Nullable
    private final View.OnClickListener mCallback170;
    @Nullable
    private final View.OnClickListener mCallback169;
    @Nullable
    private final View.OnClickListener mCallback171;

    public ItemContactBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 9 views into one array: the bound views 0 to 6 plus the id-only
        // icon and text in slots 7 and 8. The private constructor then casts each slot to its view
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemContactBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields because nothing bound here is observed for changes, so
        // onFieldChange is never consulted.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.support.v7.widget.CardView) bindings[0]
            , (android.support.constraint.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that mapBindings used to find these views; setRootTag then ties the root
        // view to this binding.
        this.avatar.setTag(null);
        this.card.setTag(null);
        this.chatButton.setTag(null);
        this.email.setTag(null);
        this.job.setTag(null);
        this.name.setTag(null);
        this.phone.setTag(null);
        setRootTag(root);
        // listeners
        mCallback168 = new OnClickListener(this, 1);
        mCallback170 = new OnClickListener(this, 3);
        mCallback169 = new OnClickListener(this, 2);
        mCallback171 = new OnClickListener(this, 4);
        // Schedules the first full pass, so the listeners and drawables are attached even if setVm
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Because the vm masks below are 0x3, this single bit
                // also makes the first pass read the view model.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidation until the next executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 6 is the only one this layout accepts, and the value must be a ContactItem
        // or the cast throws. Any other id returns false so the caller knows nothing was set.
        if (6 == variableId) {
            setVm((ContactItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable ContactItem Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change callback is reported as unhandled.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during the pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContactItem vm = mVm;
        java.lang.String vmPhone = null;
        ru.zalvero.ng.engine.component.contacts.ContactItem.Contact vmContact = null;

        java.lang.String vmContactEmail = null;
        java.lang.String vmContactJob = null;
        boolean vmContactCanChat = false;
        java.lang.String vmContactName = null;

        // A null vm or a null contact leaves the strings null and canChat false, and those values
        // are passed on to the adapters.
        if ((dirtyFlags & 0x3L) != 0) {


            if (vm != null) {
                // read vm.phone
                vmPhone = vm.getPhone();
                // read vm.contact
                vmContact = vm.getContact();
            }


            if (vmContact != null) {
                // read vm.contact.email
                vmContactEmail = vmContact.getEmail();
                // read vm.contact.job
                vmContactJob = vmContact.getJob();
                // read vm.contact.canChat
                vmContactCanChat = vmContact.getCanChat();
                // read vm.contact.name
                vmContactName = vmContact.getName();
            }
        }
        // Runs only on the setup bit. The email icon is tinted with black, while the phone icon
        // gets 0 as its colour argument.
        if ((dirtyFlags & 0x2L) != 0) {

            this.avatar.setOnClickListener(mCallback168);
            this.chatButton.setOnClickListener(mCallback171);
            this.email.setOnClickListener(mCallback170);
            ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setDrawableLeft(this.email, getDrawableFromResource(this.email, R.drawable.ic_email), getColorFromResource(this.email, android.R.color.black));
            this.phone.setOnClickListener(mCallback169);
            ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setDrawableLeft(this.phone, getDrawableFromResource(this.phone, R.drawable.ic_phone), 0);
        }
        // Example: a setVm after the first pass leaves dirtyFlags at 0x1, so this block refreshes
        // the texts while the setup block above is skipped.
        if ((dirtyFlags & 0x3L) != 0) {

            ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setVisible(this.chatButton, vmContactCanChat);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.email, vmContactEmail);
            biz.i20.fire_android.BindingAdapters.setVisibleIfNotBlank(this.email, vmContactEmail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.job, vmContactJob);
            biz.i20.fire_android.BindingAdapters.setVisibleIfNotBlank(this.job, vmContactJob);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, vmContactName);
            biz.i20.fire_android.BindingAdapters.setVisibleIfNotBlank(this.name, vmContactName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phone, vmPhone);
            biz.i20.fire_android.BindingAdapters.setVisibleIfNotBlank(this.phone, vmPhone);
        }
    }

    @Override
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        ContactItem vm = mVm;



        // Each tap reaches its handler only when a view model is set, so taps before setVm do
        // nothing; unknown source ids are ignored.
        switch(sourceId) {
            case 1: {
                // vm.onAvatarClick()
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {


                    vm.onAvatarClick();
                }
                break;
            }
            case 2: {
                // vm.onPhoneClick()
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {


                    vm.onPhoneClick();
                }
                break;
            }
            case 3: {
                // vm.onEmailClick()
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {


                    vm.onEmailClick();
                }
                break;
            }
            case 4: {
                // vm.onChatClick()
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {


                    vm.onChatClick();
                }
                break;
            }
        }
    }

}
