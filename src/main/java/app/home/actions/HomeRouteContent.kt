/*
 * Renders the Home tab for one navigation back-stack entry. It collects the view model's state,
 * connects the screen's callbacks to numbered HomeCallbackLambda, HomeActionCallback,
 * HomeInsightsLambda or StartAdAccessibilityLambda instances, and reports readiness once per
 * entry. Which view model method a callback reaches depends only on the index given to its class,
 * so moving a callback means matching its index to that class's own branch table. The two private
 * extensions at the end narrow the untyped callback shapes to the typed function types the screen
 * parameters need, and they discard the results.
 */
package app.home.actions

import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import com.norledex.composeui.components.bottomnavbar.BottomNavItem
import com.norledex.home.ui.HomeScreenContent
import com.norledex.home.ui.HomeViewModel
import com.norledex.models.AccountCardPrimaryOption
import com.norledex.models.AccountCardQuaternaryOptions
import com.norledex.models.AccountCardSecondaryOption
import com.norledex.models.AccountCardTertiaryOptions
import com.norledex.models.AccountCompositeData
import com.norledex.models.ContextualInsightsWidgetState
import com.norledex.models.QuickActions
import com.norledex.data.contact.FinancialAdvisorInfo

/**
 * Home tab destination: shows [HomeScreenContent] with callbacks into [homeViewModel],
 * then reports the Home tab to [onHomeScreenReady].
 */
