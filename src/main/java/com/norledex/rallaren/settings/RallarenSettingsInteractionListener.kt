package com.norledex.rallaren.settings

import androidx.lifecycle.LiveData
import com.norledex.ebanking.models.rallaren.EmtRegistrationProfile

/** What the e-Transfer registration and settings form asks of the activity hosting it. */
interface RallarenSettingsInteractionListener {

    fun showRallarenNicknameInformation()

    fun showRallarenEmailInformation()

    fun launchRallarenTermsAndConditions()

    fun launchRallarenTermsAndConditions(url: String?)

    fun launchRallarenTermsAndConditionsFrench()

    fun showRallarenRegistrationTermsAndConditionsUncheckedConfirmation()

    fun showDiscardRallarenRegistrationConfirmationDialog()

    fun showDiscardRallarenUpdateProfileChangesConfirmationDialog()

    /** A registered client chose to change the settings. */
    fun onRallarenSettingsChange()

    /** A registered client saves the settings. */
    fun onRallarenSettingsSave()

    /** A new client goes on to the next registration step. */
    fun onRallarenRegistrationNext()

    fun onRallarenRegistrationCancel()

    /** Checks the profile of a new registration with the server. */
    fun validateRallarenRegistrationProfile(profile: LiveData<EmtRegistrationProfile>)

    /** Checks the changed profile of a registered client with the server. */
    fun validateRallarenUpdateProfile(profile: LiveData<EmtRegistrationProfile>)
}
