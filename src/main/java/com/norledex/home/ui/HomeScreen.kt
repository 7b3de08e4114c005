/*
 * Renders the home screen as one vertically scrolling column from a HomeViewModel.HomeState and a
 * set of callbacks that the caller wires to navigation, analytics and links. The account list is a
 * flat list of AccountCompositeData items. The subtype of each item decides whether it draws a
 * section header, sectional notification banners, a total balance line, a contextual insights
 * widget or an account card, so the list order is the on-screen order. Account error items are
 * drawn first, as swipe-to-dismiss rows above everything else. Two effects run from composition:
 * one tracks the screen and requests contextual insights, and the other scrolls back to the top
 * when the loading state changes. Fixed sections follow the account list: tiles, the advisor
 * widget, the teaser, the footer and, unless the brand checker reports Simplii, the security
 * guarantee footer.
 */
package com.norledex.home.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import android.view.LayoutInflater
import androidx.compose.material.DismissDirection
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.rememberDismissState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView

import com.norledex.composeui.components.SectionHeader
import com.norledex.composeui.components.TotalBalanceComponent
import com.norledex.composeui.components.brazeCards.ContentCardsCarousel
import com.norledex.composeui.components.notification.NotificationBannerColorsDefaults
import com.norledex.composeui.components.notification.NotificationBannerComponent
import com.norledex.composeui.contextualInsights.ContextualInsightsCardsContent
import com.norledex.composeui.data.LocalSimpliiBrandChecker
import com.norledex.composeui.utils.isDialerAvailable
import com.norledex.composeui.utils.getDeviceHorizontalPadding
import com.norledex.composeui.utils.getDeviceHorizontalPaddingContextualInsights
import com.norledex.data.contact.FinancialAdvisorInfo
import com.norledex.data.contact.isContactAdvisorSegment
import com.norledex.data.contact.isManaged
import com.norledex.home.R
import com.norledex.home.analytics.localHomePageAnalytics
import com.norledex.home.accountCards.getSectionNotificationBannerTitle
import com.norledex.home.accountCards.getSectionTitleAccount
import com.norledex.home.databinding.HomeTeaserBinding
import com.norledex.models.AccountCardPrimaryOption
import com.norledex.models.AccountCardQuaternaryOptions
import com.norledex.models.AccountCardSecondaryOption
import com.norledex.models.AccountCardTertiaryOptions
import com.norledex.models.AccountCompositeData
import com.norledex.models.ContextualInsightsWidgetState
import com.norledex.models.QuickActions
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

import kotlin.Pair
import kotlin.Triple

import kotlinx.coroutines.launch

