package com.norledex.app.modules.micromobileinsights.fragments

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import com.norledex.app.R
import com.norledex.app.modules.micromobileinsights.models.MicroMobileInsightsSettingsViewModel

/**
 * The enrollment switch does not flip on a tap: the tap asks the host to confirm opting out (the
 * switch is on) or opting in (it is off); the switch then follows the opt-in status.
 */
class EnrollmentStatusTouchListener(
    private val enrollmentStatusSwitch: SwitchCompat,
    private val fragment: MicroMobileInsightsEnrollmentStatusFragment,
    private val state: MicroMobileInsightsSettingsViewModel.MicroMobileUiState,
) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val listener = fragment.listener
            if (enrollmentStatusSwitch.isChecked) {
                listener?.optOutOfMicroMobileInsights(state.optOutDialogTitle, state.optOutDialogMessage)
            } else {
                listener?.optInForMicroMobileInsights(state.optInDialogTitle, state.optInDialogMessage)
            }
        }
        return true
    }
}
