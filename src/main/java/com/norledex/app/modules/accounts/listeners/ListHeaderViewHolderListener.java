package com.norledex.app.modules.accounts.listeners;

import android.view.View;

import com.norledex.ebanking.models.AccountDetailCredit;

/**
 * What the header rows of an account's details list (balances, available funds, card actions) ask
 * of their screen.
 */
public interface ListHeaderViewHolderListener {

    /**
     * Whether the fee transparency information (available funds broken down) is offered on this
     * screen.
     */
    boolean isFeeTransparencyAvailable();

    /**
     * Sets the spoken description of the available funds view, which holds several values.
     */
    void setupContentDescription(View view);

    /**
     * The lock card link of a credit card header was tapped. Screens without card management
     * offer no such link and keep this as it is.
     */
    default void lockCreditCard(AccountDetailCredit accountDetailCredit) {
    }

    /**
     * The redeem points link of a credit card header was tapped. Screens without points
     * redemption offer no such link and keep this as it is.
     */
    default void startCreditCardRedeemFlow(AccountDetailCredit accountDetailCredit) {
    }

    /** The lock my card action of a credit card header. Screens without it keep this as it is. */
    default void launchLockMyCard() {
    }

    /** The redeem cash back action of a credit card header. Screens without it keep this as it is. */
    default void launchRedeemCashBack(AccountDetailCredit accountDetailCredit) {
    }

    /** The redeem points row's redeem link. Screens without points redemption keep this as it is. */
    default void showRedeemPointsOptions() {
    }

    /** The redeem points row's customer services link. Screens without points keep this as it is. */
    default void launchPointsCustomerServices() {
    }
}
