/*
 * Declares the typed view fields and bindable variables of the receive-money confirmation layout,
 * along with static factories that inflate or bind that layout. A subclass supplies the setters.
 * The getters return what those setters stored, or null before any call. The factories without a
 * component argument pass DataBindingUtil's default component on to the overloads that take one.
 */
package com.norledex.rallaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norledex.ebanking.models.EmtTransfer;
import com.norledex.rallaren.R;
import com.norledex.rallaren.receivemoney.RallarenReceiveMoneyPresenter;
import com.norledex.rallaren.receivemoney.RallarenReceiveMoneyViewModel;

public abstract class FragmentRallarenReceiveMoneyConfirmationBinding extends ViewDataBinding {
  /**
   * Final, and assigned once by the constructor from the views the subclass found by id.
   */
  @NonNull
  public final TextView rallarenReceiveMoneyConfirmationRemittanceInfo;

  @NonNull
  public final TextView rallarenReceiveMoneyConfirmationAutoDepositSettings;

  @Bindable
  protected RallarenReceiveMoneyViewModel mViewModel;

  @Bindable
  protected EmtTransfer mActiveTransfer;

  @Bindable
  protected RallarenReceiveMoneyPresenter mPresenter;

  protected FragmentRallarenReceiveMoneyConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView rallarenReceiveMoneyConfirmationRemittanceInfo, TextView rallarenReceiveMoneyConfirmationAutoDepositSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rallarenReceiveMoneyConfirmationRemittanceInfo = rallarenReceiveMoneyConfirmationRemittanceInfo;
    this.rallarenReceiveMoneyConfirmationAutoDepositSettings = rallarenReceiveMoneyConfirmationAutoDepositSettings;
  }

  /**
   * FragmentRallarenReceiveMoneyConfirmationBindingImpl stores the value, marks it dirty and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable RallarenReceiveMoneyViewModel viewModel);

  @Nullable
  public RallarenReceiveMoneyViewModel getViewModel() {
    return mViewModel;
  }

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
   * With attachToRoot true, the inflated view is added to root; otherwise root, if given, only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentRallarenReceiveMoneyConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRallarenReceiveMoneyConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_rallaren_receive_money_confirmation and returns
    // its binding cast to this type.
    return ViewDataBinding.<FragmentRallarenReceiveMoneyConfirmationBinding>inflateInternal(inflater, R.layout.fragment_rallaren_receive_money_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRallarenReceiveMoneyConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRallarenReceiveMoneyConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is neither attached nor given parent layout parameters.
    return ViewDataBinding.<FragmentRallarenReceiveMoneyConfirmationBinding>inflateInternal(inflater, R.layout.fragment_rallaren_receive_money_confirmation, null, false, component);
  }

  /**
   * Binds a view that is already inflated; the view is expected to be the root of this layout.
   */
  public static FragmentRallarenReceiveMoneyConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRallarenReceiveMoneyConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRallarenReceiveMoneyConfirmationBinding)bind(component, view, R.layout.fragment_rallaren_receive_money_confirmation);
  }
}
