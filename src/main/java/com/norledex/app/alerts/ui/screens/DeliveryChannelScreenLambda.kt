/*
 * Wraps the delivery-channel screen's state and callbacks. When invoked as the body of a padded
 * layout, it gives LoadingScreen a loading flag and a remembered content lambda built from the
 * same values.
 */
package com.norledex.app.alerts.ui.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.rememberComposableLambda

import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel
import com.norledex.composeui.screens.LoadingScreen

/**
 * Every field is fixed at construction, so new state or new callbacks need a new instance.
 */
class DeliveryChannelScreenLambda(
  val topPadding: Float,
  val state: MarketingPreferencesViewModel.MarketingPreferencesState,
  val onBackClick: Function0<Unit>,
  val onRetry: Function0<Unit>,
  val onNavigateUp: Function0<Unit>,
  val onReload: Function0<Unit>,
  val onSubtopicSelected: Function1<MarketingPreferencesViewModel.SubtopicOrDeliveryChannelItem, Unit>,
  val onDeliveryChannelSelected: Function1<MarketingPreferencesViewModel.SubtopicOrDeliveryChannelItem, Unit>,
  val onSaveChanges: Function1<Boolean, Unit>,
  val onToggleChange: Function1<Boolean, Unit>,
  val onDismissValidation: Function1<Boolean, Unit>,
  val onDismissConfirmation: Function1<Boolean, Unit>
) {
  @Composable
  public operator fun invoke(it: PaddingValues) {
    // The flag is true while either the content load or a preferences update is running; for
    // example, content false and update true still gives true. All twelve stored values pass
    // unchanged to DeliveryChannelContentsLambda, which rememberComposableLambda keeps across
    // recompositions.
    LoadingScreen((state.loadingMarketingPreferencesContent ||
        state.loadingUpdateMarketingPreferences), rememberComposableLambda(1960368774, true,
        DeliveryChannelContentsLambda(topPadding, state, onBackClick, onRetry, onNavigateUp,
            onReload, onSubtopicSelected, onDeliveryChannelSelected, onSaveChanges,
            onToggleChange, onDismissValidation, onDismissConfirmation)) as @Composable () -> Unit)
  }
}
