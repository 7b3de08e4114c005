package com.norledex.rallaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pcfinancial.mobile.R;

/** The binding of fragment_rallaren_stop_reclaim_transfer_verification.xml: its root and the views it names by id. */
public abstract class FragmentRallarenStopReclaimTransferVerificationBinding extends ViewDataBinding {
  protected FragmentRallarenStopReclaimTransferVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentRallarenStopReclaimTransferVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRallarenStopReclaimTransferVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRallarenStopReclaimTransferVerificationBinding>inflateInternal(inflater, R.layout.fragment_rallaren_stop_reclaim_transfer_verification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRallarenStopReclaimTransferVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRallarenStopReclaimTransferVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRallarenStopReclaimTransferVerificationBinding>inflateInternal(inflater, R.layout.fragment_rallaren_stop_reclaim_transfer_verification, null, false, component);
  }

  public static FragmentRallarenStopReclaimTransferVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRallarenStopReclaimTransferVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRallarenStopReclaimTransferVerificationBinding)bind(component, view, R.layout.fragment_rallaren_stop_reclaim_transfer_verification);
  }
}
