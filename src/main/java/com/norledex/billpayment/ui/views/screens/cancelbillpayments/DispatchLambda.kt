/*
 * Implements many single-argument callbacks in one Function1 class, with the integer variant fixed
 * at construction choosing the branch. Every branch first casts its argument to the type it
 * expects, so passing the wrong type for a variant throws ClassCastException. Most branches do
 * nothing beyond that cast and return Unit. The rest apply semantics to a
 * SemanticsPropertyReceiver, read an id, pass chat state back, inflate a view from a Context, or,
 * for variant 9, turn a chat event into another callback object.
 */
package com.norledex.billpayment.ui.views.screens.cancelbillpayments

import android.content.Context
import android.view.LayoutInflater

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.invisibleToUser

import com.norledex.billpayment.data.model.BillPaymentData
import com.norledex.billpayment.data.model.BillPaymentTransaction
import com.norledex.billpayment.data.model.Payee
import com.norledex.billpayment.data.model.id
import com.norledex.chat.viewmodel.ChatEventMapper
import com.norledex.chat.viewmodel.ChatViewModel
import com.norledex.composeui.R
import com.norledex.models.QuickActions

/**
 * Shared single-argument callbacks; [variant] selects which one runs.
 */
class DispatchLambda(val variant: Int) : Function1<Any?, Any?> {

    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(value: Any?): Any? {
        // The variant never changes after construction, so one instance always runs the same
        // branch, and the result type depends on the variant.
        return when (variant) {
            0 -> {
                value as SemanticsPropertyReceiver
                Unit
            }
            1 -> {
                value as SemanticsPropertyReceiver
                Unit
            }
            2 -> {
                value as SemanticsPropertyReceiver
                Unit
            }
            3 -> {
                value as BillPaymentTransaction
                Unit
            }
            4 -> {
                // Returns the BillPaymentData's id extension value instead of Unit, so variant 4
                // is one of the few branches whose result carries data.
                val data = value as BillPaymentData
                data.id
            }
            5 -> {
                value as Boolean
                Unit
            }
            6 -> {
                value as SemanticsPropertyReceiver
                Unit
            }
            7 -> {
                value as String
                Unit
            }
            8 -> {
                value as Payee
                Unit
            }
            9 -> {
                // Maps each chat event subtype to a new callback. LiveChat and ChatBot launches
                // get DispatchLambda variants 10 and 11. State, message centre and proactive
                // banner events are wrapped in ChatEventMapper with selector 0, 1 or 2. Any other
                // subtype throws NoWhenBranchMatchedException.
                val events = value as ChatViewModel.ChatViewModelEvents
                when (events) {
                    is ChatViewModel.ChatViewModelEvents.LaunchLiveChat -> DispatchLambda(10)
                    is ChatViewModel.ChatViewModelEvents.LaunchChatBot -> DispatchLambda(11)
                    is ChatViewModel.ChatViewModelEvents.ChatStateEvent -> ChatEventMapper(events, 0)
                    is ChatViewModel.ChatViewModelEvents.MessageCentreEvent -> ChatEventMapper(events, 1)
                    is ChatViewModel.ChatViewModelEvents.ProactiveBannerEvent -> ChatEventMapper(events, 2)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Variants 10 and 11 return the state unchanged once its type is checked.
            10 -> {
                val state = value as ChatViewModel.ChatViewModelState
                state
            }
            11 -> {
                val state = value as ChatViewModel.ChatViewModelState
                state
            }
            12 -> {
                value as SemanticsPropertyReceiver
                Unit
            }
            13 -> {
                value as SemanticsPropertyReceiver
                Unit
            }
            14 -> {
                val receiver = value as SemanticsPropertyReceiver
                // Declares the node as a collection of one row by one column.
                receiver[SemanticsProperties.CollectionInfo] = CollectionInfo(1, 1)
                Unit
            }
            15 -> {
                value as SemanticsPropertyReceiver
                Unit
            }
            16 -> {
                val receiver = value as SemanticsPropertyReceiver
                receiver.contentDescription = ""
                Unit
            }
            17 -> {
                val context = value as Context
                // Inflates with a null root and attachToRoot false, so the returned view is
                // detached and its root layout params are not applied. Variant 19 does the same.
                LayoutInflater.from(context)
                    .inflate(R.layout.stub_actionbar_message_center_notification_badge_compose, null, false)
            }
            18 -> {
                val receiver = value as SemanticsPropertyReceiver
                // Marks the node as a heading, so accessibility services can move to it through
                // heading navigation.
                receiver.heading()
                Unit
            }
            19 -> {
                val context = value as Context
                LayoutInflater.from(context)
                    .inflate(R.layout.stub_actionbar_message_center_notification_badge_compose, null, false)
            }
            20 -> {
                // Unlike the other String branches, this cast lets null through.
                value as String?
                Unit
            }
            21 -> {
                value as String
                Unit
            }
            22 -> {
                value as String
                Unit
            }
            23 -> {
                value as QuickActions
                Unit
            }
            24 -> {
                value as QuickActions
                Unit
            }
            25 -> {
                value as String
                Unit
            }
            26 -> {
                val receiver = value as SemanticsPropertyReceiver
                // Keeps the node on screen but hides it from accessibility services.
                receiver.invisibleToUser()
                Unit
            }
            27 -> {
                val receiver = value as SemanticsPropertyReceiver
                receiver.invisibleToUser()
                Unit
            }
            28 -> {
                value as String
                Unit
            }
            else -> {
                // Catches every variant not listed above, including negatives and values over 28,
                // and hides the node the same way as variants 26 and 27.
                val receiver = value as SemanticsPropertyReceiver
                receiver.invisibleToUser()
                Unit
            }
        }
    }
}
