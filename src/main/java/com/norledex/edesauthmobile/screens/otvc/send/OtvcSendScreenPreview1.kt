/*
 * Renders Content with a fixed state: every flag false, no allowed contact methods, no error
 * action, and a remembered error-popup flag starting false. Events go to a NewPasswordCallbacks
 * that ignores them.
 */
package com.norledex.edesauthmobile.screens.otvc.send

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.norledex.edesauthmobile.data.OtvcDeliveryMethodData
import com.norledex.edesauthmobile.screens.newpassword.NewPasswordCallbacks

@Composable
internal fun OtvcSendScreenPreview1() {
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
    // The cast is unchecked because the callback accepts Any?; kind 5 only casts the event to
    // OtvcSendScreenEvent and returns Unit.
    @Suppress("UNCHECKED_CAST")
    val onEvent = remember { NewPasswordCallbacks(5) } as (OtvcSendScreenEvent) -> Unit
    Content(uiState, showCodeErrorPopup, onEvent = { (it as? OtvcSendScreenEvent)?.let(onEvent) })
}
