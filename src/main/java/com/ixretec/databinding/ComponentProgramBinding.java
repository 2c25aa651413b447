/*
 * Exposes the views of the component_program card as typed fields: its header, image, title, date,
 * description, document list, badge, divider lines and menu container. Three rows, place,
 * timeStart and timeEnd, are separate PartialProgrammeTextItemBinding instances registered as
 * contained bindings in the constructor. Two nullable variables are carried, a ProgramComponent
 * and an EntityObject, each with a getter here and an abstract setter left to a subclass.
 * Instances come from the inflate overloads, which build the layout, or from bind, which wraps an
 * existing root view.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.database.object.EntityObject;
import ru.zalvero.ng.engine.component.program.ProgramComponent;

public abstract class ComponentProgramBinding extends ViewDataBinding {
  @NonNull
  public final ImageView badge;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout documents;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final View line;

  @NonNull
  public final View lineDescription;

  @NonNull
  public final View linePlace;

  @NonNull
  public final FrameLayout menuContainer;

  /**
   * Unlike the plain views, these included rows keep their own binding state and are tied to this
   * binding through setContainedBinding.
   */
  @NonNull
  public final PartialProgrammeTextItemBinding place;

  @NonNull
  public final PartialProgrammeTextItemBinding timeEnd;

  @NonNull
  public final PartialProgrammeTextItemBinding timeStart;

  @NonNull
  public final TextView title;

  @NonNull
  public final View titleSubstrate;

  /**
   * Last value given to setVm, or null until set.
   */
  @Bindable
  protected ProgramComponent mVm;

  /**
   * Last value given to setEntity, or null until set.
   */
  @Bindable
  protected EntityObject mEntity;

  /**
   * A subclass has already looked up every view; this constructor only stores them and registers
   * the three included bindings.
   */
  protected ComponentProgramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView badge, TextView date, TextView description, LinearLayout documents,
      ConstraintLayout header, ImageView headerImage, View line, View lineDescription,
      View linePlace, FrameLayout menuContainer, PartialProgrammeTextItemBinding place,
      PartialProgrammeTextItemBinding timeEnd, PartialProgrammeTextItemBinding timeStart,
      TextView title, View titleSubstrate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.date = date;
    this.description = description;
    this.documents = documents;
    this.header = header;
    this.headerImage = headerImage;
    this.line = line;
    this.lineDescription = lineDescription;
    this.linePlace = linePlace;
    this.menuContainer = menuContainer;
    this.place = place;
    // Each row binding is linked to this one right after it is stored, so their pending work is
    // handled together.
    setContainedBinding(this.place);
    this.timeEnd = timeEnd;
    setContainedBinding(this.timeEnd);
    this.timeStart = timeStart;
    setContainedBinding(this.timeStart);
    this.title = title;
    this.titleSubstrate = titleSubstrate;
;
  }

  public abstract void setVm(@Nullable ProgramComponent vm);

  @Nullable
  public ProgramComponent getVm() {
    return mVm;
  }

  public abstract void setEntity(@Nullable EntityObject entity);

  @Nullable
  public EntityObject getEntity() {
    return mEntity;
  }

  /**
   * With attachToRoot true the card is added to root; with false root only supplies layout
   * parameters.
   */
  @NonNull
  public static ComponentProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ComponentProgramBinding)ViewDataBinding.<ComponentProgramBinding>inflateInternal(inflater, R.layout.component_program, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and returns the card detached.
   */
  @NonNull
  public static ComponentProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ComponentProgramBinding)ViewDataBinding.<ComponentProgramBinding>inflateInternal(inflater, R.layout.component_program, null, false, component);
  }

  /**
   * Wraps an existing view that must be the root of a component_program layout.
   */
  public static ComponentProgramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same lookup by layout id, but with a caller-chosen component instead of the default.
   */
  @Deprecated
  public static ComponentProgramBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComponentProgramBinding)bind(component, view, R.layout.component_program);
  }
}
