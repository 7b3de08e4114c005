/*
 * Routes clicks on the deposit account information list to
 * DepositAccountsDetailsInteractionListener, which the hosting Activity must implement. Each click
 * is matched by the holder's item id. The balance-related alerts also receive the clicked view,
 * and two rows act only when a particular child view is clicked.
 */
package com.norledex.app.modules.accounts.listeners;

import android.app.Activity;
import android.view.View;

import com.norledex.app.R;
import com.norledex.framework.controllers.multiuse.main.BaseViewHolderV2;
import com.norledex.framework.controllers.multiuse.main.OnViewHolderItemClickListener;

public class DepositAccountInformationHolderClickListener implements OnViewHolderItemClickListener
{

    public final DepositAccountsDetailsInteractionListener interactionListener;

    public DepositAccountInformationHolderClickListener(Activity activity)
    {
        // The cast throws ClassCastException right away if the Activity does not implement the
        // interface.
        interactionListener = (DepositAccountsDetailsInteractionListener) activity;
    }

    @Override
    public void onViewHolderItemClick(BaseViewHolderV2 holder, View view)
    {
        if (holder.getItemId() == 2131362965L) {

            // The statements row and the void cheque row check the same child view id, so only
            // that part of either row reacts to a click.
            if(view.getId() == 2131362362) {
                interactionListener.launchEStatements();
            }

        } else if (holder.getItemId() == 2131362941L) {

            interactionListener.showAccountBenefitsContextualAlert();

        } else if (holder.getItemId() == 2131364222L) {

            // The current balance, funds on hold, overdraft limit and available balance alerts
            // receive the clicked view, unlike the benefits and limit alerts.
            interactionListener.showDepositCurrentBalanceContextualAlert(view);

        } else if (holder.getItemId() == 2131364223L) {

            interactionListener.showDepositAccountFundsOnHoldContextualAlert(view);

        } else if (holder.getItemId() == 2131364224L) {

            interactionListener.showDepositAccountOverdraftLimitContextualAlert(view);

        } else if (holder.getItemId() == 2131364221L) {

            interactionListener.showDepositAvailableBalanceContextualAlert(view);

        } else if (holder.getItemId() == 2131362943L) {

            interactionListener.showAccountAtmWithdrawLimitContextualAlert();

        } else if (holder.getItemId() == 2131362946L) {

            interactionListener.showAccountPurchaseLimitContextualAlert();

        } else if (holder.getItemId() == 2131362945L) {

            interactionListener.launchJournieRewards();

        } else if (holder.getItemId() == 2131364226L) {

            // The credit card summary listener handles this same item id and calls its own
            // interface's method of the same name.
            interactionListener.launchSetupGooglePay();

        } else if (holder.getItemId() == 2131364220L) {

            interactionListener.launchAccountConversion();

        } else if (holder.getItemId() == 2131363998L){

            // The two manage-card rows call the same method with different keys. This one passes
            // R.id.my_manage_my_card, and the next passes the number it just matched as the item
            // id.
            interactionListener.launchManageDebitCard(R.id.my_manage_my_card);

        } else if (holder.getItemId() == 2131362490L) {

            interactionListener.launchManageDebitCard(2131362490);

        } else if (holder.getItemId() == 2131365081L) {
            interactionListener.launchStopPayment();

        } else if(holder.getItemId() == 2131361881L) {
            if(view.getId() == 2131362362) {
                interactionListener.launchVoidCheque();
            }

        } else if(holder.getItemId() == 2131362969L){
            interactionListener.launchMiraTor();
        } else if (holder.getItemId() == 2131365537L) {
            interactionListener.launchWireTransferInfoWebView();
        }
    }
}
