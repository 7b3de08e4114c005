package com.norledex.app.modules.systemaccess.pushnotifications.listeners;

/**
 * Receives taps on credit card payment option rows.
 */
public interface CreditCardMakePaymentInteractionListener
{
    /**
     * Called when a payment option is selected.
     * @param position The integer position of the option chosen.
     */
    void onMakePaymentRowPressed(int position);
}
