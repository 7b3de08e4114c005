package com.norledex.rallaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pcfinancial.mobile.R;

/** The binding of fragment_rallaren_receive_money_verification.xml: its root and the views it names by id. */
public abstract class FragmentRallarenReceiveMoneyVerificationBinding extends ViewDataBinding {
  protected FragmentRallarenReceiveMoneyVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentRallarenReceiveMoneyVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRallarenReceiveMoneyVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRallarenReceiveMoneyVerificationBinding>inflateInternal(inflater, R.layout.fragment_rallaren_receive_money_verification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRallarenReceiveMoneyVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRallarenReceiveMoneyVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRallarenReceiveMoneyVerificationBinding>inflateInternal(inflater, R.layout.fragment_rallaren_receive_money_verification, null, false, component);
  }

  public static FragmentRallarenReceiveMoneyVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRallarenReceiveMoneyVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRallarenReceiveMoneyVerificationBinding)bind(component, view, R.layout.fragment_rallaren_receive_money_verification);
  }
}
