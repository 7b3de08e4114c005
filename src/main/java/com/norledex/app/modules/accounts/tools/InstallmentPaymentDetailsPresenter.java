package com.norledex.app.modules.accounts.tools;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.norledex.ebanking.models.AccountQuickDetails;
import com.norledex.ebanking.models.accounts.installmentpayment.InstallmentPaymentHistory;
import com.norledex.ebanking.types.InstallmentPaymentStatus;
import com.norledex.tools.basic.LocaleUtils;
import com.norledex.tools.basic.Utils;

import java.util.Locale;

/**
 * Responsible for providing properties and data binding to the installment payment details view.
 */
public class InstallmentPaymentDetailsPresenter extends BaseObservable {

    /**
     * Null until setInstallmentPaymentHistory runs; most getters then return "-".
     */
    public InstallmentPaymentHistory installmentPaymentHistory;
    /**
     * Read only by getStatusMessageVisible, and there only for ACTIVE payments, where it must be
     * non-null.
     */
    public AccountQuickDetails selectedAccountDetails;

    /**
     * Both fields start null, so bound getters show placeholders until the setters run.
     */
    public InstallmentPaymentDetailsPresenter() {
    }

    /**
    * @function getActionIconVisibility
    * This method controls the visibility of the three dot action icon.
    * It will only be visible when the status of the payment is active and
    * the phone dialer is available.
    *
    * @return indicates if the ActionIcon is visible or not.
    */
    public int getActionIconVisibility(Context context) {
        // A missing history or status hides the icon but keeps its space, unlike
        // getStatusIconVisibility, which uses GONE.
        if (this.installmentPaymentHistory == null ||
                this.installmentPaymentHistory.getStatus() == null) {
            return View.INVISIBLE;
        }

        // Both a phone dialer and an ACTIVE status are needed. Either one alone keeps the icon
        // hidden.
        return (Utils.isPhoneDialerAvailable(context) &&
                this.installmentPaymentHistory.getStatus() == InstallmentPaymentStatus.ACTIVE ) ?
                View.VISIBLE : View.INVISIBLE;
    }

    /**
     * Returns the formatted interest rate for the view
     *
     * @return formatted interest rate or the default '-'
     */
    @Bindable
    public CharSequence getInterestRate() {
        String interestRate;
        if (this.installmentPaymentHistory == null ||
                this.installmentPaymentHistory.getTerm() == null ||
                this.installmentPaymentHistory.getTerm().getTermRatePercentage() == null) {
            interestRate = "-";
        } else {
            // Always two decimals, with the default locale's separator. For example, 3.5 becomes
            // "3.50%", and French adds a space before the sign, giving "3,50 %" when the default
            // locale uses a comma.
            interestRate = String.format(Locale.getDefault(), "%.2f",
                    this.installmentPaymentHistory.getTerm().getTermRatePercentage());
            if (LocaleUtils.isFrenchLocale()) {
                interestRate += " %";
            } else {
                interestRate += "%";
            }
        }
        return interestRate;
    }

    /**
     * Returns the formatted IP Channel for the view
     *
     * @return IP Channel or the default '-'
     */
    public CharSequence getIpChannel(Context context) {
        // No null check on the history here, so it must be set before this is called.
        String ipChannel = "-";
        if (this.installmentPaymentHistory.getIpChannelIndicator() != null) {
            // Only the exact, case-sensitive codes "C" and "P" map to labels; any other code stays
            // "-".
            if (this.installmentPaymentHistory.getIpChannelIndicator().equals("C")) {
                ipChannel = context.getResources().getString(2132020043);
            } else if (this.installmentPaymentHistory.getIpChannelIndicator().equals("P")) {
                ipChannel = context.getResources().getString(2132020042);
            }
        }
        return ipChannel;
    }

