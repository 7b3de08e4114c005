/*
 * Turns the transfer, its presenter and the reference number presenter into view state for the
 * confirmation screen. Setters and change callbacks only set bits in mDirtyFlags under the object
 * lock and request a rebind. executeBindings later takes a copy of the bits, clears them,
 * recomputes only the groups whose bits are set and writes the results through binding adapters.
 * The bits are: 1 for the from account, 2 for the transfer, 4 for the to receiver, 8 for the
 * presenter, 16 for the reference presenter and 32 for a full invalidation. The presenter group
 * chooses between domestic and cross-border amount rows, and the transfer group fills the date,
 * frequency and receiver rows.
 */
package com.norledex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import visibility.VisibilityBindingAdapter;

import com.norledex.android.mobi.banking.modules.mto.views.OfferTeaser;
import com.norledex.android.mobi.banking.views.components.FrequencyComponentView;
import com.norledex.android.mobi.banking.views.components.ReceiverComponentView;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.TransactionModel;
import com.norledex.ebanking.models.Transfer;
import com.norledex.ebanking.types.Frequency;
import com.norledex.ebanking.types.StopCondition;
import com.norledex.framework.views.component.DateComponentView;
import com.norledex.framework.views.component.SimpleComponentView;
import com.norledex.tools.basic.CurrencyUtils;
import com.pcfinancial.mobile.R;

import referencenumber.ReferenceNumberPresenter;

import java.math.BigDecimal;
import java.util.Date;

import transferfunds.TransferFundsConfirmationPresenter;

import html.HtmlFormatter;

import strings.StringConcat;

import components.ComponentBindingAdapter;

