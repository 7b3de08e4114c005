/*
 * Supplies display text for the redeem points screens by reading the points redemption view model:
 * the card's points balance and the fields of its active redemption. Point counts go through the
 * shared SERVICES formatter, and money goes through the currency or amount formatters. A missing
 * balance shows as a dash, which the content description methods replace with a spoken
 * not-available message. Values are read from the view model on each call and not cached.
 */
package com.norledex.app.modules.accounts.tools;

import android.content.Context;
import android.view.View;

import androidx.databinding.BaseObservable;

import com.norledex.android.mobi.R;
import com.norledex.app.modules.accounts.PointsRedemptionViewModel;
import com.norledex.ebanking.SERVICES;
import com.norledex.tools.basic.CurrencyUtils;
import com.norledex.tools.basic.DateUtils;

import java.math.BigDecimal;
import java.util.Date;

public class RedeemWithPointsPresenter extends BaseObservable {

    public final PointsRedemptionViewModel viewModel;

    public RedeemWithPointsPresenter(PointsRedemptionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public CharSequence getAvailablePoints() {
        Integer ccPoints = viewModel.getCreditCardPointsBalance();
        // A null balance yields the dash placeholder, and getAvailablePointsContentDescription
        // relies on this exact string.
        if (ccPoints == null) {
            return "-";
        }

        return SERVICES.getFormat().getFormattedPoints(String.valueOf((int) ccPoints));
    }

    public CharSequence getAvailablePointsContentDescription(Context context) {
        CharSequence availablePoints = getAvailablePoints();
        // Matches the placeholder by value, so screen readers hear a phrase instead of a lone
        // dash.
        if (availablePoints.equals("-")) {
            return context.getString(R.string.accessibility_points_not_available);
        }
        return availablePoints;
    }

    public String getPointsRequired() {
        int redemptionPoints = viewModel.getActivePointsRedemption().getRedemptionPoints();
        return SERVICES.getFormat().getFormattedPoints(String.valueOf(redemptionPoints));
    }

    public String getRemainingPoints() {

        int redemptionPoints = viewModel.getActivePointsRedemption().getRedemptionPoints();
        Integer ccPoints = viewModel.getCreditCardPointsBalance();

        if (ccPoints == null) {
            return "-";
        }

        // The result is not clamped. For example, a balance of 5000 against 6000 required points
        // gives -1000, which is passed to the formatter as is.
        int points = ccPoints - redemptionPoints;
        return SERVICES.getFormat().getFormattedPoints(String.valueOf(points));
    }

    public CharSequence getRemainingPointsContentDescription(Context context) {
        String remainingPoints = getRemainingPoints();
        // Same placeholder check as for available points, using the dash that getRemainingPoints
        // returns when the balance is null.
        if (remainingPoints.equals("-")) {
            return context.getString(R.string.accessibility_points_not_available);
        }
        return remainingPoints;
    }

    public String getStatementCredit() {
        BigDecimal redemptionAmount = viewModel.getActivePointsRedemption().getRedemptionAmount();
        return SERVICES.getFormat().getFormattedAmount(redemptionAmount).toString();
    }

    public CharSequence getTransactionValue() {
        return CurrencyUtils.formatCurrency(viewModel.getActivePointsRedemption().getAmount());
    }

    public String getPointsRemainingForConfirmationScreen() {
        // Uses the remaining value stored on the redemption instead of recomputing it from the
        // balance as getRemainingPoints does.
        int remainingPoints = viewModel.getActivePointsRedemption().getRemainingPoints();
        return SERVICES.getFormat().getFormattedPoints(String.valueOf(remainingPoints));
    }

    public Date getFormattedRedemptionTime() {
        return DateUtils.convertDate(viewModel.getActivePointsRedemption().getRedemptionTimeStamp());
    }

    public boolean isTermsAndConditionsChecked() {
        return viewModel.getActivePointsRedemption().isTermsAndConditionsAccepted();
    }

    public String getMerchantName() {
        return viewModel.getActivePointsRedemption().getDescriptionLine();
    }

    public int getRedeemAmountMessageVisibility() {
        // Only null hides the message, so an empty string still makes the view visible.
        return getRedeemAmountMessage() == null ? View.GONE : View.VISIBLE;
    }

    public String getRedeemAmountMessage() {
        return viewModel.getActivePointsRedemption().getRedeemAmountMessage();
    }

    public int getRedeemPointsMessageVisibility() {
        // Same rule as the amount message: null gives GONE, and any non-null text, even empty,
        // gives VISIBLE.
        return getRedeemPointsMessage() == null ? View.GONE : View.VISIBLE;
    }

    public String getRedeemPointsMessage() {
        return viewModel.getActivePointsRedemption().getRedeemPointsMessage();
    }
}
