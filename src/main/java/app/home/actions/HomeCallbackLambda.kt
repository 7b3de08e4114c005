/*
 * Turns several single-argument HomeViewModel calls into one untyped function shape. The
 * constructor index picks which view model method each invoke call forwards to, after casting the
 * argument to that method's parameter type. Every branch returns Unit, so callers get nothing back
 * from the view model.
 */
package app.home.actions

import com.norledex.data.contact.FinancialAdvisorInfo
import com.norledex.home.ui.HomeViewModel
import com.norledex.models.AccountCardPrimaryOption
import com.norledex.models.AccountCardQuaternaryOptions
import com.norledex.models.AccountCardSecondaryOption
import com.norledex.models.AccountCardTertiaryOptions
import com.norledex.models.AccountCompositeData
import com.norledex.models.QuickActions

/**
 * Single-argument [HomeViewModel] callbacks for the Home screen, selected by [ordinalIndex].
 */
internal class HomeCallbackLambda(
    private val viewModel: HomeViewModel,
    private val ordinalIndex: Int,
) : (Any?) -> Any? {
    /**
     * If the argument does not match the type the selected branch expects, the cast throws at call
     * time, and a null argument fails these non-null casts as well.
     */
    override fun invoke(p: Any?): Any? =
        when (ordinalIndex) {
            0 -> {
                viewModel.dismissCard(p as String)
                Unit
            }
            1 -> {
                viewModel.presentmentClickCta(p as String)
                Unit
            }
            2 -> {
                viewModel.launchQuickAction(p as QuickActions)
                Unit
            }
            3 -> {
                viewModel.contentCardClicked(p as String)
                Unit
            }
            4 -> {
                viewModel.accountCardClickAction(p as AccountCompositeData)
                Unit
            }
            5 -> {
                // These generic casts are unchecked because of type erasure: only the outer Pair,
                // List or Triple type is tested here, so wrong element types only fail later,
                // where the view model reads them.
                @Suppress("UNCHECKED_CAST") viewModel.launchPrimaryCardActions(p as Pair<String, AccountCardPrimaryOption>)
                Unit
            }
            6 -> {
                @Suppress("UNCHECKED_CAST") viewModel.launchTertiaryCardActions(p as List<Pair<String, AccountCardTertiaryOptions>>)
                Unit
            }
            7 -> {
                @Suppress("UNCHECKED_CAST") viewModel.launchNotificationBannerActions(p as Triple<String, String, AccountCardSecondaryOption>)
                Unit
            }
            8 -> {
                @Suppress("UNCHECKED_CAST") viewModel.launchSectionalNotificationBannerActions(p as Pair<String, AccountCardQuaternaryOptions>)
                Unit
            }
            9 -> {
                viewModel.advisorPhoneNumberClicked(p as String)
                Unit
            }
            10 -> {
                viewModel.bookAppointmentClicked(p as FinancialAdvisorInfo)
                Unit
            }
            else -> {
                // Index 11 lands here, as does any value not listed above, including negatives.
                viewModel.launchTotalBalanceQuickTipDialog(p as String)
                Unit
            }
        }
}
