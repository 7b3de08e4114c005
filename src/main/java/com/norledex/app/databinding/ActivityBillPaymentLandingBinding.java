/*
 * Declares the data-binding class for the bill payment landing layout, whose one exposed view is
 * the navigation host container. Every inflate and bind overload ends in one of two
 * ViewDataBinding calls with this layout resource. The default binding component is used when none
 * is given, and a concrete subclass supplies the binding logic.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.pcfinancial.mobile.R;

public abstract class ActivityBillPaymentLandingBinding extends ViewDataBinding {
  public final FragmentContainerView navHostFragment;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observable
   * fields.
   */
  public ActivityBillPaymentLandingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView navHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostFragment = navHostFragment;
  }

  public static ActivityBillPaymentLandingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBillPaymentLandingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBillPaymentLandingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and returns the binding registered for this layout ID.
    return ViewDataBinding.<ActivityBillPaymentLandingBinding>inflateInternal(inflater, R.layout.activity_bill_payment_landing, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityBillPaymentLandingBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityBillPaymentLandingBinding>inflateInternal(inflater, R.layout.activity_bill_payment_landing, null, false, component);
  }

  public static ActivityBillPaymentLandingBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBillPaymentLandingBinding bind(View view, Object component) {
    // The cast narrows the ViewDataBinding returned for this layout ID to this type.
    return (ActivityBillPaymentLandingBinding)bind(component, view, R.layout.activity_bill_payment_landing);
  }
}
