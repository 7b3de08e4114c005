/*
 * Describes the confirmation screen shown after a money request is fulfilled or declined: five
 * text views and a nullable request view model. It also offers static factories that inflate the
 * layout or bind a view that already exists. Overloads without a component pass DataBindingUtil's
 * default one, and every path names the same layout id. The subclass fills the text views from the
 * model's LiveData each time executeBindings runs.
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

/** Binding of layout/fragment_rallaren_fulfill_money_confirmation.xml: its views with ids and its variables. */
public abstract class FragmentRallarenFulfillMoneyConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final TextView rallarenFulfillMoneyConfirmationTitle;

  @NonNull
  public final TextView rallarenFulfillMoneyConfirmationTo;

  @NonNull
  public final TextView rallarenFulfillMoneyConfirmationAmount;

  @NonNull
  public final TextView rallarenFulfillMoneyConfirmationFrom;

  @NonNull
  public final TextView rallarenFulfillMoneyConfirmationReference;

  /**
   * Set only through the subclass's setModel and returned as stored by getModel. While it is null
   * the subclass writes nothing to the views.
   */
  @Nullable
  protected RallarenFulfillMoneyRequestViewModel mModel;

  /**
   * Receives the five text views in the layout's index order, 1 to 5. _localFieldCount is the
   * number of LiveData slots the subclass observes, which is one here.
   */
  protected FragmentRallarenFulfillMoneyConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView rallarenFulfillMoneyConfirmationTitle, TextView rallarenFulfillMoneyConfirmationTo, TextView rallarenFulfillMoneyConfirmationAmount, TextView rallarenFulfillMoneyConfirmationFrom, TextView rallarenFulfillMoneyConfirmationReference) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rallarenFulfillMoneyConfirmationTitle = rallarenFulfillMoneyConfirmationTitle;
    this.rallarenFulfillMoneyConfirmationTo = rallarenFulfillMoneyConfirmationTo;
    this.rallarenFulfillMoneyConfirmationAmount = rallarenFulfillMoneyConfirmationAmount;
    this.rallarenFulfillMoneyConfirmationFrom = rallarenFulfillMoneyConfirmationFrom;
    this.rallarenFulfillMoneyConfirmationReference = rallarenFulfillMoneyConfirmationReference;
  }

  /**
   * The subclass stores the model, marks the binding dirty and requests a rebind, so the texts
   * follow the new model on the next pass.
   */
  public abstract void setModel(@Nullable RallarenFulfillMoneyRequestViewModel model);

  @Nullable
  public RallarenFulfillMoneyRequestViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentRallarenFulfillMoneyConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRallarenFulfillMoneyConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the component argument through unchanged; the overloads that are not deprecated
    // supply DataBindingUtil's default component.
    return ViewDataBinding.<FragmentRallarenFulfillMoneyConfirmationBinding>inflateInternal(inflater, R.layout.fragment_rallaren_fulfill_money_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRallarenFulfillMoneyConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRallarenFulfillMoneyConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Gives no parent and attaches nothing, so the caller adds the returned root view to a
    // container itself.
    return ViewDataBinding.<FragmentRallarenFulfillMoneyConfirmationBinding>inflateInternal(inflater, R.layout.fragment_rallaren_fulfill_money_confirmation, null, false, component);
  }

  public static FragmentRallarenFulfillMoneyConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRallarenFulfillMoneyConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type, so the view must come from this layout or the cast fails with
    // a ClassCastException.
    return (FragmentRallarenFulfillMoneyConfirmationBinding)bind(component, view, R.layout.fragment_rallaren_fulfill_money_confirmation);
  }
}
