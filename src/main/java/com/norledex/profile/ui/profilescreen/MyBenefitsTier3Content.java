/*
 * Composable content that renders the benefits section for a TIER3 account. When not skipped, it
 * builds a modifier padded by a theme spacing size, keeps a single remembered click action across
 * recompositions, and calls MyBenefits with AccountTierType.TIER3.
 */
package com.norledex.profile.ui.profilescreen;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.norledex.home.ui.IndexedAction;
import com.norledex.services.api.mirator.models.AccountTierType;
import com.norledex.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MyBenefitsTier3Content implements Function2 {
    /**
     * Stateless shared instance; every caller uses this same object.
     */
    public static final MyBenefitsTier3Content INSTANCE = new MyBenefitsTier3Content();

    @Override
    public final Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        int intValue = ((Number) num).intValue();
        // If the low two bits of the flags are 2 and the composer allows skipping, the body does
        // not run and skipToGroupEnd preserves the output of the last composition.
        if ((intValue & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1847564664, intValue, -1, "com.norledex.profile.ui.profilescreen.ComposableSingletons$MyBenefitsComponentKt.lambda$-1847564664.<anonymous> (MyBenefitsComponent.kt:228)");
            }
            Modifier.Companion companion = Modifier.Companion;
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            Modifier modifier = PaddingKt.padding_3ABfNKs(companion, ThemeKt.getSpacing(materialTheme, composer2, MaterialTheme.$stable).getGeneric().getSizeRef15_D9Ej5fM());
            composer2.startReplaceGroup(1849434622);
            Object rememberedValue = composer2.rememberedValue();
            // Creation happens only on the first pass, when the composer holds the empty marker;
            // afterwards the stored action is returned, so MyBenefits receives the identical
            // instance each time.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new IndexedAction(26);
                composer2.updateRememberedValue(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;
            composer2.endReplaceGroup();
            MyBenefitsComponentKt.MyBenefits(modifier, AccountTierType.TIER3, onClick, composer2, 432);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
