/*
 * Binds the place-snippet card. A full refresh sets a calendar drawable with a color resource on
 * the events text and attaches a click listener to the substrate view that passes taps to the
 * PlaceSnippet model. The card includes three phone-row bindings inside the phones container.
 * Invalidation, pending-work checks, the lifecycle owner and each binding pass are passed on to
 * all three rows. Setters set bits in mDirtyFlags under the lock, and executeBindings takes and
 * clears them.
 */
package com.ixretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixretec.R;
import com.ixretec.generated.callback.OnClickListener;

public class ComponentMapPlaceSnippetBindingImpl extends ComponentMapPlaceSnippetBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The phones LinearLayout at slot 2 includes the phone layout three times, into slots 4, 5
        // and 6. Slots 7-14 are found by id. Slots 0-3 hold the root, substrate, phones and events
        // views, whose tags the constructor clears.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(2, 
            new String[] {"component_map_place_snippet_phone", "component_map_place_snippet_phone", "component_map_place_snippet_phone"},
            new int[] {4, 5, 6},
            new int[] {com.ixretec.R.layout.component_map_place_snippet_phone, com.ixretec.R.layout.component_map_place_snippet_phone, com.ixretec.R.layout.component_map_place_snippet_phone});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixretec.R.id.title, 7);
        sViewsWithIds.put(com.ixretec.R.id.schedule_icon, 8);
        sViewsWithIds.put(com.ixretec.R.id.schedule, 9);
        sViewsWithIds.put(com.ixretec.R.id.address_icon, 10);
        sViewsWithIds.put(com.ixretec.R.id.address, 11);
        sViewsWithIds.put(com.ixretec.R.id.arrow, 12);
        sViewsWithIds.put(com.ixretec.R.id.divider, 13);
        sViewsWithIds.put(com.ixretec.R.id.description, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final com.ixretec.databinding.ComponentMapPlaceSnippetPhoneBinding mboundView2;
    @Nullable
    private final com.ixretec.databinding.ComponentMapPlaceSnippetPhoneBinding mboundView21;
    @Nullable
    private final com.ixretec.databinding.ComponentMapPlaceSnippetPhoneBinding mboundView22;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ComponentMapPlaceSnippetBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ComponentMapPlaceSnippetBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable slots, which matches the empty switch in onFieldChange; views go to
        // the superclass in its argument order, not in slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.events.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setContainedBinding links each phone-row binding to this one as its parent.
        this.mboundView2 = (com.ixretec.databinding.ComponentMapPlaceSnippetPhoneBinding) bindings[4];
        setContainedBinding(this.mboundView2);
        this.mboundView21 = (com.ixretec.databinding.ComponentMapPlaceSnippetPhoneBinding) bindings[5];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.ixretec.databinding.ComponentMapPlaceSnippetPhoneBinding) bindings[6];
        setContainedBinding(this.mboundView22);
        this.phones.setTag(null);
        this.substrate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback72 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh and is the only bit executeBindings tests; setVm sets
                // 0x1.
                mDirtyFlags = 0x2L;
        }
        mboundView2.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work exists if this binding has bits set or any of the three phone rows does;
        // the first match returns early.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setVm((ru.zalvero.ng.engine.component.geo.snippet.PlaceSnippet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.zalvero.ng.engine.component.geo.snippet.PlaceSnippet Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // No branch in executeBindings tests 0x1, so a new model changes no view here. The
            // rebind still runs the three phone rows' passes, and later clicks reach the new
            // model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so every field change is reported as not relevant.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        ru.zalvero.ng.engine.component.geo.snippet.PlaceSnippet vm = mVm;
        // The drawable, its color and the click listener depend on no model value, so they are
        // applied only when 0x2 is set: on the constructor's first pass and after each
        // invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setDrawableLeft(this.events, getDrawableFromResource(this.events, R.drawable.icon_calendar_12dp), getColorFromResource(this.events, R.color.text_dark_secondary));
            this.substrate.setOnClickListener(mCallback72);
        }
        // The phone rows run their own pending bindings on every pass, whichever bits were set.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        ru.zalvero.ng.engine.component.geo.snippet.PlaceSnippet vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Any click routed here calls onClick on the model as read once above; with no model
        // nothing happens.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            vm.onClick();
        }
    }
}
