package com.norledex.app.modules.micromobileinsights.fragments

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.norledex.app.modules.accounts.fragments.UiActionHandler
import com.norledex.app.modules.micromobileinsights.models.MicroMobileInsightsSettingsViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Applies each enrollment status UI state to the enrollment status screen.
 */
class EnrollmentStatusCollector(
    val fragment: MicroMobileInsightsEnrollmentStatusFragment
) : FlowCollector<MicroMobileInsightsSettingsViewModel.MicroMobileUiState> {

    private var observedLiveData: Any? = null
    private var observedOwner: LifecycleOwner? = null

    /**
     * Runs once per emitted state and rewrites all three texts from it.
     */
    override suspend fun emit(value: MicroMobileInsightsSettingsViewModel.MicroMobileUiState) {
        fragment.contentBinding.microMobileInsightsEnrollmentStatusDescription.text =
            value.microMobileInsightsEnrollmentStatusDescription
        fragment.contentBinding.microMobileInsightsEnrollmentStatusDisclaimer.text =
            value.microMobileInsightsEnrollmentStatusDisclaimer
        fragment.contentBinding.microMobileInsightsEnrollmentStatusSwitch.text =
            value.microMobileInsightsEnrollmentStatusSwitch

        val enrollmentStatusSwitch = fragment.contentBinding.microMobileInsightsEnrollmentStatusSwitch
        // No observer is added when optInStatusLiveData is null. Registration is tied to the view
        // lifecycle, so it ends when the view is destroyed. It is added once per LiveData and view.
        val optInStatusLiveData = fragment.activeModel.optInStatusLiveData
        val owner = fragment.viewLifecycleOwner
        if (optInStatusLiveData != null &&
            (optInStatusLiveData !== observedLiveData || owner !== observedOwner)
        ) {
            optInStatusLiveData.observe(
                owner,
                Observer { status -> UiActionHandler(enrollmentStatusSwitch, 5)(status) }
            )
            observedLiveData = optInStatusLiveData
            observedOwner = owner
        }

        // The touch listener is replaced on each emission, so it always holds the latest state.
        enrollmentStatusSwitch.setOnTouchListener(
            EnrollmentStatusTouchListener(
                enrollmentStatusSwitch,
                fragment,
                value
            )
        )
    }

}
