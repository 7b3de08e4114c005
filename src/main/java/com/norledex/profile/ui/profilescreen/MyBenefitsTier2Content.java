/*
 * Composable content that renders the benefits section for a TIER2 account. If not skipped, it
 * derives a padded modifier from the theme's generic spacing, reuses a click action remembered by
 * the composer, and hands them to MyBenefits together with AccountTierType.TIER2.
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

public final class MyBenefitsTier2Content implements Function2 {
    /**
     * One shared object is enough because the class keeps no fields.
     */
    public static final MyBenefitsTier2Content INSTANCE = new MyBenefitsTier2Content();

    @Override
    public final Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        int intValue = ((Number) num).intValue();
        // Skips the whole body when the low two bits of the flags equal 2 and the composer permits
        // skipping; skipToGroupEnd then keeps the previously emitted content.
        if ((intValue & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-892043385, intValue, -1, "com.norledex.profile.ui.profilescreen.ComposableSingletons$MyBenefitsComponentKt.lambda$-892043385.<anonymous> (MyBenefitsComponent.kt:216)");
            }
            Modifier.Companion companion = Modifier.Companion;
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            Modifier modifier = PaddingKt.padding_3ABfNKs(companion, ThemeKt.getSpacing(materialTheme, composer2, MaterialTheme.$stable).getGeneric().getSizeRef15_D9Ej5fM());
            composer2.startReplaceGroup(1849434622);
            Object rememberedValue = composer2.rememberedValue();
            // Built only while the composer's slot is still empty, so every later recomposition
            // hands MyBenefits the same remembered action object.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new IndexedAction(28);
                composer2.updateRememberedValue(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;
            composer2.endReplaceGroup();
            MyBenefitsComponentKt.MyBenefits(modifier, AccountTierType.TIER2, onClick, composer2, 432);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
