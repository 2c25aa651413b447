/*
 * Keeps the item_act_info views in step with an ActVm. It observes four observable fields of the
 * model and records each change as a bit in mDirtyFlags. executeBindings then re-reads only the
 * fields whose bit, the vm bit or the full-invalidate bit is set, and pushes them into the title,
 * the description, the expand icon and the included header's counts. The header binding is
 * invalidated, queried, executed and given a lifecycle owner together with this one. A click on
 * the title goes through mCallback12 into _internalCallbackOnClick, which forwards it to the
 * model's presenter; every flag access is synchronized on this.
 */
package biz.i20.fire_android.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import biz.i20.fire_android.BR;
import biz.i20.fire_android.R;
import biz.i20.fire_android.base.util.BindingAdapters;

public class ItemActInfoBindingImpl extends ItemActInfoBinding implements biz.i20.fire_android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots in total; the header layout included inside slot 1 (firegramContainer) is
        // mapped to slot 5 as its own binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"partial_firegram_header"},
            new int[] {5},
            new int[] {R.layout.partial_firegram_header});
        // labelContainer and firebar are located by id (slots 6 and 7) rather than by layout tag,
        // which is why their tags are not cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_container, 6);
        sViewsWithIds.put(R.id.firebar, 7);
    }
    /**
     * Click listener for actTitle, created once in the constructor and attached during the first
     * full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public ItemActInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemActInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields: ids 0 to 4 are the cases handled in onFieldChange.
        super(bindingComponent, root, 5
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (biz.i20.fire_android.widget.firegram.FireBar) bindings[7]
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (PartialFiregramHeaderBinding) bindings[5]
            , (biz.i20.fire_android.widget.firegram.labelbar.LabelContainer) bindings[6]
            , (biz.i20.fire_android.widget.firegram.scenebar.SceneBar) bindings[2]
            );
        this.actInfo.setTag(null);
        this.actTitle.setTag(null);
        this.description.setTag(null);
        this.firegramContainer.setTag(null);
        this.sceneBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new biz.i20.fire_android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-invalidate bit and is part of every mask in executeBindings, so
                // everything is re-read and the one-time listener and thumb color are applied; the
                // header is invalidated too so that its views refresh as well.
                mDirtyFlags = 0x40L;
        }
        firegramHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, even when this binding's own flags
        // are clear.
        if (firegramHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.vm is the only accepted variable; any other id returns false so the caller can tell
        // it was not handled, and a value of the wrong type fails the cast.
        if (BR.vm == variableId) {
            setVm((biz.i20.fire_android.feature.actscreen.ActVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable biz.i20.fire_android.feature.actscreen.ActVm Vm) {
        // The field is written before the flag, so the scheduled rebind reads the new model; bit
        // 0x20 makes all four field blocks in executeBindings re-read from it.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the header binding follows the same lifecycle as this one.
        firegramHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed field only sets its bit and returns true to request a rebind, while the
        // read itself happens in executeBindings; only whole-object notifications (BR._all) count,
        // and other property ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmActDescription((biz.i20.fire_android.base.binding.ObservableString) object, fieldId);
            case 1 :
                return onChangeVmUsersCount((biz.i20.fire_android.base.binding.ObservableInteger) object, fieldId);
            case 2 :
                return onChangeFiregramHeader((PartialFiregramHeaderBinding) object, fieldId);
            case 3 :
                return onChangeVmActTitle((biz.i20.fire_android.base.binding.ObservableString) object, fieldId);
            case 4 :
                return onChangeVmFiresCount((biz.i20.fire_android.base.binding.ObservableInteger) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmActDescription(biz.i20.fire_android.base.binding.ObservableString VmActDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUsersCount(biz.i20.fire_android.base.binding.ObservableInteger VmUsersCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 appears in no mask of executeBindings, so a header change only marks this binding as
     * pending; the header is still executed at the end of each pass.
     */
    private boolean onChangeFiregramHeader(PartialFiregramHeaderBinding FiregramHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmActTitle(biz.i20.fire_android.base.binding.ObservableString VmActTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFiresCount(biz.i20.fire_android.base.binding.ObservableInteger VmFiresCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking a snapshot and clearing it under the lock means changes that arrive while views
        // are updated set fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        biz.i20.fire_android.feature.actscreen.ActVm vm = mVm;
        biz.i20.fire_android.base.binding.ObservableString vmActDescription = null;
        biz.i20.fire_android.base.binding.ObservableInteger vmUsersCount = null;
        biz.i20.fire_android.base.binding.ObservableString vmActTitle = null;
        biz.i20.fire_android.base.binding.ObservableInteger vmFiresCount = null;
        java.lang.String vmActDescriptionGet = null;
        java.lang.String vmActTitleGet = null;
        int vmUsersCountGet = 0;
        int vmFiresCountGet = 0;
        boolean descriptionEmptyvmActDescriptionGet = false;
        android.graphics.drawable.Drawable descriptionEmptyvmActDescriptionGetIActInfoExpandIcon = null;
        boolean descriptionEmptyvmActDescriptionGetDescriptionVisible = false;

        // 0x7b covers every bit that drives a read (0x1, 0x2, 0x8, 0x10, vm 0x20, full 0x40) and
        // leaves out only the header bit 0x4. For example, after vm.actTitle changes, dirtyFlags
        // is 0x8, so only the 0x68 blocks run and only the title text is rewritten.
        if ((dirtyFlags & 0x7bL) != 0) {


            // Runs on a description change, a new vm or a full invalidate; updateRegistration
            // points field id 0 at the current vm's actDescription, and a null vm or field leaves
            // the text null, which TextUtils.isEmpty treats as empty.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (vm != null) {
                        // read vm.actDescription
                        vmActDescription = vm.actDescription;
                    }
                    updateRegistration(0, vmActDescription);

                    if (vmActDescription != null) {
                        // read vm.actDescription.get()
                        vmActDescriptionGet = vmActDescription.get();
                    }
                    // read TextUtils.isEmpty(vm.actDescription.get())
                    descriptionEmptyvmActDescriptionGet = android.text.TextUtils.isEmpty(vmActDescriptionGet);
                // An empty description hides the description view and drops the title's icon: a
                // null or empty text gives visible false and a null drawable, while any non-empty
                // text gives visible true and act_info_expand_icon.
                if((dirtyFlags & 0x61L) != 0) {
                    if(descriptionEmptyvmActDescriptionGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                        // read !TextUtils.isEmpty(vm.actDescription.get())
                        descriptionEmptyvmActDescriptionGetDescriptionVisible = descriptionEmptyvmActDescriptionGet ? false : true;
                        // read TextUtils.isEmpty(vm.actDescription.get()) ? null : @drawable/act_info_expand_icon
                        descriptionEmptyvmActDescriptionGetIActInfoExpandIcon = descriptionEmptyvmActDescriptionGet ? null : getDrawableFromResource(actTitle, R.drawable.act_info_expand_icon);
            }
            // The users count falls back to 0 when vm or its usersCount is null.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vm != null) {
                        // read vm.usersCount
                        vmUsersCount = vm.usersCount;
                    }
                    updateRegistration(1, vmUsersCount);

                    if (vmUsersCount != null) {
                        // read vm.usersCount.get()
                        vmUsersCountGet = vmUsersCount.get();
                    }
            }
            // The title stays null when vm or its actTitle is null.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vm != null) {
                        // read vm.actTitle
                        vmActTitle = vm.actTitle;
                    }
                    updateRegistration(3, vmActTitle);

                    if (vmActTitle != null) {
                        // read vm.actTitle.get()
                        vmActTitleGet = vmActTitle.get();
                    }
            }
            // The fires count falls back to 0 when vm or its firesCount is null.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (vm != null) {
                        // read vm.firesCount
                        vmFiresCount = vm.firesCount;
                    }
                    updateRegistration(4, vmFiresCount);

                    if (vmFiresCount != null) {
                        // read vm.firesCount.get()
                        vmFiresCountGet = vmFiresCount.get();
                    }
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Description text, its visibility and the title's trailing icon all come from the
            // same read, so they are updated together under one mask.
            biz.i20.fire_android.BindingAdapters.setDrawableRight(this.actTitle, descriptionEmptyvmActDescriptionGetIActInfoExpandIcon, 0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.description, vmActDescriptionGet);
            biz.i20.fire_android.base.util.BindingAdapters.setVisibility(this.description, descriptionEmptyvmActDescriptionGetDescriptionVisible);
        }
        // Runs only after invalidateAll: the click listener and the scene bar thumb color do not
        // depend on vm, so they are not reapplied when only the model changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.actTitle.setOnClickListener(mCallback12);
            BindingAdapters.setThumbColor(this.sceneBar, getColorFromResource(this.sceneBar, R.color.label_bar_progress));
        }
        if ((dirtyFlags & 0x68L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.actTitle, vmActTitleGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The counts go into the header binding's own variables, and the header applies them
            // when it is executed below.
            this.firegramHeader.setFiresCount(vmFiresCountGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.firegramHeader.setUsersCount(vmUsersCountGet);
        }
        // Runs the header's pending bindings in the same pass, after its counts have been set.
        executeBindingsOn(firegramHeader);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        biz.i20.fire_android.feature.actscreen.ActVm vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.presenter
        biz.i20.fire_android.feature.actscreen.ActPresenter vmPresenter = null;
        // vm.presenter != null
        boolean vmPresenterJavaLangObjectNull = false;
        // vm != null
        vmJavaLangObjectNull = (vm) != (null);
        // A click does nothing while vm or its presenter is null, for instance before setVm has
        // been called.
        if (vmJavaLangObjectNull) {


            vmPresenter = vm.presenter;

            vmPresenterJavaLangObjectNull = (vmPresenter) != (null);
            if (vmPresenterJavaLangObjectNull) {

                vmPresenter.infoExpandClicked();
            }
        }
    }
    // dirty flag values
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.actDescription
        flag 1 (0x2L): vm.usersCount
        flag 2 (0x4L): firegramHeader
        flag 3 (0x8L): vm.actTitle
        flag 4 (0x10L): vm.firesCount
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
        flag 7 (0x80L): TextUtils.isEmpty(vm.actDescription.get()) is false
        flag 8 (0x100L): TextUtils.isEmpty(vm.actDescription.get()) is true
    flag mapping end*/
}
