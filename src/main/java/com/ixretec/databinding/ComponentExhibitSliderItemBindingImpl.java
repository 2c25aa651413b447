/*
 * Wires the exhibit slider item layout to its view model and indoor button settings through a bit
 * set of pending work. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind: 0x1 for the background, 0x2 for vm and 0x4 for the indoor action. invalidateAll sets
 * 0x8, the bit for one-time setup of listeners, icon and text color. executeBindings takes and
 * clears the flags under the lock, then applies only the groups whose bits are set. Five click
 * listeners built in the constructor call back into _internalCallbackOnClick with their id, and
 * every id calls onRootClick on whichever vm is current when the click happens.
 */
package com.ixretec.databinding;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixretec.R;
import com.ixretec.generated.callback.OnClickListener;

import ru.zalvero.ng.engine.component.slider.entity.SliderExhibitComponent;
import ru.zalvero.util.BindingAdapters;

public class ComponentExhibitSliderItemBindingImpl extends ComponentExhibitSliderItemBinding implements OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the two views that have ids but no binding expressions into fixed slots of the bindings
     * array: the action buttons row at 9 and the indoor frame at 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.action_buttons_layout, 9);
        sViewsWithIds.put(R.id.go_to_indoor_layout, 10);
    }

    /**
     * Bits of pending work, guarded by synchronized(this). The field starts at -1 (all bits set),
     * and the constructor then calls invalidateAll, which replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root layout (slot 0) and the layout at slot 5 carry bindings but have no public field in
     * the base class.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback188;
    @Nullable
    private final android.view.View.OnClickListener mCallback186;
    @Nullable
    private final android.view.View.OnClickListener mCallback184;
    @Nullable
    private final android.view.View.OnClickListener mCallback187;
    @Nullable
    private final android.view.View.OnClickListener mCallback185;

    /**
     * mapBindings walks root and fills an 11-slot array, indexes 0 to 10. Tagged views go to the
     * index given by their tag, and the two ids in sViewsWithIds go to 9 and 10.
     */
    public ComponentExhibitSliderItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ComponentExhibitSliderItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, which matches onFieldChange always returning false. The
        // slot casts must agree with the layout: for example, bindings[2] is goToSite and
        // bindings[3] is goToIndoorText.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            );
        // Clears the tags mapBindings used to find these views. The id-only views at slots 9 and
        // 10 are not in this list.
        this.childViewToMatch.setTag(null);
        this.exhibitImage.setTag(null);
        this.exhibitInfo.setTag(null);
        this.exhibitName.setTag(null);
        this.goToIndoorIcon.setTag(null);
        this.goToIndoorText.setTag(null);
        this.goToSite.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Links the root view to this binding, so a later bind on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback188 = new OnClickListener(this, 5);
        // The id inside each listener selects its case in _internalCallbackOnClick.
        // executeBindings attaches id 1 to childViewToMatch, 2 to mboundView5, 3 to exhibitImage,
        // 4 to exhibitName and 5 to exhibitInfo.
        mCallback186 = new OnClickListener(this, 3);
        mCallback184 = new OnClickListener(this, 1);
        mCallback187 = new OnClickListener(this, 4);
        mCallback185 = new OnClickListener(this, 2);
        // Schedules the first full bind. It must run after the listener fields are assigned,
        // because the 0x8 pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of OR-ing, leaving only the setup bit. Background
                // and action are still applied, because the 0x9 and 0xc masks both include 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from any setter call or invalidateAll until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 29, 6 and 77 select the background, vm and indoor action setters. Any other
        // id returns false, meaning this layout has no such variable. A value of the wrong type
        // fails at the cast.
        if (29 == variableId) {
            setGoToIndoorBackground((Drawable) variable);
        }
        else if (6 == variableId) {
            setVm((SliderExhibitComponent) variable);
        }
        else if (77 == variableId) {
            setGoToIndoorAction((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoToIndoorBackground(@Nullable Drawable GoToIndoorBackground) {
        this.mGoToIndoorBackground = GoToIndoorBackground;
        synchronized(this) {
            // OR keeps bits from earlier setters that have not been bound yet.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 29 on this binding are told of the change before the rebind runs.
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setVm(@Nullable SliderExhibitComponent Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // No binding group tests bit 0x2, so a new vm changes no view. The click handlers read
            // mVm at click time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setGoToIndoorAction(@Nullable android.view.View.OnClickListener GoToIndoorAction) {
        this.mGoToIndoorAction = GoToIndoorAction;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags under the lock. A setter that runs during the
            // bind sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final android.graphics.drawable.Drawable goToIndoorBackground = mGoToIndoorBackground;
        final ru.zalvero.ng.engine.component.slider.entity.SliderExhibitComponent vm = mVm;
        android.view.View.OnClickListener goToIndoorAction = mGoToIndoorAction;

        // Setup pass, only after invalidateAll. It attaches the root-area click listeners, sets
        // the tinted indoor icon with -1 as the last argument, and colors goToSite's text from the
        // theme's TINT_COLOR.
        if ((dirtyFlags & 0x8L) != 0) {
            this.childViewToMatch.setOnClickListener(mCallback184);
            this.exhibitImage.setOnClickListener(mCallback186);
            this.exhibitInfo.setOnClickListener(mCallback188);
            this.exhibitName.setOnClickListener(mCallback187);
            BindingAdapters.ImageBindingAdapters.setTintedDrawable(this.goToIndoorIcon, getDrawableFromResource(this.goToIndoorIcon, R.drawable.icon_indoor), -1);
            this.goToSite.setTextColor(ru.zalvero.util.BindingConversions.convertColorTypeToStateList(ru.zalvero.ng.engine.manager.theme.ThemeManager.ColorType.TINT_COLOR));
            this.mboundView5.setOnClickListener(mCallback185);
        }
        // 0x9 is the background bit 0x1 plus the setup bit 0x8. After invalidateAll, 0x8 & 0x9 is
        // nonzero, so even a null background is applied.
        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.goToIndoorIcon, goToIndoorBackground);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.goToIndoorText, goToIndoorBackground);
        }
        // 0xc is the action bit 0x4 plus 0x8. The icon and the text share one listener, and a null
        // action clears both.
        if ((dirtyFlags & 0xcL) != 0) {
            this.goToIndoorIcon.setOnClickListener(goToIndoorAction);
            this.goToIndoorText.setOnClickListener(goToIndoorAction);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mVm at click time and does nothing if it is null. All five ids call
        // onRootClick, so every area with a listener acts as the same click target.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.zalvero.ng.engine.component.slider.entity.SliderExhibitComponent vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onRootClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.zalvero.ng.engine.component.slider.entity.SliderExhibitComponent vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onRootClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.zalvero.ng.engine.component.slider.entity.SliderExhibitComponent vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onRootClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.zalvero.ng.engine.component.slider.entity.SliderExhibitComponent vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onRootClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.zalvero.ng.engine.component.slider.entity.SliderExhibitComponent vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onRootClick();
                }
                break;
            }
        }
    }
}
