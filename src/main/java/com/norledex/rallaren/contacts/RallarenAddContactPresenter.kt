package com.norledex.rallaren.contacts

import android.content.Context
import android.util.Patterns
import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import com.norledex.component.ComponentState
import com.norledex.ebanking.models.interfaces.LanguagePreference
import com.norledex.framework.ui.views.state.State
import com.norledex.rallaren.R
import com.norledex.rallaren.models.RallarenMoveMoneyViewModel

/**
 * Checks the fields of the add (or edit) contact form: each check posts its message to the field's
 * state, or clears it, and tells whether the field is valid.
 */
class RallarenAddContactPresenter(
    val moveMoneyViewModel: RallarenMoveMoneyViewModel,
    val viewModel: RallarenAddContactViewModel,
    private val context: Context?,
    val launchMode: RallarenAddContactFragment.LaunchMode?
) : BaseObservable() {

    /** True when the contact is being changed rather than added. */
    val isEditMode: Boolean
        get() = launchMode == RallarenAddContactFragment.LaunchMode.EDIT_CONTACT ||
                launchMode == RallarenAddContactFragment.LaunchMode.TRANSACTION_HISTORY_EDIT_RESEND

    fun clearComponentState(state: MutableLiveData<List<State>?>) {
        state.value = null
    }

    /** A name of 1 to 80 characters, not only spaces. */
    fun validateContactName(name: String?, state: MutableLiveData<List<State>?>, enterNameError: String?): Boolean =
        post(state, enterNameError, !name.isNullOrBlank() && name.trim().length <= MAX_NAME_LENGTH)

    /** A language the contact is notified in must be chosen. */
    fun validateContactLanguagePreferenceInput(
        context: Context,
        languagePreference: LanguagePreference?,
        state: MutableLiveData<List<State>?>
    ): Boolean = post(
        state,
        context.getString(R.string.rallaren_add_contact_language_preference_error),
        languagePreference != null
    )

    /**
     * With several addresses offered, one must be chosen ([selectEmailError]); else the address
     * typed must be a valid one ([enterEmailError]).
     */
    fun validateContactEmailAddress(
        emailAddress: String?,
        state: MutableLiveData<List<State>?>,
        selectEmailError: String?,
        enterEmailError: String?
    ): Boolean {
        if (emailAddress.isNullOrBlank()) {
            val error = if (viewModel.shouldShowMultipleEmailSelector.value == true) selectEmailError else enterEmailError
            return post(state, error, false)
        }
        return post(state, enterEmailError, Patterns.EMAIL_ADDRESS.matcher(emailAddress.trim()).matches())
    }

    /** As for the email address: one number chosen, or a 10-digit number (11 starting with 1). */
    fun validateContactPhoneNumber(
        phoneNumber: String?,
        state: MutableLiveData<List<State>?>,
        selectPhoneError: String?,
        enterPhoneError: String?
    ): Boolean {
        if (phoneNumber.isNullOrBlank()) {
            val error = if (viewModel.shouldShowMultiplePhoneNumberSelector.value == true) selectPhoneError else enterPhoneError
            return post(state, error, false)
        }
        val digits = phoneNumber.filter { it.isDigit() }
        return post(state, enterPhoneError, digits.length == 10 || (digits.length == 11 && digits.startsWith("1")))
    }

    private fun post(state: MutableLiveData<List<State>?>, error: String?, valid: Boolean): Boolean {
        state.value = if (valid) emptyList() else listOf(State(error.orEmpty(), ComponentState.ERROR))
        return valid
    }

    companion object {
        private const val MAX_NAME_LENGTH = 80
    }
}
