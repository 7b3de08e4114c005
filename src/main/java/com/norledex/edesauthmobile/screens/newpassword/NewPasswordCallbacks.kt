/*
 * Bundles many single-argument callbacks into one class, with kind choosing which one runs. Each
 * call casts the argument to the type that kind expects. It then returns Unit without using the
 * argument, hides a semantics node, or derives a number, boolean or event wrapper from recipients,
 * launch modes, flags and move-money events. Callers must cast the result to whatever their kind
 * produces.
 */
package com.norledex.edesauthmobile.screens.newpassword

import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser
import com.norledex.ebanking.models.EmtRecipient
import com.norledex.ebanking.models.EmtRecipientTransferMethod
import com.norledex.edesauthmobile.screens.login.LoginScreenUserEvent
import com.norledex.edesauthmobile.screens.otvc.send.OtvcSendScreenEvent
import com.norledex.edesauthmobile.screens.otvc.validate.OtvcValidateScreenEvent
import com.norledex.rallaren.R
import com.norledex.rallaren.contacts.RallarenAddContactFragment
import com.norledex.rallaren.models.MoveMoneyEventWrapper
import com.norledex.rallaren.models.MoveMoneyViewModel

/**
 * Typed Any? in and out so one class can stand in for callbacks of unrelated types; kind is fixed
 * at construction and picks the branch on every invoke.
 */
class NewPasswordCallbacks(val kind: Int) : (Any?) -> Any {
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(p1: Any?): Any {
        // Branches that only cast still check the argument's type, so a mismatched or null
        // argument throws even though it is never used; kinds 12 and 16 cast to nullable types and
        // accept null.
        when (kind) {
            0 -> {
                p1 as Boolean
                return Unit
            }
            1 -> {
                // Marks the semantics node invisible to the user, unlike kinds 2, 3 and 15, which
                // receive the same receiver and leave it untouched.
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.invisibleToUser()
                return Unit
            }
            2 -> {
                p1 as SemanticsPropertyReceiver
                return Unit
            }
            3 -> {
                p1 as SemanticsPropertyReceiver
                return Unit
            }
            4 -> {
                p1 as OtvcSendScreenEvent
                return Unit
            }
            5 -> {
                p1 as OtvcSendScreenEvent
                return Unit
            }
            6 -> {
                p1 as OtvcSendScreenEvent
                return Unit
            }
            7 -> {
                p1 as OtvcValidateScreenEvent
                return Unit
            }
            8 -> {
                p1 as OtvcValidateScreenEvent
                return Unit
            }
            9 -> {
                p1 as OtvcValidateScreenEvent
                return Unit
            }
            10 -> {
                p1 as Int
                return Unit
            }
            11 -> {
                p1 as Int
                return Unit
            }
            12 -> {
                p1 as Int?
                return Unit
            }
            13 -> {
                p1 as LoginScreenUserEvent
                return Unit
            }
            14 -> {
                p1 as LoginScreenUserEvent
                return Unit
            }
            15 -> {
                p1 as SemanticsPropertyReceiver
                return Unit
            }
            16 -> {
                p1 as OnBackPressedCallback?
                return Unit
            }
            17 -> {
                val recipient = p1 as EmtRecipient
                // Returns 0 when the recipient has bank account information and 8 otherwise; kinds
                // 21 and 24 return the same pair of numbers.
                return if (recipient.isBankAccountInformationAvailable()) 0 else 8
            }
            18 -> {
                val recipient = p1 as EmtRecipient
                // Picks a text style resource id using the same availability check as kind 17.
                return if (recipient.isBankAccountInformationAvailable()) R.style.MaterialText_Body2_Dark
                else R.style.MaterialText_Body1_Primary
            }
            19 -> {
                val recipient = p1 as EmtRecipient
                // Inverts kind 18's test: returns the add-contact icon id only when bank details
                // are missing, and 0 otherwise.
                return if (!recipient.isBankAccountInformationAvailable()) R.drawable.ic_add_contact_circle else 0
            }
            20 -> {
                val mode = p1 as RallarenAddContactFragment.LaunchMode
                // True only for the EDIT_CONTACT launch mode; every other mode gives false.
                return mode == RallarenAddContactFragment.LaunchMode.EDIT_CONTACT
            }
            21 -> {
                return if (p1 as Boolean) 0 else 8
            }
            22 -> {
                val recipient = p1 as EmtRecipient
                // Kinds 22 and 23 both require a one-time recipient and differ only in the
                // transfer method tested, so at most one is true per recipient.
                return recipient.isOneTimeRecipient() &&
                    recipient.transferMethod == EmtRecipientTransferMethod.EMAIL
            }
            23 -> {
                val recipient = p1 as EmtRecipient
                return recipient.isOneTimeRecipient() &&
                    recipient.transferMethod == EmtRecipientTransferMethod.MOBILE_NUMBER
            }
            24 -> {
                val recipient = p1 as EmtRecipient
                return if (recipient.isOneTimeRecipient()) 0 else 8
            }
            25 -> {
                val event = p1 as MoveMoneyViewModel.MoveMoneyScreenEvents
                // Tags each of the three entry-point events with a fixed index 0, 1 or 2 inside a
                // MoveMoneyEventWrapper; any other MoveMoneyScreenEvents subtype throws
                // NoWhenBranchMatchedException.
                return when (event) {
                    is MoveMoneyViewModel.MoveMoneyScreenEvents.ShowRallaRenEntryPoint -> MoveMoneyEventWrapper(event, 0)
                    is MoveMoneyViewModel.MoveMoneyScreenEvents.ShowManageMoneyEntryPoint -> MoveMoneyEventWrapper(event, 1)
                    is MoveMoneyViewModel.MoveMoneyScreenEvents.ShowTransactionsEntryPoint -> MoveMoneyEventWrapper(event, 2)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            26 -> {
                p1 as Boolean
                return Unit
            }
            27 -> {
                p1 as String
                return Unit
            }
            28 -> {
                p1 as String
                return Unit
            }
            else -> {
                // Any kind outside 0 to 28, including negatives, lands here and behaves like kinds
                // 0 and 26.
                p1 as Boolean
                return Unit
            }
        }
    }
}
