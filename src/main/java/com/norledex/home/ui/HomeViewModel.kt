/*
 * Builds and updates the state of the home screen: on creation the view model starts coroutines
 * and flow collections that fetch survey and help-centre visibility, quick actions, content cards,
 * account cards, the advice tab choice, advisor contact details and, for some users, grantor
 * details. Each result, like each UI callback below, is wrapped in a HomeEvents value and handed
 * to dispatchEvent. The companion's updateHomeState maps an event and the previous HomeState to a
 * new HomeState by copying it, and many events leave the state as it is. The separate launches in
 * init run independently, so the order in which their events arrive is not fixed.
 */
package com.norledex.home.ui

import androidx.annotation.Keep
import androidx.lifecycle.viewModelScope
import com.norledex.aem.models.ghostaccount.GhostAccount
import com.norledex.android.mobi.banking.integration.BankingRulesIntegration
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.main.helpers.AppConfigHelper
import com.norledex.android.mobi.banking.managecards.repository.ManageCardRepository
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.common.FeatureCheckerUseCase
import com.norledex.common.SimpliiBrandProviderUseCase
import com.norledex.composeui.components.bottomnavbar.BottomNavItem
import com.norledex.composeui.data.ComposeViewModel
import com.norledex.data.ContentCardsRepository
import com.norledex.data.GrantorRepository
import com.norledex.data.HelpCentreDisplayUseCase
import com.norledex.data.MicroMobileInsightsRepository
import com.norledex.data.QuickActionsHomeUseCase
import com.norledex.data.SurveyDisplayUseCase
import com.norledex.data.contact.ContactRepository
import com.norledex.data.contact.FinancialAdvisorInfo
import com.norledex.ebanking.models.Grantor
import com.norledex.ebanking.models.Offer
import com.norledex.ebanking.models.PushedOffer
import com.norledex.ebanking.models.TeaserProperties
import com.norledex.ebanking.models.config.RolloutServices
import com.norledex.ebanking.models.highlight.CVpageHighlightResponse
import com.norledex.ebanking.types.Segments
import com.norledex.home.accountCards.AccountCardDataUseCase
import com.norledex.home.accountCards.AdobeOfferUseCase
import com.norledex.home.ui.HomeViewModel.HomeEvents.*
import com.norledex.models.AccountCardPrimaryOption
import com.norledex.models.AccountCardQuaternaryOptions
import com.norledex.models.AccountCardSecondaryOption
import com.norledex.models.AccountCardTertiaryOptions
import com.norledex.models.AccountCompositeData
import com.norledex.models.ContentCardItem
import com.norledex.models.ContextualInsightsLocation
import com.norledex.models.ContextualInsightsWidget
import com.norledex.models.ContextualInsightsWidgetState
import com.norledex.models.QuickActionSection
import com.norledex.models.QuickActions
import com.norledex.tools.core.Either
import com.norledex.tools.core.StringHelpers
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

/**
 * Passes the base class a starting state (HomeState.default with the session user's first and
 * known-as names run through StringHelpers.titleCase, or null when the user or customer info is
 * absent) together with the updateHomeState reducer; every state change in this class goes through
 * that reducer.
 */
