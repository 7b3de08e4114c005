/*
 * Builds the card management UI as a function object that runs composable content when called with
 * a composer and change mask. The content is a NavHost with two routes: the hub lists the client's
 * cards from the shared uiState, and the selected card page shows the options of one card. Both
 * pages read the same State, so a new UiState from the view model shows on whichever page is open.
 * Closing the hub finishes the activity, while the selected page's back arrow only pops to the
 * hub.
 */
package com.norledex.app.modules.managedebitcard

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.material.IconButton
import androidx.compose.ui.res.painterResource
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.norledex.accounts.gic.ui.fragment.GicFragmentActionHandler
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.app.modules.managedebitcard.analytics.LocalManageDebitAnalyticsTracking
import com.norledex.app.modules.managedebitcard.ui.screens.MMCHubHeaderText
import com.norledex.app.modules.managedebitcard.ui.screens.ManageCardScreen
import com.norledex.app.modules.managedebitcard.ui.screens.ManageSelectedCardScreen
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.norledex.app.R
import com.norledex.app.modules.managedebitcard.viewmodel.ManageCardViewModel
import com.norledex.composeui.components.LoadingShield
import com.norledex.faq.ui.utils.WindowSize
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * The card management screen inside the theme: the hub (a top bar that closes the screen, the
 * loader while the cards load, then the client's cards, the one of the account number the screen
 * was opened for, [argument], first) and, for a card pressed, its options page
 * (ManageSelectedCardScreen). Wide windows keep the content to the normal layout width.
 */
