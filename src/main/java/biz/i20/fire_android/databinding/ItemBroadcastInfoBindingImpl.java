/*
 * Binds a BroadcastOnlineVm to the broadcast-info item. The act title observable sets the title
 * text, and the act description sets the description text, its visibility and an expand icon on
 * the title. A tap on the title calls the presenter's infoExpandClicked. The description uses
 * observable slot 0 (bit 0x1) and the title slot 1 (bit 0x2), while setVm marks 0x4 and
 * invalidateAll marks 0x8; executeBindings takes and clears these bits under the lock and reruns
 * only the reads and writes whose mask contains a set bit.
 */
package biz.i20.fire_android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import biz.i20.fire_android.BR;
import biz.i20.fire_android.R;
import biz.i20.fire_android.base.binding.ObservableString;
import biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineVm;

public class ItemBroadcastInfoBindingImpl extends ItemBroadcastInfoBinding implements biz.i20.fire_android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; all three come from the tagged layout.
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final View.OnClickListener mCallback13;

    public ItemBroadcastInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped, in slots 0–2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBroadcastInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves two observable slots: 0 for the description and 1 for the title.
        super(bindingComponent, root, 2
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.actInfo.setTag(null);
        this.actTitle.setTag(null);
        this.description.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new biz.i20.fire_android.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback13 exists, since the first bind attaches it to the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits with 0x8, which every mask here (0xd, 0xe, 0xf) includes, so
                // everything is rebound.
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
        // Any id other than vm is rejected with false.
        if (BR.vm == variableId) {
            setVm((BroadcastOnlineVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable BroadcastOnlineVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new vm rereads both texts and moves both
            // registrations but does not reattach the listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmActDescription((ObservableString) object, fieldId);
            case 1 :
                return onChangeVmActTitle((ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmActDescription(ObservableString VmActDescription, int fieldId) {
        // Only BR._all marks a bit; other ids are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmActTitle(ObservableString VmActTitle, int fieldId) {
        if (fieldId == BR._all) {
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
            // Copies and clears the bits under the lock so changes made during the bind are kept.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmActDescriptionGet = null;
        java.lang.String vmActTitleGet = null;
        boolean vmActDescriptionGetIsEmpty = false;
        boolean descriptionVisible = false;
        android.graphics.drawable.Drawable rightIcon = null;
        ObservableString vmActDescription = null;
        biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineVm vmMVm = mVm;
        ObservableString vmActTitle = null;

        // 0xd is description 0x1 | vm 0x4 | full refresh 0x8, and 0xe is title 0x2 | vm | full
        // refresh.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (vmMVm != null) {
                    // read vm.actDescription
                    vmActDescription = vmMVm.actDescription;
                }
                // Registering null when there is no vm drops the listener on the old description
                // observable.
                updateRegistration(0, vmActDescription);
                if (vmActDescription != null) {
                    // read vm.actDescription.get()
                    vmActDescriptionGet = vmActDescription.get();
                }


                // TextUtils.isEmpty treats null and "" alike, so a missing vm or description
                // counts as empty and gives no icon and descriptionVisible false. A description
                // such as "x" gives the expand icon and true.
                vmActDescriptionGetIsEmpty = TextUtils.isEmpty(vmActDescriptionGet);
                if(vmActDescriptionGetIsEmpty) {
                        // Records in the local copy of the bits which branch the empty test took:
                        // 0x20 when the description is empty, 0x10 otherwise.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                descriptionVisible = !vmActDescriptionGetIsEmpty;
                // The drawable is resolved from the title view's resources only when there is a
                // description.
                rightIcon = vmActDescriptionGetIsEmpty ? null : getDrawableFromResource(actTitle, R.drawable.act_info_expand_icon);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (vmMVm != null) {
                    // read vm.actTitle
                    vmActTitle = vmMVm.actTitle;
                }
                updateRegistration(1, vmActTitle);
                if (vmActTitle != null) {
                    // read vm.actTitle.get()
                    vmActTitleGet = vmActTitle.get();
                }
            }
        }
        // 0x8 comes only from invalidateAll, so the click listener is attached only on full
        // refreshes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.actTitle.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.actTitle, vmActTitleGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The icon, text and visibility change together because all three come from the same
            // description read.
            biz.i20.fire_android.BindingAdapters.setDrawableRight(this.actTitle, rightIcon, 0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.description, vmActDescriptionGet);
            biz.i20.fire_android.base.util.BindingAdapters.setVisibility(this.description, descriptionVisible);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineVm vmMVm = mVm;
        // vm != null
        boolean vmMVmJavaLangObjectNull = false;
        // vm.presenter != null
        boolean vmPresenterJavaLangObjectNull = false;
        // vm.presenter
        biz.i20.fire_android.feature.broadcast.online.BroadcastOnlinePresenter vmPresenter = null;


        vmMVmJavaLangObjectNull = (vmMVm) != (null);
        // mVm is read once; with no vm or no presenter the tap is dropped. sourceId is not checked
        // because mCallback13 is the only listener.
        if (vmMVmJavaLangObjectNull) {


            vmPresenter = vmMVm.presenter;

            vmPresenterJavaLangObjectNull = (vmPresenter) != (null);
            if (vmPresenterJavaLangObjectNull) {

                vmPresenter.infoExpandClicked();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.actDescription
        flag 1 (0x2L): vm.actTitle
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 4 (0x10L): TextUtils.isEmpty(vm.actDescription.get()) == false
        flag 5 (0x20L): TextUtils.isEmpty(vm.actDescription.get()) == true
    flag mapping end*/
}
