/*
 * Gives typed access to the view_force_update layout, whose only exposed view is a FrameLayout
 * held in root. Callers get an instance in one of two ways: the inflate overloads build new views
 * from R.layout.view_force_update, and bind wraps a view that has already been inflated. Each
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to the
 * variant that takes one, so every path ends in the base class's inflateInternal or bind.
 */
package biz.i20.fire_android.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import biz.i20.fire_android.R;

/**
 * The factories cast whatever the base class builds for this layout to this type, so that object
 * must extend it.
 */
public abstract class ViewForceUpdateBinding extends ViewDataBinding {
  /**
   * Outermost FrameLayout of the layout; in subclass constructors it shares its name with the View
   * parameter, so only this.root means this field.
   */
  @NonNull
  public final FrameLayout root;

  protected ViewForceUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  @NonNull
  public static ViewForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with whatever component DataBindingUtil currently holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as an Object.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_force_update, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ViewForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding made for it.
    return (ViewForceUpdateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_force_update, root, attachToRoot, component);
  }

  @NonNull
  public static ViewForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as an Object.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_force_update, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ViewForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new view detached, so the caller adds
    // getRoot() to a hierarchy itself.
    return (ViewForceUpdateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_force_update, null, false, component);
  }

  public static ViewForceUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as an Object.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewForceUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // Does not inflate: the layout id tells the base class which binding to build over the given
    // view.
    return (ViewForceUpdateBinding)bind(component, view, R.layout.view_force_update);
  }
}
