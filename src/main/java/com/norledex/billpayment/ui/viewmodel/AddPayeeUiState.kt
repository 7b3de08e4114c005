package com.norledex.billpayment.ui.viewmodel

import com.norledex.billpayment.data.model.Merchant
import com.norledex.billpayment.data.model.Payee
import com.norledex.tools.basic.resources.StringResource

/** The add-payee flow: the biller searched for, the form being filled in, then the payee added. */
sealed interface AddPayeeUiState {

    /**
     * The form: the biller chosen ([selectedMerchant]) and the payee being typed ([payee]: its
     * nickname and account number). [shouldDisplayError] asks for the error dialog with
     * [errorMessage]; [shouldDisplayValidation] for the verification alert with
     * [validationMessage], before the payee is sent. [loading] while the payee is being added.
     */
    data class AddPayee(
        val selectedMerchant: Merchant? = null,
        val payee: Payee? = null,
        val shouldDisplayError: Boolean = false,
        val errorMessage: StringResource? = null,
        val shouldDisplayValidation: Boolean = false,
        val validationMessage: StringResource? = null,
        val loading: Boolean = false
    ) : AddPayeeUiState

    /** The payee was added (as the server returned it). */
    data class AddPayeeConfirmed(val payee: Payee) : AddPayeeUiState

    /** The payee search: the billers that match the name typed ([merchantList]). */
    data class SearchPayee(val merchantList: List<Merchant>) : AddPayeeUiState
}
