/*
 * Holds a Modifier, three loosely typed value slots and two int flag words, and its invoke re-runs
 * one of 21 composable calls (cases 0 to 19 plus a default), passing on the Composer it receives.
 * Each constructor decides which slot receives which argument, and each case reads the slots back
 * in its own parameter order, so a constructor and a case number must agree on that mapping. The
 * slot names do not describe their contents: callback may hold a String, and stateValue may hold a
 * function. The (Composer, Int) shape of invoke matches a Compose restart block, but the incoming
 * Int is ignored in favour of the stored flags.
 */
package mirator.landing.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.accountstiers.ui.landing.components.TierCardKt;
import com.norledex.alerts.ui.components.AlertAccountsGroupListKt;
import com.norledex.app.modules.systemaccess.settings.choosepin.ui.ChoosePinGroup;
import com.norledex.app.modules.systemaccess.settings.choosepin.ui.ChoosePinScreenKt;
import com.norledex.billpayment.ui.views.screens.payabill.PayABillFormLandscapeScreenKt;
import com.norledex.composeui.DropdownKt;
import com.norledex.composeui.components.BadgeIndicatorKt;
import com.norledex.composeui.components.BadgeIndicatorStatus;
import com.norledex.composeui.components.MastheadKt;
import com.norledex.composeui.components.PromoIndicatorData;
import com.norledex.composeui.components.SelectableButtonComponentKt;
import com.norledex.composeui.components.TitleAlignment;
import com.norledex.composeui.screens.FullPageErrorScreenKt;
import com.norledex.composeui.screens.FullScreenErrorData;
import com.norledex.composeui.utils.WindowSize;
import com.norledex.ebanking.models.Account;
import com.norledex.edesauthmobile.data.OtvcDeliveryMethod;
import com.norledex.edesauthmobile.data.OtvcDeliveryMethodData;
import com.norledex.edesauthmobile.manager.AuthenticationManager;
import com.norledex.edesauthmobile.screens.electronicacessagreement.ElectronicAccessAgreementResult;
import com.norledex.edesauthmobile.screens.electronicacessagreement.ElectronicAccessAgreementScreenKt;
import com.norledex.edesauthmobile.screens.electronicacessagreement.ElectronicAccessAgreementViewModel;
import com.norledex.edesauthmobile.screens.otvc.send.OtvcSendScreenKt;
import com.norledex.edesauthmobile.screens.otvc.send.OtvcSendViewModel;
import com.norledex.edesauthmobile.screens.otvc.validate.OtvcValidateScreenKt;
import com.norledex.edesauthmobile.screens.otvc.validate.OtvcValidateUiState;
import com.norledex.edesauthmobile.ui.views.components.otvc.OtvcSelectMethodKt;
import com.norledex.edesauthmobile.ui.views.components.popup.ErrorPopUpDialogTwoCTAKt;
import com.norledex.edesauthmobile.ui.views.components.popup.PopUpDataTwoCTA;
import com.norledex.edesauthmobile.ui.views.components.savedcards.SavedCardInfo;
import com.norledex.edesauthmobile.ui.views.components.savedcards.SelectedSavedCardKt;
import com.norledex.rallaren.models.MoveMoneyViewModel;
import com.norledex.rallaren.ui.analytics.MoveMoneyScreenAnalyticsTracking;
import com.norledex.rallaren.ui.views.MoveMoneyScreenKt;
import com.norledex.linkaccount.data.models.LinkableAccountDataFormatted;
import com.norledex.linkaccount.ui.screens.LinkAccountVerificationScreenKt;
import com.norledex.profile.ui.profilescreen.nudge.ProfileNudgeComponentKt;
import com.norledex.services.api.mirator.models.MiraTorUiState;
import com.norledex.transferfunds.ui.screen.TransferConfirmationBottomSheetKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    /**
     * Selects the call in invoke. Values 0 to 19 each have their own case, and every other value,
     * negatives included, falls through to ProfileNudgeContent.
     */
    public final int caseIndex;
    /**
     * Cast per case to a UI state, a String, an Integer, a List, a WindowSize or a Function2 (case
     * 19); no single type holds across cases.
     */
    public final Object stateValue;
    /**
     * Despite its name, cases 1, 5 and 15 cast this slot to String and case 8 casts it to
     * FullScreenErrorData.
     */
    public final Object callback;
    /**
     * Holds a MutableState for cases 11 and 12, a Function0 for several cases, and a List, an
     * Account, an Integer or a tracker elsewhere.
     */
    public final Object extraValue;
    /**
     * Gets bit 0 set and goes through updateChangedFlags before every call.
     */
    public final int changedFlags;
    /**
     * Passed on unchanged as the final int argument in every case.
     */
    public final int changedFlags2;
    /**
     * The position of the Modifier varies by case. It is first in most cases, fourth in cases 4,
     * 6, 9, 17 and 19, second in case 16, and third in cases 11 and 12.
     */
    public final Modifier modifier;

    /**
     * Puts the MutableState into extraValue, the slot that cases 11 and 12 cast back to
     * MutableState, and puts the Function1 into callback.
     */
    public ScreenContentLambda(Object stateValue, MutableState mutableState, Modifier modifier, Function1 function1, int changedFlags, int changedFlags2, int caseIndex) {
        this.caseIndex = caseIndex;
        this.stateValue = stateValue;
        this.extraValue = mutableState;
        this.modifier = modifier;
        this.callback = function1;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * Fixes case 10. The slots are filled so that content receives modifier, function1, the UI
     * state and function12 in the order they are given here.
     */
    public ScreenContentLambda(Modifier modifier, Function1 function1, ElectronicAccessAgreementViewModel.ElectronicAccessAgreementScreenUiState electronicAccessAgreementScreenUiState, Function1 function12, int changedFlags, int changedFlags2) {
        this.caseIndex = 10;
        this.modifier = modifier;
        this.callback = function1;
        this.stateValue = electronicAccessAgreementScreenUiState;
        this.extraValue = function12;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * Fixes case 6. TitleTopBarHome later receives str, function2, titleAlignment and modifier in
     * the same order as here.
     */
    public ScreenContentLambda(String str, Function2 function2, TitleAlignment titleAlignment, Modifier modifier, int changedFlags, int changedFlags2) {
        this.caseIndex = 6;
        this.stateValue = str;
        this.callback = function2;
        this.extraValue = titleAlignment;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * Fixes case 18. The three functions go into extraValue, stateValue and callback, and case 18
     * reads them back in that slot order, so TransferConfirmationBottomSheet gets function0,
     * function02 and function03 in the order passed here.
     */
    public ScreenContentLambda(Modifier modifier, Function0 function0, Function0 function02, Function0 function03, int changedFlags, int changedFlags2) {
        this.caseIndex = 18;
        this.modifier = modifier;
        this.extraValue = function0;
        this.stateValue = function02;
        this.callback = function03;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * Fills extraValue from the second parameter and callback from the third; the caller chooses
     * which case consumes them through caseIndex.
     */
    public ScreenContentLambda(Object stateValue, Object extraValue, Function1 function1, Modifier modifier, int changedFlags, int changedFlags2, int caseIndex) {
        this.caseIndex = caseIndex;
        this.stateValue = stateValue;
        this.extraValue = extraValue;
        this.callback = function1;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * Here callback is filled before extraValue. Case 2 reads extraValue before callback, so the
     * function meant as the third argument of ErrorPopUpDialogTwoCTA must be passed as this
     * constructor's fourth parameter.
     */
    public ScreenContentLambda(Modifier modifier, Object stateValue, Object callback, Object extraValue, int changedFlags, int changedFlags2, int caseIndex) {
        this.caseIndex = caseIndex;
        this.modifier = modifier;
        this.stateValue = stateValue;
        this.callback = callback;
        this.extraValue = extraValue;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * Has the same slots as the previous constructor, with extraValue and callback swapped in
     * parameter order. callback is typed as a generic Function and is cast to Function0 or
     * Function1 only in invoke.
     */
    public ScreenContentLambda(Modifier modifier, Object stateValue, Object extraValue, Function function, int changedFlags, int changedFlags2, int caseIndex) {
        this.caseIndex = caseIndex;
        this.modifier = modifier;
        this.stateValue = stateValue;
        this.extraValue = extraValue;
        this.callback = function;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * Fixes case 16; MoveMoney receives the state, the modifier, function2 and the tracker in the
     * same order as here.
     */
    public ScreenContentLambda(MoveMoneyViewModel.MoveMoneyScreenState moveMoneyScreenState, Modifier modifier, Function2 function2, MoveMoneyScreenAnalyticsTracking moveMoneyScreenAnalyticsTracking, int changedFlags, int changedFlags2) {
        this.caseIndex = 16;
        this.stateValue = moveMoneyScreenState;
        this.modifier = modifier;
        this.callback = function2;
        this.extraValue = moveMoneyScreenAnalyticsTracking;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * A composerArg that is not a Composer throws ClassCastException at the cast inside whichever
     * case runs.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int caseIndex = this.caseIndex;
        Modifier modifier = this.modifier;
        int changedFlags2 = this.changedFlags2;
        int changedFlags = this.changedFlags;
        switch (caseIndex) {
            case 0:
                TierCardKt.TierCard(modifier, (MiraTorUiState) this.stateValue, (Function1) this.callback, (Function0) this.extraValue, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), changedFlags2);
                return Unit.INSTANCE;
            case 1:
                AlertAccountsGroupListKt.AlertAccountsGroupList(modifier, (String) this.stateValue, (String) this.callback, (List) this.extraValue, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), changedFlags2);
                return Unit.INSTANCE;
            case 2:
                ErrorPopUpDialogTwoCTAKt.ErrorPopUpDialogTwoCTA(modifier, (PopUpDataTwoCTA) this.stateValue, (Function0) this.extraValue, (Function0) this.callback, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), changedFlags2);
                return Unit.INSTANCE;
            case 3:
                ChoosePinScreenKt.ChoosePinGroupContent(modifier, (ChoosePinGroup) this.stateValue, (Function1) this.callback, (Function0) this.extraValue, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), changedFlags2);
                return Unit.INSTANCE;
            case 4:
                // Modifier comes last here, and extraValue (the Account) is read before callback.
                PayABillFormLandscapeScreenKt.AccountList((List) this.stateValue, (Account) this.extraValue, (Function1) this.callback, modifier, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), changedFlags2);
                return Unit.INSTANCE;
            case 5:
                BadgeIndicatorKt.BadgeIndicator(modifier, (BadgeIndicatorStatus) this.stateValue, (String) this.callback, (PromoIndicatorData) this.extraValue, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), changedFlags2);
                return Unit.INSTANCE;
            case 6:
                MastheadKt.TitleTopBarHome((String) this.stateValue, (Function2) this.callback, (TitleAlignment) this.extraValue, modifier, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), changedFlags2);
                return Unit.INSTANCE;
            case 7:
                // A null stored in stateValue passes the Integer cast unchanged.
                SelectableButtonComponentKt.SelectableButtonComponentGrid(modifier, (Integer) this.stateValue, (List) this.extraValue, (Function1) this.callback, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), changedFlags2);
                return Unit.INSTANCE;
            case 8:
                // callback carries the FullScreenErrorData here, and extraValue carries the
                // Function0.
                FullPageErrorScreenKt.FullScreenErrorScreen(modifier, (WindowSize) this.stateValue, (FullScreenErrorData) this.callback, (Function0) this.extraValue, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), changedFlags2);
                return Unit.INSTANCE;
            case 9:
                ElectronicAccessAgreementScreenKt.ElectronicAccessAgreementScreen((AuthenticationManager) this.stateValue, (ElectronicAccessAgreementResult) this.extraValue, (Function1) this.callback, modifier, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), changedFlags2);
                return Unit.INSTANCE;
            case 10:
                ElectronicAccessAgreementScreenKt.content(modifier, (Function1) this.callback, (ElectronicAccessAgreementViewModel.ElectronicAccessAgreementScreenUiState) this.stateValue, (Function1) this.extraValue, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), changedFlags2);
                return Unit.INSTANCE;
            case 11:
                // Cases 11 and 12 read extraValue as the MutableState set by the first
                // constructor, and they place the modifier third.
                OtvcSendScreenKt.content((OtvcSendViewModel.OtvcSendUiState) this.stateValue, (MutableState) this.extraValue, modifier, (Function1) this.callback, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), changedFlags2);
                return Unit.INSTANCE;
            case 12:
                OtvcValidateScreenKt.Content((OtvcValidateUiState) this.stateValue, (MutableState) this.extraValue, modifier, (Function1) this.callback, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), changedFlags2);
                return Unit.INSTANCE;
            case 13:
                OtvcSelectMethodKt.ContactMethodDropdownItem(modifier, (OtvcDeliveryMethod) this.stateValue, (Integer) this.extraValue, (Function1) this.callback, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), changedFlags2);
                return Unit.INSTANCE;
            case 14:
                OtvcSelectMethodKt.OtvcSelectMethod(modifier, (String) this.stateValue, (OtvcDeliveryMethodData) this.extraValue, (Function1) this.callback, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), changedFlags2);
                return Unit.INSTANCE;
            case 15:
                SelectedSavedCardKt.SelectedSavedCard(modifier, (SavedCardInfo) this.stateValue, (String) this.callback, (Function0) this.extraValue, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), changedFlags2);
                return Unit.INSTANCE;
            case 16:
                MoveMoneyScreenKt.MoveMoney((MoveMoneyViewModel.MoveMoneyScreenState) this.stateValue, modifier, (Function2) this.callback, (MoveMoneyScreenAnalyticsTracking) this.extraValue, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), changedFlags2);
                return Unit.INSTANCE;
            case 17:
                LinkAccountVerificationScreenKt.LinkAccountVerificationContent((LinkableAccountDataFormatted) this.stateValue, (List) this.extraValue, (Function1) this.callback, modifier, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), changedFlags2);
                return Unit.INSTANCE;
            case 18:
                // Reading extraValue, stateValue and callback in this order reverses the shuffled
                // storage of the case-18 constructor.
                TransferConfirmationBottomSheetKt.TransferConfirmationBottomSheet(modifier, (Function0) this.extraValue, (Function0) this.stateValue, (Function0) this.callback, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), changedFlags2);
                return Unit.INSTANCE;
            case 19:
                // Here stateValue carries a Function2 rather than a state value.
                DropdownKt.Dropdown((Function2) this.stateValue, (List) this.extraValue, (Function1) this.callback, modifier, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), changedFlags2);
                return Unit.INSTANCE;
            // Reached by caseIndex 20 or by any other value outside 0 to 19.
            default:
                ProfileNudgeComponentKt.ProfileNudgeContent(modifier, (WindowSize) this.stateValue, (Function0) this.extraValue, (Function0) this.callback, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
