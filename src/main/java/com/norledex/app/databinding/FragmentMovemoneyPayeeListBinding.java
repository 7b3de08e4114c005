/*
 * Declares the data-binding class for the move-money payee list layout. It has final fields for
 * the header, column headings, dividers, add and delete buttons, and a nested binding for the
 * empty-list stub, plus a bindable BillPaymentViewModel. Each inflate overload ends in
 * ViewDataBinding.inflateInternal and each bind overload ends in ViewDataBinding.bind, with the
 * non-deprecated ones supplying DataBindingUtil.getDefaultComponent(). The class is abstract
 * because setViewModel has no body here, so a concrete subclass must supply it.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import billpayment.BillPaymentViewModel;

import com.pcfinancial.mobile.R;

public abstract class FragmentMovemoneyPayeeListBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final View buttonDivider;

  @NonNull
  public final TextView header;

  @NonNull
  public final RelativeLayout headings;

  @NonNull
  public final TextView lastPaymentColumnHeader;

  @NonNull
  public final View lineSeparator;

  @NonNull
  public final Button payeeAdd;

  @NonNull
  public final Button payeeDelete;

  @NonNull
  public final StubBillpaymentPayeeEmptylistBinding stubNoPayees;

  /**
   * The bindable view model that getViewModel returns, and it stays null until assigned.
   */
  @Bindable
  public BillPaymentViewModel mViewModel;

  /**
   * Passes the binding component, the root and the count of observed local fields to
   * ViewDataBinding, then stores the child views it is given, doing no lookups of its own.
   */
  public FragmentMovemoneyPayeeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomDivider, LinearLayout buttonContainer, View buttonDivider,
      TextView header, RelativeLayout headings, TextView lastPaymentColumnHeader,
      View lineSeparator, Button payeeAdd, Button payeeDelete,
      StubBillpaymentPayeeEmptylistBinding stubNoPayees) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.buttonContainer = buttonContainer;
    this.buttonDivider = buttonDivider;
    this.header = header;
    this.headings = headings;
    this.lastPaymentColumnHeader = lastPaymentColumnHeader;
    this.lineSeparator = lineSeparator;
    this.payeeAdd = payeeAdd;
    this.payeeDelete = payeeDelete;
    this.stubNoPayees = stubNoPayees;
  }

  public abstract void setViewModel(@Nullable BillPaymentViewModel viewModel);

  @Nullable
  public BillPaymentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMovemoneyPayeeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMovemoneyPayeeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMovemoneyPayeeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding that inflateInternal builds for the payee list layout, with the given
    // component in place of the default.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_movemoney_payee_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMovemoneyPayeeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMovemoneyPayeeListBinding>inflateInternal(inflater, R.layout.fragment_movemoney_payee_list, null, false, component);
  }

  public static FragmentMovemoneyPayeeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMovemoneyPayeeListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the payee list layout, and the base bind is
    // given that layout ID to choose the binding class.
    return (FragmentMovemoneyPayeeListBinding)bind(component, view, R.layout.fragment_movemoney_payee_list);
  }
}
