/*
 * A single (Any?) -> Any? function object whose branch is fixed by the kind passed at
 * construction. Every branch first casts p1 to the type it expects, so a wrong argument throws
 * ClassCastException. Kinds 0 to 6 return an alert's purposeCode, and kind 8 returns a string
 * formatted for character-by-character reading. The semantics kinds either hide the node or leave
 * it unchanged, and the remaining kinds only check the type and return Unit.
 */
package com.norledex.data

import com.norledex.edesauthmobile.EdesAuthAnalytics
import com.norledex.edesauthmobile.screens.carddetails.CardDetailsUserEvent
import com.norledex.edesauthmobile.screens.confirmation.ConfirmationScreenEvent
import com.norledex.edesauthmobile.screens.electronicacessagreement.ElectronicAccessAgreementScreenEvent
import com.norledex.edesauthmobile.screens.login.LoginScreenUserEvent
import com.norledex.edesauthmobile.screens.newpassword.NewPasswordUserEvent
import com.norledex.network.model.AlertObject
import com.norledex.tools.system.AccessibilityUtils
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser

// Shared callback; kind selects which behaviour runs
@OptIn(ExperimentalComposeUiApi::class)
class UiCallbackDispatcher(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0, 1, 2, 3, 4, 5, 6 -> (p1 as AlertObject).purposeCode
            7 -> {
                // Kind 7 accepts only a String, ignores its contents and returns an empty string.
                p1 as String
                ""
            }
            8 -> AccessibilityUtils.toCharactersReadIndividually(p1 as String)
            9, 13, 14, 15, 20, 22, 24 -> {
                (p1 as SemanticsPropertyReceiver).invisibleToUser()
                Unit
            }
            10, 18, 27 -> {
                p1 as EdesAuthAnalytics
                Unit
            }
            11 -> {
                p1 as CardDetailsUserEvent
                Unit
            }
            16 -> {
                p1 as ConfirmationScreenEvent
                Unit
            }
            17 -> {
                p1 as ElectronicAccessAgreementScreenEvent
                Unit
            }
            19 -> {
                p1 as LoginScreenUserEvent
                Unit
            }
            21, 23, 25, 26 -> {
                // Unlike kind 9 and its group, these kinds leave the semantics node unchanged.
                p1 as SemanticsPropertyReceiver
                Unit
            }
            28 -> {
                p1 as NewPasswordUserEvent
                Unit
            }
            else -> {
                // Kind 12 is not listed above, so it lands here, along with negative kinds and any
                // kind above 28. All of these need a Boolean argument.
                p1 as Boolean
                Unit
            }
        }
    }
}
