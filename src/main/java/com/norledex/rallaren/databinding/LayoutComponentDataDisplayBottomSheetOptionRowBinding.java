/*
 * Holds the data display bottom sheet row's container, title text and divider as final fields,
 * plus static inflate and bind entry points. All of them pass this layout's resource id to
 * ViewDataBinding. The overloads without a component fill in DataBindingUtil's default and
 * delegate to the deprecated overloads that take one. A subclass maps the views and hands them to
 * the protected constructor, which assigns each field once.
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

/** The binding of layout_component_data_display_bottom_sheet_option_row.xml: its root and the views it names by id. */
public abstract class LayoutComponentDataDisplayBottomSheetOptionRowBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout rowContainerLayout;

  @NonNull
  public final android.widget.TextView dataDisplayBottomSheetRowTitle;

  @NonNull
  public final android.view.View divider;

  /**
   * Takes the views already cast by the subclass; the count passed up sets how many observable
   * fields the base class tracks.
   */
  protected LayoutComponentDataDisplayBottomSheetOptionRowBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout rowContainerLayout, android.widget.TextView dataDisplayBottomSheetRowTitle, android.view.View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowContainerLayout = rowContainerLayout;
    this.dataDisplayBottomSheetRowTitle = dataDisplayBottomSheetRowTitle;
    this.divider = divider;
  }

  @NonNull
  public static LayoutComponentDataDisplayBottomSheetOptionRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root is used only for layout parameters and the caller adds the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutComponentDataDisplayBottomSheetOptionRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutComponentDataDisplayBottomSheetOptionRowBinding>inflateInternal(inflater, R.layout.layout_component_data_display_bottom_sheet_option_row, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutComponentDataDisplayBottomSheetOptionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutComponentDataDisplayBottomSheetOptionRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the inflated root is left detached.
    return ViewDataBinding.<LayoutComponentDataDisplayBottomSheetOptionRowBinding>inflateInternal(inflater, R.layout.layout_component_data_display_bottom_sheet_option_row, null, false, component);
  }

  public static LayoutComponentDataDisplayBottomSheetOptionRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutComponentDataDisplayBottomSheetOptionRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from this layout; the layout id picks this binding type, which makes
    // the cast valid.
    return (LayoutComponentDataDisplayBottomSheetOptionRowBinding)bind(component, view, R.layout.layout_component_data_display_bottom_sheet_option_row);
  }
}
