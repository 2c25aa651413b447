/*
 * Binds a SocialButtonsVm and an enabled flag to a LinearLayout holding two buttons. setVm and
 * setEnabled store the value, set a dirty bit and request a rebind; executeBindings later applies
 * only the parts whose bits are set. The vm's Google Plus and Facebook login flags decide the
 * visibility of the row and of each button, the enabled flag goes to both buttons, and the click
 * listeners are attached on a full refresh. Clicks come back through _internalCallbackOnClick,
 * which looks up the vm's presenter at click time. mDirtyFlags is the shared state and is guarded
 * by synchronized(this).
 */
package com.ixretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixretec.generated.callback.OnClickListener;

import ru.zalvero.ng.engine.component.auth.ng.SocialButtonsPresenter;
import ru.zalvero.ng.engine.component.auth.ng.SocialButtonsVm;
import ru.zalvero.util.BindingAdapters;

/**
 * Implements OnClickListener.Listener so both button listeners call back into
 * _internalCallbackOnClick, each with its own source id.
 */
public class PartialComponentAuthNgSocialButtonsBindingImpl extends PartialComponentAuthNgSocialButtonsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback166;
    @Nullable
    private final android.view.View.OnClickListener mCallback167;

    public PartialComponentAuthNgSocialButtonsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots, one per bound view, and passes the array to the private
        // constructor; no included layouts or id-only views exist, hence the two null statics.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PartialComponentAuthNgSocialButtonsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Slot 0 is the row, slot 1 the button whose visibility follows googlePlusLoginEnabled and
        // slot 2 the one following facebookLoginEnabled, as executeBindings shows.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root so a later lookup from that view returns this instance.
        setRootTag(root);
        // listeners
        mCallback166 = new OnClickListener(this, 1);
        mCallback167 = new OnClickListener(this, 2);
        // Ends construction with a full refresh so the first executeBindings attaches the
        // listeners and sets visibility and enabled state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone forces a full refresh because every mask in executeBindings
                // includes it (0x5, 0x6, 0x4); assignment replaces any pending bits, including the
                // all-ones start value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit set by a setter or invalidateAll and not yet cleared by executeBindings counts
        // as pending.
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
        // Id 6 is the id setVm reports through notifyPropertyChanged; an unknown id returns false
        // so the caller knows this layout has no such variable.
        if (6 == variableId) {
            setVm((SocialButtonsVm) variable);
        }
        else if (63 == variableId) {
            // The value must be a non-null Boolean, since the cast unboxes it.
            setEnabled((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable SocialButtonsVm Vm) {
        // Only the dirty bit is set under the lock; executeBindings reads mVm after it has taken
        // and cleared the bits.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        // Bits accumulate by OR, so several setters called before the next pass are all applied by
        // that one executeBindings.
        super.requestRebind();
    }
    @Override
    public void setEnabled(boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a setter running during the pass sets
        // a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SocialButtonsVm vm = mVm;
        boolean vmFacebookLoginEnabled = false;
        boolean vmGooglePlusLoginEnabled = false;
        boolean vmGooglePlusLoginEnabledAndVmFacebookLoginEnabled = false;
        boolean enabled = mEnabled;

        // Runs when vm changed (0x1) or on a full refresh (0x4); a change to enabled alone skips
        // the vm reads.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null vm leaves both login flags false, so setVisible below receives false for
                // the row and both buttons.
                if (vm != null) {
                    // read vm.googlePlusLoginEnabled
                    vmGooglePlusLoginEnabled = vm.getGooglePlusLoginEnabled();
                    // read vm.facebookLoginEnabled
                    vmFacebookLoginEnabled = vm.getFacebookLoginEnabled();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(vmGooglePlusLoginEnabled) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read vm.googlePlusLoginEnabled || vm.facebookLoginEnabled
                vmGooglePlusLoginEnabledAndVmFacebookLoginEnabled = (vmGooglePlusLoginEnabled) || (vmFacebookLoginEnabled);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: googlePlusLoginEnabled true and facebookLoginEnabled false give true for
            // the row, true for the first button and false for the second.
            BindingAdapters.CommonBindingAdapters.setVisible(this.mboundView0, vmGooglePlusLoginEnabledAndVmFacebookLoginEnabled);
            BindingAdapters.CommonBindingAdapters.setVisible(this.mboundView1, vmGooglePlusLoginEnabled);
            BindingAdapters.CommonBindingAdapters.setVisible(this.mboundView2, vmFacebookLoginEnabled);
        }
        // Runs when enabled changed (0x2) or on a full refresh; both buttons get the same flag
        // regardless of the vm.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setEnabled(enabled);
            this.mboundView2.setEnabled(enabled);
        }
        // Only a full refresh attaches the listeners; they need no update on vm changes because
        // the callback reads mVm at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback166);
            this.mboundView2.setOnClickListener(mCallback167);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        SocialButtonsVm vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.getPresenter()
        SocialButtonsPresenter vmPresenter = null;
        // vm.getPresenter() != null
        boolean vmPresenterJavaLangObjectNull = false;
        // vm
        SocialButtonsVm vm1 = mVm;
        // vm != null
        boolean vmJavaLangObjectNull1 = false;
        // vm.getPresenter()
        SocialButtonsPresenter vmPresenter1 = null;
        // vm.getPresenter() != null
        boolean vmPresenterJavaLangObjectNull1 = false;



        // Each case reads mVm when the click happens, so a vm set before the next rebind already
        // receives clicks; a null vm or null presenter drops the click, and any other id does
        // nothing.
        switch(sourceId) {
            // Id 1 comes from mCallback166, set on the first button.
            case 1: {
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {




                    // vm.getPresenter()
                    vmPresenter = vm.getPresenter();
                    // vm.getPresenter() != null
                    vmPresenterJavaLangObjectNull = (vmPresenter) != (null);
                    // vm.getPresenter() != null
                    if (vmPresenterJavaLangObjectNull) {


                        vmPresenter.onGooglePlusLoginClick();
                    }
                }
                break;
            }
            // Id 2 comes from mCallback167, set on the second button.
            case 2: {
                vmJavaLangObjectNull1 = (vm1) != (null);
                // vm != null
                if (vmJavaLangObjectNull1) {




                    // vm.getPresenter()
                    vmPresenter1 = vm1.getPresenter();
                    // vm.getPresenter() != null
                    vmPresenterJavaLangObjectNull1 = (vmPresenter1) != (null);
                    // vm.getPresenter() != null
                    if (vmPresenterJavaLangObjectNull1) {


                        vmPresenter1.onFacebookLoginClick();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): enabled
        flag 2 (0x4L): null
        flag 3 (0x8L): !vm.googlePlusLoginEnabled
        flag 4 (0x10L): vm.googlePlusLoginEnabled
    flag mapping end*/
}
