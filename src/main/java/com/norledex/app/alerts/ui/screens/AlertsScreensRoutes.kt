/*
 * Defines the navigation route strings for the alerts screens, and each object's route matches its
 * own object name.
 */
package com.norledex.app.alerts.ui.screens

sealed class AlertsScreensRoutes(val route: String) {
    object AlertsLandingScreen : AlertsScreensRoutes("AlertsLandingScreen")
    object DeliveryChannelScreen : AlertsScreensRoutes("DeliveryChannelScreen")
    object SubtopicScreen : AlertsScreensRoutes("SubtopicScreen")
    object MarketingPreferencesScreen : AlertsScreensRoutes("MarketingPreferencesScreen")
}
