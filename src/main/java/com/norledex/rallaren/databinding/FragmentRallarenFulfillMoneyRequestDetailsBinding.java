/*
 * Describes the form for paying or declining a money request. It holds eleven views, among them
 * custom components for the account, the decline reason, the date and the message, a Compose host
 * for an alert, and two nullable variables: the request view model and a presenter. Static
 * factories inflate the layout or bind a view that already exists. Overloads without a component
 * delegate with DataBindingUtil's default component, and every path names the same layout id. The
 * subclass reads three LiveData values from the model and shows either the paying views or the
 * declining views.
 */
package com.norledex.rallaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.compose.ui.platform.ComposeView;
import com.norledex.component.datadisplay.DataDisplayComponent;
import com.norledex.component.date.DateComponent;
import com.norledex.component.statecontainer.StateContainerComponent;
import com.norledex.component.textfield.TextFieldComponent;
import com.norledex.rallaren.fulfillmoney.RallarenFulfillMoneyRequestPresenter;
import com.norledex.rallaren.fulfillmoney.RallarenFulfillMoneyRequestViewModel;
import com.pcfinancial.mobile.R;

/** Binding of layout/fragment_rallaren_fulfill_money_request_details.xml: its views with ids and its variables. */
public abstract class FragmentRallarenFulfillMoneyRequestDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView rallarenFulfillMoneyRequester;

  @NonNull
  public final TextView rallarenFulfillMoneyAmount;

  /**
   * A ComposeView that the subclass only shows or hides; its content is not set here.
   */
  @NonNull
  public final ComposeView rallarenDynamicLimitAlert;

  /**
   * The subclass shows and hides this container together with the account view inside it, both
   * when the request is not declined.
   */
  @NonNull
  public final StateContainerComponent rallarenFulfillMoneyAccountContainer;

  @NonNull
  public final DataDisplayComponent rallarenFulfillMoneyAccount;

  /**
   * The subclass gives this container a state list from the model's decline-reason LiveData and
   * shows it only for a declined request.
   */
  @NonNull
  public final StateContainerComponent rallarenFulfillMoneyDeclineReasonContainer;

  @NonNull
  public final DataDisplayComponent rallarenFulfillMoneyDeclineReason;

  /**
   * Holds the transfer date views and is hidden, with the account and message views, when the
   * request is declined.
   */
  @NonNull
  public final LinearLayout rallarenFulfillMoneyRequestFutureDatedTransferCardview;

  /**
   * The subclass writes the model's transfer date here only when it differs from the date the
   * component already holds.
   */
  @NonNull
  public final DateComponent rallarenFulfillMoneyDate;

  @NonNull
  public final TextView rallarenDynamicLimitFutureDatedAlert;

  @NonNull
  public final TextFieldComponent rallarenFulfillMoneyMessage;

  /**
   * Read by the subclass's executeBindings for the transfer details, the decline-reason states,
   * the transfer date and the alert flag. Null leaves most views unwritten.
   */
  @Nullable
  protected RallarenFulfillMoneyRequestViewModel mModel;

  /**
   * Stored for the layout's variables; executeBindings in the subclass does not read it.
   */
  @Nullable
  protected RallarenFulfillMoneyRequestPresenter mPresenter;

  /**
   * Receives the eleven views in layout index order, 1 to 11. _localFieldCount is three, one slot
   * for each LiveData the subclass observes.
   */
  protected FragmentRallarenFulfillMoneyRequestDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView rallarenFulfillMoneyRequester, TextView rallarenFulfillMoneyAmount, ComposeView rallarenDynamicLimitAlert, StateContainerComponent rallarenFulfillMoneyAccountContainer, DataDisplayComponent rallarenFulfillMoneyAccount, StateContainerComponent rallarenFulfillMoneyDeclineReasonContainer, DataDisplayComponent rallarenFulfillMoneyDeclineReason, LinearLayout rallarenFulfillMoneyRequestFutureDatedTransferCardview, DateComponent rallarenFulfillMoneyDate, TextView rallarenDynamicLimitFutureDatedAlert, TextFieldComponent rallarenFulfillMoneyMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rallarenFulfillMoneyRequester = rallarenFulfillMoneyRequester;
    this.rallarenFulfillMoneyAmount = rallarenFulfillMoneyAmount;
    this.rallarenDynamicLimitAlert = rallarenDynamicLimitAlert;
    this.rallarenFulfillMoneyAccountContainer = rallarenFulfillMoneyAccountContainer;
    this.rallarenFulfillMoneyAccount = rallarenFulfillMoneyAccount;
    this.rallarenFulfillMoneyDeclineReasonContainer = rallarenFulfillMoneyDeclineReasonContainer;
    this.rallarenFulfillMoneyDeclineReason = rallarenFulfillMoneyDeclineReason;
    this.rallarenFulfillMoneyRequestFutureDatedTransferCardview = rallarenFulfillMoneyRequestFutureDatedTransferCardview;
    this.rallarenFulfillMoneyDate = rallarenFulfillMoneyDate;
    this.rallarenDynamicLimitFutureDatedAlert = rallarenDynamicLimitFutureDatedAlert;
    this.rallarenFulfillMoneyMessage = rallarenFulfillMoneyMessage;
  }

  /**
   * Implemented by storing the model, setting the dirty bit and requesting a rebind.
   */
  public abstract void setModel(@Nullable RallarenFulfillMoneyRequestViewModel model);

  @Nullable
  public RallarenFulfillMoneyRequestViewModel getModel() {
    return mModel;
  }

  /**
   * Implemented the same way as setModel: it stores the presenter, marks the binding dirty and
   * requests a rebind.
   */
  public abstract void setPresenter(@Nullable RallarenFulfillMoneyRequestPresenter presenter);

  @Nullable
  public RallarenFulfillMoneyRequestPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentRallarenFulfillMoneyRequestDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRallarenFulfillMoneyRequestDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot to inflateInternal unchanged, along with this layout's id.
    return ViewDataBinding.<FragmentRallarenFulfillMoneyRequestDetailsBinding>inflateInternal(inflater, R.layout.fragment_rallaren_fulfill_money_request_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRallarenFulfillMoneyRequestDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRallarenFulfillMoneyRequestDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving placement of the root view to the caller.
    return ViewDataBinding.<FragmentRallarenFulfillMoneyRequestDetailsBinding>inflateInternal(inflater, R.layout.fragment_rallaren_fulfill_money_request_details, null, false, component);
  }

  public static FragmentRallarenFulfillMoneyRequestDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRallarenFulfillMoneyRequestDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the bound result to this type; a view from another layout throws ClassCastException
    // here.
    return (FragmentRallarenFulfillMoneyRequestDetailsBinding)bind(component, view, R.layout.fragment_rallaren_fulfill_money_request_details);
  }
}
