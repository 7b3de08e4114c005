/*
 * Typed access to the views of the stub_billpayment_payee_emptylist layout, plus one bindable
 * Boolean, errorMessageVisible, that a concrete subclass applies to those views. The static
 * inflate and bind methods hand the layout resource to ViewDataBinding, which builds the subclass
 * instance. Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pcfinancial.mobile.R;

public abstract class StubBillpaymentPayeeEmptylistBinding extends ViewDataBinding {

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  /**
   * Holds the last value given to setErrorMessageVisible. It stays null until a value is set, and
   * getErrorMessageVisible returns it unchanged.
   */
  @Bindable
  public Boolean mErrorMessageVisible;

  /**
   * The subclass pulls both TextViews out of the inflated hierarchy before calling this
   * constructor.
   */
  public StubBillpaymentPayeeEmptylistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView message, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.title = title;
  }

  /**
   * Implementations store the value and schedule a rebind, so the views change only when the
   * pending bindings run.
   */
  public abstract void setErrorMessageVisible(@Nullable Boolean errorMessageVisible);

  @Nullable
  public Boolean getErrorMessageVisible() {
    return mErrorMessageVisible;
  }

  @NonNull
  public static StubBillpaymentPayeeEmptylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StubBillpaymentPayeeEmptylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given but attachToRoot is false, the inflated view takes its layout parameters
    // from root without being added to it.
    return ViewDataBinding.<StubBillpaymentPayeeEmptylistBinding>inflateInternal(inflater, R.layout.stub_billpayment_payee_emptylist, root, attachToRoot, component);
  }

  @NonNull
  public static StubBillpaymentPayeeEmptylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StubBillpaymentPayeeEmptylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StubBillpaymentPayeeEmptylistBinding>inflateInternal(inflater, R.layout.stub_billpayment_payee_emptylist, null, false, component);
  }

  public static StubBillpaymentPayeeEmptylistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StubBillpaymentPayeeEmptylistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from the stub_billpayment_payee_emptylist layout, since that resource id
    // decides which binding ViewDataBinding creates.
    return (StubBillpaymentPayeeEmptylistBinding)ViewDataBinding.bind(component, view, R.layout.stub_billpayment_payee_emptylist);
  }
}
