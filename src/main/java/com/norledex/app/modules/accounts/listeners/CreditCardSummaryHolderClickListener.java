/*
 * Routes clicks on the credit card summary list to CreditCardDetailsInteractionListener. The
 * constructor casts the hosting Activity to that interface. onViewHolderItemClick then walks a
 * chain of item id comparisons and calls the single action that matches. The statements row also
 * checks which child view was clicked, while every other row reacts to a click anywhere on it.
 */
package com.norledex.app.modules.accounts.listeners;

import android.app.Activity;
import android.view.View;

import com.norledex.framework.controllers.multiuse.main.BaseViewHolderV2;
import com.norledex.framework.controllers.multiuse.main.OnViewHolderItemClickListener;
import com.norledex.installmentpayments.ui.navigation.SummaryTabs;

public class CreditCardSummaryHolderClickListener implements OnViewHolderItemClickListener {

    /**
     * Set once from the Activity. A constructor call with an Activity that does not implement the
     * interface throws ClassCastException.
     */
    public final CreditCardDetailsInteractionListener interactionListener;

    public CreditCardSummaryHolderClickListener(Activity activity) {
        interactionListener = (CreditCardDetailsInteractionListener) activity;

    }

    /**
     * The lock, unlock and PIN item ids are the same values the management listener checks, and
     * they lead to the same methods. The one difference is that the PIN click here passes
     * MoreOptionChoosePin instead of ManageCardChoosePin. The installment plans row opens the
     * installment flow on the plans tab, passing SummaryTabs.Plans.getDescription() and a null
     * installment id. An item id that matches none of the branches leaves the click unhandled,
     * with no fallback.
     */
    @Override public void onViewHolderItemClick(BaseViewHolderV2 holder, View view) {
        if (holder.getItemId() == 2131362875L) {

            // Within the statements row, one child view opens e-statements and another opens
            // statement preferences. A click on any other part of that row does nothing.
            if(view.getId() == 2131362362) {
                interactionListener.launchEStatements();
            } else if(view.getId() == 2131362363){
                interactionListener.launchChangeStatementPreferences();
            }

        } else if (holder.getItemId() == 2131362852L) {

            // Each row from here on maps one item id to one method with no arguments, except the
            // PIN and installment plan rows.
            interactionListener.showCreditAvailableInfo();

        } else if (holder.getItemId() == 2131362867L) {
            //Handle pending info click

            interactionListener.showPendingInfo();
        } else if (holder.getItemId() == 2131362855L) {
            //Handle insurance coverage click

            interactionListener.showInsuranceCoverageInfo();
        } else if (holder.getItemId() == 2131362876L) {
            //Handle last payment posted click

            interactionListener.showLastPaymentPostedInfo();
        } else if (holder.getItemId() == 2131362857L) {
            //Handle Lock credit card click

            interactionListener.launchLockMyCard();
        } else if (holder.getItemId() == 2131362884L) {
            //Handle unlock credit card click

            interactionListener.launchUnlockMyCard();
        } else if (holder.getItemId() == 2131362871L) {
            //Handle credit card rewards click

            interactionListener.launchCreditCardRewards();
        } else if (holder.getItemId() == 2131362847L) {
            //Handle CIBC Expedia click

            interactionListener.launchCreditCardCIBCExpedia();
        } else if (holder.getItemId() == 2131362846L) {
            //Handle Aeroplan click

            interactionListener.launchCreditsCardAeroplan();
        } else if (holder.getItemId() == 2131362848L) {
            //Handle credit card benefits click

            interactionListener.launchCreditCardBenefits();
        } else if (holder.getItemId() == 2131362861L) {
            //handle Card On File click

            interactionListener.launchCardOnFile();
        } else if (holder.getItemId() == 2131362858L) {
            //handle Make Payment click

            interactionListener.launchMakePaymentOptions();
        } else if (holder.getItemId() == 2131362859L) {
            //handle Manage My Card Click

            interactionListener.launchCardManagement();
        } else if (holder.getItemId() == 2131362850L) {
            //Handle credit card pin click

            interactionListener.launchChoosePin(CreditCardChoosePinIdentifier.MoreOptionChoosePin.INSTANCE);
        } else if (holder.getItemId() == 2131362878L) {
            //handle minimum due popup click

            interactionListener.showMinimumPaymentDueInfoPopup();
        } else if (holder.getItemId() == 2131362841L) {
            //handle amount due popup click

            interactionListener.showAmountDueInfoPopup();
        } else if (holder.getItemId() == 2131363821L) {
            //handle Card Installment Plans

            interactionListener.launchInstallmentPayment(SummaryTabs.Plans.getDescription(), null);
        } else if (holder.getItemId() == 2131364998L) {
            //handle dispute click

            interactionListener.launchDisputeFlow();
        } else if (holder.getItemId() == 2131362856L) {
            //handle Journie rewards click

            interactionListener.launchJournieRewards();
        } else if (holder.getItemId() == 2131364226L) {
            //handle Launch Setup Google Pay click

            interactionListener.launchSetupGooglePay();
        } else if (holder.getItemId() == 2131362844L) {
            //handle Autopay click

            interactionListener.launchAutopayWebview();
        } else if (holder.getItemId() == 2131362866L) {
            //Handle Make Payment with Points

            interactionListener.launchMakePaymentWithPoints();
        } else if (holder.getItemId() == 2131362842L) {
            // From here on, each branch starts a request or application flow, such as a credit
            // limit increase, for a single item id.
            interactionListener.launchApplyCreditLimitIncrease();
        } else if (holder.getItemId() == 2131362870L) {
            interactionListener.launchRequestCreditCardBalanceTransfer();
        } else if (holder.getItemId() == 2131362840L) {
            interactionListener.launchAddCardholder();
        } else if (holder.getItemId() == 2131362843L) {
            interactionListener.launchApplyPaymentProtectorInsurance();
        } else if (holder.getItemId() == 2131362849L) {
            interactionListener.launchChangeStatementOptions();
        } else if (holder.getItemId() == 2131362851L) {
            interactionListener.launchRequestCostcoMastercardPastStatements();
        }


    }
}
