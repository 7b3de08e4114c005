/*
 * Packs many small, unrelated actions into one Function0. invoke casts target to the type that
 * kind expects and runs that branch. Some branches return a value: a formatted card number, a
 * greeting resource, a time wrapped in Compose state, an iterator, the target itself, or a scroll
 * direction. Others run a side effect and return Unit: navigation back, an error dialog, or a
 * consent dialog. The scroll branches also update state stored on their target. A target of the
 * wrong type for its kind throws ClassCastException.
 */
package com.norledex.signon.ui.viewmodels

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.fragment.findNavController

import com.norledex.analytics.UserConsentSDKErrorDialog
import com.norledex.app.domain.SharedStateViewModel
import com.norledex.app.modules.systemaccess.privacy.PrivacyAndLegalActivity
import com.norledex.composeui.utils.DirectionalLazyGridState
import com.norledex.composeui.utils.DirectionalLazyListState
import com.norledex.composeui.utils.ScrollDirection
import com.norledex.services.utilities.tools.errors.ProblemData
import com.norledex.signon.R
import com.norledex.tools.basic.resources.StringResource
import com.norledex.transferfunds.ui.screen.getTime
import com.norledex.upcomingtransactions.ui.fragments.TransactionConfirmationFragment
import com.norledex.upcomingtransactions.ui.viewmodels.TransactionDetailsViewModel

import java.util.Calendar

/**
 * Shared function object whose action on [target] is selected by [kind].
 */
class ViewModelLambda(
    val target: Any?,
    val kind: Int
) : Function0<Any?> {

    /**
     * Any kind outside 0..14, including negatives, falls to the else branch, which expects a
     * PrivacyAndLegalActivity.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> (target as SignOnExpressCardViewModel).let { vm ->
            val number = vm.cardNumber
            // Needs at least 16 characters, or substring throws; characters after the sixteenth
            // are dropped. Example: 1234567812345678 becomes 1234 5678 1234 5678.
            val first = number.substring(0, 4)
            val second = number.substring(4, 8)
            val third = number.substring(8, 12)
            val fourth = number.substring(12, 16)

            "$first $second $third $fourth"
        }
        1 -> (target as SignOnViewModel).let { vm ->
            if (vm.launchInfo.firstLaunch) {
                StringResource(R.string.signon_welcome)
            } else {
                val calendar = vm.calendar
                val hour = calendar[Calendar.HOUR_OF_DAY]
                // HOUR_OF_DAY runs 0..23, so the three ranges cover it. For example, 16:59 gives
                // afternoon and 17:00 gives evening.
                val greetingRes = when (hour) {
                    in 0..11 -> R.string.signon_greeting_morning
                    in 12..16 -> R.string.signon_greeting_afternoon
                    in 17..23 -> R.string.signon_greeting_evening
                    else -> R.string.signon_welcome
                }

                StringResource(greetingRes)
            }
        }
        // Each invoke creates a fresh MutableState holding getTime of the calendar; nothing
        // carries over between calls.
        2 -> mutableStateOf(getTime(target as Calendar))
        3 -> {
            (target as TransactionConfirmationFragment).apply {
                // Clears the details view model's state first, then pops this fragment off the
                // back stack.
                with(viewModelLazy.value as TransactionDetailsViewModel) {
                    resetState()
                }
                findNavController().popBackStack()
            }
            Unit
        }
        4 -> {
            (target as SharedStateViewModel).showGlobalErrorDialog(emptyList<ProblemData>())
            Unit
        }
        // Kinds 5 to 12 return an iterator over the target, except kind 11, which returns the
        // target unchanged.
        5 -> (target as CharArray).iterator()
        6 -> (target as FloatArray).iterator()
        7 -> (target as BooleanArray).iterator()
        8 -> (target as Array<*>).iterator()
        9 -> (target as DoubleArray).iterator()
        10 -> (target as Iterable<*>).iterator()
        11 -> target
        12 -> (target as CharSequence).iterator()
        13 -> (target as DirectionalLazyGridState).let { directional ->
            val lazyState: LazyGridState = directional.lazyGridState
            // At the top of the list and not scrolling, IDLE is returned and the stored index and
            // offset are left as they were.
            if (lazyState.firstVisibleItemIndex == 0 && !lazyState.isScrollInProgress) {
                ScrollDirection.IDLE
            } else {
                val index = lazyState.firstVisibleItemIndex
                val offset = lazyState.firstVisibleItemScrollOffset
                val previousIndex = directional.previousItemIndex
                // Same first visible item: the pixel offsets decide. An equal offset counts as UP.
                // Example: previous offset 40, now 60, gives DOWN.
                if (index == previousIndex) {
                    val direction =
                        if (offset > directional.previousScrollOffset) ScrollDirection.DOWN else ScrollDirection.UP
                    directional.previousScrollOffset = offset
                    direction
                } else {
                    // A different first item is decided by index alone; for example, 3 after 5 is
                    // UP. Both the stored index and offset move to the new position, so the next
                    // call compares within it.
                    val direction = if (index > previousIndex) ScrollDirection.DOWN else ScrollDirection.UP
                    directional.previousScrollOffset = offset
                    directional.previousItemIndex = index
                    direction
                }
            }
        }
        // Same rule as kind 13, applied to a LazyListState.
        14 -> (target as DirectionalLazyListState).let { directional ->
            val lazyState: LazyListState = directional.lazyListState
            if (lazyState.firstVisibleItemIndex == 0 && !lazyState.isScrollInProgress) {
                ScrollDirection.IDLE
            } else {
                val index = lazyState.firstVisibleItemIndex
                val offset = lazyState.firstVisibleItemScrollOffset
                val previousIndex = directional.previousItemIndex
                if (index == previousIndex) {
                    val direction =
                        if (offset > directional.previousScrollOffset) ScrollDirection.DOWN else ScrollDirection.UP
                    directional.previousScrollOffset = offset
                    direction
                } else {
                    val direction = if (index > previousIndex) ScrollDirection.DOWN else ScrollDirection.UP
                    directional.previousScrollOffset = offset
                    directional.previousItemIndex = index
                    direction
                }
            }
        }
        else -> with(target as PrivacyAndLegalActivity) {
            // The dialog is stored in the activity's field before it is shown.
            UserConsentSDKErrorDialog(this).also { userConsentErrorDialog = it }.show()
            Unit
        }
    }
}
