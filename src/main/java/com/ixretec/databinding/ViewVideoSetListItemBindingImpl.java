/*
 * Binds a VideoSetListItemVh view model to a list-item layout. It maps the inflated views, watches
 * the model's observable title, subtitle, description, hash tags and fragment liker, and writes
 * their values into text views and an included likes-counter binding. Setters and change handlers
 * only OR a bit into dirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock and touches only the views whose bits are set. A click on the get-video
 * button reaches the model through an OnClickListener that calls back into
 * _internalCallbackOnClick.
 */
package com.ixretec.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixretec.R;
import com.ixretec.generated.callback.OnClickListener;

import ru.zalvero.base.databinding.model.ObservableString;
import ru.zalvero.ui.adapter.videosetlistitem.VideoSetListItemVh;
import ru.zalvero.util.BindingAdapters;
import ru.zalvero.util.fragmentliker.FragmentLiker;

public class ViewVideoSetListItemBindingImpl extends ViewVideoSetListItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The array has 11 view slots; slot 1 holds an included partial_likes_counter layout whose
        // binding is placed in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1,
                new String[]{"partial_likes_counter"},
                new int[]{7},
                new int[]{R.layout.partial_likes_counter});
        // These views have ids but no binding expression; they are mapped to slots 8 to 10 so the
        // constructor can pass them to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.preview, 8);
        sViewsWithIds.put(R.id.duration, 9);
        sViewsWithIds.put(R.id.expandable_container, 10);
    }

    @NonNull
    private final FrameLayout boundView0;
    @Nullable
    private final View.OnClickListener callback117;
    /**
     * Each bit marks one pending change: 0x1 title, 0x2 description, 0x4 likes counter, 0x8
     * fragment liker, 0x10 hash tags, 0x20 subtitle, 0x40 the vm itself and 0x80 everything; the
     * constructor's invalidateAll then replaces the starting -1 with 0x80.
     */
    private long dirtyFlags = -1L;

    public ViewVideoSetListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array from the view tree, using the include and id tables
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ViewVideoSetListItemBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The 6 passed on matches the six observable local fields handled in onFieldChange; the
        // casts depend on the slot layout set in the static block.
        super(bindingComponent, root, 6, (TextView) bindings[5], (TextView) bindings[9], (ConstraintLayout) bindings[10], (TextView) bindings[6], (TextView) bindings[4], (PartialLikesCounterBinding) bindings[7], (ImageView) bindings[8], (ConstraintLayout) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        // Tags are reset to null once the views have been mapped into fields.
        description.setTag(null);
        getVideoBtn.setTag(null);
        hashTags.setTag(null);
        boundView0 = (FrameLayout) bindings[0];
        boundView0.setTag(null);
        substrate.setTag(null);
        subtitle.setTag(null);
        title.setTag(null);
        setRootTag(root);
        // listeners
        callback117 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs: every mask in executeBindings includes 0x80, so the
            // next pass refreshes all views, and the included counter is invalidated as well.
            dirtyFlags = 0x80L;
        }
        likesCounter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings count as pending if either this binding or the included likes counter still
            // has unapplied changes.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (likesCounter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 6 is the id of the "vm" variable
        if (6 == variableId) {
            setVm((VideoSetListItemVh) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable VideoSetListItemVh Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Every field mask includes 0x40, so a new vm re-reads all five observables and moves
            // each listener registration onto them.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included counter binding is given the same lifecycle owner as this one.
        likesCounter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration (0 title, 1 description, 3
        // fragment liker, 4 hash tags, 5 subtitle), and slot 2 is the likes counter; returning
        // true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeVmTitle((ObservableString) object, fieldId);
            case 1:
                return onChangeVmDescription((ObservableString) object, fieldId);
            case 2:
                return onChangeLikesCounter((PartialLikesCounterBinding) object, fieldId);
            case 3:
                return onChangeVmFragmentLiker((ObservableField<FragmentLiker>) object, fieldId);
            case 4:
                return onChangeVmHashTags((ObservableString) object, fieldId);
            case 5:
                return onChangeVmSubTitle((ObservableString) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmTitle(ObservableString VmTitle, int fieldId) {
        // Only fieldId 0, meaning the whole value changed, marks the title dirty; any other
        // property id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmDescription(ObservableString VmDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLikesCounter(PartialLikesCounterBinding LikesCounter, int fieldId) {
        // Bit 0x4 is left out of the 0xfb mask, so a counter change re-reads no model field here,
        // but it keeps hasPendingBindings true until the next executeBindings clears it.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmFragmentLiker(ObservableField<FragmentLiker> VmFragmentLiker, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmHashTags(ObservableString VmHashTags, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmSubTitle(ObservableString VmSubTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // update sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String vmTitleGet = null;
        java.lang.String vmSubTitleGet = null;
        ru.zalvero.base.databinding.model.ObservableString vmHashTags = null;
        ru.zalvero.ui.adapter.videosetlistitem.VideoSetListItemVh vm = mVm;
        ru.zalvero.base.databinding.model.ObservableString vmTitle = null;
        boolean vmTitleGetBoolean = false;
        java.lang.String vmDescriptionGet = null;
        ru.zalvero.base.databinding.model.ObservableString vmDescription = null;
        android.databinding.ObservableField<ru.zalvero.util.fragmentliker.FragmentLiker> vmFragmentLiker = null;
        ru.zalvero.util.fragmentliker.FragmentLiker vmFragmentLikerGet = null;
        ru.zalvero.base.databinding.model.ObservableString vmSubTitle = null;
        java.lang.String vmHashTagsGet = null;
        boolean vmSubTitleGetBoolean = false;

        // 0xfb is every bit except the likes counter's 0x4.
        if ((dirtyFlags & 0xfbL) != 0) {



            // 0xc1 covers all, vm and title. For example, if only the title changed, the flags are
            // 0x01; 0x01 & 0xc1 is nonzero, so the title is re-read, while 0x01 & 0xc2 is zero, so
            // the description is left alone.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                }
                // This moves the slot-0 listener onto the current title observable, so later title
                // changes come back as onFieldChange case 0.
                updateRegistration(0, vmTitle);


                // A null vm or title leaves vmTitleGet null; isEmpty treats null as empty, so the
                // title view is hidden.
                if (vmTitle != null) {
                    // read vm.title.get()
                    vmTitleGet = vmTitle.get();
                }

                // read !(TextUtils.isEmpty(vm.title.get()))
                vmTitleGetBoolean = !(android.text.TextUtils.isEmpty(vmTitleGet));
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                if (vm != null) {
                    // read vm.description
                    vmDescription = vm.getDescription();
                }
                updateRegistration(1, vmDescription);


                if (vmDescription != null) {
                    // read vm.description.get()
                    vmDescriptionGet = vmDescription.get();
                }
            }
            // 0xc8 covers all, vm and fragment liker.
            if ((dirtyFlags & 0xc8L) != 0) {

                if (vm != null) {
                    // read vm.fragmentLiker
                    vmFragmentLiker = vm.getFragmentLiker();
                }
                updateRegistration(3, vmFragmentLiker);


                if (vmFragmentLiker != null) {
                    // read vm.fragmentLiker.get()
                    vmFragmentLikerGet = vmFragmentLiker.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                if (vm != null) {
                    // read vm.hashTags
                    vmHashTags = vm.getHashTags();
                }
                updateRegistration(4, vmHashTags);


                if (vmHashTags != null) {
                    // read vm.hashTags.get()
                    vmHashTagsGet = vmHashTags.get();
                }
            }
            // 0xe0 covers all, vm and subtitle; subtitle visibility follows the same empty-text
            // rule as the title.
            if ((dirtyFlags & 0xe0L) != 0) {

                if (vm != null) {
                    // read vm.subTitle
                    vmSubTitle = vm.getSubTitle();
                }
                updateRegistration(5, vmSubTitle);


                if (vmSubTitle != null) {
                    // read vm.subTitle.get()
                    vmSubTitleGet = vmSubTitle.get();
                }

                // read !(TextUtils.isEmpty(vm.subTitle.get()))
                vmSubTitleGetBoolean = !(android.text.TextUtils.isEmpty(vmSubTitleGet));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc2L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.description, vmDescriptionGet);
        }
        // The click listener is set only on a full rebind, because callback117 never changes.
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1

            this.getVideoBtn.setOnClickListener(callback117);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.hashTags, vmHashTagsGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // api target 1

            this.likesCounter.setFragmentLiker(vmFragmentLikerGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, vmSubTitleGet);
            // The subtitle is hidden when its text is null or empty.
            BindingAdapters.CommonBindingAdapters.setVisible(this.subtitle, vmSubTitleGetBoolean);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmTitleGet);
            BindingAdapters.CommonBindingAdapters.setVisible(this.title, vmTitleGetBoolean);
        }
        // The included counter's pending bindings run after its fragment liker has been set above.
        executeBindingsOn(likesCounter);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        VideoSetListItemVh vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // The local copy is what gets checked, so a click while no vm is bound does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.btnClicked();
        }
    }
}
