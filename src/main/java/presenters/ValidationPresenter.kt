package presenters

import passwordviewmodels.PasswordValidationModel

/** Fills the password criteria panel's model from a password as typed. */
class ValidationPresenter(private val validationModel: PasswordValidationModel) {

    fun update(password: String?) {
        validationModel.update(password)
    }
}
