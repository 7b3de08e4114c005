/*
 * Composable lambda that draws the centered top app bar for the selected-card screen. It resolves
 * the title from a string resource and builds the navigation icon from the captured nav
 * controller. The other seven captured values go to TopAppBarActionsLambda for the actions slot.
 * Both slots are remembered composable lambdas, so their instances persist across recompositions.
 */
package com.norledex.app.modules.managedebitcard.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavHostController;

import com.norledex.composeui.ChatBotState;
import com.norledex.composeui.components.CenterTopAppBarKt;
import com.norledex.composeui.data.MessageNotificationCounter;

import composables.NavControllerLambda;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TopAppBarContentLambda implements Function2 {

    /**
     * Only this field feeds the navigation icon; every other captured field goes to the actions
     * lambda.
     */
    public final NavHostController navController;
    public final MessageNotificationCounter counter;
    public final Function0 onBack;
    public final Function1 onAction;
    public final boolean enabled;
    public final LiveData sessionEvent;
    public final ChatBotState chatBotState;
    public final Pair pair;

    /**
     * Values are stored as given and read again on every composition of this lambda.
     */
    public TopAppBarContentLambda(final NavHostController navController, 
                                   final MessageNotificationCounter counter, 
                                   final Function0 onBack, 
                                   final Function1 onAction, 
                                   final boolean enabled, 
                                   final LiveData sessionEvent, 
                                   final ChatBotState chatBotState, 
                                   final Pair pair) {
        this.navController = navController;
        this.counter = counter;
        this.onBack = onBack;
        this.onAction = onAction;
        this.enabled = enabled;
        this.sessionEvent = sessionEvent;
        this.chatBotState = chatBotState;
        this.pair = pair;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int intValue = ((Number) p1).intValue();
        // Skips when no input changed and the composer permits skipping; for example, mask 6 gives
        // 6 & 3 = 2, so the group is reused.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1030297308, intValue, -1, "com.norledex.app.modules.managedebitcard.ui.screens.ManageSelectedCardScreen.<anonymous> (ManageSelectedCardScreen.kt:86)");
            }
            // The title is resolved through the composition's resources on each composition.
            String stringResource = StringResources_androidKt.stringResource(2132020246, composer, 6);
            // Each slot is wrapped by rememberComposableLambda with a fixed key, keeping one
            // lambda instance per key across recompositions.
            ComposableLambda navigationIcon = ComposableLambdaKt.rememberComposableLambda(344689033, true, new NavControllerLambda(this.navController, 9), composer, 54);
            // Only the title, navigation slot and actions slot vary here; the leading null and the
            // 0.0F are fixed for this screen.
            CenterTopAppBarKt.CenterTopAppBar_FJfuzF0(null, stringResource, (Function2) navigationIcon, (Function3) ComposableLambdaKt.rememberComposableLambda(462312768, true, new TopAppBarActionsLambda(this.counter, this.onBack, this.onAction, this.enabled, this.sessionEvent, this.chatBotState, this.pair, 1), composer, 54), 0.0F, composer, 3456, 17);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
