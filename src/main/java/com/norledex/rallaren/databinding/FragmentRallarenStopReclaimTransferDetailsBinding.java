/*
 * Declares the binding for the stop-or-reclaim details layout. It holds seven views as final
 * fields and two bindable variables, the presenter and the model. The Impl implements both setters
 * and subscribes to the presenter's change callbacks, so the views follow the presenter without
 * the screen asking for a rebind. Every inflate and bind overload resolves the layout id through
 * ViewDataBinding, which builds the Impl and passes the views to the protected constructor.
 */
package com.norledex.rallaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norledex.component.datadisplay.DataDisplayComponent;
import com.norledex.component.statecontainer.StateContainerComponent;
import com.norledex.rallaren.transactionhistory.models.RallarenTransactionHistoryViewModel;
import com.norledex.rallaren.transactionhistory.presenters.RallarenStopTransferDetailPresenter;
import com.pcfinancial.mobile.R;

/** The binding of fragment_rallaren_stop_reclaim_transfer_details.xml: the note, the transfer to stop or reclaim (reference, recipient, amount) and the account the money goes back to, in its state container. */
public abstract class FragmentRallarenStopReclaimTransferDetailsBinding extends ViewDataBinding {
  /**
   * The layout's root, placed in slot 0 by mapBindings rather than found through the id table.
   */
  @NonNull
  public final ScrollView rallarenStopReclaimTransferContainer;

  /**
   * Both text and visibility come from the presenter; the note stays GONE unless
   * isTopNoteVisible() is true.
   */
  @NonNull
  public final TextView rallarenStopReclaimTransferTopNote;

  /**
   * This row and the two after it get a fixed label, a presenter value and a hidden action icon;
   * an empty value still leaves the row visible.
   */
  @NonNull
  public final DataDisplayComponent rallarenStopReclaimTransferReference;

  @NonNull
  public final DataDisplayComponent rallarenStopReclaimTransferRecipient;

  @NonNull
  public final DataDisplayComponent rallarenStopReclaimTransferAmount;

  /**
   * executeBindings never touches this container, so its state is switched outside the binding.
   */
  @NonNull
  public final StateContainerComponent rallarenStopReclaimTransferAccountState;

  /**
   * Gets a label and value only; its action icon keeps whatever the layout sets.
   */
  @NonNull
  public final DataDisplayComponent rallarenStopReclaimTransferDepositAccount;

  /**
   * Observed by the Impl: each change the presenter reports triggers a full rebind.
   */
  @Bindable
  protected RallarenStopTransferDetailPresenter mPresenter;

  /**
   * Setting it queues a rebind, but executeBindings reads only the presenter.
   */
  @Bindable
  protected RallarenTransactionHistoryViewModel mModel;

  /**
   * Parameter order must match the Impl's slots 0 to 6, or its casts fail.
   */
  protected FragmentRallarenStopReclaimTransferDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ScrollView rallarenStopReclaimTransferContainer, TextView rallarenStopReclaimTransferTopNote, DataDisplayComponent rallarenStopReclaimTransferReference, DataDisplayComponent rallarenStopReclaimTransferRecipient, DataDisplayComponent rallarenStopReclaimTransferAmount, StateContainerComponent rallarenStopReclaimTransferAccountState, DataDisplayComponent rallarenStopReclaimTransferDepositAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rallarenStopReclaimTransferContainer = rallarenStopReclaimTransferContainer;
    this.rallarenStopReclaimTransferTopNote = rallarenStopReclaimTransferTopNote;
    this.rallarenStopReclaimTransferReference = rallarenStopReclaimTransferReference;
    this.rallarenStopReclaimTransferRecipient = rallarenStopReclaimTransferRecipient;
    this.rallarenStopReclaimTransferAmount = rallarenStopReclaimTransferAmount;
    this.rallarenStopReclaimTransferAccountState = rallarenStopReclaimTransferAccountState;
    this.rallarenStopReclaimTransferDepositAccount = rallarenStopReclaimTransferDepositAccount;
  }

  /**
   * The Impl moves its change callback from the old presenter to the new one, so a replaced
   * presenter no longer drives these views.
   */
  public abstract void setPresenter(@Nullable RallarenStopTransferDetailPresenter presenter);

  @Nullable
  public RallarenStopTransferDetailPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setModel(@Nullable RallarenTransactionHistoryViewModel model);

  @Nullable
  public RallarenTransactionHistoryViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentRallarenStopReclaimTransferDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRallarenStopReclaimTransferDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRallarenStopReclaimTransferDetailsBinding>inflateInternal(inflater, R.layout.fragment_rallaren_stop_reclaim_transfer_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRallarenStopReclaimTransferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRallarenStopReclaimTransferDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRallarenStopReclaimTransferDetailsBinding>inflateInternal(inflater, R.layout.fragment_rallaren_stop_reclaim_transfer_details, null, false, component);
  }

  /**
   * Expects a view that was inflated from this layout.
   */
  public static FragmentRallarenStopReclaimTransferDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRallarenStopReclaimTransferDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRallarenStopReclaimTransferDetailsBinding)bind(component, view, R.layout.fragment_rallaren_stop_reclaim_transfer_details);
  }
}
