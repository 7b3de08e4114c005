/*
 * Builds the payee search screen: a sub-header with back, a search field whose every edit goes to
 * AddPayeeViewModel.searchMerchants, and a lazy list of the merchantList results wrapped in a
 * loading screen driven by isLoading. Tapping a biller stores it in the shared view model, reports
 * it through onPayeeSelected(true) and navigates to the add payee route. The add payee screen
 * finds the chosen biller only because it uses this same view model instance.
 */
package com.norledex.billpayment.ui.views.screens.addpayee

import android.os.Bundle
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.LiveData
import androidx.navigation.NavHostController
import com.norledex.billpayment.R
import com.norledex.billpayment.ui.viewmodel.AddPayeeUiState
import com.norledex.billpayment.ui.viewmodel.AddPayeeViewModel
import com.norledex.billpayment.ui.views.components.MerchantCard
import com.norledex.billpayment.ui.views.screens.BillPaymentScreensRoutes
import com.norledex.composeui.ChatBotState
import com.norledex.composeui.components.CenterSubHeader
import com.norledex.composeui.data.MessageNotificationCounter
import com.norledex.composeui.screens.LoadingScreen
import com.norledex.theme.spacing

/**
 * The payee search of adding a payee: the biller's name typed lists the billers that match; the
 * one tapped is the biller of the new payee, whose details (nickname, account number) the add
 * payee form then takes ([addPayeeViewModel] is shared with it). [onPayeeSelected] hears that a
 * biller was chosen.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class)
@Composable
fun SetupSearchScreenView(
    navController: NavHostController,
    isEditMode: Boolean,
    notificationCounter: MessageNotificationCounter,
    onBackClick: () -> Unit,
    onPayeeSelected: (Boolean) -> Unit,
    isLoading: Boolean,
    addPayeeViewModel: AddPayeeViewModel,
    onPayeeEdited: () -> Unit,
    onCancel: () -> Unit,
    statusLiveData: LiveData<*>,
    chatBotState: ChatBotState,
    routeArgs: Pair<Bundle, String>,
    onSubmit: (Any?, Long) -> Unit,
    onResult: (String) -> Unit,
) {
    // The results come from the view model's flow, not from local state, so each new result set
    // recomposes the list.
    val merchants by addPayeeViewModel.merchantList.collectAsState()
    // rememberSaveable keeps the typed query across configuration changes and activity recreation.
    // The results themselves live in the view model.
    val search = rememberSaveable { mutableStateOf("") }
    Column(modifier = Modifier.fillMaxSize()) {
        CenterSubHeader(stringResource(R.string.billpayment_add_payee), onBackClick)
        TextField(
            value = search.value,
            onValueChange = {
                search.value = it
                addPayeeViewModel.searchMerchants(it)
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = MaterialTheme.spacing.generic.sizeRef16),
            label = { Text(stringResource(R.string.billpayment_addpayee_search_label)) },
            singleLine = true,
        )
        // While isLoading is true, LoadingScreen is passed loading=true, and the list is given as
        // its content.
        LoadingScreen(loading = isLoading, content = {
            LazyColumn(modifier = Modifier.fillMaxWidth()) {
                // The header appears only when the query has a non-whitespace character. For "" or
                // "   " the header is skipped, though any merchants still in the flow are listed.
                if (search.value.isNotBlank()) {
                    // The results header, which stays on top while the billers scroll.
                    stickyHeader { index -> BooleanContentLambda(AddPayeeUiState.SearchPayee(merchants))(this, index) }
                }
                // The rows have no keys, so each row is tracked by its position in the current
                // result list.
                items(merchants) { merchant ->
                    MerchantCard(merchant) {
                        // The biller must be stored before navigating, because the add payee
                        // destination reads the selected merchant from the shared view model.
                        addPayeeViewModel.setSelectedMerchant(merchant)
                        onPayeeSelected(true)
                        // Each tap pushes a new add payee destination onto the back stack, so back
                        // returns to this search with its saved query.
                        navController.navigate(BillPaymentScreensRoutes.AddPayeeScreen.route)
                    }
                }
            }
        })
    }
}
