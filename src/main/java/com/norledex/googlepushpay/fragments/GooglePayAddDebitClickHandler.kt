/*
 * Acts as a click callback for the add-debit screen, with the type given at construction choosing
 * what the click does.
 */
package com.norledex.googlepushpay.fragments

import android.view.View

// type 0: provisions the selected debit card; any other type: navigates back
class GooglePayAddDebitClickHandler(private val type: Int, private val fragment: GooglePayAddDebitFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        when (type) {
            0 -> {
                // Provisioning runs only when both the observed googlePayOPC value and the
                // selected debit card are non-null; otherwise the click does nothing.
                fragment.getViewModel().googlePayOPC.value?.let { table ->
                    fragment.getViewModel().selectedDebitCard?.let { paymentCard ->
                        fragment.pushProvision(paymentCard, table)
                    }
                }
            }
            else -> {
                fragment.listener?.onBackClicked()
            }

        }
    }
}
