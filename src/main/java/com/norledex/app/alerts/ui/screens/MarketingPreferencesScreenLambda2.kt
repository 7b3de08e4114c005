/*
 * Holds the marketing-preferences screen's state and callbacks. When invoked as a padded layout
 * body, it gives LoadingScreen the content-loading flag and a remembered body lambda built from
 * the same values.
 */
package com.norledex.app.alerts.ui.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier

import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel
import com.norledex.composeui.screens.LoadingScreen

class MarketingPreferencesScreenLambda2(
  val topPadding: Float,
  val modifier: Modifier,
  val state: MarketingPreferencesViewModel.MarketingPreferencesState,
  val onBackClick: Function0<Unit>,
  val onSubtopicSelected: Function1<MarketingPreferencesViewModel.SubtopicOrDeliveryChannelItem, Unit>
) {
  @Composable
  public operator fun invoke(it: PaddingValues) {
    // Unlike the delivery-channel screen, only content loading counts here, so an update in
    // progress does not set the flag.
    LoadingScreen(state.loadingMarketingPreferencesContent,
        rememberComposableLambda(1481448714, true,
        MarketingPreferencesScreenBodyLambda(topPadding, modifier, state, onBackClick,
            onSubtopicSelected)) as @Composable () -> Unit)
  }
}
