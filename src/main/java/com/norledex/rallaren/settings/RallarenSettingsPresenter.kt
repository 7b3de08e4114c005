package com.norledex.rallaren.settings

import android.content.Context
import android.util.Patterns
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import com.norledex.component.ComponentState
import com.norledex.framework.ui.views.state.State
import com.norledex.rallaren.R

/**
 * Checks the fields of the e-Transfer registration and settings form (each check posts its message
 * to the field's state, or clears it) and holds the colour of the terms and conditions text.
 */
class RallarenSettingsPresenter(
    val viewModel: RallarenSettingsViewModel,
    private val context: Context?
) : BaseObservable() {

    /** The colour of the terms and conditions text: grey, or the error colour while unchecked. */
    var termsAndConditionsTextColor: Int =
        context?.let { ContextCompat.getColor(it, R.color.text_color_mid_grey) } ?: 0
        private set

    fun setTermsAndConditionsTextColor(@ColorRes colorRes: Int) {
        context ?: return
        termsAndConditionsTextColor = ContextCompat.getColor(context, colorRes)
        notifyChange()
    }

    /** The name shown to recipients: 1 to 80 characters, not only spaces. */
    fun validateRallarenSettingsRegistrationNickname(
        nickname: String?,
        state: MutableLiveData<List<State>>,
        error: String
    ): Boolean = post(state, error, !nickname.isNullOrBlank() && nickname.trim().length <= MAX_NICKNAME_LENGTH)

    fun validateRallarenSettingsRegistrationEmail(
        email: String?,
        state: MutableLiveData<List<State>>,
        error: String
    ): Boolean = post(state, error, !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches())

    /** A Canadian mobile number: 10 digits, or 11 starting with 1, whatever the separators. */
    fun validateRallarenSettingsMobileNumber(
        phoneNumber: String?,
        state: MutableLiveData<List<State>>,
        error: String
    ): Boolean {
        val digits = phoneNumber.orEmpty().filter { it.isDigit() }
        val valid = digits.length == 10 || (digits.length == 11 && digits.startsWith("1"))
        return post(state, error, valid)
    }

    private fun post(state: MutableLiveData<List<State>>, error: String, valid: Boolean): Boolean {
        state.value = if (valid) emptyList() else listOf(State(error, ComponentState.ERROR))
        return valid
    }

    companion object {
        private const val MAX_NICKNAME_LENGTH = 80
    }
}
