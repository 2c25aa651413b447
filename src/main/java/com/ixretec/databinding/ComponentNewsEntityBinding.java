/*
 * Declares the typed handle for the component_news_entity layout. Public final fields expose its
 * views and an included ItemProgramRelatedBinding, and a protected mVm holds the
 * NewsEntityComponent that subclasses bind through setVm. The static inflate overloads build a new
 * view tree from the layout, while bind wraps a tree that already exists. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the ones that take it, and those hand
 * the layout id to ViewDataBinding.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.news.entity.NewsEntityComponent;

public abstract class ComponentNewsEntityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout buttons;

  @NonNull
  public final TextView comments;

  @NonNull
  public final TextView date;

  @NonNull
  public final Button decline;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CheckBox likes;

  @NonNull
  public final FrameLayout mediaSection;

  /**
   * This field holds the binding of the included item_program_related layout rather than a plain
   * view. Its invalidation, pending state, lifecycle owner and binding passes are all driven from
   * this binding.
   */
  @NonNull
  public final ItemProgramRelatedBinding program;

  @NonNull
  public final Button publish;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView webview;

  @Bindable
  protected NewsEntityComponent mVm;

  protected ComponentNewsEntityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout buttons, TextView comments, TextView date, Button decline, ImageView image,
      CheckBox likes, FrameLayout mediaSection, ItemProgramRelatedBinding program, Button publish,
      TextView title, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttons = buttons;
    this.comments = comments;
    this.date = date;
    this.decline = decline;
    this.image = image;
    this.likes = likes;
    this.mediaSection = mediaSection;
    this.program = program;
    // Registers the included binding as contained in this one, so it is handled as part of this
    // hierarchy and not as a standalone root.
    setContainedBinding(this.program);;
    this.publish = publish;
    this.title = title;
    this.webview = webview;
  }

  public abstract void setVm(@Nullable NewsEntityComponent vm);

  @Nullable
  public NewsEntityComponent getVm() {
    return mVm;
  }

  @NonNull
  public static ComponentNewsEntityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both overloads end in the same inflateInternal
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentNewsEntityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false, root only supplies layout params and the new view is returned
    // without being added to it.
    return ViewDataBinding.<ComponentNewsEntityBinding>inflateInternal(inflater, R.layout.component_news_entity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ComponentNewsEntityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentNewsEntityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and nothing attached, so the root view has no parent layout params
    // until it is added somewhere.
    return ViewDataBinding.<ComponentNewsEntityBinding>inflateInternal(inflater, R.layout.component_news_entity, null, false, bindingComponent);
  }

  public static ComponentNewsEntityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentNewsEntityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Asks the binding mapper for the binding tied to this layout id. The view must have been
    // inflated from component_news_entity, or the cast fails.
    return (ComponentNewsEntityBinding)bind(bindingComponent, view, R.layout.component_news_entity);
  }
}
