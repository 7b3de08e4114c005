package com.norledex.accounts.gic.ui.fragment

import androidx.navigation.NavController

/**
 * The close and back controls of the GIC sheets and screens: leaves the sheet or screen shown, back
 * to the one below it. [source] tells which control it is (0 and 1 the certificate selector's
 * handle and close icon, 2 and 3 the interest rate sheet's handle and close icon, 17 a screen's
 * back button); each one leaves the same way.
 */
class CertificateNavigationAction(
    private val navController: NavController,
    private val source: Int,
) : () -> Unit {

    override fun invoke() {
        navController.popBackStack()
    }
}
