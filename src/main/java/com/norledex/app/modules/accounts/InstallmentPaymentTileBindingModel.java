/*
 * Turns an InstallmentPayment's term list into option rows and wraps them in an adapter for data
 * binding. Each call to the bindable getter walks the terms in order. For every term it builds one
 * InstallmentPaymentOptionsTileModel holding the duration, the formatted rate and the term code.
 * It then returns a new adapter over that array. The payment is fixed at construction.
 */
package com.norledex.app.modules.accounts;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.norledex.app.modules.accounts.adapters.InstallmentPaymentOptionsTileAdapter;
import com.norledex.ebanking.models.accounts.installmentpayment.InstallmentPayment;
import com.norledex.ebanking.models.accounts.installmentpayment.InstallmentPaymentTerm;
import com.norledex.tools.basic.LocaleUtils;

import java.util.ArrayList;

public class InstallmentPaymentTileBindingModel extends BaseObservable {
    public final InstallmentPayment payment;

    public InstallmentPaymentTileBindingModel(InstallmentPayment payment) {
        this.payment = payment;
    }

    @Bindable
    public InstallmentPaymentOptionsTileAdapter getInstallmentPaymentOptionsTileAdapter() {
        int optionsSize;
        // Starts empty, so a null payment or a null term list still yields an adapter, just one
        // with no rows.
        InstallmentPaymentOptionsTileModel[] optionsArray = {};
        if (payment != null && payment.getTerms() != null) {
            final ArrayList<InstallmentPaymentTerm> options = payment.getTerms();
            optionsSize = options.size();
            optionsArray = new InstallmentPaymentOptionsTileModel[optionsSize];
            for (int i = 0; i < optionsSize; i++) {
                optionsArray[i] = new InstallmentPaymentOptionsTileModel();
                optionsArray[i].setInstallmentMonths(String.valueOf(options.get(i).getTermDuration()));
                // Example: a rate of 3.5 gives "3.50%". String.format uses the default locale
                // here, so a comma-decimal locale first produces "3,50%".
                String formattedPercentage = String.format("%.2f", options.get(i).getTermRatePercentage()) + "%";
                if (LocaleUtils.isFrenchLocale()) {
                    // Under a French locale the comma is swapped for a dot, so "3,50%" becomes
                    // "3.50%" and the rate reads the same in every locale.
                    formattedPercentage = formattedPercentage.replace(",", ".");
                }
                optionsArray[i].setInstallmentPercentage(formattedPercentage);
                optionsArray[i].setInstallmentTermCode(options.get(i).getTermCode());
            }
        }
        return new InstallmentPaymentOptionsTileAdapter(optionsArray);
    }
}
