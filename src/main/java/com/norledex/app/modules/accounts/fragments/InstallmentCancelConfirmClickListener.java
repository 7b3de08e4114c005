/*
 * Handles both buttons of the cancel-installment alert. It always dismisses the alert. Only on the
 * positive button does it pass the view model's selected installment payment to the fragment's
 * listener.
 */
package com.norledex.app.modules.accounts.fragments;

import android.view.View;

import com.norledex.framework.fragments.alert.SimpleAlertFragment;

public final class InstallmentCancelConfirmClickListener implements View.OnClickListener
{
    public final InstallmentPaymentDetailsFragment fragment;
    public final SimpleAlertFragment alertFragment;

    public InstallmentCancelConfirmClickListener( InstallmentPaymentDetailsFragment fragment, SimpleAlertFragment alertFragment )
    {
        this.fragment = fragment;
        this.alertFragment = alertFragment;
    }

    @Override
    public final void onClick( View v )
    {
        // Dismissed before the id check, so the dialog closes whichever button was tapped. Any id
        // other than the positive button only dismisses.
        this.alertFragment.dismiss();
        if ( v.getId() == R.id.alert_positive_button )
        {
           InstallmentPaymentDetailsFragment fragment = this.fragment;
           fragment.listener.onCancelInstallmentPayment(fragment.viewModel.getSelectedInstallmentPayment());
        }
    }
}
