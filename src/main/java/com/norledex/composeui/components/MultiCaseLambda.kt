/*
 * Packs many small one-argument lambdas into one Function1 and picks the behaviour by caseIndex.
 * Each case casts its argument to the type it expects, so a wrong argument throws
 * ClassCastException. The semantics cases mark a receiver as a heading or hide it from
 * accessibility services. The other cases turn a digit into its character code, read an action
 * cell id, or check and format financial advisor details.
 */
package com.norledex.composeui.components

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.invisibleToUser

import com.norledex.composeui.components.listcell.ActionCellData
import com.norledex.ebanking.models.external.FinancialAdvisorInformation
import com.norledex.tools.basic.StringUtils

/**
 * The opt-in covers invisibleToUser, which Compose UI marks as experimental.
 */
@OptIn(ExperimentalComposeUiApi::class)
class MultiCaseLambda(
    val caseIndex: Int
) : Function1<Any?, Any?> {
    /**
     * Many cases return Unit, so the result only carries a value for cases 20 to 22, 26 to 28 and
     * the else branch.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                (p1 as SemanticsPropertyReceiver).heading()
                Unit
            }
            1 -> {
                (p1 as SemanticsPropertyReceiver).heading()
                Unit
            }
            2 -> {
                (p1 as SemanticsPropertyReceiver).invisibleToUser()
                Unit
            }
            3 -> {
                (p1 as SemanticsPropertyReceiver).invisibleToUser()
                Unit
            }
            4 -> {
                (p1 as SemanticsPropertyReceiver).invisibleToUser()
                Unit
            }
            // Cases 5 to 8, 12 and 23 to 25 only check the argument's type and otherwise do
            // nothing.
            5 -> {
                p1 as SemanticsPropertyReceiver
                Unit
            }
            6 -> {
                p1 as RowItem
                Unit
            }
            7 -> {
                p1 as SemanticsPropertyReceiver
                Unit
            }
            8 -> {
                p1 as SemanticsPropertyReceiver
                Unit
            }
            9 -> {
                (p1 as SemanticsPropertyReceiver).heading()
                Unit
            }
            10 -> {
                (p1 as SemanticsPropertyReceiver).heading()
                Unit
            }
            11 -> {
                (p1 as SemanticsPropertyReceiver).heading()
                Unit
            }
            12 -> {
                p1 as SemanticsPropertyReceiver
                Unit
            }
            13 -> {
                (p1 as SemanticsPropertyReceiver).invisibleToUser()
                Unit
            }
            14 -> {
                (p1 as SemanticsPropertyReceiver).invisibleToUser()
                Unit
            }
            15 -> {
                (p1 as SemanticsPropertyReceiver).invisibleToUser()
                Unit
            }
            16 -> {
                (p1 as SemanticsPropertyReceiver).invisibleToUser()
                Unit
            }
            17 -> {
                (p1 as SemanticsPropertyReceiver).invisibleToUser()
                Unit
            }
            18 -> {
                (p1 as SemanticsPropertyReceiver).invisibleToUser()
                Unit
            }
            19 -> {
                (p1 as SemanticsPropertyReceiver).invisibleToUser()
                Unit
            }
            // 48 is the character code of '0'
            20 -> (p1 as Int) + 48
            // For example, an argument of 7 returns 55, the code of '7'. The result is an Int, not
            // a Char, and only 0 to 9 map onto digit characters.
            21 -> (p1 as Int) + 48
            22 -> (p1 as ActionCellData).actionCellId
            23 -> {
                p1 as ActionCellData
                Unit
            }
            24 -> {
                p1 as String
                Unit
            }
            25 -> {
                p1 as String
                Unit
            }
            26 -> {
                val information = p1 as FinancialAdvisorInformation
                // True only when first name, last name and phone number all pass isNotEmpty; the
                // && chain stops at the first failing check.
                StringUtils.isNotEmpty(information.personalInfo.firstName) &&
                    StringUtils.isNotEmpty(information.personalInfo.lastName) &&
                    StringUtils.isNotEmpty(information.phoneDto.number)
            }
            27 -> {
                // First and last name are joined by one space, so an empty last name leaves a
                // trailing space.
                val information = p1 as FinancialAdvisorInformation
                "${information.personalInfo.firstName} ${information.personalInfo.lastName}"
            }
            // Any caseIndex outside 0 to 28, including negative ones, falls to the else branch and
            // returns the advisor id.
            28 -> (p1 as FinancialAdvisorInformation).phoneDto.number
            else -> (p1 as FinancialAdvisorInformation).financialAdvisorId
        }
    }
}
