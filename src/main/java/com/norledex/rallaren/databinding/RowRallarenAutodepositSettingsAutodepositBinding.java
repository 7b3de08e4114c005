package com.norledex.rallaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pcfinancial.mobile.R;

/** The binding of row_rallaren_autodeposit_settings_autodeposit.xml: its root and the views it names by id. */
public abstract class RowRallarenAutodepositSettingsAutodepositBinding extends ViewDataBinding {
  protected RowRallarenAutodepositSettingsAutodepositBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RowRallarenAutodepositSettingsAutodepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRallarenAutodepositSettingsAutodepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowRallarenAutodepositSettingsAutodepositBinding>inflateInternal(inflater, R.layout.row_rallaren_autodeposit_settings_autodeposit, root, attachToRoot, component);
  }

  @NonNull
  public static RowRallarenAutodepositSettingsAutodepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRallarenAutodepositSettingsAutodepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowRallarenAutodepositSettingsAutodepositBinding>inflateInternal(inflater, R.layout.row_rallaren_autodeposit_settings_autodeposit, null, false, component);
  }

  public static RowRallarenAutodepositSettingsAutodepositBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowRallarenAutodepositSettingsAutodepositBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowRallarenAutodepositSettingsAutodepositBinding)bind(component, view, R.layout.row_rallaren_autodeposit_settings_autodeposit);
  }
}
