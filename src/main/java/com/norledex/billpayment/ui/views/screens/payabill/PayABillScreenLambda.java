/*
 * Holds every argument of one of three bill payment composables, so that Compose can restart that
 * call later with the same inputs. The constructor used fixes lambdaId: 0 for the landscape
 * pay-a-bill form, 1 for the tablet portrait form and 2 for the landing screen. The fields are
 * shared by all variants, so one field can hold different types; firstValue, for example, holds a
 * Function1 for the forms but a WindowSize for the landing screen. invoke casts each field back to
 * the type its variant's constructor stored and forwards the saved change flags.
 */
package com.norledex.billpayment.ui.views.screens.payabill;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;

import com.norledex.billpayment.ui.viewmodel.BillPaymentUiState;
import com.norledex.billpayment.ui.viewmodel.BillPaymentViewModel;
import com.norledex.billpayment.ui.viewmodel.ManagePayeesUiState;
import com.norledex.billpayment.ui.views.screens.BillPaymentLandingScreenKt;
import com.norledex.composeui.ChatBotState;
import com.norledex.composeui.data.MessageNotificationCounter;
import com.norledex.composeui.utils.WindowSize;

import kotlin.Function;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PayABillScreenLambda implements Function2 {
    // 0: landscape form, 1: tablet portrait form, 2: landing screen
    public final int lambdaId;
    /**
     * Object-typed so it can carry a BillPayment for the forms or a NavController for the landing
     * screen; secondaryValue likewise carries either FetchPayeeListUiLoaded or
     * MessageNotificationCounter.
     */
    public final Object primaryValue;
    public final Object secondaryValue;
    public final Function0 action;
    public final Function1 callback;
    public final boolean firstCondition;
    public final boolean secondCondition;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Object firstValue;
    public final Object secondValue;
    public final Object thirdValue;
    public final BillPaymentViewModel viewModel;
    public final Function firstFunction;
    public final Object lastValue;
    public final Function secondFunction;
    /**
     * This is a real int argument of the form composables in variants 0 and 1. In variant 2 it is
     * the first change-flag word and is passed through updateChangedFlags with bit 0 set.
     */
    public final int number;
    /**
     * Change flags from the original call. In variants 0 and 1, firstChanged and secondChanged are
     * the two flag words; in variant 2 they are the second and third.
     */
    public final int firstChanged;
    public final int secondChanged;

    /**
     * Landscape form variant. The callback is stored before the action, which matches the
     * parameter order of the landscape composable.
     */
    public PayABillScreenLambda(BillPaymentUiState.BillPayment billPayment, ManagePayeesUiState.FetchPayeeListUiLoaded fetchPayeeListUiLoaded, Function1 callback, Function0 action, Function0 firstAction, Function1 firstValue, Function1 secondValue, Function1 thirdValue, Function0 secondAction, Function0 thirdAction, boolean firstCondition, Function0 secondFunction, Function1 firstFunction, int number, boolean secondCondition, BillPaymentViewModel viewModel, Function1 lastValue, int firstChanged, int secondChanged) {
        this.lambdaId = 0;
        this.primaryValue = billPayment;
        this.secondaryValue = fetchPayeeListUiLoaded;
        this.callback = callback;
        this.action = action;
        this.firstAction = firstAction;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.firstCondition = firstCondition;
        this.secondFunction = secondFunction;
        this.firstFunction = firstFunction;
        this.number = number;
        this.secondCondition = secondCondition;
        this.viewModel = viewModel;
        this.lastValue = lastValue;
        this.firstChanged = firstChanged;
        this.secondChanged = secondChanged;
    }

    /**
     * Tablet portrait variant. It holds the same state as the landscape variant, except that the
     * action comes first, because the tablet portrait composable takes it first.
     */
    public PayABillScreenLambda(Function0 action, BillPaymentUiState.BillPayment billPayment, ManagePayeesUiState.FetchPayeeListUiLoaded fetchPayeeListUiLoaded, Function1 callback, Function0 firstAction, Function1 firstValue, Function1 secondValue, Function1 thirdValue, Function0 secondAction, Function0 thirdAction, boolean firstCondition, Function0 secondFunction, Function1 firstFunction, int number, boolean secondCondition, BillPaymentViewModel viewModel, Function1 lastValue, int firstChanged, int secondChanged) {
        this.lambdaId = 1;
        this.action = action;
        this.primaryValue = billPayment;
        this.secondaryValue = fetchPayeeListUiLoaded;
        this.callback = callback;
        this.firstAction = firstAction;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.firstCondition = firstCondition;
        this.secondFunction = secondFunction;
        this.firstFunction = firstFunction;
        this.number = number;
        this.secondCondition = secondCondition;
        this.viewModel = viewModel;
        this.lastValue = lastValue;
        this.firstChanged = firstChanged;
        this.secondChanged = secondChanged;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.lambdaId) {
            case 0:
                ((Integer) changed).intValue();
                // Bit 0 is set on the first flag word so that the restarted call is treated as
                // forced; the second word goes through updateChangedFlags without that bit.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.firstChanged | 1);
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.secondChanged);
                PayABillFormLandscapeScreenKt.PayABillFormLandscapeScreen((BillPaymentUiState.BillPayment) this.primaryValue, (ManagePayeesUiState.FetchPayeeListUiLoaded) this.secondaryValue, this.callback, this.action, this.firstAction, (Function1) this.firstValue, (Function1) this.secondValue, (Function1) this.thirdValue, this.secondAction, this.thirdAction, this.firstCondition, (Function0) this.secondFunction, (Function1) this.firstFunction, this.number, this.secondCondition, this.viewModel, (Function1) this.lastValue, (Composer) composer, updateChangedFlags, updateChangedFlags2);
                return Unit.INSTANCE;
            case 1:
                ((Integer) changed).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.firstChanged | 1);
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.secondChanged);
                PayABillFormTabletPortraitScreenKt.PayABillFormTabletPortraitScreen(this.action, (BillPaymentUiState.BillPayment) this.primaryValue, (ManagePayeesUiState.FetchPayeeListUiLoaded) this.secondaryValue, this.callback, this.firstAction, (Function1) this.firstValue, (Function1) this.secondValue, (Function1) this.thirdValue, this.secondAction, this.thirdAction, this.firstCondition, (Function0) this.secondFunction, (Function1) this.firstFunction, this.number, this.secondCondition, this.viewModel, (Function1) this.lastValue, (Composer) composer, updateChangedFlags3, updateChangedFlags4);
                return Unit.INSTANCE;
            default:
                ((Integer) changed).intValue();
                // The landing screen takes three flag words: number with bit 0 set, then
                // firstChanged through updateChangedFlags, then secondChanged exactly as stored.
                int updateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.number | 1);
                int updateChangedFlags6 = RecomposeScopeImplKt.updateChangedFlags(this.firstChanged);
                // Each cast relies on the lambdaId 2 constructor having stored that type in that
                // slot. Changing the slot on only one side leads to a ClassCastException when the
                // call is restarted.
                BillPaymentLandingScreenKt.SetupBillPaymentLandingScreenView((NavController) this.primaryValue, (MessageNotificationCounter) this.secondaryValue, this.action, this.callback, this.firstCondition, this.secondCondition, this.firstAction, this.secondAction, this.thirdAction, (WindowSize) this.firstValue, (LiveData) this.secondValue, (ChatBotState) this.thirdValue, this.viewModel, (Function2) this.firstFunction, (Pair) this.lastValue, (Function2) this.secondFunction, (Composer) composer, updateChangedFlags5, updateChangedFlags6, this.secondChanged);
                return Unit.INSTANCE;
        }
    }

    /**
     * Landing screen variant. The Pair and the two Function2 values go into lastValue,
     * firstFunction and secondFunction, and the three trailing ints are all change flags.
     */
    public PayABillScreenLambda(NavController navController, MessageNotificationCounter messageNotificationCounter, Function0 action, Function1 callback, boolean firstCondition, boolean secondCondition, Function0 firstAction, Function0 secondAction, Function0 thirdAction, WindowSize windowSize, LiveData liveData, ChatBotState chatBotState, BillPaymentViewModel viewModel, Function2 firstFunction, Pair pair, Function2 secondFunction, int number, int firstChanged, int secondChanged) {
        this.lambdaId = 2;
        this.primaryValue = navController;
        this.secondaryValue = messageNotificationCounter;
        this.action = action;
        this.callback = callback;
        this.firstCondition = firstCondition;
        this.secondCondition = secondCondition;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.firstValue = windowSize;
        this.secondValue = liveData;
        this.thirdValue = chatBotState;
        this.viewModel = viewModel;
        this.firstFunction = firstFunction;
        this.lastValue = pair;
        this.secondFunction = secondFunction;
        this.number = number;
        this.firstChanged = firstChanged;
        this.secondChanged = secondChanged;
    }
}
