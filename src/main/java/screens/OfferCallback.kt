/*
 * Takes a string message from a generic callback and routes it by caseIndex. Case 0 combines the
 * message with prefix and stores the result in a Compose state. Any other case posts work for the
 * offer view onto its activity's UI thread.
 */
package screens

import android.app.Activity

import androidx.compose.runtime.MutableState

import com.braze.ui.inappmessage.c_2
import com.norledex.android.mobi.banking.modules.mto.views.OfferView
import com.norledex.ebanking.models.Offer
import com.norledex.tools.models.GenericCallback

class OfferCallback : GenericCallback {
	@Suppress("UNCHECKED_CAST")
	override fun call(message: Any?) {
		val text = message as String?
		when (this.caseIndex) {
			0 -> {
				// Case 0 needs a non-null message, because a null one throws here; owner must be a
				// two-string function and target a string state.
				val newState = (owner as (String, String) -> String).invoke(prefix, text!!)
				(target as MutableState<String>).value = newState
			}
			else -> {
				// Other cases ignore the message, and the view's context must be an Activity or
				// the cast throws.
				val view = owner as OfferView
				(view.context as Activity).runOnUiThread(c_2(view, prefix, target as Offer))
			}
		}
	}

	val caseIndex: Int

	constructor(
		owner: Any,
		prefix: String,
		target: Any,
		caseIndex: Int) {
		this.owner = owner
		this.prefix = prefix
		this.target = target
		this.caseIndex = caseIndex
	}

	val target: Any

	val owner: Any

	val prefix: String

}
