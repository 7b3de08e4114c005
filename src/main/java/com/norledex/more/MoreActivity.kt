package com.norledex.more

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material.Scaffold
import androidx.compose.runtime.collectAsState
import app.callbacks.DispatchingObserver
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem
import com.norledex.more.ui.MoreViewModel
import com.norledex.theme.BankingTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * The More screen (Compose): offers, rewards, tools and services and support resources, each
 * entry opening its feature as the side panel would.
 */
@AndroidEntryPoint
class MoreActivity : Hilt_MoreActivity() {

    val viewModel: MoreViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The offers count gives the offers entry, where the app fetches that count (ParityActivity.fetchExclusiveOffersCount).
        if (viewModel.rules.drawerItemRules.hasTargetedOffer()) {
            viewModel.session.cibcOfferCount.observe(this, DispatchingObserver(viewModel, 17))
        }
        setContent {
            val state = viewModel.stateFlow.collectAsState()
            BankingTheme {
                Scaffold(
                    topBar = MoreTopBarContent(this, state),
                    content = MoreContent(this),
                )
            }
        }
    }

    /**
     * Opens the feature of an entry; [data] (a Bundle, when the entry has one) is added to the
     * item's extras first.
     */
    fun handleNavigation(item: SidePanelDrawerItem, data: Any?) {
        if (data is Bundle) {
            item.extras = Bundle(item.extras ?: Bundle()).apply { putAll(data) }
        }
        // As the side panel does: the click is checked (feature, current screen), then the item's screen starts.
        if (onSidePanelItemClick(item)) {
            sidePanelDrawerController.launch(item)
        }
    }
}
