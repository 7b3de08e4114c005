/*
 * Declares the handle a screen holds after inflating or binding the status-details layout. It
 * exposes eight child views as final fields and three bindable variables: presenter, status type
 * and remittance model. The setters for those variables are left to
 * FragmentRallarenStatusDetailsBindingImpl. Every inflate and bind overload goes through
 * ViewDataBinding, which builds that Impl for the layout id and passes the views it found to the
 * protected constructor. Callers inflate first and then set the variables; the rows show values
 * only once the queued rebind has run.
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
import androidx.recyclerview.widget.RecyclerView;

import com.norledex.component.datadisplay.DataDisplayComponent;
import com.norledex.rallaren.models.RallarenRemittanceInfoViewModel;
import com.norledex.rallaren.transactionhistory.models.RallarenTransactionHistoryStatusType;
import com.norledex.rallaren.transactionhistory.presenters.RallarenStatusDetailsPresenter;
import com.pcfinancial.mobile.R;

/**
 * The binding of fragment_rallaren_status_details.xml: a transfer's status, other party, amount,
 * account, date and message from the presenter bound, the stop note, and the remittance rows.
 */
public abstract class FragmentRallarenStatusDetailsBinding extends ViewDataBinding {
  /**
   * Status row; like the five DataDisplayComponent rows after it, it gets a fixed label and a
   * value in executeBindings, and it is hidden while that value is null or empty.
   */
  @NonNull
  public final DataDisplayComponent rallarenStatusDetailsStatus;

  @NonNull
  public final DataDisplayComponent rallarenStatusDetailsRecipient;

  @NonNull
  public final DataDisplayComponent rallarenStatusDetailsAmount;

  @NonNull
  public final DataDisplayComponent rallarenStatusDetailsAccount;

  @NonNull
  public final DataDisplayComponent rallarenStatusDetailsSentOn;

  @NonNull
  public final DataDisplayComponent rallarenStatusDetailsMemo;

  /**
   * executeBindings never writes this view, so its text and visibility stay as the layout or the
   * owning screen leaves them.
   */
  @NonNull
  public final TextView rallarenStatusAdditionalDetails;

  /**
   * No binding expression touches the list; its adapter and contents come from whoever holds this
   * binding.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * Source of every row value; only the status row can bypass it when a status type is set; a null
   * presenter leaves those rows empty and hidden.
   */
  @Bindable
  protected RallarenStatusDetailsPresenter mPresenter;

  /**
   * When non-null, its label resource wins over presenter.getStatus() for the status row.
   */
  @Bindable
  protected RallarenTransactionHistoryStatusType mStatusType;

  @Bindable
  protected RallarenRemittanceInfoViewModel mModel;

  /**
   * Called only by the Impl, with views already placed by mapBindings; the parameter order must
   * match slots 1 to 8 of the Impl's id table, or the casts there fail.
   */
  protected FragmentRallarenStatusDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DataDisplayComponent rallarenStatusDetailsStatus, DataDisplayComponent rallarenStatusDetailsRecipient,
      DataDisplayComponent rallarenStatusDetailsAmount, DataDisplayComponent rallarenStatusDetailsAccount,
      DataDisplayComponent rallarenStatusDetailsSentOn, DataDisplayComponent rallarenStatusDetailsMemo,
      TextView rallarenStatusAdditionalDetails, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rallarenStatusDetailsStatus = rallarenStatusDetailsStatus;
    this.rallarenStatusDetailsRecipient = rallarenStatusDetailsRecipient;
    this.rallarenStatusDetailsAmount = rallarenStatusDetailsAmount;
    this.rallarenStatusDetailsAccount = rallarenStatusDetailsAccount;
    this.rallarenStatusDetailsSentOn = rallarenStatusDetailsSentOn;
    this.rallarenStatusDetailsMemo = rallarenStatusDetailsMemo;
    this.rallarenStatusAdditionalDetails = rallarenStatusAdditionalDetails;
    this.recycler = recycler;
  }

  /**
   * The Impl stores the value, marks a dirty bit and requests a rebind; getPresenter returns the
   * new value at once, before the views catch up.
   */
  public abstract void setPresenter(@Nullable RallarenStatusDetailsPresenter presenter);

  @Nullable
  public RallarenStatusDetailsPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setStatusType(@Nullable RallarenTransactionHistoryStatusType statusType);

  @Nullable
  public RallarenTransactionHistoryStatusType getStatusType() {
    return mStatusType;
  }

  public abstract void setModel(@Nullable RallarenRemittanceInfoViewModel model);

  @Nullable
  public RallarenRemittanceInfoViewModel getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout params
   * and the caller adds getRoot() itself.
   */
  @NonNull
  public static FragmentRallarenStatusDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRallarenStatusDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_rallaren_status_details and returns the binding built for it, whose
    // constructor has already queued the first full bind.
    return ViewDataBinding.<FragmentRallarenStatusDetailsBinding>inflateInternal(inflater, R.layout.fragment_rallaren_status_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRallarenStatusDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root view gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRallarenStatusDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRallarenStatusDetailsBinding>inflateInternal(inflater, R.layout.fragment_rallaren_status_details, null, false, component);
  }

  /**
   * Expects a view that was inflated from this layout; the binding is looked up for the layout id
   * given here.
   */
  public static FragmentRallarenStatusDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRallarenStatusDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRallarenStatusDetailsBinding)bind(component, view, R.layout.fragment_rallaren_status_details);
  }
}
