/*
 * Abstract data binding for the mortgage header: it exposes the five header text views and the
 * model variable, and the concrete subclass writes model values into those views. inflate inflates
 * the layout without attaching it, optionally adds the view to the root, then calls bind. bind
 * reuses a binding of this type that is already on the view, and creates a new implementation only
 * when there is none.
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
import com.norledex.accounts.mortgage.ui.models.AccountDetailsMortgageHeaderUiModel;
import com.norledex.app.R;

/** Data binding of layout_account_details_mortgage_header. */
public abstract class LayoutAccountDetailsMortgageHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView mortgageHeaderBalance;

  @NonNull
  public final TextView mortgageHeaderAsOfDate;

  @NonNull
  public final TextView mortgageHeaderPayment;

  @NonNull
  public final TextView mortgageHeaderPaymentFrequency;

  @NonNull
  public final TextView mortgageHeaderNextPaymentDate;

  /**
   * Shared with the subclass, which assigns it in setModel; getModel returns the last value set,
   * or null before any.
   */
  @Bindable
  protected AccountDetailsMortgageHeaderUiModel mModel;

  protected LayoutAccountDetailsMortgageHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView mortgageHeaderBalance, TextView mortgageHeaderAsOfDate, TextView mortgageHeaderPayment, TextView mortgageHeaderPaymentFrequency, TextView mortgageHeaderNextPaymentDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mortgageHeaderBalance = mortgageHeaderBalance;
    this.mortgageHeaderAsOfDate = mortgageHeaderAsOfDate;
    this.mortgageHeaderPayment = mortgageHeaderPayment;
    this.mortgageHeaderPaymentFrequency = mortgageHeaderPaymentFrequency;
    this.mortgageHeaderNextPaymentDate = mortgageHeaderNextPaymentDate;
  }

  /**
   * The subclass stores the model, marks its bindings dirty and requests a rebind.
   */
  public abstract void setModel(@Nullable AccountDetailsMortgageHeaderUiModel model);

  @Nullable
  public AccountDetailsMortgageHeaderUiModel getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutAccountDetailsMortgageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountDetailsMortgageHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.layout_account_details_mortgage_header, root, false);
    // A null root skips the attach even when attachToRoot is true.
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static LayoutAccountDetailsMortgageHeaderBinding bind(@NonNull View view) {
    // Returning the existing binding keeps one binding per view, so repeated bind calls on the
    // same view share one model and one pending-binding state.
    ViewDataBinding existing = DataBindingUtil.getBinding(view);
    if (existing instanceof LayoutAccountDetailsMortgageHeaderBinding) {
      return (LayoutAccountDetailsMortgageHeaderBinding) existing;
    }
    return new LayoutAccountDetailsMortgageHeaderBindingImpl(DataBindingUtil.getDefaultComponent(), view);
  }
}
