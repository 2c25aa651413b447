/*
 * Connects the audio player layout to an AudioPlayerDialog through click callbacks only. The
 * constructor finds nine views, clears their binding tags, builds two callbacks with source ids 1
 * and 2, and calls invalidateAll. The first executeBindings then attaches the callbacks and sets
 * the seek bar maximum. A click reaches _internalCallbackOnClick, which reads mVm at that moment
 * and calls onCloseClick or onControlClick. Because no view reads the vm during binding, setVm
 * only marks a flag and changes nothing visible.
 */
package com.ixretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixretec.R;

import ru.zalvero.ui.activity.screen.player.AudioPlayerDialog;

public class ViewAudioAssetPlayerBindingImpl extends ViewAudioAssetPlayerBinding implements com.ixretec.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.loader_circle, 5);
    sViewsWithIds.put(R.id.loader, 6);
    sViewsWithIds.put(R.id.current_time, 7);
    sViewsWithIds.put(R.id.time_left, 8);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback54;
  @Nullable
  private final android.view.View.OnClickListener mCallback53;

  public ViewAudioAssetPlayerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ViewAudioAssetPlayerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ProgressBar) bindings[6]
        , (com.github.rahatarmanahmed.cpv.CircularProgressView) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.SeekBar) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[4]
        );
    this.close.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.playStopBtn.setTag(null);
    this.progress.setTag(null);
    setRootTag(root);
    // listeners
    mCallback54 = new com.ixretec.generated.callback.OnClickListener(this, 2);
    mCallback53 = new com.ixretec.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // 6: id of the vm variable
    if (6 == variableId) {
      setVm((AudioPlayerDialog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable AudioPlayerDialog Vm) {
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AudioPlayerDialog vm = mVm;
    // batch finished
    if ((dirtyFlags & 0x2L) != 0) {
      this.close.setOnClickListener(mCallback53);
      this.playStopBtn.setOnClickListener(mCallback54);
      this.progress.setMax(100000);
    }
  }
  // Listeners
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Each case copies mVm into a local before the null test, so the check and the call see the
    // same object. A null vm makes the click do nothing.
    switch(sourceId) {
      case 2: {
        // localize variables for thread safety
        // vm
        AudioPlayerDialog vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
          // vm . onControlClick()
          vm.onControlClick();
        }
        break;
      }
      case 1: {
        // vm
        AudioPlayerDialog vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
          // vm.onCloseClick()
          vm.onCloseClick();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): null
  flag mapping end*/
}
