/*
 * Typed data-binding base for the comment_component layout. It exposes each view of the layout as
 * a final field and holds the CommentDelegate view model in mVm, which subclasses push into the
 * views. The static inflate and bind methods are the entry points: the short forms fill in
 * DataBindingUtil's default component and delegate to the forms that take it as a plain Object,
 * which call ViewDataBinding's inflateInternal or bind with R.layout.comment_component.
 */
package biz.i20.fire_android.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import biz.i20.fire_android.R;
import biz.i20.fire_android.feature.firebutton.components.CommentDelegate;

public abstract class CommentComponentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addCommentRoot;

  @NonNull
  public final TextView audioLength;

  @NonNull
  public final EditText comment;

  @NonNull
  public final View commentContainerBackground;

  @NonNull
  public final LinearLayout commentEmojiContainer;

  @NonNull
  public final FrameLayout contentBottomAnchor;

  @NonNull
  public final ImageView record;

  @NonNull
  public final View recordAnimation;

  @NonNull
  public final FrameLayout recordAnimationContainer;

  @NonNull
  public final ImageView recordCircle;

  @NonNull
  public final ImageButton send;

  @NonNull
  public final View shadow;

  @NonNull
  public final TextView symbolsExpires;

  @Bindable
  protected CommentDelegate mVm;

  /**
   * The view references arrive already resolved from the inflated layout and are stored as given;
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected CommentComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addCommentRoot, TextView audioLength, EditText comment,
      View commentContainerBackground, LinearLayout commentEmojiContainer,
      FrameLayout contentBottomAnchor, ImageView record, View recordAnimation,
      FrameLayout recordAnimationContainer, ImageView recordCircle, ImageButton send, View shadow,
      TextView symbolsExpires) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCommentRoot = addCommentRoot;
    this.audioLength = audioLength;
    this.comment = comment;
    this.commentContainerBackground = commentContainerBackground;
    this.commentEmojiContainer = commentEmojiContainer;
    this.contentBottomAnchor = contentBottomAnchor;
    this.record = record;
    this.recordAnimation = recordAnimation;
    this.recordAnimationContainer = recordAnimationContainer;
    this.recordCircle = recordCircle;
    this.send = send;
    this.shadow = shadow;
    this.symbolsExpires = symbolsExpires;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind; getVm only returns the
   * stored field, which is null until setVm is called.
   */
  public abstract void setVm(@Nullable CommentDelegate vm);

  @Nullable
  public CommentDelegate getVm() {
    return mVm;
  }

  @NonNull
  public static CommentComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater's rules: with a root and attachToRoot true the
    // view is added to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBindingUtil class to avoid a hard dependency on DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CommentComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentComponentBinding>inflateInternal(inflater, R.layout.comment_component, root, attachToRoot, component);
  }

  @NonNull
  public static CommentComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view is inflated detached, so the caller must add it to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommentComponentBinding>inflateInternal(inflater, R.layout.comment_component, null, false, component);
  }

  /**
   * Binds an already inflated comment_component view instead of inflating a new one.
   */
  public static CommentComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBindingUtil class to avoid a hard dependency on DataBindingComponent.
   */
  @Deprecated
  public static CommentComponentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding for the given
    // layout id.
    return (CommentComponentBinding)bind(component, view, R.layout.comment_component);
  }
}
