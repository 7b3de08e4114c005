/*
 * Holds the arguments for one of four header-style composables and replays that call when Compose
 * invokes it with a Composer and an Integer. Each target takes a Modifier, two strings, a Composer
 * and two int masks. variant selects the target: the first constructor takes 0, 1 or 2 from its
 * caller, and the second constructor fixes 3, which reaches the default branch.
 */
package alerts.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.alerts.ui.components.AlertAccountsGroupListKt;
import com.norledex.alerts.ui.screens.AlertSpendCategoryScreenKt;
import com.norledex.composeui.components.HyperlinkedTextKt;
import com.norledex.linkaccount.ui.screens.LinkAccountVerificationScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements Function2 {
    // Selects which composable is re-invoked on recomposition
    public final int variant;
    /**
     * Passed unchanged as the first argument to whichever header composable variant selects.
     */
    public final Modifier modifier;
    public final String firstText;
    public final String secondText;
    /**
     * The changed-flag mask captured from the original call. invoke sets its bit 0 before handing
     * it on, so a stored 4 goes into updateChangedFlags as 5.
     */
    public final int changed;
    /**
     * The defaults mask, forwarded as is to the target composable.
     */
    public final int defaults;

    public ComposeContentLambda(int changed, int defaults, int variant, Modifier modifier, String firstText, String secondText) {
        this.variant = variant;
        this.modifier = modifier;
        this.firstText = firstText;
        this.secondText = secondText;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes variant at 3, so invoke takes the default branch and calls VerificationHeader. The
     * parameter order differs from the first constructor.
     */
    public ComposeContentLambda(String firstText, String secondText, Modifier modifier, int changed, int defaults) {
        this.variant = 3;
        this.firstText = firstText;
        this.secondText = secondText;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any variant other than 0, 1 or 2 lands in the default branch, so an unexpected value
        // still renders VerificationHeader.
        switch (this.variant) {
            case 0:
                // obj must be the Composer. obj2 is unboxed only so that it must be an Integer;
                // its value is not used otherwise.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                AlertAccountsGroupListKt.AlertAccountsGroupHeader(this.modifier, this.firstText, this.secondText, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                AlertSpendCategoryScreenKt.AlertSpendCategoryHeader(this.modifier, this.firstText, this.secondText, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                HyperlinkedTextKt.HyperlinkedText(this.modifier, this.firstText, this.secondText, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                LinkAccountVerificationScreenKt.VerificationHeader(this.modifier, this.firstText, this.secondText, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
