/*
 * Routes the installment payment confirmation screen's clickable views to the fragment's
 * InstallmentPaymentInteractionListener. A fixed index chooses which listener method a given
 * instance calls. Every case except index 2 makes a call without arguments.
 */
package com.norledex.app.modules.accounts.fragments;

import android.view.View;

import com.norledex.app.modules.accounts.InstallmentPaymentConfirmationViewModel;
import com.norledex.app.modules.accounts.listeners.InstallmentPaymentInteractionListener;

import kotlin.reflect.KProperty;

public final class InstallmentPaymentConfirmationClickListener implements View.OnClickListener
{
    /**
     * 0 closes through the header and 1 toggles the drawer. 2 closes the confirmation, 3 shows the
     * monthly payment popup, and any other value, such as 4, shows the one-time setup fee popup.
     */
    public final int index;
    public final InstallmentPaymentConfirmationFragment fragment;

    public InstallmentPaymentConfirmationClickListener( InstallmentPaymentConfirmationFragment fragment, int index )
    {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick( View view )
    {
        // The fragment is read once. Every branch goes to its interaction listener, which is
        // fetched at click time and not at construction.
        InstallmentPaymentConfirmationFragment fragmentLocal = fragment;
        switch (this.index)
        {
            case 0:
                fragmentLocal.getInteractionListener().onCloseButtonClickHeaderLayout();
                break;
            case 1:
                fragmentLocal.getInteractionListener().toggleDrawer();
                break;
            case 2:
                InstallmentPaymentConfirmationFragment fragmentLocal2 = fragment;
                InstallmentPaymentInteractionListener listener = fragmentLocal2.getInteractionListener();
                // The only case that passes data: the original installment payment, read from the
                // confirmation view model when the click happens.
                listener.onCloseInstallmentPaymentConfirmation(fragmentLocal2.getPaymentConfirmationViewModel().getInstallmentPaymentOriginal());
                break;
            case 3:
                fragmentLocal.getInteractionListener().showMonthlyPaymentInfoPopup();
                break;
            default:
                fragmentLocal.getInteractionListener().showInstallmentConfirmationOneTimeSetupFeeInfoPopup();
                break;
        }
    }
}
