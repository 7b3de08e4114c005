package com.norledex.android.mobi.banking.modules.edes

import androidx.compose.runtime.MutableState

import com.norledex.edesauthmobile.AuthenticationType
import com.norledex.edesauthmobile.data.EdesAuthCompleteData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * One-parameter callbacks of the EDES auth UI that need the fragment.
 *
 * Two constructors, selected by type:
 * - [CoroutineScope, fragment, MutableState] → `invoke(String)` launches the state update in
 *   the scope and returns the state's current value.
 * - [fragment, AuthenticationType, String?] → `invoke(EdesAuthCompleteData)` forwards the
 *   completed auth to the view model.
 */
class EdesAuthCallbackHandler private constructor(
    private val kind: Int,
    private val fragment: EdesFragment,
    private val scopeOrAuthType: Any?,
    private val stateOrAuthValue: Any?,
) : Function1<Any?, Any?> {
    // invoke arg: String → current value of errorMessage
    constructor(scope: CoroutineScope, fragment: EdesFragment, errorMessage: MutableState<String?>) : this(
        0,
        fragment,
        scope,
        errorMessage
    )

    // invoke arg: (data: EdesAuthCompleteData) → Unit
    constructor(fragment: EdesFragment, authenticationType: AuthenticationType, guid: String?) : this(
        1,
        fragment,
        authenticationType,
        guid
    )

    /**
     * kind is fixed by the constructor: 0 for the scope/state form, 1 for the auth-complete form.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val type = p1 as String
            @Suppress("UNCHECKED_CAST")
            val errorMessage = stateOrAuthValue as MutableState<String?>
            (scopeOrAuthType as CoroutineScope).launch { updateAuthState(fragment, type, errorMessage) }
            // launch does not wait for updateAuthState, so this may be the value from before the
            // update.
            errorMessage.value
        }

        else -> {
            // A null guid is passed on as an empty string.
            fragment.viewModel.onEdesAuthComplete(
                p1 as EdesAuthCompleteData,
                scopeOrAuthType as AuthenticationType,
                stateOrAuthValue as String? ?: ""
            )
            // Unit keeps the return type uniform with the String-returning branch.
            Unit
        }
    }
}
