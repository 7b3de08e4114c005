/*
 * Wraps one BillPaymentViewModel and a fixed action code into a no-argument callback, so a single
 * class can serve several buttons and dialog handlers on the bill payment screens. Each invoke
 * runs the view-model calls chosen by the code and returns Unit.
 */
package com.norledex.billpayment.ui.views.screens.payabill;

import com.norledex.android.mobi.banking.MEDALLIA;
import com.norledex.billpayment.ui.viewmodel.BillPaymentViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BillPaymentActionLambda implements Function0 {
    public final int action;
    public final BillPaymentViewModel viewModel;

    /**
     * The action code is fixed at construction and has no setter, so an instance performs the same
     * step each time it is invoked.
     */
    public BillPaymentActionLambda(BillPaymentViewModel billPaymentViewModel, int action) {
        this.action = action;
        this.viewModel = billPaymentViewModel;
    }

    @Override
    public final Object invoke() {
        BillPaymentViewModel billPaymentViewModel;
        // Code 0 and any value outside 1 to 5 reload the payees and close the payee dialog; for
        // example, code 7 behaves exactly like code 0.
        switch (this.action) {
            case 0:
                billPaymentViewModel = this.viewModel;
                billPaymentViewModel.fetchPayees();
                billPaymentViewModel.setPayeeDialogueState(false);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.dismissErrorDialog();
                return Unit.INSTANCE;
            case 2:
                this.viewModel.dismissValidationDialog();
                return Unit.INSTANCE;
            case 3:
                // Payments are requested first, and then the shared singleton is flagged with
                // setTransactionComplete; no result of sendPayments is read before that flag is
                // set.
                this.viewModel.sendPayments();
                MEDALLIA.INSTANCE.setTransactionComplete();
                return Unit.INSTANCE;
            case 4:
                this.viewModel.reset();
                return Unit.INSTANCE;
            case 5:
                this.viewModel.addPaymentForMultipleBillPayment();
                return Unit.INSTANCE;
            default:
                billPaymentViewModel = this.viewModel;
                billPaymentViewModel.fetchPayees();
                billPaymentViewModel.setPayeeDialogueState(false);
                return Unit.INSTANCE;
        }
    }
}
