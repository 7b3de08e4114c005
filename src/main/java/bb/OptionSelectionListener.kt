package bb

import android.view.View

/** Told which option of an options sheet the client chose ([index], its position). */
interface OptionSelectionListener {
    fun onFormFieldOptionClick(view: View, index: Int)
}