    /**
     * Returns the formatted credit card monthly payment for the view
     *
     * @return formatted monthly payment amount or the default '-'
     */
    @Bindable
    public CharSequence getMonthlyPayment() {
        CharSequence monthlyPayment = "-";
        if (this.installmentPaymentHistory != null &&
                this.installmentPaymentHistory.getMonthlyPayment() != null) {
            monthlyPayment = this.installmentPaymentHistory.getMonthlyPayment().getFormattedAmount();
        }
        return monthlyPayment;
    }

    /**
     * Returns the number of payment remaining
     *
     * @return number of payments or the default '-'
     */
    @Bindable
    public CharSequence getNumberOfPaymentRemaining() {
        String numberOfPaymentRemaining = "-";
        // Only a missing history gives "-"; otherwise the count is shown as is, including 0.
        if (this.installmentPaymentHistory != null) {
            numberOfPaymentRemaining = String.valueOf(this.installmentPaymentHistory.getNumberPayRemaining());
        }
        return numberOfPaymentRemaining;
    }

    /**
     * Returns the credit card original transaction amount
     *
     * @return credit card original transaction amount or the default '-'
     */
    @Bindable
    public CharSequence getOriginalTransactionAmount() {
        CharSequence originalTransactionAmount = "-";
        if (this.installmentPaymentHistory != null &&
                this.installmentPaymentHistory.getInitialTransactionAmount() != null) {
            originalTransactionAmount = this.installmentPaymentHistory.getInitialTransactionAmount().getFormattedAmount();
        }
        return originalTransactionAmount;
    }

    /**
     * Returns the current outstanding balance of the installment payment.
     *
     * @return current outstanding balance amount or the default '-'
     */
    @Bindable
    public CharSequence getRemainingBalance() {
        CharSequence remainingBalance = "-";
        if (this.installmentPaymentHistory != null &&
                this.installmentPaymentHistory.getCurrentOutstandingBalance() != null) {
            remainingBalance = this.installmentPaymentHistory.getCurrentOutstandingBalance().getFormattedAmount();
        }
        return remainingBalance;
    }

    /**
     * Returns the formatted selected plan length for the view
     *
     * @return selected plan length or the default '-'
     */
    public CharSequence getSelectedPlan(Context context) {
        CharSequence selectedPlan = "-";
        if (this.installmentPaymentHistory != null &&
                this.installmentPaymentHistory.getTerm() != null &&
                this.installmentPaymentHistory.getTerm().getTermDuration() != null) {
            // The term duration fills the placeholder of the plan-length string.
            selectedPlan = context.getResources().getString(2132019960,
                    this.installmentPaymentHistory.getTerm().getTermDuration());
        }
        return selectedPlan;
    }

    /**
    * @function getStatusDescriptionText
    * This method will return the description of the transaction based on the transaction status.
    *
    * @return Status description in form of string value.
    */
    public CharSequence getStatusDescriptionText(Context context) {
        String descriptionText = "";
        // A missing history or status uses a separate fallback string rather than "-".
        if (this.installmentPaymentHistory == null || this.installmentPaymentHistory.getStatus() == null) {
            descriptionText = context.getResources().getString(2132017325);
        } else {
            // Statuses not listed leave the text empty. EXPIRED and IN_PROCESS share their strings
            // with getStatusText, so changing those resources affects both.
            switch (this.installmentPaymentHistory.getStatus()) {
                case EXPIRED:
                    descriptionText = context.getResources().getString(2132019962);
                    break;
                case IN_PROCESS:
                    descriptionText = context.getResources().getString(2132019964);
                    break;
                case ACTIVE:
                    descriptionText = context.getResources().getString(2132019963);
                    break;
            }
        }
        return descriptionText;
    }

