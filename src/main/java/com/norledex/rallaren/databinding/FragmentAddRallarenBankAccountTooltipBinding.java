/*
 * Abstract binding of the bank account tooltip layout. Every static inflate and bind method ends
 * in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_add_rallaren_bank_account_tooltip. The forms without a component pass
 * DataBindingUtil's default component. FragmentAddRallarenBankAccountTooltipBindingImpl supplies
 * the view mapping and the binding steps.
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

/** The binding of fragment_add_rallaren_bank_account_tooltip.xml: its root and the views it names by id. */
public abstract class FragmentAddRallarenBankAccountTooltipBinding extends ViewDataBinding {
  /**
   * The last argument is the number of observed local fields, and it is passed on as given.
   */
  protected FragmentAddRallarenBankAccountTooltipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentAddRallarenBankAccountTooltipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddRallarenBankAccountTooltipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddRallarenBankAccountTooltipBinding>inflateInternal(inflater, R.layout.fragment_add_rallaren_bank_account_tooltip, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddRallarenBankAccountTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddRallarenBankAccountTooltipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The deprecated form with a component, to which the parentless inflate above delegates.
    return ViewDataBinding.<FragmentAddRallarenBankAccountTooltipBinding>inflateInternal(inflater, R.layout.fragment_add_rallaren_bank_account_tooltip, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout instead of inflating a new one.
   */
  public static FragmentAddRallarenBankAccountTooltipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddRallarenBankAccountTooltipBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's result is cast to this type.
    return (FragmentAddRallarenBankAccountTooltipBinding)bind(component, view, R.layout.fragment_add_rallaren_bank_account_tooltip);
  }
}
