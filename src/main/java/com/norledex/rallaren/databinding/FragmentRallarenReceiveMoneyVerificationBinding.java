/*
 * Declares the three DataDisplayComponent views and the two bindable variables of the
 * receive-money verification layout, plus static factories that inflate or bind it. A subclass
 * implements the setters. The getters return the last stored value, or null before any set.
 * Factories without a component fall back to DataBindingUtil's default component.
 */
package com.norledex.rallaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.component.datadisplay.DataDisplayComponent;
import com.norledex.ebanking.models.EmtTransfer;
import com.norledex.rallaren.receivemoney.RallarenReceiveMoneyPresenter;
import com.norledex.rallaren.R;

/**
 * The binding of fragment_rallaren_receive_money_verification.xml: who sent the incoming transfer,
 * its amount, and the account it goes to (or the reason it is declined), from the transfer bound.
 */
public abstract class FragmentRallarenReceiveMoneyVerificationBinding extends ViewDataBinding {
  /**
   * Final view fields, set once by the constructor. All three share one type, so the subclass must
   * pass them in sender, amount, account order.
   */
  @NonNull
  public final DataDisplayComponent rallarenReceiveMoneyVerificationSender;

  @NonNull
  public final DataDisplayComponent rallarenReceiveMoneyVerificationAmount;

  @NonNull
  public final DataDisplayComponent rallarenReceiveMoneyVerificationAccount;

  @Bindable
  protected EmtTransfer mActiveTransfer;

  @Bindable
  protected RallarenReceiveMoneyPresenter mPresenter;

  /**
   * The local field count and the views come from the subclass, which maps them from the inflated
   * layout.
   */
  protected FragmentRallarenReceiveMoneyVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount, DataDisplayComponent rallarenReceiveMoneyVerificationSender, DataDisplayComponent rallarenReceiveMoneyVerificationAmount, DataDisplayComponent rallarenReceiveMoneyVerificationAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rallarenReceiveMoneyVerificationSender = rallarenReceiveMoneyVerificationSender;
    this.rallarenReceiveMoneyVerificationAmount = rallarenReceiveMoneyVerificationAmount;
    this.rallarenReceiveMoneyVerificationAccount = rallarenReceiveMoneyVerificationAccount;
  }

  /**
   * The subclass stores the transfer, sets its dirty bit and schedules the pass that rewrites the
   * three views.
   */
  public abstract void setActiveTransfer(@Nullable EmtTransfer activeTransfer);

  @Nullable
  public EmtTransfer getActiveTransfer() {
    return mActiveTransfer;
  }

  public abstract void setPresenter(@Nullable RallarenReceiveMoneyPresenter presenter);

  @Nullable
  public RallarenReceiveMoneyPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * attachToRoot true adds the inflated view to root; false uses root, if any, only for layout
   * parameters.
   */
  @NonNull
  public static FragmentRallarenReceiveMoneyVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRallarenReceiveMoneyVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_rallaren_receive_money_verification through inflateInternal and
    // returns the cast binding.
    return ViewDataBinding.<FragmentRallarenReceiveMoneyVerificationBinding>inflateInternal(inflater, R.layout.fragment_rallaren_receive_money_verification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRallarenReceiveMoneyVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRallarenReceiveMoneyVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<FragmentRallarenReceiveMoneyVerificationBinding>inflateInternal(inflater, R.layout.fragment_rallaren_receive_money_verification, null, false, component);
  }

  public static FragmentRallarenReceiveMoneyVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRallarenReceiveMoneyVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated root of this layout with the given component and casts the result.
    return (FragmentRallarenReceiveMoneyVerificationBinding)bind(component, view, R.layout.fragment_rallaren_receive_money_verification);
  }
}
