/*
 * Holds one immutable MoreScreenState in a MutableStateFlow and changes it only through
 * dispatchEvent, which runs the pure reduce inside update. The init block fills the refer, explore
 * and four section fields from the drawer rules, then sets the sign-out flag. The offers entry,
 * the two rewards cards, the travel link with its loading flag, and errors are set only by callers
 * outside this class that dispatch events. MoreActivity, for instance, hands this view model to a
 * DispatchingObserver on the session's offer count.
 */
package com.norledex.more.ui

import androidx.lifecycle.ViewModel
import com.norledex.android.mobi.banking.base.data.RemoteContentRepository
import com.norledex.android.mobi.banking.integration.BankingRulesIntegration
import com.norledex.android.mobi.banking.integration.rules.CustomerRules
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.common.FeatureCheckerUseCase
import com.norledex.common.LowerNavigationBarUseCase
import com.norledex.data.HelpCentreDisplayUseCase
import com.norledex.data.SurveyDisplayUseCase
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.more.R
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * The More screen: its sections (offers, rewards, tools and services, support resources), the
 * loading of the travel (Expedia) link, the sign-out prompt and the errors. Each section arrives
 * as a [MoreScreenEvents] through [dispatchEvent], which folds it into [stateFlow].
 */
@HiltViewModel
class MoreViewModel @Inject constructor(
    val featureChecker: FeatureCheckerUseCase,
    private val helpCentreDisplayUseCase: HelpCentreDisplayUseCase,
    private val surveyDisplayUseCase: SurveyDisplayUseCase,
    val rules: BankingRulesIntegration,
    val session: SessionInfo,
    private val accountsManager: AccountsManager,
    private val lowerNavigationBarUseCase: LowerNavigationBarUseCase,
    private val remoteContentRepository: RemoteContentRepository,
    private val localeProvider: () -> Locale,
) : ViewModel() {

    /** A tile or link of a section: the drawer item it opens and the data the navigation takes. */
    data class SectionItem(val route: SidePanelDrawerItem, val data: Any? = null)

    /** The rewards card of a section: the data its navigation takes. */
    data class RewardsSection(val data: Any? = null)

    /**
     * Every field has an empty, null or false default, so the screen can draw before any event
     * arrives; reduce replaces only the fields its event names and copies the rest unchanged.
     */
    data class MoreScreenState(
        val myOffers: EntryPoint? = null,
        val referAndEarn: EntryPoint? = null,
        val exploreProducts: EntryPoint? = null,
        val cibcRewards: RewardsSection = RewardsSection(),
        val journieRewards: RewardsSection = RewardsSection(),
        val cibcExpediaUrl: String? = null,
        val isExpediaLoading: Boolean = false,
        val toolsServiceTileIconSection: List<SectionItem> = emptyList(),
        val toolsServiceTileIllustrationSection: List<SectionItem> = emptyList(),
        val supportResourcesLinksSection: List<SectionItem> = emptyList(),
        val supportResourcesTileIllustrationSection: List<SectionItem> = emptyList(),
        val showLogOut: Boolean = false,
        val problems: Problems? = null,
    )

    /**
     * Each event maps to one branch of reduce; an event carrying null or an empty list clears its
     * field, so ReferAndEarnEvent(null) removes that row from MoreContent.
     */
    sealed class MoreScreenEvents {
        /**
         * Setting the link also ends loading, even when url is null.
         */
        data class CIBCExpediaEvent(val url: String?) : MoreScreenEvents()
        data class SupportResourcesLinksSectionEvent(val items: List<SectionItem>) : MoreScreenEvents()
        data class ReferAndEarnEvent(val entryPoint: EntryPoint?) : MoreScreenEvents()
        data class ExploreProductsEvent(val entryPoint: EntryPoint?) : MoreScreenEvents()
        data class MyOffersEvent(val entryPoint: EntryPoint?) : MoreScreenEvents()
        data class ToolsServicesTileIllustrationSectionEvent(val items: List<SectionItem>) : MoreScreenEvents()
        data class ShowLogOut(val show: Boolean) : MoreScreenEvents()
        /**
         * Error also clears isExpediaLoading, so RewardsButton stops showing its progress
         * indicator after a failed load.
         */
        data class Error(val problems: Problems?) : MoreScreenEvents()
        /**
         * Only the flag changes; a link already stored stays in place.
         */
        data class ExpediaLoadingData(val isLoading: Boolean) : MoreScreenEvents()
        data class ToolsServicesTileIconSectionEvent(val items: List<SectionItem>) : MoreScreenEvents()
        data class SupportResourcesTileIllustrationSectionEvent(val items: List<SectionItem>) : MoreScreenEvents()
        data class JournieRewardsEvent(val rewards: RewardsSection) : MoreScreenEvents()
        data class CIBCRewardsEvent(val rewards: RewardsSection) : MoreScreenEvents()
    }

    /**
     * The only writable copy of the state; stateFlow exposes the same instance read-only. It is
     * declared above init because property initializers and init blocks run in source order, so
     * the dispatches in init need it to exist already.
     */
    private val mutableStateFlow = MutableStateFlow(MoreScreenState())
    val stateFlow: StateFlow<MoreScreenState> = mutableStateFlow

    /**
     * The sections are built once, as the screen starts, from the drawer rules (the same items
     * and rules as the side panel); the offers entry arrives later from the offers count.
     */
    init {
        // The rules are read once, so a later change to them does not rebuild the sections of an
        // existing view model.
        val drawer = rules.drawerItemRules
        // When the rule is false no event is sent and referAndEarn keeps its null default.
        if (drawer.hasReferAFriend()) {
            dispatchEvent(MoreScreenEvents.ReferAndEarnEvent(EntryPoint(R.string.drawer_item_refer_a_friend, SidePanelDrawerType.REFER_A_FRIEND)))
        }
        if (drawer.hasExploreProducts()) {
            dispatchEvent(MoreScreenEvents.ExploreProductsEvent(EntryPoint(R.string.drawer_item_product_offers, SidePanelDrawerType.PRODUCT_OFFERS)))
        }
        // Each pair is kept only when its flag is true, in the order listed; e.g. with
        // hasCreditScore false and the rest true, the tiles are SOLUTIONS, CUSTOMER_SERVICE,
        // REQUEST_CENTRE.
        dispatchEvent(MoreScreenEvents.ToolsServicesTileIconSectionEvent(sectionOf(
            SidePanelDrawerType.SOLUTIONS to drawer.hasAppsAndSites(),
            SidePanelDrawerType.CREDIT_SCORE to drawer.hasCreditScore(),
            SidePanelDrawerType.CUSTOMER_SERVICE to drawer.hasCustomerServices(),
            SidePanelDrawerType.REQUEST_CENTRE to drawer.hasRequestCentre(),
        )))
        // A one-item section: the list is empty when hasOpenAccount is false.
        dispatchEvent(MoreScreenEvents.ToolsServicesTileIllustrationSectionEvent(sectionOf(
            SidePanelDrawerType.OPEN_ACCOUNT to drawer.hasOpenAccount(),
        )))
        // Help centre visibility comes from helpCentreDisplayUseCase, not from the drawer rules
        // like the other links.
        dispatchEvent(MoreScreenEvents.SupportResourcesLinksSectionEvent(sectionOf(
            SidePanelDrawerType.HELP_CENTRE to helpCentreDisplayUseCase(),
            SidePanelDrawerType.FAQ to drawer.hasFAQ(),
            SidePanelDrawerType.CONTACT_US to drawer.hasContactUs(),
            SidePanelDrawerType.FIND_US to drawer.hasFindUs(),
            SidePanelDrawerType.PRIVACY_AND_LEGAL to drawer.hasPrivacyAndLegal(),
        )))
        dispatchEvent(MoreScreenEvents.SupportResourcesTileIllustrationSectionEvent(sectionOf(
            SidePanelDrawerType.SECURITY_GUARANTEE to drawer.hasSecurityGuarantee(),
            SidePanelDrawerType.ENTERPRISE_LIVECHAT to drawer.hasEnterpriseLiveChat(),
        )))
        // With the lower navigation bar there is no side panel: the More tab offers the sign-out.
        dispatchEvent(MoreScreenEvents.ShowLogOut(hasLowerNavigationBar))
    }

    /**
     * Keeps the pairs whose flag is true and wraps each item with null data; all flags false gives
     * an empty list.
     */
    private fun sectionOf(vararg items: Pair<SidePanelDrawerItem, Boolean>): List<SectionItem> =
        items.filter { it.second }.map { SectionItem(it.first) }

    /** The client's customer rules (private wealth, segment...). */
    val customerRules: CustomerRules
        get() = rules.customerRules

    /** Whether the app shows the lower navigation bar (the More screen is then a tab). */
    val hasLowerNavigationBar: Boolean
        get() = lowerNavigationBarUseCase()

    /**
     * update re-runs reduce against the newest value if another thread changed the state
     * meanwhile, so reduce must stay free of side effects.
     */
    fun dispatchEvent(event: MoreScreenEvents) {
        mutableStateFlow.update { state -> reduce(state, event) }
    }

    /**
     * The when is exhaustive over the sealed class, so a new event type without a branch here does
     * not compile.
     */
    private fun reduce(state: MoreScreenState, event: MoreScreenEvents): MoreScreenState = when (event) {
        is MoreScreenEvents.CIBCExpediaEvent -> state.copy(cibcExpediaUrl = event.url, isExpediaLoading = false)
        is MoreScreenEvents.SupportResourcesLinksSectionEvent -> state.copy(supportResourcesLinksSection = event.items)
        is MoreScreenEvents.ReferAndEarnEvent -> state.copy(referAndEarn = event.entryPoint)
        is MoreScreenEvents.ExploreProductsEvent -> state.copy(exploreProducts = event.entryPoint)
        is MoreScreenEvents.MyOffersEvent -> state.copy(myOffers = event.entryPoint)
        is MoreScreenEvents.ToolsServicesTileIllustrationSectionEvent -> state.copy(toolsServiceTileIllustrationSection = event.items)
        is MoreScreenEvents.ShowLogOut -> state.copy(showLogOut = event.show)
        is MoreScreenEvents.Error -> state.copy(problems = event.problems, isExpediaLoading = false)
        is MoreScreenEvents.ExpediaLoadingData -> state.copy(isExpediaLoading = event.isLoading)
        is MoreScreenEvents.ToolsServicesTileIconSectionEvent -> state.copy(toolsServiceTileIconSection = event.items)
        is MoreScreenEvents.SupportResourcesTileIllustrationSectionEvent -> state.copy(supportResourcesTileIllustrationSection = event.items)
        is MoreScreenEvents.JournieRewardsEvent -> state.copy(journieRewards = event.rewards)
        is MoreScreenEvents.CIBCRewardsEvent -> state.copy(cibcRewards = event.rewards)
    }
}
