/*
 * Calls again one of fourteen screen or component composables, chosen by caseIndex, each taking
 * two arguments plus a composer and a changed mask. The two arguments are held as plain Objects in
 * content and data. They are cast to the chosen composable's parameter types only inside invoke,
 * so whoever builds an instance must pair each caseIndex with values of the right types. The int
 * passed to invoke is unboxed but its value is not used. The stored changedFlags, with its lowest
 * bit set, is passed on instead.
 */
package app.compose.lambdas2;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.alerts.ui.screens.EstatementsContentKt;
import com.norledex.app.modules.accounts.cips.ui.components.InvestmentsSectionKt;
import com.norledex.billpayment.data.model.Merchant;
import com.norledex.billpayment.data.model.Payment;
import com.norledex.billpayment.ui.views.components.MerchantCardKt;
import com.norledex.billpayment.ui.views.screens.payabill.PayABillFormScreenKt;
import com.norledex.composeui.components.CenterTopAppBarKt;
import com.norledex.composeui.components.DividedTitleItemKt;
import com.norledex.composeui.data.MessageNotificationCounter;
import com.norledex.ebanking.models.nga.DeviceRegistrationStatus;
import com.norledex.edesauthmobile.screens.confirmation.ConfirmationScreenKt;
import com.norledex.edesauthmobile.screens.confirmation.ConfirmationViewModel;
import com.norledex.edesauthmobile.ui.views.components.EdesAuthContainerKt;
import com.norledex.home.ui.ReplaceCardViewModel;
import com.norledex.home.ui.ReplaceDamagedCardScreenKt;
import com.norledex.models.cips.AccountDetailsSectionWithHeaderInfo;
import com.norledex.models.cips.CipsContent;
import com.norledex.more.ui.views.CIBCRewardsMobileViewKt;
import com.norledex.network.model.EstatementAlertInfo;
import com.norledex.openbanking.screen.OpenBankingScreenKt;
import com.norledex.openbanking.screen.OpenBankingUiState;
import com.norledex.otvc.ui.views.OTVCPushScreenHelperKt;
import com.norledex.transferfunds.ui.screen.TransferFundsFormScreenKt;
import com.norledex.transferfunds.ui.viewmodel.TransferFundsUiState;
import com.norledex.transferfunds.ui.viewmodel.TransferFundsViewModel;
import com.norledex.welcome.ui.views.PromotionalContent;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    /**
     * Values 0 through 12 select the matching case; every other value, such as 13, 20 or -1,
     * selects TransferFundsAmount.
     */
    public final int caseIndex;
    /**
     * First argument of the chosen composable; its required type depends on caseIndex, for example
     * a Pair for case 0 and a Merchant for case 4.
     */
    public final Object content;
    /**
     * Second argument of the chosen composable, for example a DeviceRegistrationStatus for case 0
     * or a no-argument callback for case 4.
     */
    public final Object data;
    public final int changedFlags;

    /**
     * The order is content, data, changed mask, then the case index last.
     */
    public ScreenContentLambda(Object obj, Object obj2, int i, int i2) {
        this.caseIndex = i2;
        this.content = obj;
        this.data = obj2;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int caseIndex = this.caseIndex;
        Composer composer = (Composer) obj;
        // The cast happens before the switch, so a non-Integer argument fails here; a null
        // argument fails when intValue is called in the branch.
        Integer num = (Integer) obj2;
        switch (caseIndex) {
            case 0:
                num.intValue();
                // Sets the lowest bit so the composable is forced to run; a stored mask of 0
                // becomes 1.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // A content or data value of the wrong type throws ClassCastException here, at
                // invoke time, not when the object is built.
                OTVCPushScreenHelperKt.OTVCWarningAlertDialog((Pair) this.content, (DeviceRegistrationStatus) this.data, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                num.intValue();
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ((PromotionalContent) this.content).Content((Modifier) this.data, composer, iUpdateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                num.intValue();
                int iUpdateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Case 2 takes CipsContent first and AccountDetailsSectionWithHeaderInfo second.
                InvestmentsSectionKt.setInvestmentNonGicPhoneRows((CipsContent) this.content, (AccountDetailsSectionWithHeaderInfo) this.data, composer, iUpdateChangedFlags3);
                return Unit.INSTANCE;
            case 3:
                num.intValue();
                int iUpdateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Case 3 passes a String as the second argument, after the EstatementAlertInfo.
                EstatementsContentKt.EstatementAlertInfoContent((EstatementAlertInfo) this.content, (String) this.data, composer, iUpdateChangedFlags4);
                return Unit.INSTANCE;
            case 4:
                num.intValue();
                int iUpdateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Cases 4 and 6 take a no-argument callback as data and pass it straight through.
                MerchantCardKt.MerchantCard((Merchant) this.content, (Function0) this.data, composer, iUpdateChangedFlags5);
                return Unit.INSTANCE;
            case 5:
                num.intValue();
                int iUpdateChangedFlags6 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Case 5 puts the one-argument callback in content and the Payment in data, the
                // reverse of case 4's model-then-callback order.
                PayABillFormScreenKt.PayABillDetails((Function1) this.content, (Payment) this.data, composer, iUpdateChangedFlags6);
                return Unit.INSTANCE;
            case 6:
                num.intValue();
                int iUpdateChangedFlags7 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CenterTopAppBarKt.ActionMessageCenter((MessageNotificationCounter) this.content, (Function0) this.data, composer, iUpdateChangedFlags7);
                return Unit.INSTANCE;
            case 7:
                num.intValue();
                int iUpdateChangedFlags8 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Case 7 takes two Strings, so swapping content and data still runs but changes
                // which text goes where.
                DividedTitleItemKt.DividedTitleItem((String) this.content, (String) this.data, composer, iUpdateChangedFlags8);
                return Unit.INSTANCE;
            case 8:
                num.intValue();
                int iUpdateChangedFlags9 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ConfirmationScreenKt.Content((ConfirmationViewModel.ConfirmationScreenUiState) this.content, (Function1) this.data, composer, iUpdateChangedFlags9);
                return Unit.INSTANCE;
            case 9:
                num.intValue();
                int iUpdateChangedFlags10 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Cases 9 and 11 pass data through as a two-argument composable lambda, the
                // content slot of the container.
                EdesAuthContainerKt.EdesAuthContainerContent((PaddingValues) this.content, (Function2) this.data, composer, iUpdateChangedFlags10);
                return Unit.INSTANCE;
            case 10:
                num.intValue();
                int iUpdateChangedFlags11 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Case 10 passes the ReplaceCardViewModel captured at construction, so each call
                // of invoke hands over that same object.
                ReplaceDamagedCardScreenKt.ReplaceDamagedCard((String) this.content, (ReplaceCardViewModel) this.data, composer, iUpdateChangedFlags11);
                return Unit.INSTANCE;
            case 11:
                num.intValue();
                int iUpdateChangedFlags12 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CIBCRewardsMobileViewKt.RewardsMobileContainer((Modifier) this.content, (Function2) this.data, composer, iUpdateChangedFlags12);
                return Unit.INSTANCE;
            case 12:
                num.intValue();
                int iUpdateChangedFlags13 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Case 12 takes the OpenBankingUiState and a one-argument callback.
                OpenBankingScreenKt.OpenBankingScreen((OpenBankingUiState) this.content, (Function1) this.data, composer, iUpdateChangedFlags13);
                return Unit.INSTANCE;
            default:
                num.intValue();
                int iUpdateChangedFlags14 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Default branch: content must be TransferFundsUiState.TransferFunds and data a
                // TransferFundsViewModel.
                TransferFundsFormScreenKt.TransferFundsAmount((TransferFundsUiState.TransferFunds) this.content, (TransferFundsViewModel) this.data, composer, iUpdateChangedFlags14);
                return Unit.INSTANCE;
        }
    }
}
