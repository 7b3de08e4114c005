package db

import android.content.Context
import android.view.View
import cb.OmniChatViewModel
import com.norledex.component.ComponentState
import com.pcfinancial.mobile.R
import formfield.FormFieldError

/**
 * Checks the live chat pre-screen's fields for the client (signed out): a name or subject may hold
 * letters, digits, spaces and common punctuation only, and the form's error row shows while a
 * field is wrong.
 */
class PreScreenFieldValidator(val model: OmniChatViewModel) {

    /** True when the text holds a character the chat service does not take. */
    fun isInvalid(text: String?): Boolean =
        text != null && !ALLOWED.matches(text)

    /** Adds the field's message for characters the chat does not take. */
    fun addErrors(errors: MutableList<FormFieldError>, context: Context) {
        errors.add(FormFieldError(context.getString(R.string.omnichat_unauthorized_pre_screen_invalid_characters_error_information), ComponentState.ERROR))
    }

    /** The error row's visibility: shown when the form has errors. */
    fun buttonVisibilityFor(hasErrors: Boolean): Int = if (hasErrors) View.VISIBLE else View.GONE

    private companion object {
        val ALLOWED = Regex("[\\p{L}\\d .,'!?()&:;/@#\\-]*")
    }
}
