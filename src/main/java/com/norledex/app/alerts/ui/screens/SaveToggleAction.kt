/*
 * Runs when a preference toggle's save is triggered. It compares the stored enabled value with the
 * toggle's current value, then records an analytics label and calls the matching callbacks.
 */
package com.norledex.app.alerts.ui.screens

import androidx.compose.runtime.MutableState
import androidx.lifecycle.ScreenHelpers

import com.norledex.app.alerts.analytics.MarketingPreferencesAnalyticsTracking
import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel

class SaveToggleAction(
  val enabled: Boolean,
  val toggleState: MutableState<Boolean>,
  val analyticsTracking: MarketingPreferencesAnalyticsTracking,
  val sectionName: String,
  val itemName: String,
  val onSaved: (Boolean) -> Unit,
  val state: MarketingPreferencesViewModel.MarketingPreferencesState,
  val pushEnabled: Boolean,
  val onPushPopup: (Boolean) -> Unit,
  val onChannelChange: (Boolean) -> Unit,
  val onFinish: (Boolean) -> Unit,
  val onError: (String) -> Unit
) : Function0<Unit> {
  public override operator fun invoke() {
    // Equal values mean nothing changed, so the else branch reports the error code and still
    // finishes.
    if(this.enabled != this.toggleState.value) {
      // Enabled but now toggled off: the label ends in ":off:save" and only onSaved runs, without
      // calling onFinish.
      if(this.enabled) {
        this.analyticsTracking.trackMarketingPreferencesActionData(ScreenHelpers.concat(this.sectionName,
            ":", this.itemName, ":off:save"), true)
        this.onSaved.invoke(true)
      } else {
        this.analyticsTracking.trackMarketingPreferencesActionData(ScreenHelpers.concat(this.sectionName,
            ":", this.itemName, ":on:save"), true)
        val it = this.state.selectedDeliveryChannelDetails
        // A null selectedDeliveryChannelDetails makes the type null, so it takes the else branch.
        // Only a PUSHMOB channel with push disabled opens the popup, and it skips the channel
        // change and onFinish.
        if(it?.type == "PUSHMOB" && !this.pushEnabled) {
          this.onPushPopup.invoke(true)
        } else {
          // The current toggle value is passed along, which is true on this path because enabled
          // was false and the two values differ.
          this.onChannelChange.invoke(this.toggleState.value)
          this.onFinish.invoke(true)
        }
      }
    } else {
      this.onError.invoke("MSG5227")
      this.onFinish.invoke(true)
    }
  }
}