    /**
    * @function getStatusIcon
    * This method will return the drawable of the icon based on the transaction status.
    * Only EXPIRED and IN_PROCESS have an icon; otherwise null is returned.
    *
    * @return Status icon/drawable reference.
    */
    public Drawable getStatusIcon(Context context) {
        // Only EXPIRED and IN_PROCESS yield an icon. Callers get null for ACTIVE, for other
        // statuses and for missing data.
        Drawable statusIcon = null;
        if(this.installmentPaymentHistory != null &&
                this.installmentPaymentHistory.getStatus() != null) {
            switch (this.installmentPaymentHistory.getStatus()) {
                case EXPIRED:
                    statusIcon = context.getResources().getDrawable(2131231657);
                    break;
                case IN_PROCESS:
                    statusIcon = context.getResources().getDrawable(2131231661);
                    break;
            }
        }
        return statusIcon;
    }

    /**
    * @function getStatusIconVisibility
    * Returns the installment payment status icon visibility.
    *
    * @return icon visibility
    */
    @Bindable
    public int getStatusIconVisibility() {
        // GONE for ACTIVE or missing data, so the icon takes no layout space.
        boolean showStatus = false;
        if (this.installmentPaymentHistory != null &&
                this.installmentPaymentHistory.getStatus() != null) {
            if (this.installmentPaymentHistory.getStatus() != InstallmentPaymentStatus.ACTIVE) {
                showStatus = true;
            }
        }
        return showStatus ? View.VISIBLE : View.GONE;
    }

    /**
    * @function getStatusMessageVisible
    * Returns the installment payment status message visibility.
    *
    * The status message will only be visible if the cancellation of installment is not allowed.
    *
    * @return message is visible.
    */
    @Bindable
    public boolean getStatusMessageVisible() {
        boolean messageVisible = false;

        // For a status other than ACTIVE, the message shows whenever cancelling is not allowed.
        // For ACTIVE, it shows only if cancelling is not allowed and the selected account's card
        // holder is PRIMARY.
        if (this.installmentPaymentHistory != null && this.installmentPaymentHistory.getStatus() != null) {
            if (!InstallmentPaymentStatus.ACTIVE.equals(this.installmentPaymentHistory.getStatus())) {
                messageVisible = (!this.installmentPaymentHistory.isAllowCancel());
            } else {
                // Calling equals on the constant tolerates a null cardHolderType, but
                // selectedAccountDetails itself must be set.
                boolean isPrimaryCardHolderType = AccountQuickDetails.CardHolderType.PRIMARY.equals(
                        this.selectedAccountDetails.cardHolderType);

                if (!this.installmentPaymentHistory.isAllowCancel()) {
                    messageVisible = isPrimaryCardHolderType;
                }
            }
        }
        return messageVisible;
    }

    /**
     * Returns the installment payment status text for the payment status icon
     *
     * @return the text description for the payment status
     */
    public CharSequence getStatusText(Context context) {
        String statusText = "";
        if (this.installmentPaymentHistory == null ||
                this.installmentPaymentHistory.getStatus() == null) {
            statusText = "-";
        } else {
            // ACTIVE uses a different string here than in getStatusDescriptionText; statuses not
            // listed leave the text empty.
            switch (this.installmentPaymentHistory.getStatus()) {
                case IN_PROCESS:
                    statusText = context.getResources().getString(2132019964);
                    break;
                case EXPIRED:
                    statusText = context.getResources().getString(2132019962);
                    break;
                case ACTIVE:
                    statusText = context.getResources().getString(2132019961);
                    break;
            }
        }

        return statusText;
    }

    /**
     * The history must be set; a null status returns false.
     */
    public boolean isBannerActionable() {
        return this.installmentPaymentHistory.getStatus() == InstallmentPaymentStatus.ACTIVE;
    }

    /**
     * Does not notify observers, so bound views see the new value only after they are rebound or
     * notified.
     */
    public void setInstallmentPaymentHistory(InstallmentPaymentHistory installmentPayment) {
        this.installmentPaymentHistory = installmentPayment;
    }

    public void setSelectedAccountDetails(AccountQuickDetails selectedAccountDetails) {
        this.selectedAccountDetails = selectedAccountDetails;
    }
}
