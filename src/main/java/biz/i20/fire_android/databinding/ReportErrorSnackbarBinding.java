package biz.i20.fire_android.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import biz.i20.fire_android.R;

public abstract class ReportErrorSnackbarBinding extends ViewDataBinding {
  protected ReportErrorSnackbarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ReportErrorSnackbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportErrorSnackbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReportErrorSnackbarBinding>inflateInternal(inflater, R.layout.report_error_snackbar, root, attachToRoot, component);
  }

  @NonNull
  public static ReportErrorSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportErrorSnackbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ReportErrorSnackbarBinding>inflateInternal(inflater, R.layout.report_error_snackbar, null, false, component);
  }

  public static ReportErrorSnackbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportErrorSnackbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReportErrorSnackbarBinding)bind(component, view, R.layout.report_error_snackbar);
  }
}
