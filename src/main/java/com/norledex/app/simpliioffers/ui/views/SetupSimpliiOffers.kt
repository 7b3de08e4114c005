/*
 * Builds the offers screen. SetupSimpliiOffers wraps everything in a Scaffold whose centered top
 * bar has a menu icon that calls navAction. It hands the body to SetupScreenContentLambda, which
 * returns a function that is applied to the Scaffold's content padding. OffersTabScreen shows a
 * two-tab row and renders SimpliiOffersScreen for the chosen tab. Both tabs get the same state and
 * callbacks except for the offer type and the tab's logger. The selected tab lives in saveable
 * state local to OffersTabScreen, so it survives recomposition and configuration changes.
 */
package com.norledex.app.simpliioffers.ui.views

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.norledex.app.simpliioffers.R
import com.norledex.app.simpliioffers.viewmodel.SimpliiOffersViewModel
import com.norledex.app.simpliioffers.viewmodel.SimpliiOffersViewModel.SimpliiOffersState
import com.norledex.composeui.components.CenterTopAppBar
import com.norledex.composeui.components.brazeCards.LocalBrazeContentCardLogger
import com.norledex.composeui.utils.WindowSize
import com.norledex.models.CaptionedOfferType
import com.norledex.theme.BankingTheme

@Composable
fun OffersTabScreen(
    uiState: SimpliiOffersState,
    navToAccounts: () -> Unit,
    logCardToBraze: (String) -> Unit,
    dismissCard: (String) -> Unit,
    contentCardClicked: (String) -> Unit,
    contentCardLegalLinkClicked: (String) -> Unit,
    simpliiLogger: () -> Unit,
    partnerLogger: () -> Unit,
    onPolicyClick: () -> Unit,
    offerId: String?,
    isLoading: Boolean,
    manipulateLoader: (Boolean) -> Unit,
) {
    // The starting tab comes from offerId: null or an empty string opens tab 0 (Simplii offers),
    // and any other value opens tab 1 (partner offers). rememberSaveable evaluates this only on
    // first composition, so a later change to offerId does not switch tabs; after that, only tab
    // taps change the value.
    val selectedTabIndex = rememberSaveable {
        mutableStateOf(if (offerId.isNullOrEmpty()) 0 else 1)
    }
    // The order must match the when below: index 0 is the Simplii label and index 1 the partner
    // label.
    val tabs = listOf(
        stringResource(R.string.simplii_offers_simpliiOffers),
        stringResource(R.string.simplii_offers_partnerOffers)
    )

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TabRow(
            backgroundColor = BankingTheme.colors.onPrimary,
            contentColor = BankingTheme.colors.primary,
            selectedTabIndex = selectedTabIndex.value,
            tabs = {
                tabs.forEachIndexed { index, title ->
                    Tab(
                        selected = selectedTabIndex.value == index,
                        onClick = { selectedTabIndex.value = index },
                        text = { Text(title) }
                    )
                }
            }
        )

        // Only indices 0 and 1 render content, and the tab row produces only those two. The
        // branches differ only in CaptionedOfferType and in which logger is passed, simpliiLogger
        // or partnerLogger.
        when (selectedTabIndex.value) {
            0 -> SimpliiOffersScreen(
                uiState,
                CaptionedOfferType.SIMPLII,
                navToAccounts,
                logCardToBraze,
                dismissCard,
                contentCardClicked,
                contentCardLegalLinkClicked,
                simpliiLogger,
                onPolicyClick,
                manipulateLoader,
                isLoading
            )
            1 -> SimpliiOffersScreen(
                uiState,
                CaptionedOfferType.PARTNER,
                navToAccounts,
                logCardToBraze,
                dismissCard,
                contentCardClicked,
                contentCardLegalLinkClicked,
                partnerLogger,
                onPolicyClick,
                manipulateLoader,
                isLoading
            )
        }
    }
}

@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun SetupSimpliiOffers(
    uiState: SimpliiOffersState,
    viewModel: SimpliiOffersViewModel,
    navAction: () -> Unit,
    navToAccounts: () -> Unit,
    simpliiLogger: () -> Unit,
    partnerLogger: () -> Unit,
    onPolicyClick: () -> Unit,
    offerId: String?,
    windowSize: WindowSize,
    manipulateLoader: (Boolean) -> Unit
) {
    // The content-card logger is read once from the composition local and passed explicitly into
    // SetupScreenContentLambda.
    val logger = LocalBrazeContentCardLogger.current
    // In content, SetupScreenContentLambda(...) returns a function that is invoked at once with
    // the Scaffold's PaddingValues (it), so the body receives the space the top bar occupies.
    Scaffold(
        topBar = {
            CenterTopAppBar(
                title = stringResource(R.string.drawer_item_simplii_offers),
                navigationIcon = {
                    IconButton(onClick = navAction) {
                        // The menu button forwards taps to navAction, and the icon takes its
                        // content description from a string resource.
                        Icon(Icons.Filled.Menu, contentDescription = stringResource(R.string.simplii_offers_menu))
                    }
                },
            )
        },
        content = { SetupScreenContentLambda(
            uiState,
            viewModel,
            logger,
            windowSize,
            offerId,
            navToAccounts,
            simpliiLogger,
            partnerLogger,
            onPolicyClick,
            manipulateLoader
        )(it) }
    )
}
