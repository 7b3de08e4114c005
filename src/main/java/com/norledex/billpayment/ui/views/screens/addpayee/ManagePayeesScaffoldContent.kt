/*
 * Connects ManagePayeesViewModel to ManagePayeesScreen: payeeListState is collected as Compose
 * state, and its payees are passed on only while the list is loaded.
 */
package com.norledex.billpayment.ui.views.screens.addpayee

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.norledex.billpayment.R
import com.norledex.billpayment.ui.viewmodel.ManagePayeesUiState
import com.norledex.billpayment.ui.viewmodel.ManagePayeesViewModel
import com.norledex.billpayment.ui.views.screens.managepayee.ManagePayeesScreen
import com.norledex.composeui.utils.WindowSize

/** The manage payees screen under its masthead, with the payees as the view model reads them. */
@Composable
fun ManagePayeesScaffoldContent(
    viewModel: ManagePayeesViewModel,
    navController: NavController,
    isNeedMoreInfoVisible: Boolean,
    backPressed: () -> Unit,
    launchNeedMoreInfo: () -> Unit,
    windowSize: WindowSize,
) {
    // Each new emission recomposes this composable, and the screen below receives the new list.
    val payeeList by viewModel.payeeListState.collectAsState()
    // Any state other than FetchPayeeListUiLoaded, such as one still loading, gives an empty payee
    // list. A loaded state with null payees gives an empty list too.
    ManagePayeesScreen(
        navController = navController,
        title = stringResource(R.string.bill_payment_landing_manage_payees),
        showNeedMoreInfo = isNeedMoreInfoVisible,
        payees = (payeeList as? ManagePayeesUiState.FetchPayeeListUiLoaded)?.payees.orEmpty(),
        viewModel = viewModel,
        backPressed = backPressed,
        launchNeedMoreInfo = launchNeedMoreInfo,
        windowSize = windowSize,
    )
}
