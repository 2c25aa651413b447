/*
 * Base binding type for the partial_firegram_header layout, holding two bindable int counts that
 * its subclass shows as text. The getters read the protected fields directly. The setters are
 * abstract, and in PartialFiregramHeaderBindingImpl they also set a dirty bit and request a
 * rebind. The static inflate and bind helpers fill in DataBindingUtil's default component and end
 * in ViewDataBinding's inflateInternal or bind with R.layout.partial_firegram_header.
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

public abstract class PartialFiregramHeaderBinding extends ViewDataBinding {
  /**
   * As an int field, this starts at 0, so the first binding pass shows "0" until setFiresCount is
   * called.
   */
  @Bindable
  protected int mFiresCount;

  @Bindable
  protected int mUsersCount;

  protected PartialFiregramHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFiresCount(int firesCount);

  public int getFiresCount() {
    return mFiresCount;
  }

  public abstract void setUsersCount(int usersCount);

  public int getUsersCount() {
    return mUsersCount;
  }

  @NonNull
  public static PartialFiregramHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartialFiregramHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartialFiregramHeaderBinding>inflateInternal(inflater, R.layout.partial_firegram_header, root, attachToRoot, component);
  }

  @NonNull
  public static PartialFiregramHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartialFiregramHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the header is inflated detached, and the caller must add it to a container.
    return ViewDataBinding.<PartialFiregramHeaderBinding>inflateInternal(inflater, R.layout.partial_firegram_header, null, false, component);
  }

  public static PartialFiregramHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartialFiregramHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (PartialFiregramHeaderBinding)bind(component, view, R.layout.partial_firegram_header);
  }
}
