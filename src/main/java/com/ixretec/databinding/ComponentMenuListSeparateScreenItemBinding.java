/*
 * Declares the typed views and bindable inputs for the separate-screen menu list item layout, plus
 * factory methods that inflate or attach a binding for it. Besides the click listener, component
 * and count-visibility flag, it carries an EntityObject, so subclasses have a data record to bind
 * as well as the component. The inflate and bind overloads without a component pick up
 * DataBindingUtil's default component. They forward to the Object-typed overloads, which hand the
 * layout resource to inflateInternal or to the protected bind. Setters are abstract and decide how
 * updates are scheduled; getters only return the protected fields.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.database.object.EntityObject;
import ru.zalvero.ng.engine.component.list.entity.menu.ListMenuSeparateScreenComponent;

public abstract class ComponentMenuListSeparateScreenItemBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mOnRootClickListener;

  @Bindable
  protected ListMenuSeparateScreenComponent mVm;

  /**
   * Holds the record a subclass can render fields from. It stays null until setEntity is called.
   */
  @Bindable
  protected EntityObject mEntity;

  /**
   * As a primitive it starts false until a subclass setter stores a value.
   */
  @Bindable
  protected boolean mMessagesCountVisible;

  @NonNull
  public final TextView badge;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView programBadge;

  @NonNull
  public final TextView title;

  /**
   * The views arrive already cast from the subclass's mapped array, so each one must match the
   * widget type the layout declares.
   */
  protected ComponentMenuListSeparateScreenItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView badge, ImageView icon, ImageView programBadge, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.icon = icon;
    this.programBadge = programBadge;
    this.title = title;
  }

  public abstract void setOnRootClickListener(@Nullable View.OnClickListener onRootClickListener);

  @Nullable
  public View.OnClickListener getOnRootClickListener() {
    return mOnRootClickListener;
  }

  public abstract void setVm(@Nullable ListMenuSeparateScreenComponent vm);

  @Nullable
  public ListMenuSeparateScreenComponent getVm() {
    return mVm;
  }

  public abstract void setEntity(@Nullable EntityObject entity);

  @Nullable
  public EntityObject getEntity() {
    return mEntity;
  }

  public abstract void setMessagesCountVisible(boolean messagesCountVisible);

  public boolean getMessagesCountVisible() {
    return mMessagesCountVisible;
  }

  @NonNull
  public static ComponentMenuListSeparateScreenItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ComponentMenuListSeparateScreenItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, also receives the inflated
    // tree.
    return (ComponentMenuListSeparateScreenItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.component_menu_list_separate_screen_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentMenuListSeparateScreenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ComponentMenuListSeparateScreenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root has no parent layout parameters until the caller
    // attaches it.
    return (ComponentMenuListSeparateScreenItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.component_menu_list_separate_screen_item, null, false, component);
  }

  public static ComponentMenuListSeparateScreenItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ComponentMenuListSeparateScreenItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view inflated elsewhere instead of creating one. The cast assumes the view came
    // from this layout.
    return (ComponentMenuListSeparateScreenItemBinding)bind(component, view, R.layout.component_menu_list_separate_screen_item);
  }
}
