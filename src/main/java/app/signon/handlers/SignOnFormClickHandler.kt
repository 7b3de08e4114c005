/*
 * Handles clicks on the sign-on form, with the integer type picking the action and every branch
 * working on the SignOnFormFragment given as target. Types 0 to 7 toggle password visibility, open
 * the biometric prompt, switch to saved cards or pass a button press to the fragment's optional
 * callback. Any other type gathers the card number and password into the view model's credentials
 * and then asks the callback to log in.
 */
package app.signon.handlers

import android.text.method.PasswordTransformationMethod
import android.text.method.SingleLineTransformationMethod
import android.text.method.TransformationMethod
import android.view.View
import com.norledex.component.textfield.TextFieldBindingModel
import com.norledex.welcome.fragment.SignOnFormFragment
import com.norledex.welcome.fragment.SignOnFormFragment.FormType

/**
 * Click listener for the sign-on form.
 */
class SignOnFormClickHandler(
        private val target: SignOnFormFragment,
        private val type: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        with(target) {
            when (type) {
                0 -> {
                    // The presenter is toggled first, so passwordVisible below already holds the
                    // new state.
                    presenter.togglePasswordVisibility()

                    // The selection is read before the method is swapped; a value of -1 means
                    // there is no selection and is skipped below.
                    val start = contentBinding.passwordTextField.editText.selectionStart
                    val end = contentBinding.passwordTextField.editText.selectionEnd

                    val method: TransformationMethod =
                            if (presenter.passwordVisible)
                                SingleLineTransformationMethod()
                            else PasswordTransformationMethod()
                    contentBinding.passwordTextField.editText.transformationMethod = method

                    // keep the cursor where it was before the transformation changed
                    if (start >= 0 && end >= 0) {
                        contentBinding.passwordTextField.editText.setSelection(start, end)
                    }
                    callback?.onPasswordStateChanged(presenter.passwordVisible)
                }
                1 -> {
                    // Types 1 and 2 do the same thing: they mark the prompt as on before showing
                    // it.
                    viewModel.setBiometricPromptOn(true)
                    showBiometricPrompt()
                }
                2 -> {
                    viewModel.setBiometricPromptOn(true)
                    showBiometricPrompt()
                }
                3 -> {
                    viewModel.signOnFormTypeLiveData.value = FormType.SAVED_CARDS
                    callback?.onUsePassword()
                }
                4 -> {
                    callback?.onResetPasswordPressed()
                }
                5 -> {
                    callback?.onSwitchCardPressed()
                }
                6 -> {
                    callback?.onRegisterPressed()
                }
                7 -> {
                    callback?.onVerifyMeSignOnCancel()
                }
                else -> {
                    // Login turns the biometric prompt flag off before the form is read.
                    viewModel.setBiometricPromptOn(false)

                    var isHashed = false
                    var rememberCard = false
                    val cardNumber: CharSequence
                    // Example: for NEW_CARD the typed card number and the remember checkbox are
                    // used; for saved cards, and for a null form type, the selected profile's
                    // hashed card is sent with isHashed true and rememberCard stays false.
                    when (viewModel.signOnFormTypeLiveData.value) {
                        FormType.NEW_CARD, FormType.NO_SAVED_CARDS -> {
                            cardNumber = (contentBinding.cardNumberTextField.model as TextFieldBindingModel).text
                            rememberCard = contentBinding.rememberCard.model.isChecked
                        }
                        else -> {
                            cardNumber = viewModel.selectedSavedCardProfile.hashedCard.toString()
                            isHashed = true
                        }
                    }
                    val password = (contentBinding.passwordTextField.model as TextFieldBindingModel).text
                    with(viewModel) {
                        credentials.cardNumber = cardNumber.toString()
                        credentials.password = password.toString()
                        credentials.isHashed = isHashed
                    }
                    // The credentials and the remember flag are set before the callback so the
                    // login request sees them; when callback is null nothing is sent.
                    viewModel.setRememberCard(rememberCard)
                    callback?.onRequestLogin()
                }
            }
        }
    }
}
