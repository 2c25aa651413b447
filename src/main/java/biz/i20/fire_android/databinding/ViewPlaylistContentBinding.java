/*
 * Exposes the view_playlist_content layout as six typed views: a TextView for the playlist name,
 * three image views named firstAct, secondAct and thirdAct, and two constraint guidelines. The
 * layout has no variables, so the binding only holds view references, and callers set text and
 * images on these fields themselves. Instances come from the inflate overloads, which create views
 * from R.layout.view_playlist_content, or from bind, which wraps an already inflated hierarchy;
 * overloads without a component use DataBindingUtil's default.
 */
package biz.i20.fire_android.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import biz.i20.fire_android.R;

public abstract class ViewPlaylistContentBinding extends ViewDataBinding {
  /**
   * Image view the subclass finds by R.id.first_act.
   */
  @NonNull
  public final ImageView firstAct;

  /**
   * A Guideline draws nothing and only positions other views in a ConstraintLayout; it is exposed
   * so code can read or move that line.
   */
  @NonNull
  public final Guideline firstItemGuideline;

  /**
   * Text view found by R.id.playlist_name; the binding never sets its text.
   */
  @NonNull
  public final TextView playlistName;

  /**
   * Image view found by R.id.second_act.
   */
  @NonNull
  public final ImageView secondAct;

  /**
   * Second guideline, found by R.id.second_item_guideline.
   */
  @NonNull
  public final Guideline secondItemGuideline;

  /**
   * Image view found by R.id.third_act.
   */
  @NonNull
  public final ImageView thirdAct;

  /**
   * Parameters follow the alphabetical order of the fields, not the slot order used by the
   * subclass, which reorders its array to match.
   */
  protected ViewPlaylistContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstAct, Guideline firstItemGuideline, TextView playlistName, ImageView secondAct,
      Guideline secondItemGuideline, ImageView thirdAct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstAct = firstAct;
    this.firstItemGuideline = firstItemGuideline;
    this.playlistName = playlistName;
    this.secondAct = secondAct;
    this.secondItemGuideline = secondItemGuideline;
    this.thirdAct = thirdAct;
  }

  @NonNull
  public static ViewPlaylistContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as an Object.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_playlist_content, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ViewPlaylistContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_playlist_content under root, attaching only when attachToRoot is
    // true, and casts the binding made for it to this type.
    return (ViewPlaylistContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_playlist_content, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPlaylistContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as an Object.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_playlist_content, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ViewPlaylistContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns detached views that the caller adds to a
    // hierarchy.
    return (ViewPlaylistContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_playlist_content, null, false, component);
  }

  public static ViewPlaylistContentBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as an Object.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewPlaylistContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create over view.
    return (ViewPlaylistContentBinding)bind(component, view, R.layout.view_playlist_content);
  }
}
