/*
 * Declares the typed handle for the component_note_edit_entity layout. It exposes the title and
 * text EditText fields and a protected DCNoteEditEntityComponent in mVm that subclasses set
 * through setVm. The static inflate overloads create the views from the layout, and bind wraps a
 * view already inflated from it. The overloads without a component pass on
 * DataBindingUtil.getDefaultComponent().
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
import android.widget.EditText;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.DCNoteEditEntityComponent;

public abstract class ComponentNoteEditEntityBinding extends ViewDataBinding {
  @NonNull
  public final EditText noteText;

  @NonNull
  public final EditText noteTitle;

  @Bindable
  protected DCNoteEditEntityComponent mVm;

  protected ComponentNoteEditEntityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText noteText, EditText noteTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noteText = noteText;
    this.noteTitle = noteTitle;
  }

  /**
   * Accepts null. The subclass defines what setting it changes.
   */
  public abstract void setVm(@Nullable DCNoteEditEntityComponent vm);

  @Nullable
  public DCNoteEditEntityComponent getVm() {
    return mVm;
  }

  @NonNull
  public static ComponentNoteEditEntityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentNoteEditEntityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, the new view stays detached and root is used only for layout
    // params.
    return ViewDataBinding.<ComponentNoteEditEntityBinding>inflateInternal(inflater, R.layout.component_note_edit_entity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ComponentNoteEditEntityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentNoteEditEntityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is used, so the view carries no parent layout params until it is added.
    return ViewDataBinding.<ComponentNoteEditEntityBinding>inflateInternal(inflater, R.layout.component_note_edit_entity, null, false, bindingComponent);
  }

  public static ComponentNoteEditEntityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentNoteEditEntityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Valid only for views inflated from component_note_edit_entity; a view from another layout
    // fails this cast.
    return (ComponentNoteEditEntityBinding)bind(bindingComponent, view, R.layout.component_note_edit_entity);
  }
}
