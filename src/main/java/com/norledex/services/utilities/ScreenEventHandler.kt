/*
 * Dispatches on the caseId fixed at construction, casting its single argument to the type that
 * case expects and returning that case's result. Cases split "key=value" text, check the split
 * parts, format a byte as two hex digits, mark semantics as invisible or as a heading, set
 * pop-up-to navigation options, take a regex match's text, and format dates in short form. An
 * argument of the wrong type throws ClassCastException.
 */
package com.norledex.services.utilities

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.invisibleToUser
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import com.norledex.threeds.ui.navigation.ThreeDsScreenRoutes
import com.norledex.tools.basic.DateUtils
import java.util.Date

/**
 * A set of small callbacks chosen by [caseId]: key/value splitting, hex formatting,
 * semantics, navigation options, regex matches and short date formatting.
 */
class ScreenEventHandler(val caseId: Int) : (Any) -> Any {

    override fun invoke(value: Any): Any {
        return when (caseId) {
            0 -> (value as String).split("=")
            // Passes only for one or two parts with a non-empty first part: "a=b" gives [a, b] and
            // passes, "=b" gives ["", b] and fails, and "a=b=c" gives three parts and fails.
            1 -> (value as List<String>).let { it.size in 1..2 && it[0].length > 0 }
            // A negative byte prints as its unsigned value, so -1 gives "ff".
            2 -> "%02x".format(value as Byte)
            // These cases ignore the argument and return Unit.
            3 -> {}
            4 -> {}
            5 -> {}
            6 -> {}
            7 -> {}
            8 -> {}
            9 -> {}
            10 -> {}
            11 ->  {}
            12 ->  {}
            13 -> {}
            14 -> {}
            15 -> {}
            16 -> (value as SemanticsPropertyReceiver).invisibleToUser()
            // With inclusive set, the sign-on route is removed from the back stack along with
            // everything above it.
            17 -> (value as NavOptionsBuilder).popUpTo(ThreeDsScreenRoutes.ThreeDsSignOnScreen.route) {
                inclusive = true
            }
            18 -> {
                (value as PopUpToBuilder).inclusive = true
                Unit
            }
            19 -> {}
            20 -> {}
            21 -> (value as SemanticsPropertyReceiver).invisibleToUser()
            22 -> (value as NavOptionsBuilder).popUpTo(ThreeDsScreenRoutes.ThreeDsVerificationScreen.route) {
                inclusive = true
            }
            23 -> {
                (value as PopUpToBuilder).inclusive = true
                Unit
            }
            24 -> (value as MatchResult).value
            25 -> (value as SemanticsPropertyReceiver).heading()
            // Cases 26 to 28 give the same result.
            26 -> DateUtils.formatDate(value as Date, DateUtils.getShortFormat())
            27 -> DateUtils.formatDate(value as Date, DateUtils.getShortFormat())
            28 -> DateUtils.formatDate(value as Date, DateUtils.getShortFormat())
            else -> (value as SemanticsPropertyReceiver).heading()
        }
    }
}
