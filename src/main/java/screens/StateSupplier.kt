/*
 * Produces a value on demand from one optional string, chosen by caseIndex. The value can be a
 * state holding the string, the string or an empty one, a state holding 0 or 1, or a boolean match
 * against a stop condition code.
 */
package screens

import androidx.compose.runtime.mutableStateOf

import com.norledex.ebanking.types.StopCondition
import com.norledex.models.CaptionedOfferType

class StateSupplier : Function0<Any?> {
	// caseIndex selects which value is produced from the stored string.
	override fun invoke(): Any? {
		return when (this.caseIndex) {
			0 -> mutableStateOf(value)
			1 -> value ?: ""
			// This returns state 1 only when the string equals the partner location; any other
			// value, null included, gives 0.
			2 -> if (value == CaptionedOfferType.PARTNER.location) mutableStateOf(1) else mutableStateOf(0)
			// Cases 3, 4 and any other index compare the string with the never, date and number
			// codes, and each returns true only on an exact match.
			3 -> value == StopCondition.NEVER.code
			4 -> value == StopCondition.DATE.code
			else -> value == StopCondition.NUMBER.code
		}
	}

	constructor(value: String?, caseIndex: Int) {
		this.value = value
		this.caseIndex = caseIndex
	}

	val caseIndex: Int

	val value: String?

}
