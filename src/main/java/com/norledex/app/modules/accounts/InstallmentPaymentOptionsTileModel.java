/*
 * Bindable model for one installment option row, holding the month count, rate text and term code.
 * Each setter stores its value and then calls notifyPropertyChanged with the matching generated BR
 * id, so a data-bound layout re-reads only that property.
 */
package com.norledex.app.modules.accounts;

import androidx.databinding.Bindable;

import com.norledex.app.BR;
import com.norledex.component.BaseComponentBindingModel;

public class InstallmentPaymentOptionsTileModel extends BaseComponentBindingModel {

    /**
     * The fields are public, but a direct write skips the change notification, so bound views
     * refresh only when the setter is used.
     */
    @Bindable
    public CharSequence installmentMonths;

    @Bindable
    public CharSequence installmentPercentage;

    @Bindable
    public CharSequence installmentTermCode;

    public InstallmentPaymentOptionsTileModel() {
    }

    public CharSequence getInstallmentMonths() {
        return installmentMonths;
    }

    public CharSequence getInstallmentPercentage() {
        return installmentPercentage;
    }

    public void setInstallmentMonths(CharSequence installmentMonths) {
        this.installmentMonths = installmentMonths;
        notifyPropertyChanged(BR.installmentMonths);
    }

    public void setInstallmentPercentage(CharSequence installmentPercentage) {
        this.installmentPercentage = installmentPercentage;
        notifyPropertyChanged(BR.installmentPercentage);
    }

    public void setInstallmentTermCode(CharSequence installmentTermCode) {
        this.installmentTermCode = installmentTermCode;
        notifyPropertyChanged(BR.installmentTermCode);
    }
}
