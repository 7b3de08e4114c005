/*
 * Routes one untyped callback value by handlerType: 0 sends the text to the ViewModel as an amount
 * field update with the current French-locale flag, and any other value opens the category screen.
 */
package com.norledex.alerts.ui.screens

import com.norledex.alerts.ui.AlertsViewModel
import com.norledex.composeui.utils.isFrenchLocale
import com.norledex.network.model.AlertCategories

internal class AmountOrCategorySelectHandler(
    private val viewModel: AlertsViewModel,
    private val handlerType: Int
) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        when (handlerType) {
            // Amount field edit
            0 -> {
                // Input must be a String here, and a non-null AlertCategories in the other branch,
                // or the cast throws.
                val amount = input as String
                val isFrench = isFrenchLocale()
                viewModel.updateAmountFieldState(amount, isFrench)
            }

            // Category selection
            else -> {
                val category = input as AlertCategories
                viewModel.toCategoryScreen(selectedCategory = category)
            }

        }
    }
}
