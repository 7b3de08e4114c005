/*
 * Holds the arguments of one of eleven composable calls so the call can be re-run later: invoke
 * receives a Composer and an Integer, picks the target by caseIndex, casts the three stored
 * objects to that target's parameter types and calls it with the stored boolean, the stored
 * changed mask with bit 0 set and passed through updateChangedFlags, and the stored defaults mask.
 * The incoming Integer is unboxed and discarded in every branch, so each replay depends only on
 * state fixed at construction. The three untyped constructors store first, second and third into
 * arg0 to arg2 the same way and differ only in where the boolean sits in their parameter lists.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;

import com.norledex.app.modules.accounts.cips.ui.components.UnrealizedGainLossKt;
import com.norledex.composeui.components.CenterSubHeaderKt;
import com.norledex.composeui.components.CenterTopAppBarKt;
import com.norledex.composeui.components.ScamWarningScreenData;
import com.norledex.composeui.components.ScamWarningScreenKt;
import com.norledex.composeui.components.alerts.AlertGlobalKt;
import com.norledex.composeui.components.chat.ChatbotFABComponentKt;
import com.norledex.edesauthmobile.theme.Brand;
import com.norledex.edesauthmobile.theme.EdesThemeKt;
import com.norledex.edesauthmobile.theme.WindowSize;
import com.norledex.edesauthmobile.ui.views.components.carddetails.PhoneNumberTypeDropdownKt;
import com.norledex.models.BannerStatusState;
import com.norledex.models.ChatState;
import com.norledex.models.cips.AccountDetailsSectionWithHeaderInfo;
import com.norledex.more.ui.CibcRewardsData;
import com.norledex.more.ui.views.CIBCRewardsEntryPointKt;
import com.norledex.password.ui.screens.ResetPasswordFaqScreenKt;
import com.norledex.password.ui.viewmodel.ResetPasswordFaqViewModel;
import com.norledex.threeds.ui.screens.signOnScreen.SignOnScreenKt;
import com.norledex.threeds.ui.screens.signOnScreen.SignOnViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker implements Function2 {
    /**
     * Selects the target in invoke: 0 to 9 each name one composable, and any other value,
     * negatives included, falls to AlertGlobal.
     */
    public final int caseIndex;
    /**
     * The three untyped arguments are cast only in invoke, so a value of the wrong type for the
     * chosen case is accepted here and fails with ClassCastException when the lambda runs.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    /**
     * Handed to the target in a case-specific position: first for case 6, second for case 8 and
     * the default, third for cases 0, 1, 2, 4, 5 and 7, and fourth for cases 3 and 9.
     */
    public final boolean flag;
    /**
     * Changed mask from the original call; invoke ORs in 1 on a local copy before normalising it,
     * so the stored value itself is never modified.
     */
    public final int changed;
    /**
     * Passed through untouched as the last argument of every target.
     */
    public final int defaultsFlags;

    public ComposableInvoker(Object first, Object second, Object third, boolean flag, int changed, int defaultsFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.arg0 = first;
        this.arg1 = second;
        this.arg2 = third;
        this.flag = flag;
        this.changed = changed;
        this.defaultsFlags = defaultsFlags;
    }

    /**
     * Stores the same fields as the first constructor; only the boolean moves to the third
     * parameter.
     */
    public ComposableInvoker(Object first, Object second, boolean flag, Object third, int changed, int defaultsFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.arg0 = first;
        this.arg1 = second;
        this.flag = flag;
        this.arg2 = third;
        this.changed = changed;
        this.defaultsFlags = defaultsFlags;
    }

    /**
     * Same storage again, with the boolean as the second parameter.
     */
    public ComposableInvoker(Object first, boolean flag, Object second, Object third, int changed, int defaultsFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.arg0 = first;
        this.flag = flag;
        this.arg1 = second;
        this.arg2 = third;
        this.changed = changed;
        this.defaultsFlags = defaultsFlags;
    }

    // Scam warning screen variant, always dispatched to case 6
    public ComposableInvoker(boolean flag, PaddingValues paddingValues, Modifier modifier, ScamWarningScreenData screenData, int changed, int defaultsFlags) {
        this.caseIndex = 6;
        this.flag = flag;
        this.arg0 = paddingValues;
        this.arg1 = modifier;
        this.arg2 = screenData;
        this.changed = changed;
        this.defaultsFlags = defaultsFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        // Locals first, second and third stand for arg0, arg1 and arg2 in every branch; the
        // per-case casts below decide which parameter each one fills.
        Object third = this.arg2;
        Object second = this.arg1;
        Object first = this.arg0;
        int changedValue = this.changed;
        // No case falls through; each branch returns Unit.INSTANCE after a single composable call.
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                ProvidableCompositionLocal providableCompositionLocal = EdesThemeKt.themeCompositionLocal;
                // Example: a stored changed of 6 (binary 110) becomes 7 (111) before
                // updateChangedFlags; each case repeats this step.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedValue | 1);
                // Third must be a Function2 here because it is the theme's content, while first
                // and second must be a Brand and a WindowSize.
                EdesThemeKt.EdesTheme((Brand) first, (WindowSize) second, this.flag, (Function2) third, composer, updatedFlags, this.defaultsFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changedValue | 1);
                PhoneNumberTypeDropdownKt.PhoneNumberTypeDropdown((Modifier) first, (String) second, this.flag, (Function0) third, composer2, updatedFlags2, this.defaultsFlags);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int updatedFlags3 = RecomposeScopeImplKt.updateChangedFlags(changedValue | 1);
                ResetPasswordFaqScreenKt.ResetPasswordFaqContent((Modifier) first, (ResetPasswordFaqViewModel.ResetPasswordFaqState) second, this.flag, (Function0) third, composer3, updatedFlags3, this.defaultsFlags);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int updatedFlags4 = RecomposeScopeImplKt.updateChangedFlags(changedValue | 1);
                // Unlike most cases, all three objects come before the boolean, so third is the
                // AccountDetailsSectionWithHeaderInfo, not a callback.
                UnrealizedGainLossKt.UnrealizedGainLoss((String) first, (Alignment.Horizontal) second, (AccountDetailsSectionWithHeaderInfo) third, this.flag, composer4, updatedFlags4, this.defaultsFlags);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int updatedFlags5 = RecomposeScopeImplKt.updateChangedFlags(changedValue | 1);
                CenterSubHeaderKt.CenterSubHeader((String) first, (Function0) second, this.flag, (TextStyle) third, composer5, updatedFlags5, this.defaultsFlags);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int updatedFlags6 = RecomposeScopeImplKt.updateChangedFlags(changedValue | 1);
                CenterTopAppBarKt.ActionChatBot((Modifier) first, (Function0) second, this.flag, (LiveData) third, composer6, updatedFlags6, this.defaultsFlags);
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                ScamWarningScreenData scamWarningData = ScamWarningScreenKt.scamWarningScreenData;
                int updatedFlags7 = RecomposeScopeImplKt.updateChangedFlags(changedValue | 1);
                // The boolean leads here, matching the dedicated constructor that fills first,
                // second and third with PaddingValues, Modifier and ScamWarningScreenData.
                ScamWarningScreenKt.ScamWarningScreen(this.flag, (PaddingValues) first, (Modifier) second, (ScamWarningScreenData) third, composer7, updatedFlags7, this.defaultsFlags);
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int updatedFlags8 = RecomposeScopeImplKt.updateChangedFlags(changedValue | 1);
                ChatbotFABComponentKt.AnimatedChatFAB((Modifier) first, (ChatState) second, this.flag, (Function0) third, composer8, updatedFlags8, this.defaultsFlags);
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int updatedFlags9 = RecomposeScopeImplKt.updateChangedFlags(changedValue | 1);
                // Both second and third must be Function0 values; the boolean sits right after the
                // rewards data.
                CIBCRewardsEntryPointKt.RewardsButton((CibcRewardsData) first, this.flag, (Function0) second, (Function0) third, composer9, updatedFlags9, this.defaultsFlags);
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int updatedFlags10 = RecomposeScopeImplKt.updateChangedFlags(changedValue | 1);
                // SignOnScreen gets a NavController in third and the boolean after all three
                // stored objects.
                SignOnScreenKt.SignOnScreen((Modifier) first, (SignOnViewModel) second, (NavController) third, this.flag, composer10, updatedFlags10, this.defaultsFlags);
                return Unit.INSTANCE;
            default:
                // Runs for index 10 and any other value outside 0 to 9; second must be a
                // BannerStatusState and third a String.
                Composer composer11 = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int updatedFlags11 = RecomposeScopeImplKt.updateChangedFlags(changedValue | 1);
                AlertGlobalKt.AlertGlobal((Modifier) first, this.flag, (BannerStatusState) second, (String) third, composer11, updatedFlags11, this.defaultsFlags);
                return Unit.INSTANCE;
        }
    }
}
