/*
 * Handles a merchant click. It records the merchant as selected in the view model, then navigates
 * to the add-payee route unless keepOnScreen is true.
 */
package com.norledex.billpayment.ui.views.screens.addpayee

import androidx.navigation.NavController
import com.norledex.billpayment.data.model.Merchant
import com.norledex.billpayment.ui.viewmodel.AddPayeeViewModel
import com.norledex.billpayment.ui.views.screens.BillPaymentScreensRoutes

public class NoteContentLambda(
    val viewModel: AddPayeeViewModel,
    val merchant: Merchant,
    val keepOnScreen: Boolean,
    val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        // The selection is stored first, whether or not navigation follows.
        viewModel.setSelectedMerchant(merchant)
        if (!keepOnScreen) {
            navController.navigate(BillPaymentScreensRoutes.AddPayeeScreen.route)
        }
    }
}
