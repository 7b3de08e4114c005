/*
 * Runs a deferred action against the sign-on form. Type 0 focuses the card number field and opens
 * the soft keyboard. Any other type turns fingerprints off on the selected saved card, saves it
 * and shows the sign-on error, then switches the form to saved cards.
 */
package app.signon.handlers

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.norledex.welcome.fragment.SignOnFormFragment
import com.norledex.welcome.fragment.SignOnFormFragment.FormType

/**
 * [Runnable] for the deferred actions of the sign-on form.
 */
class SignOnRunnable(
        private val target: SignOnFormFragment,
        private val type: Int) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                // Focus is requested before showSoftInput, because the input method opens for the
                // focused view.
                target.contentBinding.cardNumberTextField.requestFocusFromTouch()
                val inputManager = target.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.showSoftInput(target.contentBinding.cardNumberTextField, 0)
            }
            else -> {
                // Only a profile that uses fingerprints is changed, saved and reported; the form
                // type is set either way.
                if (target.viewModel.selectedSavedCardProfile.preferences.isUsesFingerprint) {
                    target.viewModel.selectedSavedCardProfile.preferences.isUsesFingerprint = false
                    target.profiles.update(target.viewModel.selectedSavedCardProfile)
                    target.alertFactory.showSingleErrorMessage(target.activity, target.signOnCode)
                }
                target.viewModel.signOnFormTypeLiveData.value = FormType.SAVED_CARDS
            }
        }
    }
}
