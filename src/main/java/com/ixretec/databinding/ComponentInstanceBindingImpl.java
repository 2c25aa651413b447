/*
 * Concrete binding for component_instance that keeps six observable strings of an
 * InstanceComponent in sync with the screen. Changes to those fields, a new vm, or a full
 * invalidation each set a bit in mDirtyFlags. The library later calls executeBindings, which takes
 * and clears the mask under the lock, re-reads only the affected fields, moves field observers to
 * the current objects, and pushes text and visibility to the views. A single click listener on the
 * accept button forwards to the vm's onActionClick. The vm is looked up at click time, not when
 * the listener is attached.
 */
package com.ixretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ixretec.R;
import com.ixretec.generated.callback.OnClickListener;

import ru.zalvero.base.databinding.model.ObservableString;
import ru.zalvero.ng.engine.component.saas.InstanceComponent;
import ru.zalvero.util.BindingAdapters;

public class ComponentInstanceBindingImpl extends ComponentInstanceBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 12–14 are views found by id alone; slots 0–11 are mapped by mapBindings from the
        // layout's binding markers. That is why the constructor clears the tags of the 0–11 views
        // that it keeps.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_image, 12);
        sViewsWithIds.put(R.id.title_substrate, 13);
        sViewsWithIds.put(R.id.scrollable_area, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Receives the vm description as HTML through setHtml. It is kept private because the base
     * class does not expose it.
     */
    @NonNull
    private final TextView mboundView10;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback17;

    public ComponentInstanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 mapping slots, indices 0–14, which match the casts in the private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ComponentInstanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 local fields are listener slots 0–5. They are the same ids passed to
        // updateRegistration in executeBindings and switched on in onFieldChange.
        super(bindingComponent, root, 6
            , (Button) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (ImageView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (ScrollView) bindings[14]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (View) bindings[13]
            );
        this.acceptBtn.setTag(null);
        this.dateEnd.setTag(null);
        this.dateStart.setTag(null);
        this.instanceTitle.setTag(null);
        this.labelDateEnd.setTag(null);
        this.labelDateStart.setTag(null);
        this.labelLocation.setTag(null);
        this.location.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.title.setTag(null);
        this.titleDate.setTag(null);
        // Links the root view to this binding so that a later bind() on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the full-rebind bit set. Every field mask
                // in executeBindings includes 0x80, so all blocks run; for example 0x80 & 0xc1 =
                // 0x80, which is non-zero.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit, counts as pending work.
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
            setVm((InstanceComponent) variable);
        }
        else {
            // Returns false for any id other than 6, so callers such as the library's generic
            // variable setter can tell that this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable InstanceComponent Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x40 is part of every field mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0), so a new vm
            // makes all six fields re-read. It is not part of 0x80, so the click listener is not
            // reattached.
            mDirtyFlags |= 0x40L;
        }
        // Notifies anyone observing this binding, through the ViewDataBinding observable API, that
        // the vm property (id 6) changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateRegistration, so slot 0 is title, 1 description,
        // 2 dateEnd, 3 location, 4 titleDate and 5 dateStart. Unknown slots return false and
        // schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((ObservableString) object, fieldId);
            case 1 :
                return onChangeVmDescription((ObservableString) object, fieldId);
            case 2 :
                return onChangeVmDateEnd((ObservableString) object, fieldId);
            case 3 :
                return onChangeVmLocation((ObservableString) object, fieldId);
            case 4 :
                return onChangeVmTitleDate((ObservableString) object, fieldId);
            case 5 :
                return onChangeVmDateStart((ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(ObservableString VmTitle, int fieldId) {
        // fieldId 0 is a whole-value change of the ObservableString. Any other property id returns
        // false, so the library does not request a rebind for it. The five handlers below follow
        // the same pattern, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDescription(ObservableString VmDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDateEnd(ObservableString VmDateEnd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLocation(ObservableString VmLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitleDate(ObservableString VmTitleDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDateStart(ObservableString VmDateStart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is taken and cleared under the lock, so a field change that arrives during
            // this pass sets fresh bits and triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmDescriptionGet = null;
        String vmDateEndGet = null;
        boolean androidTextIsEmptyVmTitleGet = false;
        boolean androidTextIsEmptyVmDateStartGet = false;
        String vmDateStartGet = null;
        boolean androidTextIsEmptyVmLocationGet = false;
        ObservableString vmDateEnd = null;
        String vmTitleGet = null;
        String vmTitleDateGet = null;
        InstanceComponent vm = mVm;
        ObservableString vmLocation = null;
        ObservableString vmTitleDate = null;
        String vmLocationGet = null;
        ObservableString vmDateStart = null;
        ObservableString vmTitle = null;
        ObservableString vmDescription = null;
        boolean androidTextIsEmptyVmDateEndGet1 = false;

        // 0xff covers all eight bits: the six fields, the vm and the full rebind.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is the title bit 0x1 plus the vm bit 0x40 and the full bit 0x80. A change to
            // the title alone, or to the whole vm, both land here.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }
                    // Moves the slot-0 observer to the current title object. When the vm or its
                    // title is null, the slot ends up with nothing to observe.
                    updateRegistration(0, vmTitle);


                    if (vmTitle != null) {
                        // read vm.title.get()
                        vmTitleGet = vmTitle.get();
                    }


                    // read !TextUtils.isEmpty(vm.title.get())
                    androidTextIsEmptyVmTitleGet = !TextUtils.isEmpty(vmTitleGet);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (vm != null) {
                        // read vm.description
                        vmDescription = vm.getDescription();
                    }
                    // Description only drives HTML text, so unlike the other fields it computes no
                    // visibility flag.
                    updateRegistration(1, vmDescription);


                    if (vmDescription != null) {
                        // read vm.description.get()
                        vmDescriptionGet = vmDescription.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (vm != null) {
                        // read vm.dateEnd
                        vmDateEnd = vm.getDateEnd();
                    }
                    updateRegistration(2, vmDateEnd);


                    if (vmDateEnd != null) {
                        // read vm.dateEnd.get()
                        vmDateEndGet = vmDateEnd.get();
                    }


                    // read !TextUtils.isEmpty(vm.dateEnd.get())
                    androidTextIsEmptyVmDateEndGet1 = !TextUtils.isEmpty(vmDateEndGet);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (vm != null) {
                        // read vm.location
                        vmLocation = vm.getLocation();
                    }
                    updateRegistration(3, vmLocation);


                    if (vmLocation != null) {
                        // read vm.location.get()
                        vmLocationGet = vmLocation.get();
                    }


                    // read !TextUtils.isEmpty(vm.location.get())
                    androidTextIsEmptyVmLocationGet = !TextUtils.isEmpty(vmLocationGet);
            }
            // 0xd0 is the titleDate bit 0x10 with 0x40 and 0x80. titleDate controls only the text
            // of the titleDate view; its visibility comes from dateStart.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (vm != null) {
                        // read vm.titleDate
                        vmTitleDate = vm.getTitleDate();
                    }
                    updateRegistration(4, vmTitleDate);


                    if (vmTitleDate != null) {
                        // read vm.titleDate.get()
                        vmTitleDateGet = vmTitleDate.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (vm != null) {
                        // read vm.dateStart
                        vmDateStart = vm.getDateStart();
                    }
                    updateRegistration(5, vmDateStart);


                    if (vmDateStart != null) {
                        // read vm.dateStart.get()
                        vmDateStartGet = vmDateStart.get();
                    }


                    // read !TextUtils.isEmpty(vm.dateStart.get())
                    androidTextIsEmptyVmDateStartGet = !TextUtils.isEmpty(vmDateStartGet);
            }
        }
        // The click listener is attached only on a full rebind. Because of the shared callback, a
        // later vm swap still reaches the new vm without reattaching.
        if ((dirtyFlags & 0x80L) != 0) {

            this.acceptBtn.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.dateEnd, vmDateEndGet);
            // The value and its label share one visibility flag, so an empty end date hides both
            // together.
            BindingAdapters.CommonBindingAdapters.setVisible(this.dateEnd, androidTextIsEmptyVmDateEndGet1);
            BindingAdapters.CommonBindingAdapters.setVisible(this.labelDateEnd, androidTextIsEmptyVmDateEndGet1);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.dateStart, vmDateStartGet);
            BindingAdapters.CommonBindingAdapters.setVisible(this.dateStart, androidTextIsEmptyVmDateStartGet);
            BindingAdapters.CommonBindingAdapters.setVisible(this.labelDateStart, androidTextIsEmptyVmDateStartGet);
            // titleDate is shown or hidden by dateStart, not by its own text. For example, an
            // empty dateStart with a non-empty titleDate still hides titleDate.
            BindingAdapters.CommonBindingAdapters.setVisible(this.titleDate, androidTextIsEmptyVmDateStartGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.instanceTitle, vmTitleGet);
            // Both title views get the same text, but only title has its visibility toggled;
            // instanceTitle stays visible even when the text is empty.
            TextViewBindingAdapter.setText(this.title, vmTitleGet);
            BindingAdapters.CommonBindingAdapters.setVisible(this.title, androidTextIsEmptyVmTitleGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            BindingAdapters.CommonBindingAdapters.setVisible(this.labelLocation, androidTextIsEmptyVmLocationGet);
            TextViewBindingAdapter.setText(this.location, vmLocationGet);
            BindingAdapters.CommonBindingAdapters.setVisible(this.location, androidTextIsEmptyVmLocationGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Passed through BindingAdapters.TextBindingAdapters.setHtml rather than plain
            // setText; a null vm or description sends null.
            BindingAdapters.TextBindingAdapters.setHtml(this.mboundView10, vmDescriptionGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.titleDate, vmTitleDateGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // mVm is read when the click happens, so a vm set or cleared after binding takes effect at
        // once. With a null vm the click does nothing, and sourceId is not checked because only
        // one callback exists.
        InstanceComponent vm = mVm;
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.onActionClick();
        }
    }
    // dirty flag: 0x1-0x20 observable vm fields, 0x40 vm, 0x80 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
