/*
 * Binding type for the remittance info row layout, which names no views, so it adds nothing beyond
 * the root held by ViewDataBinding. The inflate and bind entry points pass this layout's resource
 * id to ViewDataBinding. The variants without a component supply DataBindingUtil's default and
 * call the deprecated variants that accept one.
 */
package com.norledex.rallaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pcfinancial.mobile.R;

/** The binding of layout_component_remittance_info_row.xml: its root and the views it names by id. */
public abstract class LayoutComponentRemittanceInfoRowBinding extends ViewDataBinding {
  /**
   * Only the root and local field count go up; there are no view fields to assign.
   */
  protected LayoutComponentRemittanceInfoRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutComponentRemittanceInfoRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutComponentRemittanceInfoRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is only a source of layout parameters, and the caller attaches
    // the view.
    return ViewDataBinding.<LayoutComponentRemittanceInfoRowBinding>inflateInternal(inflater, R.layout.layout_component_remittance_info_row, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutComponentRemittanceInfoRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutComponentRemittanceInfoRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached and without a parent, so no parent-derived layout parameters apply.
    return ViewDataBinding.<LayoutComponentRemittanceInfoRowBinding>inflateInternal(inflater, R.layout.layout_component_remittance_info_row, null, false, component);
  }

  public static LayoutComponentRemittanceInfoRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutComponentRemittanceInfoRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view inflated from this layout; the layout id picks this binding type, so the
    // cast is valid.
    return (LayoutComponentRemittanceInfoRowBinding)bind(component, view, R.layout.layout_component_remittance_info_row);
  }
}
