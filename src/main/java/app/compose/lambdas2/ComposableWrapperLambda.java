/*
 * Calls again one of three composables, chosen by caseIndex, that each take only a Modifier, a
 * composer, a changed mask and a default mask. All three branches share the captured Modifier and
 * masks. The int passed to invoke is unboxed and discarded.
 */
package app.compose.lambdas2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.composeui.components.LoadingShieldKt;
import com.norledex.edesauthmobile.ui.views.components.MarketingContentBoxKt;
import com.norledex.otvc.ui.views.OtvcWarningVComposableViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapperLambda implements Function2 {
    /**
     * 0 selects OtvcWarningComposableView, 1 selects LoadingShield, and any other value selects
     * StaticMarketingContent.
     */
    public final int caseIndex;
    public final Modifier modifier;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * The case index comes last, after the modifier and the two masks.
     */
    public ComposableWrapperLambda(Modifier modifier, int i, int i2, int i3) {
        this.caseIndex = i3;
        this.modifier = modifier;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int caseIndex = this.caseIndex;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (caseIndex) {
            case 0:
                // Each branch first sets the lowest bit of the stored mask, so a stored 0 becomes
                // 1 and the composable runs its body instead of skipping.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Modifier modifier = this.modifier;
                // defaultFlags passes through unchanged, so parameters that used their defaults in
                // the first call use them again here.
                OtvcWarningVComposableViewKt.OtvcWarningComposableView(modifier, composer, iUpdateChangedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            case 1:
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Modifier modifier2 = this.modifier;
                LoadingShieldKt.LoadingShield(modifier2, composer, iUpdateChangedFlags2, this.defaultFlags);
                return Unit.INSTANCE;
            default:
                int iUpdateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Modifier modifier3 = this.modifier;
                MarketingContentBoxKt.StaticMarketingContent(modifier3, composer, iUpdateChangedFlags3, this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
