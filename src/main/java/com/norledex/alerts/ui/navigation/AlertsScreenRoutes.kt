package com.norledex.alerts.ui.navigation

/**
 * The screens of the manage-my-alerts flow, by their navigation route: one alert's details, the
 * spend categories of a spend alert and the low-balance alerts. Each route names one destination.
 */
sealed class AlertsScreenRoutes(val route: String) {
    object AlertDetailsScreen : AlertsScreenRoutes("AlertDetailsScreen")
    object AlertSpendCategoryScreen : AlertsScreenRoutes("AlertSpendCategoryScreen")
    object AlertBalanceAlertScreen : AlertsScreenRoutes("AlertBalanceAlertScreen")
}
