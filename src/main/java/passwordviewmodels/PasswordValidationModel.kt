/*
 * This view model holds two live criteria states for a password panel and recomputes both on each
 * update call.
 */
package passwordviewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.norledex.edesauthmobile.screens.newpassword.NewPasswordViewModel
import com.norledex.password.tools.PasswordCriteriaState

/**
 * The password criteria panel: whether the password is long enough and mixes letters and digits,
 * each DEFAULT until something is typed.
 */
class PasswordValidationModel : ViewModel() {

    @JvmField
    val lengthState = MutableLiveData(PasswordCriteriaState.DEFAULT)

    @JvmField
    val mixState = MutableLiveData(PasswordCriteriaState.DEFAULT)

    fun update(password: String?) {
        // Null or empty input resets both states to DEFAULT, so a cleared field shows neutral
        // criteria rather than failed ones.
        if (password.isNullOrEmpty()) {
            lengthState.value = PasswordCriteriaState.DEFAULT
            mixState.value = PasswordCriteriaState.DEFAULT
            return
        }
        // The range is inclusive, so a length of exactly MIN_LENGTH or MAX_LENGTH counts as
        // SUCCESS.
        lengthState.value = if (password.length in NewPasswordViewModel.MIN_LENGTH..NewPasswordViewModel.MAX_LENGTH) {
            PasswordCriteriaState.SUCCESS
        } else {
            PasswordCriteriaState.ERROR
        }
        // This needs at least one letter and one digit anywhere: "abc123" gives SUCCESS, while
        // "abcdef" and "123456" both give ERROR.
        mixState.value = if (password.any { it.isLetter() } && password.any { it.isDigit() }) {
            PasswordCriteriaState.SUCCESS
        } else {
            PasswordCriteriaState.ERROR
        }
    }
}
