/*
 * Stores two arguments and two int flag words, and its invoke re-runs one composable function
 * chosen by a case number, passing on the Composer it receives. The (Composer, Int) shape of
 * invoke matches the restart block Compose accepts for a recomposition scope. The incoming Int is
 * ignored and the stored flags are used instead. Arguments are held as Object and cast only inside
 * invoke, so a case number paired with arguments of the wrong types throws ClassCastException when
 * invoke runs, not at construction.
 */
package mirator.landing.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.accountstiers.ui.landing.MiraTorErrorScreenKt;
import com.norledex.accountstiers.ui.landing.components.TierCardKt;
import com.norledex.app.modules.accounts.cips.ui.components.InvestmentAccountDetailsFooterKt;
import com.norledex.composeui.components.ScamWarningScreenData;
import com.norledex.composeui.components.ScamWarningScreenKt;
import com.norledex.composeui.components.showkase.ShowKasePreviewTemplateKt;
import com.norledex.edesauthmobile.ui.views.components.MarketingContentBoxKt;
import com.norledex.edesauthmobile.ui.views.components.savedcards.SavedCardInfo;
import com.norledex.edesauthmobile.ui.views.components.savedcards.SelectedSavedCardKt;
import com.norledex.models.cips.CipsContent;
import com.norledex.more.ui.CibcRewardsData;
import com.norledex.more.ui.views.CIBCRewardsEntryPointKt;
import com.norledex.openbanking.screen.OpenBankingScreenKt;
import com.norledex.openbanking.screen.OpenBankingViewModel;
import com.norledex.services.api.mirator.models.MiraTorUiState;
import com.norledex.threeds.ui.screens.signOnScreen.SignOnTextFieldKt;
import com.norledex.transferfunds.ui.screen.TransferFundsFormScreenKt;
import com.norledex.transferfunds.ui.viewmodel.TransferFundsUiState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableContentLambda implements Function2 {
    public final int caseIndex;
    /**
     * In most cases this is the flag word whose low bit is set before updateChangedFlags. In cases
     * 0 and 8 it is instead passed as a plain leading int argument.
     */
    public final int changedFlags;
    /**
     * In most cases it is passed through unchanged as the last argument. In cases 0 and 8 it is
     * the word that gets the low bit and goes through updateChangedFlags.
     */
    public final int changedFlags2;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Has the same slots as the other constructor; only the declared type of the third parameter
     * differs, and it still lands in secondArg as an Object.
     */
    public ComposableContentLambda(int changedFlags, Object firstArg, Function0 function0, int changedFlags2, int caseIndex) {
        this.caseIndex = caseIndex;
        this.changedFlags = changedFlags;
        this.firstArg = firstArg;
        this.secondArg = function0;
        this.changedFlags2 = changedFlags2;
    }

    public ComposableContentLambda(int changedFlags, Object firstArg, Object secondArg, int changedFlags2, int caseIndex) {
        this.caseIndex = caseIndex;
        this.changedFlags = changedFlags;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.changedFlags2 = changedFlags2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int changedFlags2 = this.changedFlags2;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        int changedFlags = this.changedFlags;
        Composer composer = (Composer) composerArg;
        switch (this.caseIndex) {
            case 0:
                // Cases 0 and 8 swap the roles of the two ints: changedFlags is the leading
                // argument and changedFlags2 is the flag word. For example, changedFlags2 of 6
                // becomes 6 | 1 = 7 before updateChangedFlags.
                TierCardKt.TierCardContent(changedFlags, (MiraTorUiState) firstArg, (Function0) secondArg, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags2 | 1));
                return Unit.INSTANCE;
            case 1:
                // OR-ing in 1 sets bit 0 of the flag word handed to the re-run call; the stored
                // changedFlags2 follows untouched as the final int.
                InvestmentAccountDetailsFooterKt.InvestmentAccountDetailsFooter((Modifier) firstArg, (CipsContent) secondArg, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), changedFlags2);
                return Unit.INSTANCE;
            case 2:
                MiraTorErrorScreenKt.MiraTorErrorScreen((Modifier) firstArg, (Throwable) secondArg, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), changedFlags2);
                return Unit.INSTANCE;
            case 3:
                // Value is read but not used.
                ScamWarningScreenData scamWarningData = ScamWarningScreenKt.scamWarningScreenData;
                ScamWarningScreenKt.ScamWarningList((List) firstArg, (Modifier) secondArg, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), changedFlags2);
                return Unit.INSTANCE;
            case 4:
                MarketingContentBoxKt.MarketingContentBox((Modifier) firstArg, (Function3) secondArg, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), changedFlags2);
                return Unit.INSTANCE;
            case 5:
                SelectedSavedCardKt.CardNumberItemRow((Modifier) firstArg, (SavedCardInfo) secondArg, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), changedFlags2);
                return Unit.INSTANCE;
            case 6:
                CIBCRewardsEntryPointKt.RewardsInfoSection((Modifier) firstArg, (CibcRewardsData) secondArg, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), changedFlags2);
                return Unit.INSTANCE;
            case 7:
                // firstArg must be an OpenBankingViewModel and secondArg a Function0 here; a null
                // in either slot passes the cast and reaches the call as null.
                OpenBankingScreenKt.OpenBankingRoute((OpenBankingViewModel) firstArg, (Function0) secondArg, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), changedFlags2);
                return Unit.INSTANCE;
            case 8:
                SignOnTextFieldKt.SignOnTextFieldContent(changedFlags, (String) firstArg, (Function0) secondArg, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags2 | 1));
                return Unit.INSTANCE;
            case 9:
                TransferFundsFormScreenKt.TransferFundsLinkCardSuccessNotification((TransferFundsUiState.TransferFunds) firstArg, (Modifier) secondArg, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), changedFlags2);
                return Unit.INSTANCE;
            // Any case number other than 0 to 9, negatives included, reaches ShowKasePreview, with
            // both stored arguments cast to Function2.
            default:
                // Value is read but not used.
                Function2 previewContent = ShowKasePreviewTemplateKt.previewContent;
                ShowKasePreviewTemplateKt.ShowKasePreview((Function2) firstArg, (Function2) secondArg, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
