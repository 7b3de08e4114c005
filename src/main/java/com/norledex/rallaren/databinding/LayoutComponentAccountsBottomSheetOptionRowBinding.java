/*
 * Exposes the three id'd views of the accounts bottom sheet option row as final fields, plus
 * static inflate and bind entry points. Every entry point ends in ViewDataBinding's
 * inflateInternal or bind with this layout's resource id. The plain overloads supply
 * DataBindingUtil's default component and delegate to the deprecated overloads that take a
 * component explicitly. The fields are set once, in a constructor that only a subclass can call
 * after mapping the views.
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

/** The binding of layout_component_accounts_bottom_sheet_option_row.xml: its root and the views it names by id. */
public abstract class LayoutComponentAccountsBottomSheetOptionRowBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout rowContainerLayout;

  @NonNull
  public final com.norledex.component.datadisplay.DataDisplayComponent accountsBottomSheetRowComponent;

  @NonNull
  public final android.widget.TextView accountsBottomSheetInfo;

  /**
   * Receives views already cast from the mapped array; _localFieldCount is how many observable
   * fields the subclass watches.
   */
  protected LayoutComponentAccountsBottomSheetOptionRowBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout rowContainerLayout, com.norledex.component.datadisplay.DataDisplayComponent accountsBottomSheetRowComponent, android.widget.TextView accountsBottomSheetInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowContainerLayout = rowContainerLayout;
    this.accountsBottomSheetRowComponent = accountsBottomSheetRowComponent;
    this.accountsBottomSheetInfo = accountsBottomSheetInfo;
  }

  @NonNull
  public static LayoutComponentAccountsBottomSheetOptionRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutComponentAccountsBottomSheetOptionRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutComponentAccountsBottomSheetOptionRowBinding>inflateInternal(inflater, R.layout.layout_component_accounts_bottom_sheet_option_row, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutComponentAccountsBottomSheetOptionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutComponentAccountsBottomSheetOptionRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters derived
    // from a parent.
    return ViewDataBinding.<LayoutComponentAccountsBottomSheetOptionRowBinding>inflateInternal(inflater, R.layout.layout_component_accounts_bottom_sheet_option_row, null, false, component);
  }

  public static LayoutComponentAccountsBottomSheetOptionRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutComponentAccountsBottomSheetOptionRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from this layout; the layout id selects the binding type,
    // so the cast matches.
    return (LayoutComponentAccountsBottomSheetOptionRowBinding)bind(component, view, R.layout.layout_component_accounts_bottom_sheet_option_row);
  }
}