internal class HomeRouteContent(
    private val homeViewModel: HomeViewModel,
    private val onHomeScreenReady: (Any) -> Unit,
) {
    /**
     * The instance keeps no state of its own: state lives in homeViewModel and in the remember
     * calls. Callers build it and invoke it directly with the back-stack entry, as
     * LandingNavGraphLambda does.
     */
    @Composable
    operator fun invoke(entry: NavBackStackEntry) {
        // Because no initial value is passed, stateFlow must be a StateFlow. Its current value is
        // shown on first composition, and each new emission recomposes this function.
        val state by homeViewModel.stateFlow.collectAsState()
        // The position is saved with rememberSaveable, so it survives recomposition. It is handed
        // to the screen as its state parameter.
        val scrollState = rememberScrollState()
        // This is called on every recomposition and is not remembered. Unless the view model reads
        // Compose state, a change in its answer alone does not recompose this function.
        val isGoalPlannerEligible = homeViewModel.isGoalPlannerEligible()
        // Every callback is wrapped in remember(homeViewModel), so it stays the same instance
        // across recompositions until the view model changes. HomeCallbackLambda and
        // HomeActionCallback number their indices separately: index 4 of one is not index 4 of the
        // other. onTotalBalanceQuickTipClick uses index 11, which reaches the else branch of
        // HomeCallbackLambda.
        HomeScreenContent(
            homeUiState = state,
            state = scrollState,
            contentCardClicked = remember(homeViewModel) { HomeCallbackLambda(homeViewModel, 3).unit1<String>() },
            onCardDismissClick = remember(homeViewModel) { HomeCallbackLambda(homeViewModel, 0).unit1<String>() },
            openCDIC = remember(homeViewModel) { HomeActionCallback(homeViewModel, 4).unit0() },
            onClickAction = remember(homeViewModel) { HomeCallbackLambda(homeViewModel, 2).unit1<QuickActions>() },
            accountCardClickAction = remember(homeViewModel) { HomeCallbackLambda(homeViewModel, 4).unit1<AccountCompositeData>() },
            launchSurvey = remember(homeViewModel) { HomeActionCallback(homeViewModel, 5).unit0() },
            onPrimaryCardOption = remember(homeViewModel) { HomeCallbackLambda(homeViewModel, 5).unit1<Pair<String, AccountCardPrimaryOption>>() },
            onTertiaryCardOption = remember(homeViewModel) { HomeCallbackLambda(homeViewModel, 6).unit1<List<Pair<String, AccountCardTertiaryOptions>>>() },
            onNotificationBannerClick = remember(homeViewModel) { HomeCallbackLambda(homeViewModel, 7).unit1<Triple<String, String, AccountCardSecondaryOption>>() },
            onSectionalNotificationBannerClick = remember(homeViewModel) { HomeCallbackLambda(homeViewModel, 8).unit1<Pair<String, AccountCardQuaternaryOptions>>() },
            onKYCNotificationBannerClick = remember(homeViewModel) { HomeActionCallback(homeViewModel, 6).unit0() },
            onAdvisorPhoneNumberClicked = remember(homeViewModel) { HomeCallbackLambda(homeViewModel, 9).unit1<String>() },
            onBookAppointmentClicked = remember(homeViewModel) { HomeCallbackLambda(homeViewModel, 10).unit1<FinancialAdvisorInfo>() },
            showAdvisorDetails = isGoalPlannerEligible,
            onGoalPlannerClicked = remember(homeViewModel) { HomeActionCallback(homeViewModel, 7).unit0() },
            onTotalBalanceQuickTipClick = remember(homeViewModel) { HomeCallbackLambda(homeViewModel, 11).unit1<String>() },
            onRequestContextualInsights = remember(homeViewModel) { HomeActionCallback(homeViewModel, 8).unit0() },
            onContextualInsightsClick = remember(homeViewModel) {
                // Index 1 of HomeInsightsLambda is its launchInsights branch. The typed lambda
                // adapts that two-argument shape, which has no unit helper below, to the (String,
                // ContextualInsightsWidgetState) -> Unit parameter.
                val launchInsights = HomeInsightsLambda(homeViewModel, 1)
                val onClick: (String, ContextualInsightsWidgetState) -> Unit = { action, widgetState -> launchInsights(action, widgetState) }
                onClick
            },
            launchHelpCentre = remember(homeViewModel) { HomeActionCallback(homeViewModel, 9).unit0() },
            launchSecurityGuarantee = remember(homeViewModel) { HomeActionCallback(homeViewModel, 0).unit0() },
            onPresentmentDisplayed = remember(homeViewModel) { HomeActionCallback(homeViewModel, 1).unit0() },
            onPresentmentClickCta = remember(homeViewModel) { HomeCallbackLambda(homeViewModel, 1).unit1<String>() },
            onPresentmentDismissClick = remember(homeViewModel) { HomeActionCallback(homeViewModel, 2).unit0() },
            getStartAdAccessibilityText = remember(homeViewModel) {
                // StartAdAccessibilityLambda returns Any?, so its result is cast to String? below.
                // A non-string result would throw when the screen calls this.
                val startAd = StartAdAccessibilityLambda(homeViewModel)
                val text: (Boolean, String, String, String, String, String) -> String? =
                    { shown, header, content, cta, description, type -> startAd(shown, header, content, cta, description, type) as String? }
                text
            },
            getEndAdAccessibilityText = remember(homeViewModel) {
                // Index 0 reaches getEndAdAccessibilityText, which takes a non-null String, so
                // orEmpty replaces a null dismissed value before the call.
                val endAd = HomeInsightsLambda(homeViewModel, 0)
                val text: (String?, String) -> String? = { dismissed, type -> endAd(dismissed.orEmpty(), type) as String? }
                text
            },
            getDigitalPresentments = remember(homeViewModel) { HomeActionCallback(homeViewModel, 3).unit0() },
        )
        // Runs once for the entry, after HomeScreenContent is first emitted.
        LaunchedEffect(entry) {
            // The listener receives BottomNavItem.Home typed as Any. A new back-stack entry for
            // this route relaunches the effect and reports again.
            onHomeScreenReady(BottomNavItem.Home)
        }
    }
}

/** The one-argument callback as the Home screen takes it: its result is not used. */
private fun <T> ((Any?) -> Any?).unit1(): (T) -> Unit = { argument -> this(argument) }

/** The no-argument (Java) callback as the Home screen takes it: its result is not used. */
private fun Function0<*>.unit0(): () -> Unit = { this.invoke() }
