package el

import android.text.InputType
import android.widget.CompoundButton
import android.widget.EditText

/** Turns off suggestions and autofill for a field that takes a card number. */
fun EditText.disableAutocomplete() {
    inputType = inputType or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
    importantForAutofill = android.view.View.IMPORTANT_FOR_AUTOFILL_NO
}

/** Tells accessibility services the switch's new state, with its new label. */
fun CompoundButton?.updateSwitchState() {
    this ?: return
    announceForAccessibility(text)
}
