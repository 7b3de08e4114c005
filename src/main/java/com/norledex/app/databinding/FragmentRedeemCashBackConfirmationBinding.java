/*
 * Declares the typed data-binding surface for fragment_redeem_cash_back_confirmation: three
 * TextViews for the redeemed amount, the remaining balance and the e-mail, plus two bindable
 * variables, a view model and a presenter. The setters are abstract and the getters just return
 * the stored fields, so writing a variable and scheduling the rebind are left to the generated
 * subclass. Inflation and binding go through ViewDataBinding's static helpers with this layout's
 * id, using the default component unless one is passed.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.R;
import com.norledex.app.modules.onDemandRedemption.OnDemandRedemptionPresenter;
import com.norledex.app.modules.onDemandRedemption.OnDemandRedemptionViewModel;

/**
 * Binding of fragment_redeem_cash_back_confirmation: the amount redeemed, the cash back balance
 * left and the e-mail the confirmation went to.
 */
public abstract class FragmentRedeemCashBackConfirmationBinding extends ViewDataBinding {
  /**
   * Filled once by the constructor from the views that the subclass maps out of the layout.
   */
  @NonNull
  public final TextView onDemandRedemptionConfirmationAmount;

  @NonNull
  public final TextView onDemandRedemptionConfirmationNewBalance;

  @NonNull
  public final TextView onDemandRedemptionConfirmationEmail;

  /**
   * Written only by the subclass's setModel; getModel returns whatever was last set there, null
   * included.
   */
  @Nullable
  protected OnDemandRedemptionViewModel mModel;

  /**
   * Same pattern as mModel, written by setPresenter and read by the binding pass.
   */
  @Nullable
  protected OnDemandRedemptionPresenter mPresenter;

  /**
   * _localFieldCount is passed on to ViewDataBinding, which uses it to size its observer slots for
   * observable fields.
   */
  protected FragmentRedeemCashBackConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView onDemandRedemptionConfirmationAmount, TextView onDemandRedemptionConfirmationNewBalance,
      TextView onDemandRedemptionConfirmationEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onDemandRedemptionConfirmationAmount = onDemandRedemptionConfirmationAmount;
    this.onDemandRedemptionConfirmationNewBalance = onDemandRedemptionConfirmationNewBalance;
    this.onDemandRedemptionConfirmationEmail = onDemandRedemptionConfirmationEmail;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind, so the view updates
   * later, not inside this call.
   */
  public abstract void setModel(@Nullable OnDemandRedemptionViewModel model);

  @Nullable
  public OnDemandRedemptionViewModel getModel() {
    return mModel;
  }

  public abstract void setPresenter(@Nullable OnDemandRedemptionPresenter presenter);

  @Nullable
  public OnDemandRedemptionPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Uses DataBindingUtil's default component, so any binding adapters it supplies apply here as
   * well.
   */
  @NonNull
  public static FragmentRedeemCashBackConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because it takes the component explicitly; inflateInternal inflates the layout by
   * id and returns the binding created for it.
   */
  @NonNull
  @Deprecated
  public static FragmentRedeemCashBackConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRedeemCashBackConfirmationBinding>inflateInternal(inflater, R.layout.fragment_redeem_cash_back_confirmation, root, attachToRoot, component);
  }

  /**
   * No parent and no attach; the result's root has to be added to a container by the caller.
   */
  @NonNull
  public static FragmentRedeemCashBackConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedeemCashBackConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRedeemCashBackConfirmationBinding>inflateInternal(inflater, R.layout.fragment_redeem_cash_back_confirmation, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  public static FragmentRedeemCashBackConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRedeemCashBackConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from fragment_redeem_cash_back_confirmation.
    return (FragmentRedeemCashBackConfirmationBinding)bind(component, view, R.layout.fragment_redeem_cash_back_confirmation);
  }
}
