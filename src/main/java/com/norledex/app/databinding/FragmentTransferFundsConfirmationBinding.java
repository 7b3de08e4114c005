/*
 * Types the transfer funds confirmation layout. It holds final references to the component views
 * on that screen and three bindable inputs: the transfer being confirmed, its confirmation
 * presenter and a reference number presenter. Callers get an instance through bind or inflate,
 * then supply the inputs through the abstract setters. The concrete subclass stores each value,
 * marks the views that depend on it as dirty and schedules a rebind. The getters return the last
 * value stored, or null before any setter call.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.android.mobi.banking.modules.mto.views.OfferTeaser;
import com.norledex.android.mobi.banking.views.components.FrequencyComponentView;
import com.norledex.android.mobi.banking.views.components.ReceiverComponentView;
import com.norledex.ebanking.models.Transfer;
import com.norledex.framework.views.component.DateComponentView;
import com.norledex.framework.views.component.SimpleComponentView;
import com.pcfinancial.mobile.R;

import referencenumber.ReferenceNumberPresenter;

import transferfunds.TransferFundsConfirmationPresenter;

public abstract class FragmentTransferFundsConfirmationBinding
  extends ViewDataBinding
{
  /**
   * The only input that is watched for changes: the subclass registers it, so a change reported on
   * the transfer refreshes the date, frequency and receiver views.
   */
  @Bindable
  public Transfer mActiveTransfer;
  
  /**
   * Drives the amount, exchange rate, ending condition and note views. It is not observed, so
   * these views change only when it is set again or the binding is invalidated.
   */
  @Bindable
  public TransferFundsConfirmationPresenter mPresenter;
  
  /**
   * Supplies the reference number's text, content description and visibility. Like the presenter,
   * it is read again only after its setter runs or after invalidateAll.
   */
  @Bindable
  public ReferenceNumberPresenter mReferenceNumberPresenter;
  @NonNull
  public final SimpleComponentView amountComponent;
  /**
   * Found by id only; no expression writes to it.
   */
  @NonNull
  public final LinearLayout amountContainer;
  @NonNull
  public final SimpleComponentView crossborderAmountComponent;
  @NonNull
  public final DateComponentView dateComponent;
  @NonNull
  public final SimpleComponentView endingDateComponent;
  @NonNull
  public final SimpleComponentView endingNumberComponent;
  @NonNull
  public final FrequencyComponentView frequencyComponent;
  @NonNull
  public final ReceiverComponentView fromComponent;
  /**
   * Found by id only; no binding expression touches it, so any content it shows comes from outside
   * this binding.
   */
  @NonNull
  public final OfferTeaser mtoOfferTeaser;
  @NonNull
  public final TextView referenceNumber;
  @NonNull
  public final SimpleComponentView stopConditionComponent;
  public final ReceiverComponentView toComponent;
  @NonNull
  public final SimpleComponentView transferExchangeRate;
  @NonNull
  public final TextView transferFundsNote;
  
  /**
   * The subclass passes the views in field order; localFieldCount is the number of observable
   * registration slots it reserves, which is three in the concrete class.
   */
  public FragmentTransferFundsConfirmationBinding(Object bindingComponent, View root, int localFieldCount, SimpleComponentView amountComponent, LinearLayout amountContainer, SimpleComponentView crossborderAmountComponent, DateComponentView dateComponent, SimpleComponentView endingDateComponent, SimpleComponentView endingNumberComponent, FrequencyComponentView frequencyComponent, ReceiverComponentView fromComponent, OfferTeaser mtoOfferTeaser, TextView referenceNumber, SimpleComponentView stopConditionComponent, ReceiverComponentView toComponent, SimpleComponentView transferExchangeRate, TextView transferFundsNote)
  {
    super(bindingComponent, root, localFieldCount);
    this.amountComponent = amountComponent;
    this.amountContainer = amountContainer;
    this.crossborderAmountComponent = crossborderAmountComponent;
    this.dateComponent = dateComponent;
    this.endingDateComponent = endingDateComponent;
    this.endingNumberComponent = endingNumberComponent;
    this.frequencyComponent = frequencyComponent;
    this.fromComponent = fromComponent;
    this.mtoOfferTeaser = mtoOfferTeaser;
    this.referenceNumber = referenceNumber;
    this.stopConditionComponent = stopConditionComponent;
    this.toComponent = toComponent;
    this.transferExchangeRate = transferExchangeRate;
    this.transferFundsNote = transferFundsNote;
  }
  
  public static FragmentTransferFundsConfirmationBinding bind(@NonNull View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static FragmentTransferFundsConfirmationBinding bind(@NonNull View view, @Nullable Object bindingComponent)
  {
    // The runtime looks up the binding class registered for this layout id, and the cast assumes
    // it is a subclass of this type.
    return (FragmentTransferFundsConfirmationBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_transfer_funds_confirmation);
  }
  
  @NonNull
  public static FragmentTransferFundsConfirmationBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static FragmentTransferFundsConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
  {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  @Deprecated
  public static FragmentTransferFundsConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent)
  {
    return (FragmentTransferFundsConfirmationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_transfer_funds_confirmation, parent, attachToParent, bindingComponent);
  }
  
  @NonNull
  @Deprecated
  public static FragmentTransferFundsConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent)
  {
    return (FragmentTransferFundsConfirmationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_transfer_funds_confirmation, null, false, bindingComponent);
  }
  
  /**
   * Returns the value last stored by setActiveTransfer; reading it refreshes nothing.
   */
  @Nullable
  public Transfer getActiveTransfer()
  {
    return mActiveTransfer;
  }
  
  @Nullable
  public TransferFundsConfirmationPresenter getPresenter()
  {
    return mPresenter;
  }
  
  @Nullable
  public ReferenceNumberPresenter getReferenceNumberPresenter()
  {
    return mReferenceNumberPresenter;
  }
  
  /**
   * The concrete subclass registers the transfer for observation, marks it dirty and requests a
   * rebind, so the views update on the next binding pass and not during this call.
   */
  public abstract void setActiveTransfer(@Nullable Transfer activeTransfer);
  
  public abstract void setPresenter(@Nullable TransferFundsConfirmationPresenter presenter);
  
  public abstract void setReferenceNumberPresenter(@Nullable ReferenceNumberPresenter referenceNumberPresenter);
}
