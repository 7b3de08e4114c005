/*
 * Draws the merchant bill sample screen's top bar as a composable Function2 that takes a Composer
 * and a changed-flags int. On each run it looks up the masthead title string and hands it, with
 * the stored actions content, to CenterTopAppBar. The bar's content is a remembered composable
 * lambda wrapping a TopBarContentLambda. That lambda is given the notification counter, back
 * click, value-change callback, loading flag, UI state LiveData, chat bot state and payee pair
 * captured by the constructor. The only differences from AddPayeeTopBarLambda are the trace key,
 * the remember key and the trailing TopBarContentLambda argument.
 */
package com.norledex.billpayment.ui.views.screens.addpayee;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.LiveData;

import com.norledex.app.modules.managedebitcard.ui.screens.TopBarContentLambda;
import com.norledex.billpayment.BillPaymentResources;
import com.norledex.composeui.ChatBotState;
import com.norledex.composeui.components.CenterTopAppBarKt;
import com.norledex.composeui.data.MessageNotificationCounter;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MerchantBillTopBarLambda implements Function2 {
    public final Function2 actionsContent;
    public final MessageNotificationCounter notificationCounter;
    public final Function0 onBackClick;
    public final Function1 onValueChange;
    public final boolean isLoading;
    public final LiveData uiStateLiveData;
    public final ChatBotState chatBotState;
    public final Pair payeePair;

    public MerchantBillTopBarLambda(Function2 actionsContent, MessageNotificationCounter notificationCounter, Function0 onBackClick, Function1 onValueChange, boolean isLoading, LiveData uiStateLiveData, ChatBotState chatBotState, Pair payeePair) {
        this.actionsContent = actionsContent;
        this.notificationCounter = notificationCounter;
        this.onBackClick = onBackClick;
        this.onValueChange = onValueChange;
        this.isLoading = isLoading;
        this.uiStateLiveData = uiStateLiveData;
        this.chatBotState = chatBotState;
        this.payeePair = payeePair;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Skipping happens only when the low two flag bits equal 2 and the composer reports it may
        // skip; that path ends at skipToGroupEnd below.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-40713205, intValue, -1, "com.norledex.billpayment.ui.views.screens.addpayee.MerchantBillSampleScreen.<anonymous> (MerchantBillSampleScreen.kt:55)");
            }
            // Resolved on every composition, not cached in a field.
            String stringResource = StringResources_androidKt.stringResource(BillPaymentResources.string.billpayment_masthead_title, composer, 0);
            ChatBotState chatBotState = this.chatBotState;
            Pair payeePair = this.payeePair;
            MessageNotificationCounter notificationCounter = this.notificationCounter;
            Function0 onBackClick = this.onBackClick;
            Function1 onValueChange = this.onValueChange;
            boolean isLoading = this.isLoading;
            LiveData uiStateLiveData = this.uiStateLiveData;
            // The remember key keeps a single lambda instance across recompositions and updates it
            // with the fresh TopBarContentLambda. The trailing 4 is passed as that class's last
            // argument, where the add-payee bar passes 3.
            CenterTopAppBarKt.CenterTopAppBar_FJfuzF0(null, stringResource, this.actionsContent, (Function3) ComposableLambdaKt.rememberComposableLambda(-623588825, true, new TopBarContentLambda(notificationCounter, onBackClick, onValueChange, isLoading, uiStateLiveData, chatBotState, payeePair, 4), composer, 54), 0.0f, composer, 3072, 17);
            // The trace end is reached only when tracing is active; both paths return Unit.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