public class FragmentTransferFundsConfirmationBindingImpl
  extends FragmentTransferFundsConfirmationBinding
{
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Every read and write happens under synchronized(this). A bit set while a pass is running
   * therefore survives until the next pass.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final FrameLayout mboundView0;
  /**
   * The plain amount row, shown only for transfers that are not cross-border; there is no public
   * field for it.
   */
  @NonNull
  private final SimpleComponentView mboundView1;
  
  static
  {
    // Slots 14 and 15 are found by view id; mapBindings finds the other bound views through their
    // binding tags.
    sViewsWithIds.put(R.id.amount_container, 14);
    sViewsWithIds.put(R.id.mto_offer_teaser, 15);
  }
  
  public FragmentTransferFundsConfirmationBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root)
  {
    // 16 slots, indices 0 to 15, which covers the highest index read below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  
  private FragmentTransferFundsConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Slot order differs from field order; for example, slot 2 is amountComponent and slot 3 is
    // toComponent. Three observable slots are reserved: 0 for the from account, 1 for the transfer
    // and 2 for the to receiver.
    super(bindingComponent, root, 3, (SimpleComponentView)bindings[2], (LinearLayout)bindings[14], (SimpleComponentView)bindings[4], (DateComponentView)bindings[7], (SimpleComponentView)bindings[11], (SimpleComponentView)bindings[10], (FrequencyComponentView)bindings[8], (ReceiverComponentView)bindings[5], (OfferTeaser)bindings[15], (TextView)bindings[13], (SimpleComponentView)bindings[9], (ReceiverComponentView)bindings[3], (SimpleComponentView)bindings[6], (TextView)bindings[12]);
    // Clears the tag each bound view carried so it could be found during mapping.
    amountComponent.setTag(null);
    crossborderAmountComponent.setTag(null);
    dateComponent.setTag(null);
    endingDateComponent.setTag(null);
    endingNumberComponent.setTag(null);
    frequencyComponent.setTag(null);
    fromComponent.setTag(null);
    mboundView0 = ((FrameLayout)bindings[0]);
    mboundView0.setTag(null);
    mboundView1 = ((SimpleComponentView)bindings[1]);
    mboundView1.setTag(null);
    referenceNumber.setTag(null);
    stopConditionComponent.setTag(null);
    toComponent.setTag(null);
    transferExchangeRate.setTag(null);
    transferFundsNote.setTag(null);
    setRootTag(root);
    // Sets only bit 32, which every mask in executeBindings includes, so the first pass fills
    // every view.
    invalidateAll();
  }
  
  /**
   * Reached from onFieldChange slot 1. Only a change reported with field id 0 sets bit 2; any
   * other field id is ignored and returns false.
   */
  private boolean onChangeActiveTransfer(Transfer activeTransfer, int fieldId)
  {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this)
    {
      mDirtyFlags |= 2L;
      return true;
    }
  }
  
  /**
   * Slot 0: bit 1 refreshes only the from receiver row, under mask 0x23.
   */
  private boolean onChangeActiveTransferFromAccount(Account fromAccount, int fieldId)
  {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this)
    {
      mDirtyFlags |= 1L;
      return true;
    }
  }
  
  /**
   * Slot 2: bit 4 refreshes only the to receiver row, under mask 0x26.
   */
  private boolean onChangeActiveTransferToReceiver(Account toReceiver, int fieldId)
  {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this)
    {
      mDirtyFlags |= 4L;
      return true;
    }
  }
  
  @Override
  public void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // The inputs are copied into locals so the whole pass works on one set of references, even if
    // a setter replaces a field meanwhile.
    TransferFundsConfirmationPresenter presenter = mPresenter;
    TransactionModel activeTransfer = mActiveTransfer;
    ReferenceNumberPresenter referenceNumberPresenter = mReferenceNumberPresenter;
    // 0x28 is bit 8 (presenter) or bit 32 (full). After setPresenter alone, dirtyFlags is 8: 8 &
    // 0x28 = 8, so this group runs, while 8 & 0x27 = 0 skips the transfer group.
    long presenterDirty = 0x28L & dirtyFlags;
    String endingNumberText;
    CharSequence amountText;
    boolean stopOnNumber;
    boolean crossBorder;
    boolean frequencyVisible;
    CharSequence exchangeRateText;
    String stopConditionText;
    boolean stopOnDate;
    boolean stopConditionVisible;
    String exchangeRateDescription;
    String endingDateText;
    boolean showNote;
    CharSequence crossborderAmountText;
    CharSequence originalAmountText;
    boolean notCrossBorder;
    if (presenterDirty != 0L)
    {
      boolean frequencyHidden;
      if (presenter != null)
      {
        if (presenter.isCrossBorder())
        {
          BigDecimal convertedAmount;
          String convertedCurrencyCode;
          // If the source account's currency equals the selected currency, the second row shows
          // the converted amount in the converted currency; otherwise it shows the original amount
          // in the selected currency. Example: account currency A, selected A, converted B: this
          // row shows the amount in B, and the main row below shows the amount in A.
          if (presenter.transfer.getFromAccount().getCurrencyCode().equals(presenter.conversion.getSelectedCurrencyCode()))
          {
            convertedAmount = presenter.conversion.getConvertedAmount();
            convertedCurrencyCode = presenter.conversion.getConvertedCurrencyCode();
          }
          else
          {
            convertedAmount = presenter.conversion.getAmount();
            convertedCurrencyCode = presenter.conversion.getSelectedCurrencyCode();
          }
          crossborderAmountText = CurrencyUtils.formatCurrency(convertedAmount, convertedCurrencyCode);
        }
        else
        {
          crossborderAmountText = "";
        }
        // The localized prefix, a space, then the transfer's formatted end date.
        endingDateText = presenter.context.getString(R.string.transferfunds_confirmation_label_on_date) + " " + presenter.transfer.getFormattedEndDate();
        showNote = presenter.showNote;
        // The frequency row is hidden when the transfer is cross-border or when a note is shown. A
        // domestic transfer with showNote false gives frequencyHidden false, so the row stays
        // visible.
        if (!presenter.isCrossBorder() && !presenter.showNote) {
          frequencyHidden = false;
        } else {
          frequencyHidden = true;
        }
        stopConditionText = presenter.context.getString(presenter.transfer.getStopCondition().getResId());
        // A one-time transfer never shows this row; any other transfer shows it only when its stop
        // condition is NEVER.
        stopConditionVisible = presenter.transfer.getFrequencyType().equals(Frequency.ONCE) ? false : presenter.transfer.getStopCondition().equals(StopCondition.NEVER);
        // Renders both rate directions as HTML joined by a line break. Without a cross-border rate
        // the row gets an empty string, not null.
        if (presenter.isCrossBorder() && presenter.conversion.getExchangeRate() != null) {
          exchangeRateText = HtmlFormatter.fromHtml(CurrencyUtils.formatExchangeRate(presenter.conversion.getExchangeRate(), presenter.conversion.getSelectedCurrencyCode(), presenter.conversion.getConvertedCurrencyCode()) + "<br>" + CurrencyUtils.formatExchangeRate(presenter.conversion.getExchangeRateCounterCurrency(), presenter.conversion.getConvertedCurrencyCode(), presenter.conversion.getSelectedCurrencyCode()));
        } else {
          exchangeRateText = "";
        }
        stopOnNumber = presenter.transfer.getStopCondition().equals(StopCondition.NUMBER);
        stopOnDate = presenter.transfer.getStopCondition().equals(StopCondition.DATE);
        if (presenter.isCrossBorder() && presenter.conversion.getExchangeRate() != null) {
          // The same two rates as plain text on two lines. They become the row's description, not
          // its content.
          exchangeRateDescription = StringConcat.concat(CurrencyUtils.formatExchangeRateDescription(presenter.conversion.getExchangeRate().doubleValue(), presenter.conversion.getSelectedCurrencyCode(), presenter.conversion.getConvertedCurrencyCode()), "\n", CurrencyUtils.formatExchangeRateDescription(presenter.conversion.getExchangeRateCounterCurrency().doubleValue(), presenter.conversion.getConvertedCurrencyCode(), presenter.conversion.getSelectedCurrencyCode()));
        } else {
          exchangeRateDescription = "";
        }
        // The transfer count is the single format argument of the localized string.
        endingNumberText = presenter.context.getString(R.string.transferfunds_confirmation_frequency_label_num_transactions, presenter.transfer.getTransfersCount());
        // Domestic only. A "USD" source account gets the conversion amount with the selected
        // currency code; any other account gets the transfer amount formatted without a code.
        // Cross-border transfers get an empty string here.
        originalAmountText = !presenter.isCrossBorder() ? "USD".equals(presenter.transfer.getFromAccount().getCurrencyCode()) ? CurrencyUtils.formatCurrency(presenter.conversion.getAmount(), presenter.conversion.getSelectedCurrencyCode()) : CurrencyUtils.formatAmount(presenter.transfer.getAmount()) : "";
        crossBorder = presenter.isCrossBorder();
        if (presenter.isCrossBorder())
        {
          BigDecimal amount;
          String selectedCurrencyCode;
          // Uses the opposite amount and currency pair from the second row above, so the two rows
          // show the two sides of the conversion.
          if (presenter.transfer.getFromAccount().getCurrencyCode().equals(presenter.conversion.getSelectedCurrencyCode()))
          {
            amount = presenter.conversion.getAmount();
            selectedCurrencyCode = presenter.conversion.getSelectedCurrencyCode();
          }
          else
          {
            amount = presenter.conversion.getConvertedAmount();
            selectedCurrencyCode = presenter.conversion.getConvertedCurrencyCode();
          }
          amountText = CurrencyUtils.formatCurrency(amount, selectedCurrencyCode);
        }
        else
        {
          amountText = CurrencyUtils.formatAmount(presenter.transfer.getAmount());
        }
      }
      else
      {
        // A null presenter leaves all texts null and all flags false. Two rows still show, because
        // of the negations below: notCrossBorder and frequencyVisible both become true.
        endingNumberText = null;
        frequencyHidden = false;
        exchangeRateText = null;
        endingDateText = null;
        amountText = null;
        crossborderAmountText = null;
        exchangeRateDescription = null;
        stopOnDate = false;
        stopOnNumber = false;
        stopConditionVisible = false;
        stopConditionText = null;
        originalAmountText = null;
        showNote = false;
        crossBorder = false;
      }
      frequencyVisible = !frequencyHidden;
      notCrossBorder = !crossBorder;
    }
    else
    {
      // These defaults never reach a view: the writes below are guarded by the same mask.
      crossBorder = false;
      notCrossBorder = false;
      amountText = null;
      stopOnNumber = false;
      stopOnDate = false;
      endingNumberText = null;
      crossborderAmountText = null;
      endingDateText = null;
      originalAmountText = null;
      frequencyVisible = false;
      showNote = false;
      exchangeRateText = null;
      exchangeRateDescription = null;
      stopConditionText = null;
      stopConditionVisible = false;
    }
    Account fromAccount;
    Date startDate;
    Frequency frequencyType;
    Account toReceiver;
    // 0x27 combines bits 1, 2, 4 and 32; it only gates the three blocks inside.
    if ((dirtyFlags & 0x27L) != 0L)
    {
      if ((dirtyFlags & 0x23L) != 0L)
      {
        fromAccount = activeTransfer != null ? activeTransfer.getFromAccount() : null;
        // Points slot 0 at the current from account, so its later change notifications set bit 1.
        updateRegistration(0, fromAccount);
      }
      else
      {
        fromAccount = null;
      }
      if ((dirtyFlags & 0x26L) != 0L)
      {
        if (activeTransfer != null) {
          // Requires the transfer's receiver to be an Account or null, because the cast throws for
          // any other type.
          toReceiver = (Account)activeTransfer.getToReceiver();
        } else {
          toReceiver = null;
        }
        updateRegistration(2, toReceiver);
      }
      else
      {
        toReceiver = null;
      }
      // Start date and frequency depend only on the transfer itself (bit 2 or 32), not on the
      // accounts it references.
      if ((dirtyFlags & 0x22L) != 0L && activeTransfer != null)
      {
        startDate = activeTransfer.getStartDate();
        frequencyType = activeTransfer.getFrequencyType();
      }
      else
      {
        startDate = null;
        frequencyType = null;
      }
    }
    else
    {
      toReceiver = null;
      startDate = null;
      frequencyType = null;
      fromAccount = null;
    }
    // 0x30 is bit 16 (reference presenter) or bit 32 (full).
    long referenceNumberDirty = dirtyFlags & 0x30L;
    String referenceNumberDescription;
    boolean referenceNumberVisible;
    String referenceNumberText;
    // A null reference presenter hides the reference number and sets its text and description to
    // null.
    if (referenceNumberDirty != 0L && referenceNumberPresenter != null)
    {
      referenceNumberVisible = referenceNumberPresenter.isVisible();
      referenceNumberText = referenceNumberPresenter.getReferenceNumber(getRoot().getContext());
      referenceNumberDescription = referenceNumberPresenter.getContentDescription(getRoot().getContext());
    }
    else
    {
      referenceNumberDescription = null;
      referenceNumberText = null;
      referenceNumberVisible = false;
    }
    // Writes a view property only when its group is dirty; views in clean groups keep the values
    // from the previous pass.
    if (presenterDirty != 0L)
    {
      // The two amount rows and the exchange rate row show only for cross-border transfers, while
      // mboundView1 shows in the opposite case.
      VisibilityBindingAdapter.setVisible(amountComponent, crossBorder);
      ComponentBindingAdapter.setContent(amountComponent, amountText);
      VisibilityBindingAdapter.setVisible(crossborderAmountComponent, crossBorder);
      ComponentBindingAdapter.setContent(crossborderAmountComponent, crossborderAmountText);
      VisibilityBindingAdapter.setVisible(endingDateComponent, stopOnDate);
      ComponentBindingAdapter.setContent(endingDateComponent, endingDateText);
      VisibilityBindingAdapter.setVisible(endingNumberComponent, stopOnNumber);
      ComponentBindingAdapter.setContent(endingNumberComponent, endingNumberText);
      VisibilityBindingAdapter.setVisible(frequencyComponent, frequencyVisible);
      VisibilityBindingAdapter.setVisible(mboundView1, notCrossBorder);
      ComponentBindingAdapter.setContent(mboundView1, originalAmountText);
      VisibilityBindingAdapter.setVisible(stopConditionComponent, stopConditionVisible);
      ComponentBindingAdapter.setContent(stopConditionComponent, stopConditionText);
      transferExchangeRate.setDescription(exchangeRateDescription);
      VisibilityBindingAdapter.setVisible(transferExchangeRate, crossBorder);
      ComponentBindingAdapter.setContent(transferExchangeRate, exchangeRateText);
      VisibilityBindingAdapter.setVisible(transferFundsNote, showNote);
    }
    if ((dirtyFlags & 0x22L) != 0L)
    {
      // 8 is View.GONE and 0 is View.VISIBLE, so the date row collapses when there is no start
      // date.
      dateComponent.setVisibility(startDate == null ? 8 : 0);
      ComponentBindingAdapter.setDate(dateComponent, null, null, startDate);
      frequencyComponent.setFrequency(frequencyType);
    }
    if ((dirtyFlags & 0x26L) != 0L) {
      // The to receiver row refreshes under mask 0x26: transfer, receiver or full invalidation.
      ComponentBindingAdapter.setReceiver(toComponent, null, null, toReceiver);
    }
    if (referenceNumberDirty != 0L)
    {
      if (ViewDataBinding.getBuildSdkInt() >= 4) {
        referenceNumber.setContentDescription(referenceNumberDescription);
      }
      VisibilityBindingAdapter.setText(referenceNumber, referenceNumberText);
      VisibilityBindingAdapter.setVisible(referenceNumber, referenceNumberVisible);
    }
    if ((dirtyFlags & 0x23L) != 0L) {
      // The from receiver row refreshes under mask 0x23: from account, transfer or full
      // invalidation.
      ComponentBindingAdapter.setReceiver(fromComponent, null, null, fromAccount);
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      boolean pending;
      // True while any bit is set, including the time between a setter call and the pass it
      // schedules.
      if (mDirtyFlags != 0L) {
        pending = true;
      } else {
        pending = false;
      }
      return pending;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Replaces the flags instead of adding to them, because bit 32 alone already selects every
      // group.
      mDirtyFlags = 32L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // localFieldId is the registration slot given to updateRegistration: 0 for the from account, 1
    // for the transfer, 2 for the to receiver. Any other slot is ignored.
    switch (localFieldId)
    {
    default: 
      return false;
    case 2: 
      return onChangeActiveTransferToReceiver((Account)object, fieldId);
    case 1: 
      return onChangeActiveTransfer((Transfer)object, fieldId);
    case 0: 
      return onChangeActiveTransferFromAccount((Account)object, fieldId);
    }
  }
  
  @Override
  public void setActiveTransfer(@Nullable Transfer activeTransfer)
  {
    // Registers the new transfer in slot 1 before storing it, replacing any earlier registration,
    // so its property changes set bit 2.
    updateRegistration(1, activeTransfer);
    mActiveTransfer = activeTransfer;
    synchronized (this)
    {
      mDirtyFlags |= 2L;
    }
    // Notifies this binding's own observers under id 24, the same id that setVariable routes to
    // this setter.
    notifyPropertyChanged(24);
    super.requestRebind();
  }
  
  @Override
  public void setPresenter(@Nullable TransferFundsConfirmationPresenter presenter)
  {
    // The presenter is not registered for observation; only this setter or invalidateAll refreshes
    // the views it drives.
    mPresenter = presenter;
    synchronized (this)
    {
      mDirtyFlags |= 8L;
    }
    notifyPropertyChanged(264);
    super.requestRebind();
  }
  
  @Override
  public void setReferenceNumberPresenter(@Nullable ReferenceNumberPresenter referenceNumberPresenter)
  {
    mReferenceNumberPresenter = referenceNumberPresenter;
    synchronized (this)
    {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(278);
    super.requestRebind();
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    // Ids 264, 24 and 278 select the three inputs. Any other id returns false and changes nothing.
    switch (variableId)
    {
    case 264: 
      setPresenter((TransferFundsConfirmationPresenter)variable);
      break;
    case 24: 
      setActiveTransfer((Transfer)variable);
      break;
    case 278: 
      setReferenceNumberPresenter((ReferenceNumberPresenter)variable);
      break;
    default: 
      return false;
    }
    return true;
  }
}
