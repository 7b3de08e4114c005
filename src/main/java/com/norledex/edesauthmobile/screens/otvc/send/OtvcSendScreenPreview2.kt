/*
 * Renders Content with the same fixed state and remembered popup flag as OtvcSendScreenPreview1,
 * but sends events to NewPasswordCallbacks kind 4.
 */
package com.norledex.edesauthmobile.screens.otvc.send

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.norledex.edesauthmobile.data.OtvcDeliveryMethodData
import com.norledex.edesauthmobile.screens.newpassword.NewPasswordCallbacks

@Composable
internal fun OtvcSendScreenPreview2() {
    val showCodeErrorPopup = remember {
        mutableStateOf(false)
    }
    val uiState = OtvcSendViewModel.OtvcSendUiState(
        isOtvcFastLoginToken = false,
        isOtvcOverrideLogin = false,
        showOtvcChoiceAndMethod = false,
        otvcDeliveryMethodData = OtvcDeliveryMethodData(
            allowedContactMethods = emptyList(),
            isTokenMandatory = false,
            errorAction = null
        )
    )
    // Kind 4 behaves exactly like kind 5: it casts the event and returns Unit, so both functions
    // discard every event.
    @Suppress("UNCHECKED_CAST")
    val onEvent = remember { NewPasswordCallbacks(4) } as (OtvcSendScreenEvent) -> Unit
    // The safe cast drops any value that is not an OtvcSendScreenEvent rather than letting the
    // callback's cast throw.
    Content(uiState, showCodeErrorPopup, onEvent = { (it as? OtvcSendScreenEvent)?.let(onEvent) })
}
