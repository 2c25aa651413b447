/*
 * Exposes the view_import_act layout as two typed views: an editable text field, input, and a
 * TextInputLayout, inputContainer. Instances come from the static factories: inflate builds new
 * views from R.layout.view_import_act, and bind wraps views that are already inflated. Each
 * overload that omits the component fills in DataBindingUtil's default before delegating. Both
 * fields are final and set once in the constructor, so a binding always refers to the views it was
 * built with.
 */
package biz.i20.fire_android.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import biz.i20.fire_android.R;

public abstract class ViewImportActBinding extends ViewDataBinding {
  /**
   * Editable field the subclass finds by R.id.input; read or change its text through this
   * reference instead of findViewById.
   */
  @NonNull
  public final TextInputEditText input;

  /**
   * Found by R.id.input_container; TextInputLayout is the design-library container that shows hint
   * and error text.
   */
  @NonNull
  public final TextInputLayout inputContainer;

  /**
   * Takes input before inputContainer, the order of the fields; the subclass reorders its binding
   * slots to match.
   */
  protected ViewImportActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText input, TextInputLayout inputContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.inputContainer = inputContainer;
  }

  @NonNull
  public static ViewImportActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as an Object.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_import_act, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ViewImportActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_import_act under root, attaching only when attachToRoot is true, and
    // casts the result to this type.
    return (ViewImportActBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_import_act, root, attachToRoot, component);
  }

  @NonNull
  public static ViewImportActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as an Object.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_import_act, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ViewImportActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back unattached and the caller places
    // getRoot() itself.
    return (ViewImportActBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_import_act, null, false, component);
  }

  public static ViewImportActBinding bind(@NonNull View view) {
    // Same lookup as inflate but over an existing view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as an Object.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewImportActBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the base class creates for view.
    return (ViewImportActBinding)bind(component, view, R.layout.view_import_act);
  }
}
