package app.alerts.navigation

import com.norledex.app.alerts.analytics.MarketingPreferencesAnalyticsTracking
import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel

/**
 * The screen-state analytics of a marketing preferences screen of the alerts graph: [kind] 1 the
 * preferences, 2 a subtopic (its title from the view model).
 */
internal class MarketingPreferencesAction(
    private val viewModel: MarketingPreferencesViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val tracking = MarketingPreferencesAnalyticsTracking()
        when (kind) {
            1 -> tracking.trackMarketingPreferencesStateData("alerts>marketing-preferences", "landing")
            else -> tracking.trackMarketingPreferencesStateData(
                "alerts>marketing-preferences>" + viewModel.analyticsConstantForSubtopics.lowercase(),
                "subtopic",
            )
        }
    }
}
