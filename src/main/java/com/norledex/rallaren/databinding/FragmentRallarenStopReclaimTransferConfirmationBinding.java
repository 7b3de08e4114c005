/*
 * Declares the binding for the stop-or-reclaim confirmation layout. It holds no child views, only
 * one presenter variable whose setter the Impl supplies. The inflate and bind overloads all go
 * through ViewDataBinding with this layout id, which yields the Impl.
 */
package com.norledex.rallaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norledex.rallaren.R;
import com.norledex.rallaren.transactionhistory.presenters.RallarenStopTransferDetailPresenter;

/** Binding of layout/fragment_rallaren_stop_reclaim_transfer_confirmation.xml: its views with ids and its variables. */
public abstract class FragmentRallarenStopReclaimTransferConfirmationBinding extends ViewDataBinding {
  /**
   * Written by the Impl's setter and returned by getPresenter; no view in this binding reads it.
   */
  @Nullable
  protected RallarenStopTransferDetailPresenter mPresenter;

  /**
   * Takes no view parameters, because the binding keeps no views with ids for this layout.
   */
  protected FragmentRallarenStopReclaimTransferConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The Impl stores the value, sets its dirty bit and queues a pass that writes no views.
   */
  public abstract void setPresenter(@Nullable RallarenStopTransferDetailPresenter presenter);

  @Nullable
  public RallarenStopTransferDetailPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentRallarenStopReclaimTransferConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRallarenStopReclaimTransferConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRallarenStopReclaimTransferConfirmationBinding>inflateInternal(inflater, R.layout.fragment_rallaren_stop_reclaim_transfer_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRallarenStopReclaimTransferConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRallarenStopReclaimTransferConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRallarenStopReclaimTransferConfirmationBinding>inflateInternal(inflater, R.layout.fragment_rallaren_stop_reclaim_transfer_confirmation, null, false, component);
  }

  public static FragmentRallarenStopReclaimTransferConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRallarenStopReclaimTransferConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that was inflated from this layout.
    return (FragmentRallarenStopReclaimTransferConfirmationBinding) bind(component, view, R.layout.fragment_rallaren_stop_reclaim_transfer_confirmation);
  }
}
