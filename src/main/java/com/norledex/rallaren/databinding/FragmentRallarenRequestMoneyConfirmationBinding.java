/*
 * Declares the views and bindable variables of the request-money confirmation layout: an account
 * data display, a track-transfer text view, a RallarenMoveMoneyViewModel and a
 * RallarenMoveMoneyPresenter. A subclass implements the setters. The getters return what was
 * stored, or null before any set. Static factories inflate or bind the layout, and those without a
 * component pass DataBindingUtil's default one.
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
import com.norledex.component.datadisplay.DataDisplayComponent;
import com.norledex.rallaren.R;
import com.norledex.rallaren.models.RallarenMoveMoneyViewModel;
import com.norledex.rallaren.tools.RallarenMoveMoneyPresenter;

public abstract class FragmentRallarenRequestMoneyConfirmationBinding extends ViewDataBinding {
  /**
   * Final, and assigned once by the constructor.
   */
  @NonNull
  public final DataDisplayComponent rallarenRequestMoneyConfirmationAccount;

  @NonNull
  public final TextView rallarenRequestMoneyConfirmationTrackTransfer;

  @Bindable
  protected RallarenMoveMoneyViewModel mModel;

  @Bindable
  protected RallarenMoveMoneyPresenter mPresenter;

  /**
   * The two views come in account, track-transfer order; their types differ, so a swap fails to
   * compile.
   */
  protected FragmentRallarenRequestMoneyConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount, DataDisplayComponent rallarenRequestMoneyConfirmationAccount, TextView rallarenRequestMoneyConfirmationTrackTransfer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rallarenRequestMoneyConfirmationAccount = rallarenRequestMoneyConfirmationAccount;
    this.rallarenRequestMoneyConfirmationTrackTransfer = rallarenRequestMoneyConfirmationTrackTransfer;
  }

  /**
   * FragmentRallarenRequestMoneyConfirmationBindingImpl stores the model, sets bit 0x1 and
   * schedules a rebind.
   */
  public abstract void setModel(@Nullable RallarenMoveMoneyViewModel model);

  @Nullable
  public RallarenMoveMoneyViewModel getModel() {
    return mModel;
  }

  public abstract void setPresenter(@Nullable RallarenMoveMoneyPresenter presenter);

  @Nullable
  public RallarenMoveMoneyPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * attachToRoot true adds the inflated view to root; false uses root, if any, only for layout
   * parameters.
   */
  @NonNull
  public static FragmentRallarenRequestMoneyConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRallarenRequestMoneyConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_rallaren_request_money_confirmation and casts the binding,
    // passing the component argument through.
    return ViewDataBinding.<FragmentRallarenRequestMoneyConfirmationBinding>inflateInternal(inflater, R.layout.fragment_rallaren_request_money_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRallarenRequestMoneyConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRallarenRequestMoneyConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the view is neither attached nor given parent layout parameters.
    return ViewDataBinding.<FragmentRallarenRequestMoneyConfirmationBinding>inflateInternal(inflater, R.layout.fragment_rallaren_request_money_confirmation, null, false, component);
  }

  /**
   * Binds an already inflated root of this layout with the default component.
   */
  public static FragmentRallarenRequestMoneyConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRallarenRequestMoneyConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRallarenRequestMoneyConfirmationBinding)bind(component, view, R.layout.fragment_rallaren_request_money_confirmation);
  }
}
