/*
 * Declares the typed data-binding surface for fragment_redeem_cash_back_verification: four
 * TextViews for the current balance, the amount to redeem, the resulting balance and the e-mail,
 * plus the model and presenter variables. Setters are abstract and getters return the stored
 * fields, so the subclass decides when views change. The static inflate and bind methods hand this
 * layout's id to ViewDataBinding and use the default component unless one is given.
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
 * Binding of fragment_redeem_cash_back_verification: the cash back balance, the amount to redeem, the balance it leaves and the confirmation e-mail, for the client to check.
 */
public abstract class FragmentRedeemCashBackVerificationBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass maps to slot 1; the other three
   * follow slots 2 to 4.
   */
  @NonNull
  public final TextView redeemCashBackVerificationBalance;

  @NonNull
  public final TextView redeemCashBackVerificationAmount;

  @NonNull
  public final TextView redeemCashBackVerificationNewBalance;

  @NonNull
  public final TextView redeemCashBackVerificationEmail;

  /**
   * Written only by the subclass's setModel, so getModel can return null until a model is set.
   */
  @Nullable
  protected OnDemandRedemptionViewModel mModel;

  @Nullable
  protected OnDemandRedemptionPresenter mPresenter;

  /**
   * The four views arrive already resolved; this class only keeps them.
   */
  protected FragmentRedeemCashBackVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView redeemCashBackVerificationBalance, TextView redeemCashBackVerificationAmount, TextView redeemCashBackVerificationNewBalance, TextView redeemCashBackVerificationEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.redeemCashBackVerificationBalance = redeemCashBackVerificationBalance;
    this.redeemCashBackVerificationAmount = redeemCashBackVerificationAmount;
    this.redeemCashBackVerificationNewBalance = redeemCashBackVerificationNewBalance;
    this.redeemCashBackVerificationEmail = redeemCashBackVerificationEmail;
  }

  /**
   * Implementations store the value and schedule a rebind rather than writing to views directly.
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
   * Resolves the default component before delegating, so plain callers never handle one.
   */
  @NonNull
  public static FragmentRedeemCashBackVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedeemCashBackVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRedeemCashBackVerificationBinding>inflateInternal(inflater, R.layout.fragment_redeem_cash_back_verification, root, attachToRoot, component);
  }

  /**
   * Goes through the three-argument overload and so through the default component, with no parent
   * and nothing attached.
   */
  @NonNull
  public static FragmentRedeemCashBackVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * For a view that was already inflated from this layout.
   */
  public static FragmentRedeemCashBackVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRedeemCashBackVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from fragment_redeem_cash_back_verification.
    return (FragmentRedeemCashBackVerificationBinding)bind(component, view, R.layout.fragment_redeem_cash_back_verification);
  }
}
