/*
 * Stores the arguments of either the multiple bills screen or the single bill portrait screen, so
 * that Compose can invoke that screen again as a restart lambda. The constructor picks the screen:
 * the one taking a List sets lambdaId 1 for the single bill screen, and the one taking a leading
 * boolean sets 0 for the multiple bills screen. The boxed invoke unboxes the incoming flags, and
 * the typed invoke replays the call with the stored changedFlags, with bit 0 set.
 */
package com.norledex.billpayment.ui.views.screens.payabill;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norledex.billpayment.ui.viewmodel.BillPaymentUiState;
import com.norledex.billpayment.ui.viewmodel.BillPaymentViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PaySingleOrMultipleBillsLambda implements Function2 {
    // 0 restarts the multiple bills screen, anything else the single bill screen
    public final int lambdaId;
    public final BillPaymentUiState uiState;
    public final Function1 payeeCallback;
    // A List for the single bill screen, a Function0 for the multiple bills screen
    public final Object payeesOrAction;
    public final boolean flag;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function1 firstCallback;
    public final Function0 thirdAction;
    public final BillPaymentViewModel viewModel;
    public final Function1 secondCallback;
    public final int changedFlags;

    /**
     * Single bill variant. The payee List goes into payeesOrAction, and the BillPayment state goes
     * into uiState, which invoke later narrows back to BillPayment.
     */
    public PaySingleOrMultipleBillsLambda(BillPaymentUiState.BillPayment billPayment, Function1 payeeCallback, List payees, boolean flag, Function0 firstAction, Function0 secondAction, Function1 firstCallback, Function0 thirdAction, BillPaymentViewModel viewModel, Function1 secondCallback, int changedFlags) {
        this.lambdaId = 1;
        this.uiState = billPayment;
        this.payeeCallback = payeeCallback;
        this.payeesOrAction = payees;
        this.flag = flag;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.firstCallback = firstCallback;
        this.thirdAction = thirdAction;
        this.viewModel = viewModel;
        this.secondCallback = secondCallback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Integer) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The changed argument is not read; each replay uses changedFlags with bit 0 set, so the
     * restarted screen is treated as forced.
     */
    public final void invoke(Composer composer, int changed) {
        switch (this.lambdaId) {
            case 0:
                // Arguments follow the multiple bills screen's own order rather than the field
                // order: payeesOrAction, which holds the last Function0, goes ninth, after
                // thirdAction.
                PayMultipleBillsKt.PayMultipleBillsScreen(this.flag, this.payeeCallback, this.uiState, this.firstAction, this.firstCallback, this.secondCallback, this.secondAction, this.thirdAction, (Function0) this.payeesOrAction, this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return;
            // Any lambdaId other than 0 lands here, and only the List-taking constructor produces
            // such an id, namely 1.
            default:
                PaySingleBillScreenKt.PaySingleBillPortraitScreen((BillPaymentUiState.BillPayment) this.uiState, this.payeeCallback, (List) this.payeesOrAction, this.flag, this.firstAction, this.secondAction, this.firstCallback, this.thirdAction, this.viewModel, this.secondCallback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return;
        }
    }

    /**
     * Multiple bills variant. It accepts any BillPaymentUiState, so unlike the single bill path,
     * no narrowing cast is applied to uiState.
     */
    public PaySingleOrMultipleBillsLambda(boolean flag, Function1 payeeCallback, BillPaymentUiState uiState, Function0 firstAction, Function1 firstCallback, Function1 secondCallback, Function0 secondAction, Function0 thirdAction, Function0 lastAction, BillPaymentViewModel viewModel, int changedFlags) {
        this.lambdaId = 0;
        this.flag = flag;
        this.payeeCallback = payeeCallback;
        this.uiState = uiState;
        this.firstAction = firstAction;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.payeesOrAction = lastAction;
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
    }
}
