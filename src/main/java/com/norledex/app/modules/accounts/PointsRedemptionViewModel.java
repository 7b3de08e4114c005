/*
 * Holds the points redemption being shown and the card's points balance. setTransactionDetails
 * copies fields from a Transaction into a new PointsRedemption and chooses its amount. For
 * immediate-discount or end-of-day-rebate offers it also builds a redeem message from string
 * resources. It then publishes the result through the LiveData, which getActivePointsRedemption
 * reads back.
 */
package com.norledex.app.modules.accounts;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.norledex.app.modules.systemaccess.pushnotifications.tools.StringProvider;
import com.norledex.ebanking.models.OfferDetails;
import com.norledex.ebanking.models.PointsRedemption;
import com.norledex.ebanking.models.Transaction;
import com.norledex.ebanking.models.TypeOfSavings;

import java.math.BigDecimal;
import java.text.NumberFormat;

public class PointsRedemptionViewModel extends ViewModel {
    /**
     * Observers receive each new redemption. Values are set with setValue, so the setters must be
     * called on the main thread.
     */
    public final MutableLiveData<PointsRedemption> redemptionLiveData = new MutableLiveData<>();
    /**
     * Stored separately and never read by setTransactionDetails, which uses the balance passed to
     * it instead.
     */
    public Integer creditCardPointsBalance;

    public void setActivePointsRedemption(PointsRedemption pointsRedemption){
        redemptionLiveData.setValue(pointsRedemption);
    }

    public PointsRedemption getActivePointsRedemption(){
        return redemptionLiveData.getValue();
    }

    public void setTransactionDetails(Transaction transaction, Float refreshedBalance){
        PointsRedemption pointsRedemption = new PointsRedemption();

        // A null transaction still publishes an empty PointsRedemption, so observers always
        // receive a fresh value.
        if (transaction != null) {
            pointsRedemption.setDescriptionLine(transaction.getDescriptionLine1());
            pointsRedemption.setAccountId(transaction.getAccountId());
            pointsRedemption.setId(transaction.getId());
            pointsRedemption.setRedemptionAmount(transaction.getRedemptionAmount());
            pointsRedemption.setRedemptionPoints(transaction.getRedemptionPoints());
            pointsRedemption.setMerchantCategoryId(transaction.getMerchantCategoryId());

            // Debit wins over credit; when both are null the amount is zero.
            if (transaction.getDebit() != null) {
                pointsRedemption.setAmount(transaction.getDebit());
            } else if (transaction.getCredit() != null) {
                pointsRedemption.setAmount(transaction.getCredit());
            } else {
                pointsRedemption.setAmount(new BigDecimal(0));
            }
            if (transaction.getTransactionTime() != null) {
                pointsRedemption.setTransactionTime(transaction.getTransactionTime());
            }

            OfferDetails offerDetails = transaction.getOfferDetails();
            pointsRedemption.setOfferDetails(offerDetails);

            if(offerDetails != null){
            // Only immediate discounts and end-of-day rebates produce a message; any other savings
            // type leaves it unset.
            if (offerDetails.getTypeofSavings() ==TypeOfSavings.IMMEDIATE_DISCOUNTS) {
                BigDecimal availableRedemption = transaction.getRedemptionAmount();
                BigDecimal transactionAmount = transaction.getAmount();
                // longValue truncates the balance. Example: a balance of 5000.9 with 3000
                // redemption points leaves a remaining balance of 2000.
                long remainingBalance = refreshedBalance.longValue() - transaction.getRedemptionPoints();
                // compareTo ignores scale, so 10.0 and 10.00 count as equal. The first message
                // needs the redemption amount to equal the transaction amount and at least one
                // point left over. A remaining balance of 0 falls to the not-sufficient message,
                // which shows the discount percentage instead.
                if (availableRedemption.compareTo(transactionAmount) == 0 &&  remainingBalance > 0 ) {
                    // Discounted points go through the default locale's number format, so 1500
                    // shows as "1,500" in an English locale.
                    pointsRedemption.setRedeemPointsMessage(String.format(StringProvider.getString(R.string.redeemed_reward_arrangement_points_message_immediate),
                            NumberFormat.getInstance().format(offerDetails.getDiscountedPoints())));
                } else {
                    pointsRedemption.setRedeemPointsMessage(String.format(StringProvider.getString(R.string.redeemed_reward_arrangement_points_message_immediate_points_not_sufficient),
                            offerDetails.getDiscountPercentage()));
                }

            } else if (offerDetails.getTypeofSavings() == TypeOfSavings.END_OF_DAY_REBATE) {

                // End-of-day rebates skip the balance check, and the rebate points go straight
                // into the message.
                pointsRedemption.setRedeemPointsMessage(String.format(StringProvider.getString(R.string.redeemed_reward_arrangement_points_message_EOD),
                        offerDetails.getEODRebatePoints()));

            }
            }

        }
        setActivePointsRedemption(pointsRedemption);
    }

    public Integer getCreditCardPointsBalance() {
        return creditCardPointsBalance;
    }

    public void setCreditCardPointsBalance(Integer creditCardPointsBalance) {
        this.creditCardPointsBalance = creditCardPointsBalance;
    }
}
