/*
 * Declares the views of the contest entity screen and the ContestEntityComponent variable it
 * shows, plus the inflate and bind entry points for component_contest_entity. Six fields are
 * bindings of included layouts rather than plain views: three contest buttons, two time blocks and
 * a place item. The constructor registers each of them with setContainedBinding, which links them
 * to this binding as its children. The variable's setter is abstract and left to the subclass, and
 * getVm returns whatever it stored.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.contest.entityscreen.ContestEntityComponent;

public abstract class ComponentContestEntityBinding extends ViewDataBinding {
  @NonNull
  public final PartialContestButtonBinding btnCancelParticipation;

  @NonNull
  public final PartialContestButtonBinding btnParticipation;

  @NonNull
  public final PartialContestButtonBinding btnVote;

  @NonNull
  public final LinearLayout btns;

  @NonNull
  public final ConstraintLayout containerDatetime;

  @NonNull
  public final TextView currentStatus;

  @NonNull
  public final PartialContestTimeBinding datetimeEnd;

  @NonNull
  public final PartialContestTimeBinding datetimeStart;

  @NonNull
  public final TextView description;

  @NonNull
  public final View divider;

  @NonNull
  public final ItemPlaceBinding place;

  @NonNull
  public final TextView title;

  @Bindable
  protected ContestEntityComponent mVm;

  /**
   * The arguments follow the field order, which is alphabetical by id; a subclass must pass them
   * in exactly this order because they are matched by position.
   */
  protected ComponentContestEntityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PartialContestButtonBinding btnCancelParticipation,
      PartialContestButtonBinding btnParticipation, PartialContestButtonBinding btnVote,
      LinearLayout btns, ConstraintLayout containerDatetime, TextView currentStatus,
      PartialContestTimeBinding datetimeEnd, PartialContestTimeBinding datetimeStart,
      TextView description, View divider, ItemPlaceBinding place, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelParticipation = btnCancelParticipation;
    // Each included binding is registered right after it is assigned, while plain views such as
    // btns, divider and title need no such call.
    setContainedBinding(this.btnCancelParticipation);
    this.btnParticipation = btnParticipation;
    setContainedBinding(this.btnParticipation);
    this.btnVote = btnVote;
    setContainedBinding(this.btnVote);
    this.btns = btns;
    this.containerDatetime = containerDatetime;
    this.currentStatus = currentStatus;
    this.datetimeEnd = datetimeEnd;
    setContainedBinding(this.datetimeEnd);
    this.datetimeStart = datetimeStart;
    setContainedBinding(this.datetimeStart);
    this.description = description;
    this.divider = divider;
    this.place = place;
    setContainedBinding(this.place);
    this.title = title;
  }

  /**
   * Left to the subclass, which decides how storing the component feeds into its own dirty
   * tracking.
   */
  public abstract void setVm(@Nullable ContestEntityComponent vm);

  @Nullable
  public ContestEntityComponent getVm() {
    return mVm;
  }

  @NonNull
  public static ComponentContestEntityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentContestEntityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentContestEntityBinding>inflateInternal(inflater, R.layout.component_contest_entity, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentContestEntityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentContestEntityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root in
    // a view hierarchy itself.
    return ViewDataBinding.<ComponentContestEntityBinding>inflateInternal(inflater, R.layout.component_contest_entity, null, false, component);
  }

  public static ComponentContestEntityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentContestEntityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to create for the view; the result is cast
    // to this type.
    return (ComponentContestEntityBinding)bind(component, view, R.layout.component_contest_entity);
  }
}
