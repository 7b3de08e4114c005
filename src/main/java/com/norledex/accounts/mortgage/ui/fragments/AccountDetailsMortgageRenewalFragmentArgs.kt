/*
 * Moves the renewal sheet's navigation arguments to and from a Bundle under the keys
 * "mortgageStatus" and "mortgageProduct". toBundle writes both values as Serializable, and
 * fromBundle reads them back and checks the status, so the keys must match in both.
 */
package com.norledex.accounts.mortgage.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs
import com.norledex.accounts.mortgage.data.models.MortgageProduct
import com.norledex.accounts.mortgage.data.models.MortgageRenewalStatus

/**
 * The arguments of the mortgage renewal sheet, as put by
 * [ActionAccountDetailsFragmentToMortgageRenewal]: the renewal status (required) and the renewed
 * product (null when unknown).
 */
data class AccountDetailsMortgageRenewalFragmentArgs(
    val mortgageStatus: MortgageRenewalStatus,
    val mortgageProduct: MortgageProduct?
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putSerializable("mortgageStatus", mortgageStatus)
        // The key is written even when the product is null.
        putSerializable("mortgageProduct", mortgageProduct)
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): AccountDetailsMortgageRenewalFragmentArgs {
            // Sets this class's loader on the bundle so that the model classes can be resolved
            // when the values are read back.
            bundle.classLoader = AccountDetailsMortgageRenewalFragmentArgs::class.java.classLoader
            // A missing status key throws IllegalArgumentException through require.
            require(bundle.containsKey("mortgageStatus")) { "Required argument \"mortgageStatus\" is missing" }
            // A status that is present but null, or of another type, also throws.
            val status = bundle.getSerializable("mortgageStatus") as? MortgageRenewalStatus
                ?: throw IllegalArgumentException("Argument \"mortgageStatus\" is marked as non-null but was passed a null value.")
            // A missing, null or differently typed product gives null instead of failing.
            val product = bundle.getSerializable("mortgageProduct") as? MortgageProduct
            return AccountDetailsMortgageRenewalFragmentArgs(status, product)
        }
    }
}