/**
 * Home - Screen
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
@Suppress("LongMethod")
fun HomeScreenContent(
    modifier: Modifier = Modifier,
    homeUiState: HomeViewModel.HomeState,
    state: ScrollState = rememberScrollState(),
    contentCardClicked: (card: String) -> Unit,
    onCardDismissClick: (card: String) -> Unit,
    openCDIC: () -> Unit,
    onClickAction: (action: QuickActions) -> Unit,
    accountCardClickAction: (account: AccountCompositeData) -> Unit,
    launchSurvey: () -> Unit,
    onPrimaryCardOption: (Pair<String, AccountCardPrimaryOption>) -> Unit,
    onTertiaryCardOption: (List<Pair<String, AccountCardTertiaryOptions>>) -> Unit,
    onNotificationBannerClick: (Triple<String, String, AccountCardSecondaryOption>) -> Unit,
    onSectionalNotificationBannerClick: (Pair<String, AccountCardQuaternaryOptions>) -> Unit,
    onKYCNotificationBannerClick: () -> Unit,
    onAdvisorPhoneNumberClicked: (phoneNumber: String) -> Unit,
    onBookAppointmentClicked: (FinancialAdvisorInfo) -> Unit,
    showAdvisorDetails: Boolean,
    onGoalPlannerClicked: () -> Unit,
    onTotalBalanceQuickTipClick: (quickTip: String) -> Unit,
    onRequestContextualInsights: () -> Unit,
    onContextualInsightsClick: (String, ContextualInsightsWidgetState) -> Unit,
    launchHelpCentre: () -> Unit,
    launchSecurityGuarantee: () -> Unit,
    onPresentmentDisplayed: () -> Unit,
    onPresentmentClickCta: (ctaUrl: String) -> Unit,
    onPresentmentDismissClick: () -> Unit,
    getStartAdAccessibilityText: (
        showPresentments: Boolean,
        bannerHeader: String,
        bannerContent: String,
        bannerCta: String,
        contentCardAccessibilityDescription: String,
        presentmentType: String,
    ) -> String?,
    getEndAdAccessibilityText: (
        contentCardDismissedAccessibilityDescription: String?,
        presentmentType: String,
    ) -> String?,
    getDigitalPresentments: () -> Unit,
) {
    // The analytics tracker comes from a composition local, so the caller or a parent must provide
    // it; the screen itself never creates one.
    val tracking = localHomePageAnalytics.current
    // This scope belongs to this composition and is cancelled when the screen leaves it, which
    // also cancels any scroll animation still running.
    val scope = rememberCoroutineScope()

    // Keyed on Unit, so the block runs once when the screen enters composition and does not run
    // again on recomposition. It runs again only if the screen leaves composition and comes back.
    LaunchedEffect(Unit) {
        // The tracking calls run before the insights request, so the screen-state events are
        // logged even if the request takes time or fails.
        tracking.trackHomeScreenInteractionBottomNav("home")
        tracking.trackAccountMainScreenState("accounts")

        // Asks for contextual insights once per entry; the result is expected to come back through
        // homeUiState as a ContextualInsightWidget item in accountCardsDataItem.
        onRequestContextualInsights()
    }

    // whenever the loaded state of the account and content cards changes,
    // scroll back to the top again
    val contentLoaded = homeUiState.accountCardsLoaded && homeUiState.contentCardsLoaded
    // The effect restarts whenever the combined flag flips in either direction. For example,
    // accounts loading while content cards are still pending keeps the flag false, and the effect
    // fires when both become true.
    LaunchedEffect(contentLoaded) {
        // animateScrollTo is a suspend call. Launching it in the remembered scope lets it run as
        // its own coroutine tied to the screen, not to this effect.
        scope.launch { state.animateScrollTo(0) }
    }

    // The whole screen is one eagerly composed column inside verticalScroll. Every section below
    // is composed at once, not on demand, and any child that needs a bounded height must set one
    // itself.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(state),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Account Error
        val errorCards = homeUiState.accountCardsDataItem.filterIsInstance<AccountCompositeData.AccountErrorData>()

        // filterIsInstance builds a new list, so removing an entry from accountCardsDataItem
        // inside confirmStateChange does not change the list being iterated here.
        // Keyed by the card, so a remembered dismiss state stays with its card and never passes
        // to the next one when a card leaves the list.
        errorCards.forEach { accountError ->
            key(accountError) {
                // The cast is checked. If accountCardsDataItem is not a MutableList at runtime,
                // nothing is removed, but returning true still moves the state to dismissed, so
                // the row hides either way.
                val dismissState = rememberDismissState(
                    confirmStateChange = { dismissValue ->
                        // removing the card; true accepts the swipe, so the card is hidden
                        (homeUiState.accountCardsDataItem as? MutableList<AccountCompositeData>)?.remove(accountError)
                        true
                    }
                )
                // The row counts as visible only while it is not dismissed in either direction. A
                // swipe either way therefore plays the exit animation instead of leaving an empty
                // slot.
                AnimatedVisibility(
                    visible = !dismissState.isDismissed(DismissDirection.StartToEnd) && !dismissState.isDismissed(
                        DismissDirection.EndToStart
                    )
                ) {
                    // The same dismissState is passed down, so the swipe gesture drawn here is
                    // what drives the visibility check above.
                    AccountErrorSwipeToDismiss(
                        dismissState = dismissState,
                        accountErrorData = accountError,
                    )
                }
            }
        }

        //POA Display Banner
        homeUiState.grantorName?.let {
            // Only drawn when grantorName is non-null. The top padding reuses the horizontal
            // padding value, so the gap above the banner equals its side margins.
            Box(
                modifier = Modifier
                    .padding(
                        start = getScreenHorizontalPadding(),
                        top = getScreenHorizontalPadding(),
                        end = getScreenHorizontalPadding()
                    )
                    .widthIn(max = getComponentMaxWidth()),
                contentAlignment = Alignment.TopStart
            ) {
                // takeIf treats an empty known-as name the same as a missing one, so the fallback
                // chain below is reached in both cases.
                val nameAvailable = homeUiState.knownAsName?.takeIf { it.isNotEmpty() }
                // Worked example: knownAsName "" and firstName "Ana" gives "Ana". Both missing
                // gives an empty string, and the format string still receives the grantor name as
                // its second argument.
                val resAvailableName = nameAvailable ?: homeUiState.firstName ?: ""
                // POA display name: the known-as name if set, else the first name
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.poa_header, resAvailableName, it),
                    style = BankingTheme.typography.headingSmall.copy(
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 26.sp
                    ),
                    textAlign = TextAlign.Start
                )
            }
        }

        // Content Cards
        if (homeUiState.contentCardItem.isNotEmpty()) {
            // The carousel is skipped entirely when there are no content cards, so no space is
            // reserved for it.
            ContentCardsCarousel(
                modifier = Modifier.widthIn(max = getComponentMaxWidth()),
                cards = homeUiState.contentCardItem,
                contentCardClicked = contentCardClicked,
                onCardDismissClick = onCardDismissClick,
            )
        }

        // The branches test the item subtype in a fixed order. Any item that is not a header, a
        // sectional header, a total balance line or an insight widget falls through to the account
        // card branch at the end.
        if (homeUiState.accountCardsDataItem.isNotEmpty()) {
            homeUiState.accountCardsDataItem.forEach {
                if (it is AccountCompositeData.AccountHeader) {
                    // Section Header
                    val sectionTitle = getSectionTitleAccount(it.accountCategory)
                    // A category with no title draws no header, and the cards that follow it still
                    // render directly below the previous section.
                    if (sectionTitle.isNotEmpty()) {
                        SectionHeader(
                            modifier = Modifier.padding(start = getDeviceHorizontalPadding()),
                            label = sectionTitle
                        )
                    }
                } else if (it is AccountCompositeData.AccountSectionalHeader) {
                    // Section Notification Banner
                    val bannerState = getSectionNotificationBannerTitle(
                        accountSectionalHeader = it,
                        onSectionalNotificationBannerClick = onSectionalNotificationBannerClick
                    )

                    // The helper can return several banner states for one sectional header, and
                    // each gets its own padded row. An empty list draws nothing.
                    bannerState.forEach { bannerComposeState ->
                        Row(
                            modifier = Modifier.padding(
                                start = getScreenHorizontalPadding(),
                                top = getScreenVerticalPadding(),
                                end = getScreenHorizontalPadding()
                            ),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            NotificationBannerComponent(
                                modifier = Modifier.widthIn(max = getComponentMaxWidth()),
                                state = bannerComposeState,
                                colors = NotificationBannerColorsDefaults.notificationColorsSurface()
                            )
                        }
                    }
                } else if (it is AccountCompositeData.TotalBalanceLine) {
                    // Total Balance Line
                    val conversionRate = it.conversion
                    // When a conversion rate is present it fills the format argument of the
                    // quick-tip text; otherwise the resource is read without arguments.
                    val quickTipContent = if (conversionRate != null) {
                        stringResource(it.quickTipDialogContentResourceId, conversionRate)
                    } else {
                        stringResource(it.quickTipDialogContentResourceId)
                    }
                    // quickTipContent is resolved during composition, so the click callback
                    // receives the final text rather than a resource id and needs no Context.
                    TotalBalanceComponent(
                        modifier = Modifier.widthIn(max = getComponentMaxWidth()),
                        label = stringResource(id = it.labelResourceId),
                        amount = it.amount,
                        quickTipAccessibilityContent = stringResource(id = it.quickTipAccessibilityContentResourceId),
                        onQuickTipClick = { onTotalBalanceQuickTipClick(quickTipContent) }
                    )
                } else if (it is AccountCompositeData.ContextualInsightWidget) {
                    val widget = it.widget
                    // Only the Post, Pre and Transition states draw anything; any other widget
                    // state leaves no space in the column.
                    when (widget.widgetState) {
                        ContextualInsightsWidgetState.Post -> {
                            // The list height grows with the system font scale, so larger text
                            // still fits inside each insight card.
                            val fontScale = LocalDensity.current.fontScale
                            // Worked example: a font scale of 1.0 picks sizeRef180, 1.7 picks
                            // sizeRef200, and 2.0 falls to the else branch and picks sizeRef248.
                            val rowHeight = when {
                                fontScale <= 1.4f -> MaterialTheme.spacing.generic.sizeRef180
                                fontScale in 1.5f..1.9f -> MaterialTheme.spacing.generic.sizeRef200
                                else -> MaterialTheme.spacing.generic.sizeRef248
                            }

                            // Header and list are grouped in one column so that they share the
                            // same maximum width.
                            Column(
                                modifier = Modifier.widthIn(max = getComponentMaxWidth()),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start,
                            ) {
                                // The header takes bottom padding so it does not touch the
                                // fixed-height list below it.
                                SectionHeader(
                                    modifier = Modifier
                                        .padding(horizontal = getDeviceHorizontalPadding())
                                        .padding(bottom = getScreenVerticalPadding()),
                                    label = stringResource(id = R.string.home_contextual_insights_header),
                                )

                                // A LazyColumn nested in a vertically scrolling parent needs a
                                // bounded height, or Compose rejects the infinite height
                                // constraint at measure time. The fixed rowHeight provides that
                                // bound.
                                LazyColumn(
                                    modifier = Modifier.height(rowHeight),
                                ) {
                                    // Every card is given the same height as the list, so one
                                    // insight fills the visible area and the rest scroll inside
                                    // the list.
                                    items(widget.postInsights) { insight ->
                                        ContextualInsightsCard(
                                            modifier = Modifier.widthIn(max = getComponentMaxWidth()),
                                            insight = insight,
                                            height = rowHeight,
                                        )
                                    }
                                }
                            }
                        }
                        // The pre-opt-in insights are rendered through the shared cards content.
                        // Each action is reported together with the Pre state so the caller can
                        // tell which stage it came from.
                        ContextualInsightsWidgetState.Pre -> {
                            // The padding here comes from the contextual-insights helper with a
                            // sizeRef4 base, not from the screen padding used by the other
                            // sections.
                            Box(
                                modifier = Modifier
                                    .padding(
                                        all = getDeviceHorizontalPaddingContextualInsights(
                                            MaterialTheme.spacing.generic.sizeRef4
                                        )
                                    )
                                    .widthIn(max = getComponentMaxWidth()),
                                contentAlignment = Alignment.TopStart
                            ) {
                                // The action string from the card is passed through unchanged;
                                // only the widget state is added to it.
                                ContextualInsightsCardsContent(
                                    insights = widget.preOptInInsights,
                                    onInsightsActionClicked = { action ->
                                        onContextualInsightsClick(action, ContextualInsightsWidgetState.Pre)
                                    }
                                )
                            }
                        }
                        // Uses the same padded box as Pre, but shows only the single transition
                        // insight. Clicks are reported with the Transition state.
                        ContextualInsightsWidgetState.Transition -> {
                            // The box is drawn even when there is no transition insight, so its
                            // padding still takes space in that case.
                            Box(
                                modifier = Modifier
                                    .padding(
                                        all = getDeviceHorizontalPaddingContextualInsights(
                                            MaterialTheme.spacing.generic.sizeRef4
                                        )
                                    )
                                    .widthIn(max = getComponentMaxWidth()),
                                contentAlignment = Alignment.TopStart
                            ) {
                                // A null transitionInsight leaves the box empty; a present one is
                                // wrapped in a one-element list to reuse the list-based content.
                                widget.transitionInsight?.let { insight ->
                                    ContextualInsightsCardsContent(
                                        insights = listOf(insight),
                                        onInsightsActionClicked = { action ->
                                            onContextualInsightsClick(action, ContextualInsightsWidgetState.Transition)
                                        }
                                    )
                                }
                            }
                        }
                        else -> {
                            // no ui
                        }
                    }
                } else {
                    // Account Card
                    AccountCardsHome(
                        modifier = Modifier.widthIn(max = getComponentMaxWidth()),
                        data = it,
                        onDetailNavigation = { account -> accountCardClickAction(account) },
                        onPrimaryCardOption = onPrimaryCardOption,
                        onTertiaryCardOption = onTertiaryCardOption,
                        onNotificationBannerClick = onNotificationBannerClick,
                        adobeOfferGhostAccountList = homeUiState.adobeOfferGhostAccountList,
                    )
                }
            }
        }
        // Tiles Actions
        TilesHome(actions = homeUiState.actions, onClickAction = onClickAction)

        // Financial Advisor
        homeUiState.advisorInfo?.let {
            // Both checks must pass: the advisor must be managed and the segment check must return
            // true. Otherwise, advisor info in the state is ignored.
            val displayWidget = it.isManaged && isContactAdvisorSegment()

            if (displayWidget) {
                // Whether a dialer exists is read from the current Context at composition, so the
                // widget can adapt the phone number action on devices without one.
                FinancialAdvisorWidget(
                    advisorInfo = it,
                    isDialerAvailable = LocalContext.current.isDialerAvailable(),
                    onAdvisorPhoneNumberClicked = onAdvisorPhoneNumberClicked,
                    onBookAppointmentClicked = onBookAppointmentClicked,
                    onGoalPlannerClicked = onGoalPlannerClicked,
                    showAdvisorDetails = showAdvisorDetails
                )
            }
        }

        // Teaser Card
        homeUiState.teaserOffer?.let { offer ->
            Box(
                modifier = Modifier
                    .padding(
                        start = getScreenHorizontalPadding(),
                        top = getGenericSpacing32(),
                        end = getScreenHorizontalPadding()
                    )
                    .widthIn(max = getComponentMaxWidth()),
                contentAlignment = Alignment.TopStart
            ) {
                // The update block runs after inflation and again on recomposition. It re-attaches
                // the click listener so it always opens the current offer's content.
                val uriHandler = LocalUriHandler.current
                // The factory inflates the teaser layout once per view instance without a parent
                // and hands its root to Compose.
                AndroidView(
                    factory = { context -> HomeTeaserBinding.inflate(LayoutInflater.from(context)).root },
                    update = { root ->
                        root.setOnClickListener {
                            // A teaser with no content URL still renders, but tapping it does
                            // nothing.
                            offer.contentUrl?.let { url -> uriHandler.openUri(url) }
                        }
                    }
                )
            }
        }

        // Footer
        Footer(
            showSurvey = homeUiState.showSurvey,
            openSurvey = launchSurvey,
            openCDIC = openCDIC,
            isHelpCentreShowing = homeUiState.showHelpCentre,
            openHelpCentre = launchHelpCentre,
        )

        // The security guarantee footer is the last item in the column and is left out whenever
        // the brand checker from the composition local reports isSimplii.
        if (!LocalSimpliiBrandChecker.current.isSimplii) {
            // Security guarantee footer
            SecurityGuaranteeFooter(
                launchSecurityGuarantee = launchSecurityGuarantee
            )
        }
    }
}
