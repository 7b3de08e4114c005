/*
 * Reacts to chat view-model events for the bill payment activity by starting the side-panel
 * drawer's launch intent. LaunchLiveChat opens the enterprise live chat target and LaunchChatBot
 * opens the chatbot target. Any other event is ignored. emit returns Unit directly without
 * suspending.
 */
package com.norledex.billpayment.ui;

import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import com.norledex.chat.viewmodel.ChatViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ChatEventCollector implements FlowCollector {
    public final BillPaymentActivity activity;

    public ChatEventCollector(BillPaymentActivity billPaymentActivity) {
        this.activity = billPaymentActivity;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // A value that is not a ChatViewModelEvents fails this cast with ClassCastException. A
        // null passes the cast but matches neither branch, so nothing is started.
        ChatViewModel.ChatViewModelEvents chatViewModelEvents = (ChatViewModel.ChatViewModelEvents) value;
        boolean z = chatViewModelEvents instanceof ChatViewModel.ChatViewModelEvents.LaunchLiveChat;
        BillPaymentActivity billPaymentActivity = this.activity;
        if (z) {
            billPaymentActivity.startActivity(billPaymentActivity.getSidePanelDrawerController().getLaunchIntent(SidePanelDrawerType.ENTERPRISE_LIVECHAT));
        } else if (chatViewModelEvents instanceof ChatViewModel.ChatViewModelEvents.LaunchChatBot) {
            billPaymentActivity.startActivity(billPaymentActivity.getSidePanelDrawerController().getLaunchIntent(SidePanelDrawerType.CHATBOT));
        }
        return Unit.INSTANCE;
    }
}
