/*
 * Base binding type for the partial_progress_bar_cover layout, exposing one bindable boolean,
 * visible, whose setter is abstract and implemented in PartialProgressBarCoverBindingImpl.
 * getVisible reads the protected field directly, so it returns the last value set even before the
 * next binding pass has applied it to the view. The static inflate and bind helpers add
 * DataBindingUtil's default component and hand R.layout.partial_progress_bar_cover to
 * ViewDataBinding's inflateInternal or bind.
 */
package biz.i20.fire_android.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import biz.i20.fire_android.R;

public abstract class PartialProgressBarCoverBinding extends ViewDataBinding {
  /**
   * Defaults to false, so a fresh binding passes false to the visibility adapter on its first pass
   * unless setVisible has been called.
   */
  @Bindable
  protected boolean mVisible;

  protected PartialProgressBarCoverBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVisible(boolean visible);

  public boolean getVisible() {
    return mVisible;
  }

  @NonNull
  public static PartialProgressBarCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; with true, the cover is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartialProgressBarCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartialProgressBarCoverBinding>inflateInternal(inflater, R.layout.partial_progress_bar_cover, root, attachToRoot, component);
  }

  @NonNull
  public static PartialProgressBarCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartialProgressBarCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated cover is detached and the caller must add it to a
    // container.
    return ViewDataBinding.<PartialProgressBarCoverBinding>inflateInternal(inflater, R.layout.partial_progress_bar_cover, null, false, component);
  }

  public static PartialProgressBarCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartialProgressBarCoverBinding bind(@NonNull View view, @Nullable Object component) {
    return (PartialProgressBarCoverBinding)bind(component, view, R.layout.partial_progress_bar_cover);
  }
}
