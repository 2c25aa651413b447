/*
 * Keeps a search screen in step with a SynopsesSearchComponent view model. The vm is set through
 * setVm or setVariable, and four of its ObservableBool fields are observed. Each change sets a bit
 * in mDirtyFlags, and executeBindings later reads and clears those bits to decide which views to
 * update. The booleans decide whether the progress include, the empty message and two LinearLayout
 * panels are visible, and the close icon and refresh button pass clicks back to the vm. The
 * included progress layout has its own binding, which is invalidated, given the lifecycle owner
 * and executed along with this one.
 */
package com.ixretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ixretec.R;
import com.ixretec.generated.callback.OnClickListener;

import ru.zalvero.base.databinding.model.ObservableBool;
import ru.zalvero.util.BindingAdapters;

/**
 * Implements OnClickListener.Listener so the two listeners made in the constructor can route
 * clicks back through _internalCallbackOnClick with their source ids 1 and 2.
 */
public class ComponentSearchSynopsesBindingImpl extends ComponentSearchSynopsesBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots in all: the root at 0, views with expressions at 1 to 5, the included
        // progress layout at 6 and id-only views at 7 to 14, matching the casts in the private
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The include sits under the root (slot 0) and its binding lands in slot 6.
        sIncludes.setIncludes(0, 
            new String[] {"partial_progress"},
            new int[] {6},
            new int[] {R.layout.partial_progress});
        // These views have ids but no bound expressions; mapBindings still puts them into the
        // given slots so they can be passed to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 7);
        sViewsWithIds.put(R.id.list, 8);
        sViewsWithIds.put(R.id.search_icon, 9);
        sViewsWithIds.put(R.id.search_substrate, 10);
        sViewsWithIds.put(R.id.search, 11);
        sViewsWithIds.put(R.id.empty_icon, 12);
        sViewsWithIds.put(R.id.no_connect_message, 13);
        sViewsWithIds.put(R.id.no_connect_icon, 14);
    }
    /**
     * Bit layout: 0x1 progress, 0x2 hashtags, 0x4 connect error, 0x8 empty data, 0x10 vm replaced,
     * 0x20 full invalidation. Bits from 0x40 up are only set on the local copy inside
     * executeBindings, to record which branch a derived value took.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Binding of the included progress layout; its visibility is pushed through setVisible and its
     * own pending work runs at the end of executeBindings.
     */
    @Nullable
    private final PartialProgressBinding mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback180;
    /**
     * Made in the constructor with source id 2 and attached to the refresh button; mCallback180
     * carries id 1 and goes on the close icon.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback181;

    public ComponentSearchSynopsesBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 15-slot array using the include and id
        // tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ComponentSearchSynopsesBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[7]
            );
        // Tags are cleared on the bound views once they have been located, and setRootTag links
        // the root view to this binding.
        this.closeIcon.setTag(null);
        this.emptyMessage.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (PartialProgressBinding) bindings[6];
        // Registers the include as a child binding so it is tracked together with this one.
        setContainedBinding(this.mboundView01);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.refresh.setTag(null);
        setRootTag(root);
        // listeners
        mCallback180 = new OnClickListener(this, 1);
        // These source ids are the cases switched on in _internalCallbackOnClick.
        mCallback181 = new OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings sets every driven view and attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x20 falls inside every mask
                // executeBindings tests, so each view is refreshed.
                mDirtyFlags = 0x20L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if either this binding or the included progress binding still has
        // dirty flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 (the vm) is accepted; any other id changes nothing and returns false,
        // and a value of the wrong type fails on the cast.
        if (6 == variableId) {
            setVm((ru.zalvero.ng.engine.component.SynopsesSearchComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.zalvero.ng.engine.component.SynopsesSearchComponent Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 falls inside masks 0x31, 0x3e and 0x38, so a new vm makes the next pass re-read
            // and re-register the observed fields.
            mDirtyFlags |= 0x10L;
        }
        // requestRebind schedules executeBindings rather than running it at once.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included progress binding follows the same lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 progress, 1
        // hashtags, 2 connect error, 3 empty data. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmFullscreenProgressVisible((ru.zalvero.base.databinding.model.ObservableBool) object, fieldId);
            case 1 :
                return onChangeVmShowHashtags((ru.zalvero.base.databinding.model.ObservableBool) object, fieldId);
            case 2 :
                return onChangeVmShowConnectErrorMessage((ru.zalvero.base.databinding.model.ObservableBool) object, fieldId);
            case 3 :
                return onChangeVmShowEmptyDataMessage((ru.zalvero.base.databinding.model.ObservableBool) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFullscreenProgressVisible(ru.zalvero.base.databinding.model.ObservableBool VmFullscreenProgressVisible, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; any other field id returns
        // false without touching the flags.
        if (fieldId == com.ixretec.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowHashtags(ru.zalvero.base.databinding.model.ObservableBool VmShowHashtags, int fieldId) {
        if (fieldId == com.ixretec.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowConnectErrorMessage(ru.zalvero.base.databinding.model.ObservableBool VmShowConnectErrorMessage, int fieldId) {
        if (fieldId == com.ixretec.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowEmptyDataMessage(ru.zalvero.base.databinding.model.ObservableBool VmShowEmptyDataMessage, int fieldId) {
        if (fieldId == com.ixretec.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving while views update
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm is read once per pass; with a null vm every ObservableBool stays null, and the
        // derivation below leaves all driven views hidden.
        ru.zalvero.ng.engine.component.SynopsesSearchComponent vm = mVm;

        boolean vmFullscreenProgressVisibleGet = false;
        boolean vmShowHashtagsNotGet = false;
        boolean vmShowEmptyDataMessageGet = false;
        boolean vmShowConnectErrorMessageGet = false;
        boolean hashtagsHiddenAndNoEmptyData = false;
        boolean hashtagsHiddenAndEmptyData = false;
        boolean noConnectError = false;
        boolean mboundView2Visible = false;
        boolean mboundView4Visible = false;
        ObservableBool vmFullscreenProgressVisible = null;
        ObservableBool vmShowHashtags = null;
        ObservableBool vmShowConnectErrorMessage = null;
        ObservableBool vmShowEmptyDataMessage = null;

        // 0x3f covers every base bit; the nested masks pick the inputs each value depends on, for
        // example 0x31 means progress, vm or full invalidation.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                    if (vm != null) {
                        // read vm.fullscreenProgressVisible
                        vmFullscreenProgressVisible = vm.fullscreenProgressVisible;
                    }
                    // Updating the registration on each pass keeps slot 0 listening to the current
                    // vm's field.
                    updateRegistration(0, vmFullscreenProgressVisible);

                    if (vmFullscreenProgressVisible != null) {
                        // read vm.fullscreenProgressVisible.get()
                        vmFullscreenProgressVisibleGet = vmFullscreenProgressVisible.get();
                    }
            }
            if ((dirtyFlags & 0x3eL) != 0) {
                    if (vm != null) {
                        // read vm.showHashtags
                        vmShowHashtags = vm.showHashtags;
                    }
                    updateRegistration(1, vmShowHashtags);

                    // read !vm.showHashtags.get(), a missing value counts as hidden
                    vmShowHashtagsNotGet = vmShowHashtags == null || !vmShowHashtags.get();
                    // Branch bits record the outcome: 0x80 and 0x2000 for hidden hashtags, 0x40
                    // and 0x1000 for shown, and later masks test them to decide what else to read.
                    if (vmShowHashtagsNotGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (vm != null) {
                        // read vm.showEmptyDataMessage
                        vmShowEmptyDataMessage = vm.showEmptyDataMessage;
                    }
                    updateRegistration(3, vmShowEmptyDataMessage);

                    if (vmShowEmptyDataMessage != null) {
                        // read vm.showEmptyDataMessage.get()
                        vmShowEmptyDataMessageGet = vmShowEmptyDataMessage.get();
                    }
            }
        }

        // Runs only when hashtags are hidden, because 0x80 and 0x2000 are set together. If only
        // the hashtags bit is dirty, the 0x38 block is skipped, so the empty-data field is read
        // again here.
        if ((dirtyFlags & 0x2080L) != 0) {
                    if (vm != null) {
                        // read vm.showEmptyDataMessage
                        vmShowEmptyDataMessage = vm.showEmptyDataMessage;
                    }
                    updateRegistration(3, vmShowEmptyDataMessage);

                    if (vmShowEmptyDataMessage != null) {
                        // read vm.showEmptyDataMessage.get()
                        vmShowEmptyDataMessageGet = vmShowEmptyDataMessage.get();
                    }
                    hashtagsHiddenAndNoEmptyData = (dirtyFlags & 0x2000L) != 0 && !vmShowEmptyDataMessageGet;
        }

        // Hidden and empty sets 0x200, otherwise 0x100; hidden and not empty sets 0x800, otherwise
        // 0x400. While hashtags show, both combined values stay false.
        if ((dirtyFlags & 0x3eL) != 0) {
                    hashtagsHiddenAndEmptyData = vmShowHashtagsNotGet ? vmShowEmptyDataMessageGet : false;
                    if (!vmShowHashtagsNotGet) {
                            hashtagsHiddenAndNoEmptyData = false;
                    }
                    if (hashtagsHiddenAndEmptyData) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                    dirtyFlags |= hashtagsHiddenAndNoEmptyData ? 0x800L : 0x400L;
        }
        else {
                    hashtagsHiddenAndNoEmptyData = false;
                    hashtagsHiddenAndEmptyData = false;
        }

        // The connect-error field is read only when 0x200 or 0x800 is set, that is when hashtags
        // are hidden; noConnectError also needs the empty message.
        if ((dirtyFlags & 0xa00L) != 0) {
                if (vm != null) {
                    // read vm.showConnectErrorMessage
                    vmShowConnectErrorMessage = vm.showConnectErrorMessage;
                }
                updateRegistration(2, vmShowConnectErrorMessage);

                if (vmShowConnectErrorMessage != null) {
                    // read vm.showConnectErrorMessage.get()
                    vmShowConnectErrorMessageGet = vmShowConnectErrorMessage.get();
                }
                noConnectError = (dirtyFlags & 0x200L) != 0 && !vmShowConnectErrorMessageGet;
        }
        // Example: hashtags false, empty true and connect error false give bits 0x80, 0x2000,
        // 0x200 and 0x400 and make noConnectError true, so mboundView2 shows and mboundView4
        // hides. With empty false and connect error true, 0x800 is set and only mboundView4 shows.
        if ((dirtyFlags & 0x3eL) != 0) {
                    mboundView4Visible = hashtagsHiddenAndNoEmptyData ? vmShowConnectErrorMessageGet : false;
                    mboundView2Visible = hashtagsHiddenAndEmptyData ? noConnectError : false;
        }
        // Listeners are attached only on a full invalidation, which the constructor triggers once.
        if ((dirtyFlags & 0x20L) != 0) {
            this.closeIcon.setOnClickListener(mCallback180);
            this.refresh.setOnClickListener(mCallback181);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            BindingAdapters.CommonBindingAdapters.setVisible(this.emptyMessage, vmShowEmptyDataMessageGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView01.setVisible(vmFullscreenProgressVisibleGet);
        }
        if ((dirtyFlags & 0x3eL) != 0) {
            BindingAdapters.CommonBindingAdapters.setVisible(this.mboundView2, mboundView2Visible);
            BindingAdapters.CommonBindingAdapters.setVisible(this.mboundView4, mboundView4Visible);
        }
        // Runs the included binding's own updates after its visibility has been set.
        executeBindingsOn(mboundView01);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1 is the close icon listener. With no vm the click is dropped.
            case 1: {
                // localize variables for thread safety
                ru.zalvero.ng.engine.component.SynopsesSearchComponent vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onClearClick();
                }
                break;
            }
            // Source 2 is the refresh button listener and calls vm.refresh when a vm is set.
            case 2: {
                // localize variables for thread safety
                ru.zalvero.ng.engine.component.SynopsesSearchComponent vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.refresh();
                }
                break;
            }
        }
    }
}
