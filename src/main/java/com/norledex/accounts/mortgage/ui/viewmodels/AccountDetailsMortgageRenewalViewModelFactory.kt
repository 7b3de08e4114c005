/*
 * Passes a renewal status, a product and three formatting functions through to a new renewal view
 * model on each create call. Unlike the view model's constructor, it gives the functions no
 * defaults, so the caller must supply all three.
 */
package com.norledex.accounts.mortgage.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.norledex.accounts.mortgage.data.models.MortgageProduct
import com.norledex.accounts.mortgage.data.models.MortgageRenewalStatus
import java.math.BigDecimal
import java.util.Date

class AccountDetailsMortgageRenewalViewModelFactory(
    private val renewalStatus: MortgageRenewalStatus,
    private val product: MortgageProduct?,
    private val formatCurrency: (BigDecimal) -> CharSequence,
    private val convertDate: (String, String) -> Date,
    private val formatDate: (Date, String) -> String
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes such as ViewModel itself; any other requested
        // class throws, and the unchecked cast is why the warning is suppressed.
        if (modelClass.isAssignableFrom(AccountDetailsMortgageRenewalViewModel::class.java)) {
            return AccountDetailsMortgageRenewalViewModel(
                renewalStatus, product, formatCurrency, convertDate, formatDate
            ) as T
        } else {
            throw IllegalArgumentException("AccountDetailsMortgageRenewalViewModel Not Found")
        }
    }
}
