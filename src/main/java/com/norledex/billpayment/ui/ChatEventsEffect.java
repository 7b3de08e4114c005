package com.norledex.billpayment.ui;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * The launched effect of BillPaymentActivity's content: for as long as the content is shown, the
 * chat view model's events open the live chat or the chat bot (see ChatEventCollector).
 */
public final class ChatEventsEffect implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    public final BillPaymentActivity activity;

    public ChatEventsEffect(BillPaymentActivity activity, Continuation<?> continuation) {
        this.activity = activity;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        // A shared flow never completes, so this suspends until the effect leaves the composition.
        return activity.getChatViewModel().getEvents().collect(new ChatEventCollector(activity), continuation);
    }
}
