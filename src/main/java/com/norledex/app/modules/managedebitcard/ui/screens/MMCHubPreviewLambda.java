/*
 * Preview composable that renders MMCHubScreen with fixed sample inputs. These are the default UI
 * state, a new nav controller, a counter of five, a ManageCardViewModel scoped to the current
 * ViewModelStoreOwner, the live chat session event and a chat bot state with both flags off. Three
 * callbacks are remembered in replace groups so the same instances survive recomposition. The
 * lambda captures nothing, so a single shared INSTANCE serves every use.
 */
package com.norledex.app.modules.managedebitcard.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ScreenHelpers;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;

import com.norledex.android.mobi.banking.integration.livechat.ChatStateLogicManager;
import com.norledex.app.alerts.ui.screens.AlertsScreenLambda;
import com.norledex.app.home.HomeActionLambda;
import com.norledex.app.modules.managedebitcard.viewmodel.ManageCardViewModel;
import com.norledex.composeui.ChatBotState;
import com.norledex.composeui.LiveChatStateDetails;
import com.norledex.composeui.data.MessageNotificationCounter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class MMCHubPreviewLambda implements Function2 {

    /**
     * Shared instance; the lambda holds no state, so one object is enough.
     */
    public static final MMCHubPreviewLambda INSTANCE = new MMCHubPreviewLambda();

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int intValue = ((Number) p1).intValue();
        // Skips when the low two bits of the mask equal 2 and the composer permits skipping,
        // reusing the previous output.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-489600935, intValue, -1, "com.norledex.app.modules.managedebitcard.ui.screens.ComposableSingletons$MMCHubScreenKt.lambda$-489600935.<anonymous> (MMCHubScreen.kt:224)");
            }
            // The default UI state is passed directly as the screen state, so the preview does not
            // depend on the ViewModel's flow for it.
            ManageCardViewModel.UiState prevState = ManageCardViewModel.UiState.Companion.getDefault();
            NavHostController navController = NavHostControllerKt.rememberNavController(new Navigator[0], composer, 0);
            // Sample counter holding the count 5 and two text forms, so the screen has a nonzero
            // value to show.
            MessageNotificationCounter notificationCounter = new MessageNotificationCounter(5, "5", "Five");
            composer.startReplaceableGroup(1729797275);
            // Reads the owner provided to this composition; without one no ViewModel can be
            // scoped, so the check below throws IllegalStateException.
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            // Owners that expose default creation extras pass them on; any other owner falls back
            // to empty extras.
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                    : CreationExtras.Empty.INSTANCE;
            // Returns the ManageCardViewModel already in the owner's store, or creates one; key
            // and factory are null, so lookup is by class and the default factory is used.
            ViewModel viewModel = ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(ManageCardViewModel.class), owner, null, null, extras, composer, 0, 0);
            composer.endReplaceableGroup();
            ManageCardViewModel actionViewModel = (ManageCardViewModel) viewModel;
            LiveData<LiveChatStateDetails> liveChatSessionEvent = ChatStateLogicManager.INSTANCE.getLiveChatSessionEvent();
            // Both flags are false and the LiveData starts with no value.
            ChatBotState chatBotState = new ChatBotState(false, false, new MutableLiveData<>());
            composer.startReplaceGroup(1849434622);
            Object rememberedAction = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // On first composition the slot holds the Empty sentinel, so the callback is created
            // and stored, and later compositions reuse that stored object.
            if (rememberedAction == companion.getEmpty()) {
                rememberedAction = new HomeActionLambda(19);
                composer.updateRememberedValue(rememberedAction);
            }
            Function0 action = (Function0) rememberedAction;
            // Closes the current replace group, opens a new one and reads its remembered value
            Object rememberedCallback = ScreenHelpers.nextReplaceGroup(composer, 1849434622);
            // The same remember pattern applies inside the new group: the callback is created only
            // when its slot is still empty.
            if (rememberedCallback == companion.getEmpty()) {
                rememberedCallback = new AlertsScreenLambda(16);
                composer.updateRememberedValue(rememberedCallback);
            }
            Function1 callback = (Function1) rememberedCallback;
            composer.endReplaceGroup();
            // Ready-made composable content from the singletons holder, passed to the screen as a
            // slot argument.
            Function2<Composer, Integer, Unit> composableContent = ComposableSingletons$MMCHubScreenKt.INSTANCE.getLambda$883874966$app_simpliiRelease();
            composer.startReplaceGroup(1849434622);
            Object rememberedSecondCallback = composer.rememberedValue();
            // The third callback is also built only on the first composition and reused
            // afterwards.
            if (rememberedSecondCallback == companion.getEmpty()) {
                rememberedSecondCallback = new AlertsScreenLambda(17);
                composer.updateRememberedValue(rememberedSecondCallback);
            }
            Function1 secondCallback = (Function1) rememberedSecondCallback;
            composer.endReplaceGroup();
            // Arguments follow the screen's parameter order. The first int mask ORs in the
            // counter's and chat bot state's stability values, shifted to their parameter
            // positions, and the last int is passed as is.
            MMCHubScreenKt.MMCHubScreen(prevState, actionViewModel, navController, notificationCounter, action, callback, true, false, liveChatSessionEvent, chatBotState, null, composableContent, secondCallback, composer, MessageNotificationCounter.$stable << 9 | 0xdb6000 | ChatBotState.$stable << 27, 438);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
