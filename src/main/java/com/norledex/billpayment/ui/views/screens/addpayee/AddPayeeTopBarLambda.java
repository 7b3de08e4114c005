/*
 * Draws the add-payee screen's top bar as a composable Function2 that takes a Composer and a
 * changed-flags int. Each run resolves the masthead title from string resources and passes it to
 * CenterTopAppBar together with the stored actions content. The bar's inner content is a
 * remembered composable lambda built from a TopBarContentLambda, which gets the notification
 * counter, back click, value-change callback, loading flag, UI state LiveData, chat bot state and
 * payee pair. All of these values are captured once in the constructor and are never reassigned.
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

public final class AddPayeeTopBarLambda implements Function2 {
    public final Function2 actionsContent;
    public final MessageNotificationCounter notificationCounter;
    public final Function0 onBackClick;
    public final Function1 onValueChange;
    public final boolean isLoading;
    public final LiveData uiStateLiveData;
    public final ChatBotState chatBotState;
    public final Pair payeePair;

    public AddPayeeTopBarLambda(Function2 actionsContent, MessageNotificationCounter notificationCounter, Function0 onBackClick, Function1 onValueChange, boolean isLoading, LiveData uiStateLiveData, ChatBotState chatBotState, Pair payeePair) {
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
        // The body runs unless the low two flag bits equal 2 and the composer allows skipping; in
        // that case control drops to skipToGroupEnd at the end.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1604652066, intValue, -1, "com.norledex.billpayment.ui.views.screens.addpayee.AddPayeeScreenView.<anonymous> (AddPayeeScreenView.kt:100)");
            }
            // Resolved on every composition rather than kept in a field.
            String stringResource = StringResources_androidKt.stringResource(BillPaymentResources.string.billpayment_masthead_title, composer, 0);
            ChatBotState chatBotState = this.chatBotState;
            Pair payeePair = this.payeePair;
            MessageNotificationCounter notificationCounter = this.notificationCounter;
            Function0 onBackClick = this.onBackClick;
            Function1 onValueChange = this.onValueChange;
            boolean isLoading = this.isLoading;
            LiveData uiStateLiveData = this.uiStateLiveData;
            // rememberComposableLambda keeps one lambda instance under its key across
            // recompositions and refreshes it with the new TopBarContentLambda, so the content
            // slot given to the bar stays stable. The trailing 3 is the last TopBarContentLambda
            // argument, and MerchantBillTopBarLambda passes 4 in its place.
            CenterTopAppBarKt.CenterTopAppBar_FJfuzF0(null, stringResource, this.actionsContent, (Function3) ComposableLambdaKt.rememberComposableLambda(-27071426, true, new TopBarContentLambda(notificationCounter, onBackClick, onValueChange, isLoading, uiStateLiveData, chatBotState, payeePair, 3), composer, 54), 0.0f, composer, 3072, 17);
            // Closes the trace section only if one was opened above; the return value is Unit
            // either way.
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