class ThemedContentLambda(
    private val activity: ManageMyCardMenuActivity,
    private val windowSize: WindowSize,
    private val argument: String?,
    private val uiState: State<ManageCardViewModel.UiState>,
) : Function2<Any?, Any?, Any?> {

    // Called as a composable lambda (MainContentLambda remembers it as one): the arguments are the
    // composer and its change mask. A class can't stand in for a composable lambda itself.
    override fun invoke(composerObject: Any?, changedObject: Any?): Any? {
        // The content is wrapped in a @Composable lambda so it can be run with the composer and
        // change mask the caller passes in; the mask arrives as a Number and is narrowed to Int.
        val body: @Composable () -> Unit = { Content() }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composerObject as Composer, (changedObject as Number).toInt())
        return Unit
    }

    @Composable
    private fun Content() {
        // The hub (the client's cards) and the selected card's options page, one route each.
        val navController = rememberNavController()
        // The hub is the start destination, so popping the back stack from the selected card page
        // returns to it.
        NavHost(navController = navController, startDestination = HUB_ROUTE) {
            composable(HUB_ROUTE) { Hub(navController) }
            composable(ManageCardScreen.ManageSelectedCardScreen.route) { SelectedCard(navController) }
        }
    }

    @Composable
    private fun Hub(navController: NavHostController) {
        // Reading uiState.value here subscribes this page to the State, so each new UiState
        // recomposes it.
        val state = uiState.value
        val tracking = LocalManageDebitAnalyticsTracking.current
        val viewModel = ManageMyCardMenuActivity.`_access$getViewModel`(activity)
        // Close finishes the whole activity instead of popping navigation.
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(text = stringResource(R.string.manage_my_card)) },
                    actions = {
                        TextButton(onClick = { activity.finish() }) {
                            Text(text = stringResource(R.string.manage_my_card_close))
                        }
                    },
                )
            },
        ) { padding ->
            val listModifier = Modifier
                .padding(padding)
                .fillMaxSize()
            // Loading is checked first, so during a reload the loader replaces the list even when
            // cards from an earlier load are held. With loading false and no cards, as in
            // UiState.default, the no-cards message shows.
            when {
                state.loading -> Box(modifier = listModifier, contentAlignment = Alignment.Center) { LoadingShield() }
                state.cards.isEmpty() -> Box(modifier = listModifier, contentAlignment = Alignment.Center) {
                    Text(text = stringResource(R.string.manage_my_card_no_cards), style = BankingTheme.typography.body)
                }
                else -> {
                    // false sorts before true, so descending puts the card whose account number
                    // equals argument first, and the stable sort keeps the rest in order: argument
                    // "222" with cards 111, 222, 333 gives 222, 111, 333. A null argument matches
                    // no card, because a null account number is excluded.
                    val cards = state.cards.sortedByDescending { it.card.accountNumber != null && it.card.accountNumber == argument }
                    // Compact windows use the full width and wider ones 70 percent, centred by the
                    // column; the same modifier sizes the header and every row.
                    val width = if (windowSize == WindowSize.Compact) Modifier.fillMaxWidth() else Modifier.fillMaxWidth(0.7f)
                    LazyColumn(modifier = listModifier, horizontalAlignment = Alignment.CenterHorizontally) {
                        item { Box(modifier = width.padding(horizontal = MaterialTheme.spacing.standard.contentPadding)) { MMCHubHeaderText() } }
                        items(cards) { item ->
                            // A card pressed is selected and its options page opens.
                            CardRow(item, width.clickable {
                                // The handler is built at press time with the view model, the
                                // pressed item, the tracker and the nav controller, then run at
                                // once.
                                GicFragmentActionHandler(3, viewModel, item, tracking, navController).invoke()
                            })
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun SelectedCard(navController: NavHostController) {
        val state = uiState.value
        val viewModel = ManageMyCardMenuActivity.`_access$getViewModel`(activity)
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(text = stringResource(R.string.manage_my_card)) },
                    navigationIcon = {
                        IconButton(onClick = { navController.popBackStack() }) {
                            // The back arrow reuses the close text as its description;
                            // popBackStack returns to the hub route.
                            Image(painter = painterResource(R.drawable.ic_arrow_back), contentDescription = stringResource(R.string.manage_my_card_close))
                        }
                    },
                )
            },
        ) { padding ->
            Box(modifier = Modifier.padding(padding).fillMaxSize()) {
                // The width fraction matches the hub's: 1 on compact windows, 0.7 otherwise. The
                // choose-PIN launcher drops its third argument, and the credit limit and payment
                // presses pass ACTION_MY_ACCOUNTS or ACTION_TRANSFER_FUNDS to
                // navigateLauncherAction.
                ManageSelectedCardScreen(
                    width = if (windowSize == WindowSize.Compact) 1f else 0.7f,
                    uiState = state,
                    viewModel = viewModel,
                    tracking = LocalManageDebitAnalyticsTracking.current,
                    launchChoosePinWebView = { accountId, cardType, _ -> activity.launchChoosePin(accountId, cardType) },
                    onCreditLimitClick = { activity.navigateLauncherAction(ACTION_MY_ACCOUNTS) },
                    onCreditPaymentClick = { activity.navigateLauncherAction(ACTION_TRANSFER_FUNDS) },
                    onBack = { navController.popBackStack() },
                )
                // Drawn after the page in the same Box, the loader covers it while uiState.loading
                // is set, as during a credit card lock or unlock. The page stays composed
                // underneath.
                if (state.loading) LoadingShield(modifier = Modifier.align(Alignment.Center))
            }
        }
    }

    private companion object {
        /**
         * The selected card's route comes from ManageCardScreen, and it must differ from this one
         * for NavHost to tell the two apart.
         */
        const val HUB_ROUTE = "ManageCardHubScreen"
        const val ACTION_MY_ACCOUNTS = "com.norledex.mobi.android.MY_ACCOUNTS"
        const val ACTION_TRANSFER_FUNDS = "com.norledex.mobi.android.TRANSFER_FUNDS"
    }

    @Composable
    private fun CardRow(item: ManageCardViewModel.CardItem, modifier: Modifier) {
        // The caller's modifier carries the width and the click and comes first, so this padding
        // lies inside the clickable area.
        Column(
            modifier = modifier.padding(MaterialTheme.spacing.standard.contentPadding),
        ) {
            Text(text = item.productName.orEmpty(), style = BankingTheme.typography.bodySemiBold)
            // Only the last four characters show: "1234567812345678" gives "5678". A shorter
            // number shows whole, and a null one shows empty.
            Text(
                text = stringResource(R.string.manage_my_card_number, item.card.cardNumber.orEmpty().takeLast(4)),
                style = BankingTheme.typography.body,
            )
            item.cardType?.let { Text(text = it, style = BankingTheme.typography.caption) }
        }
        Divider()
    }
}
