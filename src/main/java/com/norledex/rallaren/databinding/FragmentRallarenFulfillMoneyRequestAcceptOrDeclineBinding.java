/*
 * Describes the screen where a money request is accepted or declined: six text views and a
 * nullable request view model. It also offers static factories that inflate the layout or bind a
 * view that already exists. Overloads without a component delegate to the ones that take
 * DataBindingUtil's default component, and every path uses the same layout id. The subclass writes
 * the request's texts into these views during executeBindings.
 */
package com.norledex.rallaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import com.norledex.rallaren.fulfillmoney.RallarenFulfillMoneyRequestViewModel;
import com.pcfinancial.mobile.R;

/** Binding of layout/fragment_rallaren_fulfill_money_request_accept_or_decline.xml: its views with ids and its variables. */
public abstract class FragmentRallarenFulfillMoneyRequestAcceptOrDeclineBinding extends ViewDataBinding {
  @NonNull
  public final TextView rallarenFulfillMoneyRequestRequester;

  @NonNull
  public final TextView rallarenFulfillMoneyRequestAmount;

  @NonNull
  public final TextView rallarenFulfillMoneyRequestMessage;

  @NonNull
  public final TextView rallarenFulfillMoneyRequestInvoice;

  @NonNull
  public final TextView rallarenFulfillMoneyRequestExpiry;

  /**
   * The subclass never writes to this view, so it shows only what the layout itself gives it.
   */
  @NonNull
  public final TextView rallarenFulfillMoneyRequestQuestion;

  /**
   * Set through the subclass's setModel and returned unchanged by getModel. A null model leaves
   * every text view as it is.
   */
  @Nullable
  protected RallarenFulfillMoneyRequestViewModel mModel;

  /**
   * Takes the six text views in layout index order, 1 to 6. _localFieldCount gives the number of
   * observable slots, one here, which holds the transfer-details LiveData.
   */
  protected FragmentRallarenFulfillMoneyRequestAcceptOrDeclineBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView rallarenFulfillMoneyRequestRequester, TextView rallarenFulfillMoneyRequestAmount, TextView rallarenFulfillMoneyRequestMessage, TextView rallarenFulfillMoneyRequestInvoice, TextView rallarenFulfillMoneyRequestExpiry, TextView rallarenFulfillMoneyRequestQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rallarenFulfillMoneyRequestRequester = rallarenFulfillMoneyRequestRequester;
    this.rallarenFulfillMoneyRequestAmount = rallarenFulfillMoneyRequestAmount;
    this.rallarenFulfillMoneyRequestMessage = rallarenFulfillMoneyRequestMessage;
    this.rallarenFulfillMoneyRequestInvoice = rallarenFulfillMoneyRequestInvoice;
    this.rallarenFulfillMoneyRequestExpiry = rallarenFulfillMoneyRequestExpiry;
    this.rallarenFulfillMoneyRequestQuestion = rallarenFulfillMoneyRequestQuestion;
  }

  /**
   * Implemented by storing the model, setting the dirty bit and requesting a rebind, so replacing
   * the model refreshes the texts on the next pass.
   */
  public abstract void setModel(@Nullable RallarenFulfillMoneyRequestViewModel model);

  @Nullable
  public RallarenFulfillMoneyRequestViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentRallarenFulfillMoneyRequestAcceptOrDeclineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRallarenFulfillMoneyRequestAcceptOrDeclineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether to attach to root is the caller's choice. The component is passed to inflateInternal
    // as given.
    return ViewDataBinding.<FragmentRallarenFulfillMoneyRequestAcceptOrDeclineBinding>inflateInternal(inflater, R.layout.fragment_rallaren_fulfill_money_request_accept_or_decline, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRallarenFulfillMoneyRequestAcceptOrDeclineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRallarenFulfillMoneyRequestAcceptOrDeclineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent or attachment, so the caller must place the root view in a
    // container itself.
    return ViewDataBinding.<FragmentRallarenFulfillMoneyRequestAcceptOrDeclineBinding>inflateInternal(inflater, R.layout.fragment_rallaren_fulfill_money_request_accept_or_decline, null, false, component);
  }

  public static FragmentRallarenFulfillMoneyRequestAcceptOrDeclineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRallarenFulfillMoneyRequestAcceptOrDeclineBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type; a view from a different layout makes the cast throw
    // ClassCastException.
    return (FragmentRallarenFulfillMoneyRequestAcceptOrDeclineBinding)bind(component, view, R.layout.fragment_rallaren_fulfill_money_request_accept_or_decline);
  }
}
