/*
 * Composable content that renders the benefits section for a TIER1 account. Unless skipped, it
 * pads the default modifier by a spacing size from the theme, fetches or creates a remembered
 * click action, and calls MyBenefits with AccountTierType.TIER1 and that action.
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

public final class MyBenefitsTier1Content implements Function2 {
    /**
     * Shared stateless instance, used wherever this content is needed.
     */
    public static final MyBenefitsTier1Content INSTANCE = new MyBenefitsTier1Content();

    @Override
    public final Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        int intValue = ((Number) num).intValue();
        // A flags value whose low two bits are 2, together with a composer that allows skipping,
        // means the body is skipped and the earlier output is kept through skipToGroupEnd.
        if ((intValue & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(63477894, intValue, -1, "com.norledex.profile.ui.profilescreen.ComposableSingletons$MyBenefitsComponentKt.lambda$63477894.<anonymous> (MyBenefitsComponent.kt:204)");
            }
            Modifier.Companion companion = Modifier.Companion;
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            Modifier modifier = PaddingKt.padding_3ABfNKs(companion, ThemeKt.getSpacing(materialTheme, composer2, MaterialTheme.$stable).getGeneric().getSizeRef15_D9Ej5fM());
            composer2.startReplaceGroup(1849434622);
            Object rememberedValue = composer2.rememberedValue();
            // The empty marker appears only before anything is stored, so the action is built once
            // and the same object reaches MyBenefits on every recomposition.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new IndexedAction(29);
                composer2.updateRememberedValue(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;
            composer2.endReplaceGroup();
            MyBenefitsComponentKt.MyBenefits(modifier, AccountTierType.TIER1, onClick, composer2, 432);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
