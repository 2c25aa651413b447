/*
 * Declares typed references and inflate and bind entry points for the component_search_by_hashtag
 * layout, and leaves updating the vm to a subclass through the abstract setVm. The overloads that
 * take no component pass DataBindingUtil's default component. They delegate to the overloads that
 * take one, which go through ViewDataBinding and cast the result to this type. The view fields are
 * assigned once in the constructor and never change.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.SearchByHashtagsComponent;

public abstract class ComponentSearchByHashtagBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ImageView noConnectIcon;

  @NonNull
  public final TextView noConnectMessage;

  @NonNull
  public final Button refresh;

  @NonNull
  public final EditText search;

  @NonNull
  public final ImageView searchIcon;

  /**
   * Holds the last vm given to the subclass's setVm; getVm returns it and it may be null.
   */
  @Bindable
  protected SearchByHashtagsComponent mVm;

  /**
   * _localFieldCount is the number of observables the subclass watches, and each view argument is
   * stored unchanged in the field of the same name.
   */
  protected ComponentSearchByHashtagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon, RecyclerView list, ImageView noConnectIcon, TextView noConnectMessage,
      Button refresh, EditText search, ImageView searchIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.list = list;
    this.noConnectIcon = noConnectIcon;
    this.noConnectMessage = noConnectMessage;
    this.refresh = refresh;
    this.search = search;
    this.searchIcon = searchIcon;
  }

  public abstract void setVm(@Nullable SearchByHashtagsComponent vm);

  @Nullable
  public SearchByHashtagsComponent getVm() {
    return mVm;
  }

  @NonNull
  public static ComponentSearchByHashtagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentSearchByHashtagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates component_search_by_hashtag; the cast holds only when that layout's binding is this
    // class or a subclass of it.
    return (ComponentSearchByHashtagBinding)ViewDataBinding.inflateInternal(inflater, R.layout.component_search_by_hashtag, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ComponentSearchByHashtagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentSearchByHashtagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given and nothing is attached, so the caller must add the returned root view
    // itself.
    return (ComponentSearchByHashtagBinding)ViewDataBinding.inflateInternal(inflater, R.layout.component_search_by_hashtag, null, false, bindingComponent);
  }

  public static ComponentSearchByHashtagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentSearchByHashtagBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Expects a view inflated from component_search_by_hashtag, so that the returned binding casts
    // to this type.
    return (ComponentSearchByHashtagBinding)bind(bindingComponent, view, R.layout.component_search_by_hashtag);
  }
}
