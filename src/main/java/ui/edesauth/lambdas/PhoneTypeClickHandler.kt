package ui.edesauth.lambdas

import androidx.compose.runtime.MutableState

/**
 * Click of one phone number type entry in the dropdown menu: kind 0 reports the chosen type
 * (a string resource id) to the caller and records it as the selected type.
 */
class PhoneTypeClickHandler(
    private val onTypeSelected: (Int) -> Unit,
    private val phoneType: Int,
    private val selectedTypeState: MutableState<Int>,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                onTypeSelected(phoneType)
                selectedTypeState.value = phoneType
            }
            else -> throw IllegalArgumentException("Unknown phone type click kind $kind")
        }
    }
}
