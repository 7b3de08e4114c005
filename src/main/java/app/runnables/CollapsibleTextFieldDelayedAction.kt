package app.runnables

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.norledex.component.collapsibletextfield.CollapsibleTextFieldComponent

/** Delayed step run on [target], selected by [kind]. */
class CollapsibleTextFieldDelayedAction(val target: Any, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            12 -> {
                // The field has just opened: it takes the focus and the keyboard comes up, unless
                // it was disabled in the meantime.
                val editText = (target as CollapsibleTextFieldComponent).componentCollapsibleTextFieldEdit
                if (editText.isEnabled && editText.requestFocus()) {
                    val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
                }
            }
            else -> throw IllegalStateException("CollapsibleTextFieldDelayedAction has no step for kind $kind")
        }
    }
}
