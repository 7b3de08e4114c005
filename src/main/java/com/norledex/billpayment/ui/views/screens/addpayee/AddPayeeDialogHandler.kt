/*
 * Routes dialog button clicks to view-model calls chosen by kind. Several kinds dismiss the error
 * or validation dialog, kind 6 continues cross-border navigation, and kind 8 and any unlisted kind
 * consume the cross-border dialog.
 */
package com.norledex.billpayment.ui.views.screens.addpayee

import com.norledex.billpayment.ui.viewmodel.AddPayeeViewModel
import com.norledex.ebanking.managers.UserOnlineBankingPreferencesManager
import com.norledex.ebanking.models.UserOnlineBankingPreferences

class AddPayeeDialogHandler(
    val viewModel: AddPayeeViewModel,
    val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0, 5, 7 -> viewModel.dismissErrorDialog()
            6 -> {
                val prefsManager = UserOnlineBankingPreferencesManager.getInstance()
                val preferences: UserOnlineBankingPreferences = prefsManager.cache
                // If the cache is not valid, this click only fetches preferences. Only valid
                // cached preferences reach handleCrossBorderNavigation.
                if (!prefsManager.isCacheValid) {
                    viewModel.fetchUserPreferences()
                } else {
                    viewModel.handleCrossBorderNavigation(preferences)
                }
            }
            8 -> viewModel.consumeCrossBorderDialog()
            1, 2, 3, 4 -> viewModel.dismissValidationDialog()
            else -> viewModel.consumeCrossBorderDialog()
        }
    }
}
