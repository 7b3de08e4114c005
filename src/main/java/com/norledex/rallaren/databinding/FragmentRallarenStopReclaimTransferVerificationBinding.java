/*
 * Declares the typed handle to the stop-or-reclaim verification layout: a note TextView and four
 * DataDisplayComponent rows held as final fields, plus the presenter variable that feeds them.
 * Callers get an instance from inflate or bind. Every overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() on to its deprecated twin, which gives the layout id to
 * the library. FragmentRallarenStopReclaimTransferVerificationBindingImpl supplies setPresenter
 * and the code that fills the views.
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
import com.norledex.rallaren.transactionhistory.presenters.RallarenStopTransferDetailPresenter;
import com.pcfinancial.mobile.R;

/** The binding of fragment_rallaren_stop_reclaim_transfer_verification.xml: the note and the transfer to stop or reclaim as it will be sent (reference, recipient, amount, the account the money goes back to). */
public abstract class FragmentRallarenStopReclaimTransferVerificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView rallarenStopReclaimVerificationTopNote;

  @NonNull
  public final DataDisplayComponent rallarenStopReclaimVerificationReference;

  @NonNull
  public final DataDisplayComponent rallarenStopReclaimVerificationRecipient;

  @NonNull
  public final DataDisplayComponent rallarenStopReclaimVerificationAmount;

  @NonNull
  public final DataDisplayComponent rallarenStopReclaimVerificationAccount;

  @Bindable
  protected RallarenStopTransferDetailPresenter mPresenter;

  /**
   * The subclass's private constructor passes the views already found and cast, in the slot order
   * 1 to 5 of its id table. It passes 0 for _localFieldCount because no observable fields are
   * tracked.
   */
  protected FragmentRallarenStopReclaimTransferVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView rallarenStopReclaimVerificationTopNote, DataDisplayComponent rallarenStopReclaimVerificationReference, DataDisplayComponent rallarenStopReclaimVerificationRecipient, DataDisplayComponent rallarenStopReclaimVerificationAmount, DataDisplayComponent rallarenStopReclaimVerificationAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rallarenStopReclaimVerificationTopNote = rallarenStopReclaimVerificationTopNote;
    this.rallarenStopReclaimVerificationReference = rallarenStopReclaimVerificationReference;
    this.rallarenStopReclaimVerificationRecipient = rallarenStopReclaimVerificationRecipient;
    this.rallarenStopReclaimVerificationAmount = rallarenStopReclaimVerificationAmount;
    this.rallarenStopReclaimVerificationAccount = rallarenStopReclaimVerificationAccount;
  }

  /**
   * The subclass moves its rebind listener from the old presenter to the new one, stores the new
   * one and then invalidates every view.
   */
  public abstract void setPresenter(@Nullable RallarenStopTransferDetailPresenter presenter);

  @Nullable
  public RallarenStopTransferDetailPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Inflates with the default binding component. With attachToRoot false, root only supplies
   * layout params, and the caller adds the returned root view itself.
   */
  @NonNull
  public static FragmentRallarenStopReclaimTransferVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRallarenStopReclaimTransferVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding created for it, typed
    // as this class.
    return ViewDataBinding.<FragmentRallarenStopReclaimTransferVerificationBinding>inflateInternal(inflater, R.layout.fragment_rallaren_stop_reclaim_transfer_verification, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the overload below.
   */
  @NonNull
  public static FragmentRallarenStopReclaimTransferVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRallarenStopReclaimTransferVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRallarenStopReclaimTransferVerificationBinding>inflateInternal(inflater, R.layout.fragment_rallaren_stop_reclaim_transfer_verification, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static FragmentRallarenStopReclaimTransferVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRallarenStopReclaimTransferVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the given view.
    return (FragmentRallarenStopReclaimTransferVerificationBinding)bind(component, view, R.layout.fragment_rallaren_stop_reclaim_transfer_verification);
  }
}
