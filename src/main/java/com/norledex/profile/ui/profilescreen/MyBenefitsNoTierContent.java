/*
 * Composable content that renders the benefits section for an account with no tier. On each
 * composition it either skips, or builds a padded modifier from the theme spacing, reuses one
 * remembered click action, and passes all three to MyBenefits with AccountTierType.NO_TIER.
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

public final class MyBenefitsNoTierContent implements Function2 {
    /**
     * The class holds no state, so this one shared object serves every call site.
     */
    public static final MyBenefitsNoTierContent INSTANCE = new MyBenefitsNoTierContent();

    @Override
    public final Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        int intValue = ((Number) num).intValue();
        // When the low two bits of the changed flags equal 2 and the composer reports it may skip,
        // skipToGroupEnd keeps what was emitted before and nothing below runs.
        if ((intValue & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-376531828, intValue, -1, "com.norledex.profile.ui.profilescreen.ComposableSingletons$MyBenefitsComponentKt.lambda$-376531828.<anonymous> (MyBenefitsComponent.kt:240)");
            }
            Modifier.Companion companion = Modifier.Companion;
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            Modifier modifier = PaddingKt.padding_3ABfNKs(companion, ThemeKt.getSpacing(materialTheme, composer2, MaterialTheme.$stable).getGeneric().getSizeRef15_D9Ej5fM());
            composer2.startReplaceGroup(1849434622);
            Object rememberedValue = composer2.rememberedValue();
            // The action is created only on the first composition and stored by the composer, so
            // later recompositions pass the same instance to MyBenefits instead of a new object
            // each time.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new IndexedAction(27);
                composer2.updateRememberedValue(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;
            composer2.endReplaceGroup();
            MyBenefitsComponentKt.MyBenefits(modifier, AccountTierType.NO_TIER, onClick, composer2, 432);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
