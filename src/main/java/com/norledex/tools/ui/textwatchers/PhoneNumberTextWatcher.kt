package com.norledex.tools.ui.textwatchers

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Formats a North American phone number as it is typed: "4165551234" shows as "(416) 555-1234".
 * Only the first ten digits are kept; anything else typed is dropped.
 */
class PhoneNumberTextWatcher(private val editText: EditText) : TextWatcher {

    private var formatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (formatting || s == null) return
        val digits = s.filter { it.isDigit() }.take(MAX_DIGITS).toString()
        val formatted = format(digits)
        if (formatted != s.toString()) {
            formatting = true
            s.replace(0, s.length, formatted)
            editText.setSelection(s.length)
            formatting = false
        }
    }

    companion object {
        private const val MAX_DIGITS = 10

        /** The digits in the (AAA) EEE-NNNN form, as far as they go. */
        fun format(digits: String): String = when {
            digits.isEmpty() -> ""
            digits.length <= 3 -> "($digits"
            digits.length <= 6 -> "(${digits.substring(0, 3)}) ${digits.substring(3)}"
            else -> "(${digits.substring(0, 3)}) ${digits.substring(3, 6)}-${digits.substring(6)}"
        }
    }
}
