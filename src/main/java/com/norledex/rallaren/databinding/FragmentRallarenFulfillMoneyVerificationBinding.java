/*
 * Holds direct references to the six text views of the fulfil-money verification layout and its
 * one layout variable, the request view model, and offers the ways to create the binding. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout's resource id, and the
 * bind overloads wrap a view that was already inflated. The concrete subclass supplies setModel
 * and does the actual binding. That subclass stores the variable in mModel, so getModel returns
 * whatever was last set, or null before any set.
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

/** Binding of layout/fragment_rallaren_fulfill_money_verification.xml: its views with ids and its variables. */
public abstract class FragmentRallarenFulfillMoneyVerificationBinding extends ViewDataBinding {
  /**
   * The six TextView fields are final and are assigned once in the constructor from the views the
   * subclass finds by id, so they refer to the same views for the life of the binding.
   */
  @NonNull
  public final TextView rallarenFulfillMoneyVerificationNote;

  @NonNull
  public final TextView rallarenFulfillMoneyVerificationTo;

  @NonNull
  public final TextView rallarenFulfillMoneyVerificationAmount;

  @NonNull
  public final TextView rallarenFulfillMoneyVerificationFrom;

  @NonNull
  public final TextView rallarenFulfillMoneyVerificationDate;

  @NonNull
  public final TextView rallarenFulfillMoneyVerificationMessage;

  /**
   * Only the subclass's setModel writes this field. It is null until a model is set, and in that
   * case the subclass writes no text to the views.
   */
  @Nullable
  protected RallarenFulfillMoneyRequestViewModel mModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track, and the subclass
   * passes one for the model's LiveData. The view arguments must come in the same order as the
   * fields, because a swap of two TextViews would still compile and would fill the wrong line.
   */
  protected FragmentRallarenFulfillMoneyVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView rallarenFulfillMoneyVerificationNote, TextView rallarenFulfillMoneyVerificationTo, TextView rallarenFulfillMoneyVerificationAmount, TextView rallarenFulfillMoneyVerificationFrom, TextView rallarenFulfillMoneyVerificationDate, TextView rallarenFulfillMoneyVerificationMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rallarenFulfillMoneyVerificationNote = rallarenFulfillMoneyVerificationNote;
    this.rallarenFulfillMoneyVerificationTo = rallarenFulfillMoneyVerificationTo;
    this.rallarenFulfillMoneyVerificationAmount = rallarenFulfillMoneyVerificationAmount;
    this.rallarenFulfillMoneyVerificationFrom = rallarenFulfillMoneyVerificationFrom;
    this.rallarenFulfillMoneyVerificationDate = rallarenFulfillMoneyVerificationDate;
    this.rallarenFulfillMoneyVerificationMessage = rallarenFulfillMoneyVerificationMessage;
  }

  /**
   * The subclass implements this: it stores the model, marks the binding dirty and requests a
   * rebind, so the views are refreshed by a later binding pass.
   */
  public abstract void setModel(@Nullable RallarenFulfillMoneyRequestViewModel model);

  @Nullable
  public RallarenFulfillMoneyRequestViewModel getModel() {
    return mModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. With false, root only supplies
   * layout parameters and the caller adds the view itself.
   */
  @NonNull
  public static FragmentRallarenFulfillMoneyVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument form delegates here, passing DataBindingUtil.getDefaultComponent() as the
   * component.
   */
  @NonNull
  @Deprecated
  public static FragmentRallarenFulfillMoneyVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRallarenFulfillMoneyVerificationBinding>inflateInternal(inflater, R.layout.fragment_rallaren_fulfill_money_verification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRallarenFulfillMoneyVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so no container layout parameters apply and nothing is attached; the
   * caller must place the root view itself.
   */
  @NonNull
  @Deprecated
  public static FragmentRallarenFulfillMoneyVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRallarenFulfillMoneyVerificationBinding>inflateInternal(inflater, R.layout.fragment_rallaren_fulfill_money_verification, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentRallarenFulfillMoneyVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRallarenFulfillMoneyVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, which is why the result is cast to this
    // type.
    return (FragmentRallarenFulfillMoneyVerificationBinding)bind(component, view, R.layout.fragment_rallaren_fulfill_money_verification);
  }
}
