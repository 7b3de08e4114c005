/*
 * Collects ChatBotEvent values from a flow and turns each into a UI action on the hosting
 * ChatBotWebViewFragment: error navigation, a response dialog, closing, opening links or starting
 * live chat. The three error variants all go to the same error destination and differ only in
 * where the message comes from and the last flag, which is true for the two failures and false for
 * an invalid deep link. Because emit uses the fragment's nav controller, view and activity,
 * collection has to run while the fragment is attached.
 */
package com.norledex.chat.chatbot.fragment

import android.content.Intent
import android.net.Uri

import androidx.navigation.fragment.findNavController

import com.norledex.android.mobi.banking.DeepLinkActivity
import com.norledex.android.mobi.banking.DeepLinkHelper
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.chat.chatbot.viewmodel.ChatBotEvent

import kotlinx.coroutines.flow.FlowCollector

class ChatBotEventCollector(val fragment: ChatBotWebViewFragment)  : FlowCollector<ChatBotEvent> {
    override suspend fun emit(value: ChatBotEvent) {
        when(value){
            is ChatBotEvent.ChatBotError.ChatBotFailure -> {
                // The message is resolved from a string resource id, and no header is passed.
                fragment.findNavController().navigate(
                    ChatBotWebViewFragmentDirections.actionChatBotToError(fragment.getString(value.error), null, true)
                )
            }
            is ChatBotEvent.ChatBotError.NetworkFailure -> {
                // Message and header are taken straight from the event.
                fragment.findNavController().navigate(
                    ChatBotWebViewFragmentDirections.actionChatBotToError(value.message, value.header, true)
                )
            }

            is ChatBotEvent.ChatBotError.InvalidDeepLink -> {
                // Unlike the two failure cases, this passes false as the last argument.
                fragment.findNavController().navigate(
                    ChatBotWebViewFragmentDirections.actionChatBotToError(fragment.getString(value.error), null, false)
                )
            }

            is ChatBotEvent.ChatBotSuccess -> {
                // Posting runs the dialog on a later pass of the view's message queue rather than
                // inside emit; requireView throws if the view is already gone.
                fragment.requireView().post {
                    fragment.responsesShowDialog(value)
                }
            }
            is ChatBotEvent.ChatBotClose -> {
                fragment.finish()
            }
            is ChatBotEvent.NavigateDeepLink -> {
                // DeepLinkHelper builds the intent to start from the parsed link.
                fragment.startActivity(
                    DeepLinkHelper().prepare(Uri.parse(value.link))
                )
            }
            is ChatBotEvent.NavigateWebLink -> {
                fragment.requireBankingActivity().launchWebsite(value.link, false)
            }
            is ChatBotEvent.NavigateUniversalDeeplink -> {
                // An explicit intent to DeepLinkActivity carries the link as its data URI.
                val intent = Intent(fragment.activity, DeepLinkActivity::class.java).apply {
                    data = Uri.parse(value.link)
                }
                fragment.startActivity(intent)
            }
            is ChatBotEvent.LaunchLiveChat -> {
                fragment.openLiveChat()
            }
        }
    }
}
