package com.norledex.rallaren.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.norledex.ebanking.models.EmtProfile
import com.norledex.ebanking.models.rallaren.EmtRegistrationProfile
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.rallaren.R
import com.norledex.rallaren.RallarenActivity
import com.norledex.services.api.rallaren.RallarenApiService
import com.norledex.services.networking.utils.NetworkResultState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import com.norledex.framework.services.models.Problems
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The Interac e-Transfer registration and settings screen: reads the client's e-Transfer profile,
 * shows it on the registration form, and registers the client (or saves the changed profile).
 * Opened from the user settings ([action] "SETTINGS_USER"), from the e-Transfer screens, or before
 * a money transfer to deposit or a request to fulfil ([requestId]), which resumes once registered.
 */
@AndroidEntryPoint
class RallarenSettingsActivity : Hilt_RallarenSettingsActivity(), RallarenSettingsInteractionListener, KoinComponent {

    /** The launcher action this screen was opened for (null: from the e-Transfer screens). */
    var action: String? = null

    /** The transfer or money request waiting for the registration (null: none). */
    var requestId: String? = null

    private val viewModel: RallarenSettingsViewModel by viewModels()

    private val rallarenApiService: RallarenApiService by inject()

    private lateinit var viewProvider: RallarenSettingsViewProvider

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)
        setContentView(R.layout.activity_rallaren_settings)
        action = intent.getStringExtra(EXTRA_ACTION)
        requestId = intent.getStringExtra(EXTRA_REQUEST_ID)
        viewProvider = RallarenSettingsViewProvider(this)

        if (savedInstanceState == null) {
            fetchProfile()
        }
    }

    /**
     * Reads the e-Transfer profile, then shows the form (its button bar and fields are set from the
     * profile when its view is made); a client without one is shown the registration form.
     */
    private fun fetchProfile() {
        lifecycleScope.launch {
            rallarenApiService.getProfile().collect { state ->
                when (state) {
                    is NetworkResultState.Success -> {
                        viewModel.setUser(Gson().fromJson(state.data.toString(), EmtProfile::class.java))
                        showForm()
                    }
                    is NetworkResultState.Failure, is NetworkResultState.StepUpFailure -> {
                        viewModel.setUser(null)
                        showForm()
                    }
                    else -> Unit
                }
            }
        }
    }

    private fun showForm() {
        if (supportFragmentManager.findFragmentById(R.id.rallaren_settings_container) == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.rallaren_settings_container, RallarenSettingsRegistrationFragment())
                .commit()
        }
    }

    /** Sends the profile; on success the client is told and moves on. */
    private fun saveProfile(profile: EmtRegistrationProfile, register: Boolean) {
        val json = Json.parseToJsonElement(Gson().toJson(profile.toEmtProfile(true)))
        lifecycleScope.launch {
            rallarenApiService.saveProfile(json, register).collect { state ->
                when (state) {
                    is NetworkResultState.Success -> {
                        viewModel.setUser(profile.toEmtProfile(true))
                        if (register) {
                            viewProvider.showRallarenProfileRegisteredConfirmationDialog(
                                clickAction(1)
                            )
                        } else {
                            viewProvider.showRallarenProfileUpdatedConfirmationDialog(
                                clickAction(2)
                            )
                        }
                    }
                    is NetworkResultState.Failure, is NetworkResultState.StepUpFailure -> handleDefaultError(null as Problems?)
                    else -> Unit
                }
            }
        }
    }

    /** The action [actionType] of [RallarenSettingsActivityClickListener], as a debounced click. */
    private fun clickAction(actionType: Int) = DebouncedOnClickListener { view ->
        RallarenSettingsActivityClickListener(this, actionType).invoke(view ?: window.decorView)
    }

    override fun onBackPressed() {
        RallarenSettingsActivityClickListener(this, 0).invoke(window.decorView)
    }

    /** After registering or saving: the e-Transfer screens, unless opened from the user settings. */
    fun openNextScreen() {
        openWithArg(null)
    }

    /** Opens the e-Transfer screens with [arguments] (null: their landing page) and closes this one. */
    fun openWithArg(arguments: Bundle?) {
        if (action == ACTION_SETTINGS_USER) {
            setResult(Activity.RESULT_OK)
        } else {
            val intent = RallarenActivity.createIntent(this, null)
            arguments?.let { intent.putExtras(it) }
            startActivity(intent)
        }
        finish()
    }

    override fun showRallarenNicknameInformation() {
        viewProvider.showRallarenSettingsRegistrationNicknameInformationDialog()
    }

    override fun showRallarenEmailInformation() {
        viewProvider.showRallarenSettingsRegistrationEmailInformationDialog()
    }

    override fun launchRallarenTermsAndConditions() {
        launchRallarenTermsAndConditions(getString(R.string.rallaren_landing_terms_and_conditions_url))
    }

    override fun launchRallarenTermsAndConditions(url: String?) {
        if (!url.isNullOrBlank()) {
            launchWebsite(url, false)
        }
    }

    override fun launchRallarenTermsAndConditionsFrench() {
        launchRallarenTermsAndConditions(viewModel.bill96MutableLiveData.value?.termsAndConditionUrlForFrench)
    }

    override fun showRallarenRegistrationTermsAndConditionsUncheckedConfirmation() {
        viewProvider.showRallarenRegistrationTermsAndConditionsUncheckedConfirmation()
    }

    override fun showDiscardRallarenRegistrationConfirmationDialog() {
        viewProvider.showDiscardRallarenRegistrationConfirmationDialog(
            clickAction(3)
        )
    }

    override fun showDiscardRallarenUpdateProfileChangesConfirmationDialog() {
        viewProvider.showDiscardRallarenUpdateProfileChangesDialog(
            clickAction(0)
        )
    }

    /** Starts the changes again from the profile as read. */
    override fun onRallarenSettingsChange() {
        viewModel.reset()
    }

    override fun onRallarenSettingsSave() {
        validateRallarenUpdateProfile(viewModel.rallarenProfile)
    }

    override fun onRallarenRegistrationNext() {
        validateRallarenRegistrationProfile(viewModel.rallarenProfile)
    }

    override fun onRallarenRegistrationCancel() {
        showDiscardRallarenRegistrationConfirmationDialog()
    }

    override fun validateRallarenRegistrationProfile(profile: LiveData<EmtRegistrationProfile>) {
        profile.value?.let { saveProfile(it, true) }
    }

    override fun validateRallarenUpdateProfile(profile: LiveData<EmtRegistrationProfile>) {
        profile.value?.let { saveProfile(it, false) }
    }

    companion object {
        const val EXTRA_REQUEST_ID = "EXTRA_REQUEST_ID"
        const val EXTRA_ACTION = "EXTRA_ACTION"
        const val ACTION_SETTINGS_USER = "com.norledex.mobi.android.SETTINGS_USER"

        /** Opens the screen for the transfer or request [requestId] waiting, from [action]. */
        @JvmStatic
        fun createIntent(context: Context, requestId: String?, action: String?): Intent =
            Intent(context, RallarenSettingsActivity::class.java).apply {
                putExtra(EXTRA_REQUEST_ID, requestId)
                putExtra(EXTRA_ACTION, action)
            }
    }
}
