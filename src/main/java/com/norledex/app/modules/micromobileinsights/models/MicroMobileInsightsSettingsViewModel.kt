package com.norledex.app.modules.micromobileinsights.models

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.norledex.app.R
import com.norledex.data.MicroMobileInsightsRepository
import com.norledex.framework.FRAMEWORK
import com.norledex.tools.core.CoroutineDispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * The insights enrollment settings: the texts of the enrollment screen (insights, or the Ignite
 * planner when that feature is on) and whether the client is enrolled, as the insights provider
 * last reported it.
 */
@HiltViewModel
class MicroMobileInsightsSettingsViewModel @Inject constructor(
    private val dispatcher: CoroutineDispatcherProvider,
    private val repository: MicroMobileInsightsRepository,
) : ViewModel() {

    /** The enrollment screen's texts, and the titles and messages of its confirmations. */
    data class MicroMobileUiState(
        val microMobileInsightsEnrollmentStatusDescription: String = "",
        val microMobileInsightsEnrollmentStatusDisclaimer: String = "",
        val microMobileInsightsEnrollmentStatusSwitch: String = "",
        @StringRes val optInDialogTitle: Int = R.string.micro_mobile_insights_opt_in_dialog_title,
        @StringRes val optInDialogMessage: Int = R.string.micro_mobile_insights_opt_in_dialog_message,
        @StringRes val optOutDialogTitle: Int = R.string.micro_mobile_insights_opt_out_dialog_title,
        @StringRes val optOutDialogMessage: Int = R.string.micro_mobile_insights_opt_out_dialog_message,
    )

    private val state = MutableStateFlow(MicroMobileUiState())
    val uiState: StateFlow<MicroMobileUiState> = state

    private val optInStatus = MutableLiveData<Boolean>()

    /** Whether the client is enrolled; nothing until the bank or the provider reported it. */
    val optInStatusLiveData: LiveData<Boolean>? = optInStatus

    init {
        // The provider's registration, as the insights widgets last reported it.
        viewModelScope.launch(dispatcher.main) {
            repository.mxRegistration.filterNotNull().collect { optInStatus.value = it }
        }
    }

    /** The enrollment the bank reported for the client. */
    fun setOptInStatus(optedIn: Boolean) {
        optInStatus.value = optedIn
    }

    /** Fills the texts for the Ignite planner ([isIgnite]) or for insights. */
    fun setMxRegistrationDialogContent(isIgnite: Boolean) {
        val context = FRAMEWORK.getApplicationContext()
        state.value = if (isIgnite) {
            MicroMobileUiState(
                context.getString(R.string.micro_mobile_insights_ignite_enrollment_status_description),
                context.getString(R.string.micro_mobile_insights_ignite_enrollment_status_disclaimer),
                context.getString(R.string.micro_mobile_insights_ignite_enrollment_status_switch),
                optInDialogTitle = R.string.micro_mobile_insights_ignite_opt_in_dialog_title,
                optOutDialogTitle = R.string.micro_mobile_insights_ignite_opt_out_dialog_title,
            )
        } else {
            MicroMobileUiState(
                context.getString(R.string.micro_mobile_insights_enrollment_status_description),
                context.getString(R.string.micro_mobile_insights_enrollment_status_disclaimer),
                context.getString(R.string.micro_mobile_insights_enrollment_status_switch),
            )
        }
    }
}