class HomeViewModel @Inject constructor(
    accountCardDataUseCase: AccountCardDataUseCase,
    private val contentCardRepo: ContentCardsRepository,
    quickActionsHomeUseCase: QuickActionsHomeUseCase,
    surveyDisplayUseCase: SurveyDisplayUseCase,
    private val manageCardsRepository: ManageCardRepository,
    private val contactRepository: ContactRepository,
    private val microMobileInsightsRepository: MicroMobileInsightsRepository,
    private val bankingRulesIntegration: BankingRulesIntegration,
    helpCentreDisplayUseCase: HelpCentreDisplayUseCase,
    private val simpliiBrandProviderUseCase: SimpliiBrandProviderUseCase,
    private val featureCheckerUseCase: FeatureCheckerUseCase,
    private val grantorRepository: GrantorRepository,
    private val sessionInfo: SessionInfo,
    private val adobeOfferUseCase: AdobeOfferUseCase,
) : ComposeViewModel<HomeViewModel.HomeState, HomeViewModel.HomeEvents>(
    HomeState.default.copy(
        firstName = sessionInfo.user?.customerInfo?.firstName?.let { StringHelpers.titleCase(it) },
        knownAsName = sessionInfo.user?.customerInfo?.knownAsName?.let { StringHelpers.titleCase(it) }
    ),
    updateHomeState
) {

    // Each block below starts its own work in viewModelScope or launches a flow into it, so one
    // slow source does not hold back the others and all of it is cancelled with the scope.
    init {

        // These three dispatches run one after another in a single coroutine, so the survey and
        // help-centre flags are set before QuickActionsLoaded, which also sets loading to false in
        // the reducer.
        viewModelScope.launch {
            dispatchEvent(ShowSurvey(show = surveyDisplayUseCase()))
            dispatchEvent(ShowHelpCentre(show = helpCentreDisplayUseCase()))
            dispatchEvent(QuickActionsLoaded(quickActionsHomeUseCase()))
            supervisorScope {
            }
        }

        // distinctUntilChanged drops a list equal to the one before it, so re-emitting the same
        // cards causes no new event. Cards whose contentCard.type is "captioned-image" are
        // filtered out; if every card is removed, an empty list is still dispatched and still
        // marks content cards as loaded.
        contentCardRepo.contentCards.distinctUntilChanged().onEach { contentCardItems ->
            dispatchEvent(
                ContentCardsLoaded(contentCardItems.filter {
                    it.contentCard.type != "captioned-image"
                })
            )
        }.launchIn(viewModelScope)


        // Success and failure from the account card source come as Either; Right carries the card
        // list and Left a Problems value. Because catch sits after onEach, it also catches the
        // IllegalStateException thrown by the else branch, so that case reaches the state as
        // Problems.GENERIC_ERROR; once catch has run, the flow ends and no further account data is
        // collected.
        accountCardDataUseCase()
            .distinctUntilChanged()
            .onEach { accountCardsData ->
                when (accountCardsData) {
                    is Either.Right -> {
                        // The reducer stores the list and recomputes loading from it together with
                        // contentCardsLoaded.
                        dispatchEvent(AccountCardsDataLoaded(accountCardsData.value))

                    }

                    is Either.Left -> {
                        // The reducer only records this problem while loading is still true.
                        dispatchEvent(HomeProblems(accountCardsData.error))
                    }

                    else -> throw IllegalStateException("Should not Happen")
                }
            }
            .catch { _ ->
                dispatchEvent(HomeProblems(Problems.GENERIC_ERROR))
            }
            .launchIn(viewModelScope)


        // Works out which advice entry point, if any, the bottom navigation should get. All three
        // feature checks run before the branching, whichever segment applies.
        viewModelScope.launch {
            val userSegment = sessionInfo.userSegment
            val isLeaEligible = featureCheckerUseCase("ignitePlanner", RolloutServices.Feature.IGNITE)
            val isInsightsEligible =
                featureCheckerUseCase("MicroMobileInsights", RolloutServices.Feature.MICRO_MOBILE_INSIGHTS)
            // Unlike the two checks above, this one is called with the feature name alone.
            val isGoalPlannerEnabled = featureCheckerUseCase("GoalPlanner")
            // When simpliiBrandProviderUseCase returns true the answer is always None, whatever
            // the segment or feature flags.
            val advicePoint =
                if (!simpliiBrandProviderUseCase()) {
                    when (userSegment) {
                        // The first true condition wins: with isLeaEligible false and
                        // isGoalPlannerEnabled true the result is GoalPlanner, while with both
                        // true it is SmartPlanner.
                        Segments.IMPERIAL_SERVICE -> {
                            when {
                                isLeaEligible
                                -> AdviceTabEntryPoint.SmartPlanner

                                isGoalPlannerEnabled
                                -> AdviceTabEntryPoint.GoalPlanner

                                else -> {
                                    AdviceTabEntryPoint.None
                                }
                            }
                        }

                        // This segment ignores the Lea and insights checks and can only get
                        // GoalPlanner or None.
                        Segments.PRIVATE_WEALTH -> {
                            if (isGoalPlannerEnabled) {
                                AdviceTabEntryPoint.GoalPlanner
                            } else AdviceTabEntryPoint.None
                        }

                        // Both segments share this rule: isLeaEligible true gives SmartPlanner
                        // even when isInsightsEligible is also true; Insights is chosen only when
                        // Lea is false and insights is true.
                        Segments.PERSONAL_BANKING, Segments.CREDIT_ONLY -> {
                            when {
                                isLeaEligible -> AdviceTabEntryPoint.SmartPlanner
                                isInsightsEligible -> AdviceTabEntryPoint.Insights
                                else -> AdviceTabEntryPoint.None
                            }
                        }

                        else -> {
                            AdviceTabEntryPoint.None
                        }
                    }
                } else {
                    AdviceTabEntryPoint.None
                }
            // setupAdviceTab turns the choice into the navigation map and dispatches it.
            setupAdviceTab(advicePoint)
        }


        //Get the details for the advisor
        viewModelScope.launch {
            // A Left result is ignored, and so is a Right carrying null, so advisorInfo stays null
            // in both cases and no error reaches the state.
            val contactAdvisor = contactRepository.fetchFinancialAdvisorInformation()
            if (contactAdvisor is Either.Right) {
                contactAdvisor.value?.let { value ->
                    dispatchEvent(AdvisorContactAvailable(contact = value))
                }
            }
        }

        // Only a poaUser value of exactly true starts this fetch; a null user, null customer info
        // or false skips it.
        if (sessionInfo.user?.customerInfo?.poaUser == true) {
            viewModelScope.launch {
                val grantorsDetails = grantorRepository.getGrantorsDetail()
                // A failed fetch is ignored, so grantorName stays null.
                when (grantorsDetails) {
                    is Either.Left -> {}
                    is Either.Right -> {
                        dispatchEvent(GrantorFetched(grantorsDetails.value))
                    }
                }
            }
        }

    }

    // None gives a three-tab map without Advice; any other entry point gives the four-tab map,
    // with the chosen point stored next to it in the state.
    private fun setupAdviceTab(point: AdviceTabEntryPoint) {
        when (point) {
            AdviceTabEntryPoint.None -> {
                dispatchEvent(SetupAdviceTab(point, createBottomNavItems(false)))
            }

            else -> {
                dispatchEvent(SetupAdviceTab(point, createBottomNavItems(true)))
            }
        }
    }

    // The handlers from here on wrap a UI callback in an event and dispatch it from a coroutine in
    // viewModelScope rather than inline; for this event the reducer returns the state unchanged.
    fun accountCardClickAction(accountCompositeData: AccountCompositeData) {
        viewModelScope.launch {
            dispatchEvent(AccountCardClickAction(accountCompositeData))
        }
    }

    // A null option list is dispatched for a dismissed sheet; the reducer returns the state as it
    // is for TertiarySheetSelection.
    fun actionSheetOptionsDismissed() {
        viewModelScope.launch {
            dispatchEvent(TertiarySheetSelection(tertiaryOptions = null))
        }
    }

    // The reducer stores this number in advisorNumber.
    fun advisorPhoneNumberClicked(phoneNumber: String) {
        viewModelScope.launch {
            dispatchEvent(AdvisorContactClick(number = phoneNumber))
        }
    }

    fun bookAppointmentClicked(financialAdvisorInfo: FinancialAdvisorInfo) {
        viewModelScope.launch {
            dispatchEvent(AdvisorBookAppointmentClick(contact = financialAdvisorInfo))
        }
    }

    // The URL is passed on as the event's deeplink; the reducer leaves the state unchanged.
    fun contentCardClicked(url: String) {
        viewModelScope.launch {
            dispatchEvent(ContentCardClick(deeplink = url))
        }
    }

    // No event is dispatched here; contentCardItem in the state changes only when
    // contentCardRepo.contentCards emits a new list to the collector started in init.
    fun dismissCard(id: String) {
        viewModelScope.launch {
            contentCardRepo.dismissCard(id)
        }
    }

    //region Adobe offers

    fun getDigitalPresentments() {
    }

    fun presentmentClickCta(url: String) {
    }

    fun presentmentDisplayed() {
    }

    fun presentmentDismissClick() {
    }
    //endregion

    fun getEndAdAccessibilityText(
        endAdText: String,
        dismissText: String,
    ): String = ""

    fun getStartAdAccessibilityText(
        isDismissIconVisible: Boolean,
        startAdText: String,
        endAdText: String,
        title: String,
        ctaMessage: String,
        browserText: String,
    ): String = ""

    fun handlePushedOfferContentUrl(pushedOffer: PushedOffer) {
    }

    /**
     * Emits a teaser card for every teaser whose location is accounts_top.
     */
    fun handleTeasers(result: TeaserProperties?) {
        // A null result or null teaser list produces no events. Each matching teaser gets its own
        // Offer and its own launched dispatch, and each TeaserCardAvailable overwrites
        // teaserOffer, so when several teasers match only one of them remains in the state.
        result?.teaserProperties?.also { teaserPropertyList ->
            teaserPropertyList.forEach { teaserProperty ->
                teaserProperty.teasers.forEach { teaser ->
                    // our teaser card location is only accounts_top
                    if (teaser.teaserLocation == "accounts_top") {
                        Offer().apply {
                            offerId = teaser.id
                            segmentId = teaser.segmentId
                            contentUrl = teaser.contentUrl
                            location = teaser.teaserLocation
                        }.also { offerObj ->
                            viewModelScope.launch {
                                dispatchEvent(
                                    TeaserCardAvailable(offer = offerObj)
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    // Reads the drawer rules directly and returns at once; it does not use the feature checks that
    // pick the advice tab entry point.
    fun isGoalPlannerEligible(): Boolean =
        bankingRulesIntegration.drawerItemRules.hasGoalPlanner()

    fun launchHelpCentre() {
        viewModelScope.launch {
            dispatchEvent(LaunchHelpCentre)
        }
    }

    // The position and widget state are passed through unchanged; the reducer leaves the state as
    // it is for LaunchInsights.
    fun launchInsights(
        position: String,
        contextualInsightsWidgetState: ContextualInsightsWidgetState,
    ) {
        viewModelScope.launch {
            dispatchEvent(LaunchInsights(position, contextualInsightsWidgetState))
        }
    }

    fun launchKYCNotificationBannerAction() {

    }

    // The Triple is passed on whole, and the reducer returns the state unchanged for this event.
    fun launchNotificationBannerActions(
        cardNotificationBannerAction: Triple<String, String, AccountCardSecondaryOption>,
    ) {
        viewModelScope.launch {
            dispatchEvent(NotificationBannerActionClick(cardNotificationBannerAction))
        }
    }

    fun launchPrimaryCardActions(
        accountCardPrimaryOption: Pair<String, AccountCardPrimaryOption>,
    ) {
        viewModelScope.launch {
            dispatchEvent(PrimaryActionClick(accountCardPrimaryOption))
        }
    }

    fun launchQuickAction(actions: QuickActions) {
        viewModelScope.launch {
            dispatchEvent(LaunchQuickActions(actions))
        }
    }

    // The reducer returns the state unchanged for this event as well.
    fun launchSectionalNotificationBannerActions(sectionalNotificationBannerAction: Pair<String, AccountCardQuaternaryOptions>) {
        viewModelScope.launch {
            dispatchEvent(
                SectionalNotificationBannerActionClick(
                    sectionalNotificationBannerAction
                )
            )
        }
    }

    fun launchSecurityGuarantee() {
        viewModelScope.launch {
            dispatchEvent(LaunchSecurityGuarantee)
        }
    }

    fun launchSurvey() {
        viewModelScope.launch {
            dispatchEvent(LaunchSurvey)
        }
    }


    // A null pair is accepted and dispatched as is.
    fun launchTertiaryCardAction(cardTertiaryOption: Pair<String, AccountCardTertiaryOptions>?) {
        viewModelScope.launch {
            dispatchEvent(TertiaryActionSelected(cardOptionTertiary = cardTertiaryOption))
        }
    }

    // The reducer does not copy this list into tertiaryActionsSheet; it returns the state as it
    // is.
    fun launchTertiaryCardActions(accountCardTertiaryOptions: List<Pair<String, AccountCardTertiaryOptions>>) {
        viewModelScope.launch {
            dispatchEvent(TertiarySheetSelection(tertiaryOptions = accountCardTertiaryOptions))
        }
    }

    fun launchTotalBalanceQuickTipDialog(dialogContent: String) {
        viewModelScope.launch {
            dispatchEvent(TotalBalanceQuickTipClick(dialogContent = dialogContent))
        }
    }

    // The reducer stores the tab in navToTab; passing null sets that field back to null.
    fun navigateToTab(tab: BottomNavItem?) {
        viewModelScope.launch {
            dispatchEvent(NavigateToTab(tab))
        }
    }


    // Dispatched with no data; the reducer returns the state as it is.
    fun onGoalPlannerClicked() {
        viewModelScope.launch {
            dispatchEvent(AdvisorGoalPlannerClick)
        }
    }

    fun openCDIC() {
        viewModelScope.launch {
            dispatchEvent(OpenCDIC)
        }
    }

    // No event is dispatched here; the call only asks the repository for the widget at the HOME
    // location.
    fun requestContextualInsightsWidgetUrl() {
        viewModelScope.launch {
            microMobileInsightsRepository.retrieveEmitContextualInsightsWidget(
                ContextualInsightsLocation.HOME
            )
        }
    }

    fun setCvPageHighlightData(highlights: List<CVpageHighlightResponse>) {
    }

    // The flag and optional text are stored as given in preDebitUnlockData, replacing the previous
    // pair.
    fun setPreDebitUnlockCardData(preDebitUnlockData: Pair<Boolean, String?>) {
        viewModelScope.launch {
            dispatchEvent(
                PreDebitCardUnlockDataChanged(preDebitCardUnlockData = preDebitUnlockData)
            )
        }
    }

    // Same as above for replaceDamagedCardData: the whole pair is replaced on each call.
    fun setReplaceDamagedCardData(replaceDamagedCardData: Pair<Boolean, String?>) {
        viewModelScope.launch {
            dispatchEvent(
                ReplaceDamageCardDataChanged(
                    replaceDamagedCardData = replaceDamagedCardData
                )
            )
        }
    }

    // @Keep stops code shrinking from removing or renaming this class. loading begins as true and
    // is recomputed by QuickActionsLoaded, AccountCardsDataLoaded and ContentCardsLoaded;
    // accountCardsLoaded and contentCardsLoaded only move from false to true through the reducer.
    @Keep
    data class HomeState(
        val loading: Boolean,
        val accountCardsDataItem: List<AccountCompositeData>,
        val contentCardItem: List<ContentCardItem>,
        val tertiaryActionsSheet: List<Pair<String, AccountCardTertiaryOptions>>?,
        val actions: QuickActionSection,
        val showChat: Boolean,
        val showSurvey: Boolean,
        val problem: List<AccountCompositeData.AccountErrorData>?,
        val accountCardsLoaded: Boolean = false,
        val contentCardsLoaded: Boolean = false,
        val advisorInfo: FinancialAdvisorInfo?,
        val advisorNumber: String?,
        val contextualInsightsWidget: ContextualInsightsWidget?,
        val showHelpCentre: Boolean,
        val teaserOffer: Offer?,
        val preDebitUnlockData: Pair<Boolean, String?>,
        val replaceDamagedCardData: Pair<Boolean, String?>,
        val bottomNavItems: Map<BottomNavItem, String>,
        val adviceTabEntryPoint: AdviceTabEntryPoint,
        val navToTab: BottomNavItem?,
        val adobeOfferGhostAccountList: List<Pair<com.adobe.marketing.mobile.optimize.Offer, GhostAccount>>,
        val grantorName: String?,
        val firstName: String?,
        val knownAsName: String?,
    ) {
        @Keep
        companion object {
            /**
             * The starting state: loading is true, every list is empty, every optional field is
             * null, and no advice entry point is set until SetupAdviceTab arrives.
             */
            val default = HomeState(
                loading = true,
                accountCardsDataItem = arrayListOf(),
                contentCardItem = listOf(),
                tertiaryActionsSheet = null,
                actions = QuickActionSection(listOf()),
                showChat = false,
                showSurvey = false,
                problem = null,
                accountCardsLoaded = false,
                contentCardsLoaded = false,
                advisorInfo = null,
                advisorNumber = null,
                contextualInsightsWidget = null,
                showHelpCentre = false,
                teaserOffer = null,
                preDebitUnlockData = Pair(false, null),
                replaceDamagedCardData = Pair(false, null),
                bottomNavItems = mutableMapOf(),
                adviceTabEntryPoint = AdviceTabEntryPoint.None,
                navToTab = null,
                adobeOfferGhostAccountList = listOf(),
                grantorName = null,
                firstName = null,
                knownAsName = null
            )
        }
    }

    // Every input to the reducer; since updateHomeState switches on this sealed interface with no
    // else branch, each new event type must be handled there before the code compiles.
    @Keep
    sealed interface HomeEvents {
        data class AccountCardsDataLoaded(val accountCardsData: List<AccountCompositeData>) :
            HomeEvents

        /**
         * Carries a single Problems value; the reducer wraps it in a one-item AccountErrorData
         * list.
         */
        data class HomeProblems(val problem: Problems) : HomeEvents
        /**
         * The list arrives already filtered in init.
         */
        data class ContentCardsLoaded(val contentCards: List<ContentCardItem>) : HomeEvents
        data class LaunchQuickActions(val action: QuickActions) : HomeEvents
        data class QuickActionsLoaded(val quickActionSection: QuickActionSection) : HomeEvents
        data class TertiaryActionSelected(val cardOptionTertiary: Pair<String, AccountCardTertiaryOptions>?) :
            HomeEvents

        data class ContentCardClick(val deeplink: String) : HomeEvents
        data class NotificationBannerActionClick(val cardNotificationBannerAction: Triple<String, String, AccountCardSecondaryOption>) :
            HomeEvents

        data class SectionalNotificationBannerActionClick(val sectionalNotificationBannerAction: Pair<String, AccountCardQuaternaryOptions>) :
            HomeEvents

        data class AdvisorContactClick(val number: String) : HomeEvents
        data class AdvisorBookAppointmentClick(val contact: FinancialAdvisorInfo) : HomeEvents
        data class AdvisorContactAvailable(val contact: FinancialAdvisorInfo) : HomeEvents
        data class GlobalError(val problem: List<AccountCompositeData.AccountErrorData>) : HomeEvents

        data class ShowSurvey(val show: Boolean) : HomeEvents
        data class ShowHelpCentre(val show: Boolean) : HomeEvents
        data class TeaserCardAvailable(val offer: Offer) : HomeEvents
        data class PreDebitCardUnlockDataChanged(val preDebitCardUnlockData: Pair<Boolean, String?>) :
            HomeEvents

        data class ReplaceDamageCardDataChanged(val replaceDamagedCardData: Pair<Boolean, String?>) :
            HomeEvents

        data class PrimaryActionClick(val primaryOption: Pair<String, AccountCardPrimaryOption>) :
            HomeEvents

        data class AccountCardClickAction(val accountCompositeData: AccountCompositeData) :
            HomeEvents

        /**
         * Carries both the chosen entry point and the matching navigation map, so the reducer
         * updates them together.
         */
        data class SetupAdviceTab(
            val adviceTabEntryPoint: AdviceTabEntryPoint,
            val bottomNavItems: Map<BottomNavItem, String>,
        ) :
            HomeEvents

        data class TotalBalanceQuickTipClick(val dialogContent: String) : HomeEvents
        data class TertiarySheetSelection(val tertiaryOptions: List<Pair<String, AccountCardTertiaryOptions>>?) :
            HomeEvents

        /**
         * The reducer keeps only the grantor's name from this object.
         */
        data class GrantorFetched(val grantor: Grantor) : HomeEvents
        data class NavigateToTab(val navToTab: BottomNavItem?) : HomeEvents

        object AdvisorGoalPlannerClick : HomeEvents
        object LaunchSecurityGuarantee : HomeEvents
        object LaunchHelpCentre : HomeEvents
        object LaunchSurvey : HomeEvents
        data class LaunchInsights(
            val position: String,
            val contextualInsightsWidgetState: ContextualInsightsWidgetState,
        ) : HomeEvents

        data object KYCNotificationBannerActionClick : HomeEvents
        object OpenCDIC : HomeEvents

        data class GetAdobeOffer(
            val offerGhostAccountList: List<Pair<com.adobe.marketing.mobile.optimize.Offer, GhostAccount>>,
        ) : HomeEvents
    }

    @Keep
    companion object {

        /**
         * A curried reducer: given an event it returns a function from the old state to the new
         * one. Every branch either returns the old state or a copy of it, so earlier fields
         * persist unless a branch overwrites them.
         */
        val updateHomeState: (HomeEvents) -> (HomeState) -> HomeState = { event ->
            { State ->
                when (event) {
                    is TeaserCardAvailable -> {
                        State.copy(teaserOffer = event.offer)
                    }

                    is PreDebitCardUnlockDataChanged -> {
                        State.copy(preDebitUnlockData = event.preDebitCardUnlockData)
                    }

                    is ReplaceDamageCardDataChanged -> {
                        State.copy(replaceDamagedCardData = event.replaceDamagedCardData)
                    }

                    is ShowHelpCentre -> {
                        State.copy(showHelpCentre = event.show)
                    }

                    is ShowSurvey -> {
                        State.copy(showSurvey = event.show)
                    }

                    is QuickActionsLoaded -> {
                        // Sets loading to false right away; a later AccountCardsDataLoaded or
                        // ContentCardsLoaded can set it back to true.
                        State.copy(
                            loading = false,
                            actions = event.quickActionSection,
                        )
                    }

                    is AdvisorContactClick -> {
                        State.copy(advisorNumber = event.number)
                    }

                    is AdvisorContactAvailable -> {
                        State.copy(advisorInfo = event.contact)
                    }

                    is GrantorFetched -> {
                        // The name is lowercased before StringHelpers.titleCase is applied.
                        State.copy(grantorName = StringHelpers.titleCase(event.grantor.name.lowercase()))
                    }

                    is SetupAdviceTab -> {
                        State.copy(
                            adviceTabEntryPoint = event.adviceTabEntryPoint,
                            bottomNavItems = event.bottomNavItems
                        )
                    }

                    is NavigateToTab -> {
                        State.copy(
                            navToTab = event.navToTab
                        )
                    }

                    is GlobalError, is PrimaryActionClick, is AdvisorBookAppointmentClick, is AdvisorGoalPlannerClick, is KYCNotificationBannerActionClick, is LaunchInsights, is TotalBalanceQuickTipClick, is AccountCardClickAction, is TertiarySheetSelection, is LaunchHelpCentre, is ContentCardClick, is NotificationBannerActionClick, is SectionalNotificationBannerActionClick, is LaunchQuickActions, is TertiaryActionSelected, LaunchSecurityGuarantee, OpenCDIC, LaunchSurvey -> {
                        // These events carry actions rather than data, so the state comes back
                        // unchanged.
                        State
                    }
                    // Set loading states for both account cards and content cards
                    is AccountCardsDataLoaded -> {
                        // Trace: after QuickActionsLoaded, ContentCardsLoaded and then three
                        // accounts, loading is !(true && true), which is false; with an empty
                        // account list it becomes true again, even when content cards are already
                        // loaded.
                        State.copy(
                            accountCardsLoaded = true,
                            accountCardsDataItem = event.accountCardsData,
                            loading = !(event.accountCardsData.isNotEmpty() && State.contentCardsLoaded),
                        )
                    }

                    is ContentCardsLoaded -> {
                        // Loading clears once the client's accounts have arrived; the content
                        // cards may be none (the filter in init can leave this list empty).
                        State.copy(
                            contentCardItem = event.contentCards,
                            loading = !(State.accountCardsLoaded && State.accountCardsDataItem.isNotEmpty()),
                            contentCardsLoaded = true,
                        )
                    }

                    is HomeProblems -> {
                        // Once loading has become false, for example after QuickActionsLoaded, a
                        // new problem is dropped; while loading is true it replaces any earlier
                        // problem list.
                        if (!State.loading) {
                            State
                        } else {
                            State.copy(
                                problem = listOf(
                                    AccountCompositeData.AccountErrorData(
                                        errorType = event.problem,
                                        accountCardPrimaryOption = null
                                    )
                                )
                            )
                        }
                    }

                    is GetAdobeOffer -> {
                        // The list replaces the previous one whole.
                        State.copy(adobeOfferGhostAccountList = event.offerGhostAccountList)
                    }
                }
            }
        }


        // Titles are indexed Home, Move Money, Advice, More
        private fun createBottomNavItems(isIncludeIGAdvice: Boolean): Map<BottomNavItem, String> {

            // An index missing from the localized titles gives an empty title rather than an
            // exception; for example, a list of three titles leaves More with an empty string.
            val titles = AppConfigHelper.getBottomNavTitles().localizedValues

            // The map without Advice still reads More from index 3, so the title indexes stay the
            // same in both layouts.
            return if (isIncludeIGAdvice) {
                mapOf(
                    BottomNavItem.Home to (titles.getOrNull(0) ?: ""),
                    BottomNavItem.MoveMoney to (titles.getOrNull(1) ?: ""),
                    BottomNavItem.Advice to (titles.getOrNull(2) ?: ""),
                    BottomNavItem.More to (titles.getOrNull(3) ?: ""),
                )
            } else {
                mapOf(
                    BottomNavItem.Home to (titles.getOrNull(0) ?: ""),
                    BottomNavItem.MoveMoney to (titles.getOrNull(1) ?: ""),
                    BottomNavItem.More to (titles.getOrNull(3) ?: ""),
                )
            }
        }

    }
}
