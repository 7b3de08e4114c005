/*
 * Declares the binding for the send-money confirmation layout: final references to five data
 * displays and two text views, plus the model and presenter variables. The subclass implements the
 * two setters. The static inflate and bind methods let the data binding runtime create that
 * subclass for layout fragment_rallaren_send_money_confirmation, using DataBindingUtil's default
 * component unless one is given.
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

public abstract class FragmentRallarenSendMoneyConfirmationBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor from the views the subclass mapped, and is
   * never reassigned.
   */
  @NonNull
  public final DataDisplayComponent rallarenSendMoneyConfirmationAccount;

  @NonNull
  public final DataDisplayComponent rallarenSendMoneyConfirmationFrequency;

  @NonNull
  public final DataDisplayComponent rallarenSendMoneyConfirmationStartingOn;

  @NonNull
  public final DataDisplayComponent rallarenSendMoneyConfirmationEnds;

  @NonNull
  public final DataDisplayComponent rallarenSendMoneyConfirmationTrackTransaction;

  /**
   * The two text views are plain TextViews, unlike the five DataDisplayComponents above them.
   */
  @NonNull
  public final TextView rallarenSendMoneyConfirmationStoppingBankTransferWarning;

  @NonNull
  public final TextView rallarenOneTimeTransactionSaveContact;

  /**
   * Null until the subclass setter stores a value; getModel returns it unchanged.
   */
  @Bindable
  protected RallarenMoveMoneyViewModel mModel;

  /**
   * Null until setPresenter stores a value, just like the model.
   */
  @Bindable
  protected RallarenMoveMoneyPresenter mPresenter;

  /**
   * Arguments arrive in the order of the subclass's casts; two views of the same type swapped
   * there would still compile and point these fields at the wrong views.
   */
  protected FragmentRallarenSendMoneyConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount, DataDisplayComponent rallarenSendMoneyConfirmationAccount, DataDisplayComponent rallarenSendMoneyConfirmationFrequency, DataDisplayComponent rallarenSendMoneyConfirmationStartingOn, DataDisplayComponent rallarenSendMoneyConfirmationEnds, DataDisplayComponent rallarenSendMoneyConfirmationTrackTransaction, TextView rallarenSendMoneyConfirmationStoppingBankTransferWarning, TextView rallarenOneTimeTransactionSaveContact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rallarenSendMoneyConfirmationAccount = rallarenSendMoneyConfirmationAccount;
    this.rallarenSendMoneyConfirmationFrequency = rallarenSendMoneyConfirmationFrequency;
    this.rallarenSendMoneyConfirmationStartingOn = rallarenSendMoneyConfirmationStartingOn;
    this.rallarenSendMoneyConfirmationEnds = rallarenSendMoneyConfirmationEnds;
    this.rallarenSendMoneyConfirmationTrackTransaction = rallarenSendMoneyConfirmationTrackTransaction;
    this.rallarenSendMoneyConfirmationStoppingBankTransferWarning = rallarenSendMoneyConfirmationStoppingBankTransferWarning;
    this.rallarenOneTimeTransactionSaveContact = rallarenOneTimeTransactionSaveContact;
  }

  /**
   * An implementation stores the model and requests a rebind.
   */
  public abstract void setModel(@Nullable RallarenMoveMoneyViewModel model);

  @Nullable
  public RallarenMoveMoneyViewModel getModel() {
    return mModel;
  }

  /**
   * An implementation stores the presenter and requests a rebind.
   */
  public abstract void setPresenter(@Nullable RallarenMoveMoneyPresenter presenter);

  @Nullable
  public RallarenMoveMoneyPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentRallarenSendMoneyConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRallarenSendMoneyConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the runtime which binding to build; the type parameter must match that
    // layout.
    return ViewDataBinding.<FragmentRallarenSendMoneyConfirmationBinding>inflateInternal(inflater, R.layout.fragment_rallaren_send_money_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRallarenSendMoneyConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached, so no layout parameters come from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRallarenSendMoneyConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRallarenSendMoneyConfirmationBinding>inflateInternal(inflater, R.layout.fragment_rallaren_send_money_confirmation, null, false, component);
  }

  public static FragmentRallarenSendMoneyConfirmationBinding bind(@NonNull View view) {
    // Binds a view that is already the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRallarenSendMoneyConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever the runtime returns for this layout id to this binding type.
    return (FragmentRallarenSendMoneyConfirmationBinding)bind(component, view, R.layout.fragment_rallaren_send_money_confirmation);
  }
}
