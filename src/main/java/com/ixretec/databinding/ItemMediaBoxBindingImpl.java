/*
 * Binds a MediaBoxItem to the media box card: a title, address text formatted from the box id, an
 * arrow shown only when the box has a target act id, and start and stop icons whose visibility
 * follows the item's streaming flag. Dirty bits record what changed. Bit 0x1 is set when the
 * observed oIsStreaming property fires, 0x2 when setVm stores an item, and 0x4 on construction or
 * invalidateAll. executeBindings takes the bits under the lock, rereads only the values the set
 * bits call for, and re-registers the observer on the current item's streaming property. Clicks on
 * the inner layout, start and stop pass through numbered OnClickListener instances into
 * _internalCallbackOnClick.
 */
package com.ixretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixretec.R;
import com.ixretec.generated.callback.OnClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.zalvero.ng.engine.component.fireto.mediabox.MediaBox;
import ru.zalvero.ng.engine.component.fireto.mediabox.MediaBoxItem;
import ru.zalvero.ng.engine.component.myprofile.ObservableBoolProperty;
import ru.zalvero.ng.engine.manager.theme.ThemeManager;
import ru.zalvero.util.BindingAdapters;

public class ItemMediaBoxBindingImpl extends ItemMediaBoxBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only divider is looked up by id, landing in slot 7; unlike the bound views, its tag is not
    // cleared.
    sViewsWithIds.put(R.id.divider, 7);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView1;
  // listeners
  @Nullable
  private final View.OnClickListener mCallback30;
  /**
   * Source id 3, which _internalCallbackOnClick routes to the item's onStop.
   */
  @Nullable
  private final View.OnClickListener mCallback32;
  /**
   * Source id 2, which _internalCallbackOnClick routes to the item's onStart.
   */
  @Nullable
  private final View.OnClickListener mCallback31;

  /**
   * Stays -1 until the constructor's invalidateAll sets 0x4, so the first pass runs the initial
   * branch and both value branches.
   */
  private long mDirtyFlags = -1L;

  public ItemMediaBoxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: 0 card, 1 inner layout, 2 start, 3 stop, 4 title, 5 address, 6 arrow, 7
    // divider, as the casts below use them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemMediaBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: slot 0 tracks the item's oIsStreaming property through updateRegistration.
    super(bindingComponent, root, 1
        , (TextView) bindings[5]
        , (ImageView) bindings[6]
        , (CardView) bindings[0]
        , (View) bindings[7]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (TextView) bindings[4]
        );
    this.address.setTag(null);
    this.arrow.setTag(null);
    this.card.setTag(null);
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.start.setTag(null);
    this.stop.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // listeners
    mCallback30 = new OnClickListener(this, 1);
    // The second argument is the source id that _internalCallbackOnClick switches on: 1 for the
    // inner layout, 2 for start, 3 for stop.
    mCallback32 = new OnClickListener(this, 3);
    mCallback31 = new OnClickListener(this, 2);
    // Comes after the listeners are built, because the initial pass it schedules attaches them to
    // the views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
        // 6 is the id of the "vm" variable
        if (6 == variableId) {
            setVm((MediaBoxItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable MediaBoxItem Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 falls inside both masks, 0x6 and 0x7, so a new item makes the next pass
            // reread the box fields and the streaming flag.
            mDirtyFlags |= 0x2L;
        }
        // Property 6 is the vm variable, matching the id handled in setVariable.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Slot 0 is the only observed field, registered in executeBindings.
            return onChangeVmOIsStreaming((ObservableBoolProperty) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmOIsStreaming(ObservableBoolProperty VmOIsStreaming, int fieldId) {
    // field id 0 means the whole observable changed
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                // Sets only the streaming bit, so the next pass redraws start and stop without
                // rereading the box.
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that this change needs a rebind.
            return true;
        }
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
        MediaBoxItem vm = mVm;
        String vmBoxTitle = null;
        String vmBoxIdAddressText = null;
        boolean vmBoxGetTargetActIdNotNull = false;
        ObservableBoolProperty vmOIsStreaming = null;
        MediaBox vmBox = null;
        int vmBoxId = 0;
        boolean vmOIsStreamingGetInverse = false;
        boolean vmOIsStreamingGet = false;

        // 0x7 covers every bit: the streaming flag is reread on a flag change, a new item or the
        // initial pass.
        long dirtyFlagsStreamingOrVm = dirtyFlags & 0x7L;
        if (dirtyFlagsStreamingOrVm != 0) {

                if (vm != null) {
                    // read vm.oIsStreaming
                    vmOIsStreaming = vm.getOIsStreaming();
                }
                // Runs even when the item or its property is null; registering null drops the
                // observer left on a previous item's property.
                updateRegistration(0, vmOIsStreaming);

                if (vmOIsStreaming != null) {
                    // read vm.oIsStreaming.get
                    vmOIsStreamingGet = vmOIsStreaming.get();
                }

                // read !vm.oIsStreaming.get
                vmOIsStreamingGetInverse = !vmOIsStreamingGet;

            // Box fields are reread only for a new item or the initial pass (0x6), not when just
            // the streaming flag changed.
            if ((dirtyFlags & 0x6L) != 0) {
                if (vm != null) {
                    // read vm.box
                    vmBox = vm.getBox();
                }
                // With no item or no box, title stays null, id stays 0 and the arrow flag stays
                // false.
                if (vmBox != null) {
                    // read vm.box.title
                    vmBoxTitle = vmBox.getTitle();
                    // read vm.box.id
                    vmBoxId = vmBox.getId();
                    // read vm.box.targetActId
                    vmBoxGetTargetActIdNotNull = vmBox.getTargetActId()!= null;
                }

                // Formats the box id into item_fire_media_box; with a null box the id formatted is
                // 0.
                vmBoxIdAddressText = address.getResources().getString(R.string.item_fire_media_box, vmBoxId);
            }
        }

        long dirtyFlagsVm = dirtyFlags & 0x6L;
        if (dirtyFlagsVm != 0) {

                TextViewBindingAdapter.setText(this.address, vmBoxIdAddressText);
                // The arrow is visible only when targetActId is non-null.
                BindingAdapters.CommonBindingAdapters.setVisible(this.arrow, vmBoxGetTargetActIdNotNull);
                TextViewBindingAdapter.setText(this.title, vmBoxTitle);
        }
        long dirtyFlagsInitial = dirtyFlags & 0x4L;
        // Listeners and tinted icons do not depend on the item, so they are set only on the
        // initial pass or after invalidateAll.
        if (dirtyFlagsInitial != 0) {

            this.mboundView1.setOnClickListener(mCallback30);
            this.start.setOnClickListener(mCallback31);
            BindingAdapters.ImageBindingAdapters.setTintedDrawable(this.start, (Drawable) null, ThemeManager.getColor(ThemeManager.ColorType.ELEMENT_DEFAULT_TINT_COLOR));
            this.stop.setOnClickListener(mCallback32);
            BindingAdapters.ImageBindingAdapters.setTintedDrawable(this.stop, (Drawable) null, ThemeManager.getColor(ThemeManager.ColorType.ELEMENT_DEFAULT_TINT_COLOR));
        }
        if (dirtyFlagsStreamingOrVm != 0) {

            // start and stop always take opposite visibility: when get() returns true, start is
            // hidden and stop is shown; a null property counts as false.
            BindingAdapters.CommonBindingAdapters.setVisible(this.start, vmOIsStreamingGetInverse);
            BindingAdapters.CommonBindingAdapters.setVisible(this.stop, vmOIsStreamingGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // mVm is read at click time, so a click after setVm acts on the current item.
        switch(sourceId) {
            // Click on the inner layout, delivered through mCallback30.
            case 1: {
                // vm
                MediaBoxItem vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.onClick != null
                boolean vmOnClickJavaLangObjectNull = false;
                // vm.onClick
                Function1<MediaBoxItem, Unit> vmOnClick = null;

                // A null item, or a null onClick on it, turns the click into a no-op.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    // read vm.onClick
                    vmOnClick = vm.getOnClick();

                    vmOnClickJavaLangObjectNull = (vmOnClick) != (null);
                    if (vmOnClickJavaLangObjectNull) {

                        vmOnClick.invoke(vm);
                    }
                }
                break;
            }
            // Click on the stop icon, delivered through mCallback32; it is skipped when the item
            // or its onStop is null.
            case 3: {
                // vm
                MediaBoxItem vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.onStop != null
                boolean vmOnStopJavaLangObjectNull = false;
                // vm.onStop
                Function1<MediaBoxItem, Unit> vmOnStop = null;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    // read vm.onStop
                    vmOnStop = vm.getOnStop();

                    vmOnStopJavaLangObjectNull = (vmOnStop) != (null);
                    if (vmOnStopJavaLangObjectNull) {

                        vmOnStop.invoke(vm);
                    }
                }
                break;
            }
            // Click on the start icon, delivered through mCallback31; it is skipped when the item
            // or its onStart is null.
            case 2: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.onStart != null
                boolean vmOnStartJavaLangObjectNull = false;
                // vm
                MediaBoxItem vm = mVm;
                // vm.onStart
                Function1<MediaBoxItem, Unit> vmOnStart = null;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    // read vm.onStart
                    vmOnStart = vm.getOnStart();

                    vmOnStartJavaLangObjectNull = (vmOnStart) != (null);
                    if (vmOnStartJavaLangObjectNull) {

                        vmOnStart.invoke(vm);
                    }
                }
                break;
            }
        }
    }
}
