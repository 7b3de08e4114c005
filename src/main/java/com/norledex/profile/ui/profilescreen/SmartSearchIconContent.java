/*
 * Shared composable content that draws the profile search icon, tinted with the theme's primary
 * colour and labelled with the menu_smart_search string as its content description. It holds no
 * state, so the single INSTANCE is used for every call.
 */
package com.norledex.profile.ui.profilescreen;

import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.res.VectorResources_androidKt;

import com.norledex.profile.ProfileResources;
import com.norledex.theme.BankingTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SmartSearchIconContent implements Function2 {
    public static final SmartSearchIconContent INSTANCE = new SmartSearchIconContent();

    @Override
    public final Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        int intValue = ((Number) num).intValue();
        // Skips the body when the low two bits of the flags are 2 and the composer allows
        // skipping, leaving the icon that was emitted before.
        if ((intValue & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-597648250, intValue, -1, "com.norledex.profile.ui.profilescreen.ComposableSingletons$ProfileScreenKt.lambda$-597648250.<anonymous> (ProfileScreen.kt:542)");
            }
            ImageVector.Companion companion = ImageVector.Companion;
            BankingTheme bankingTheme = BankingTheme.INSTANCE;
            // Both the vector and the description are looked up during composition through the
            // composer, and the modifier is null so Icon falls back to its default.
            IconKt.Icon_ww6aTOc(VectorResources_androidKt.vectorResource(companion, ProfileResources.drawable.ic_profile_search, composer2, 6), StringResources_androidKt.stringResource(ProfileResources.string.menu_smart_search, composer2, 0), null, bankingTheme.getColors(composer2, BankingTheme.$stable).getPrimary_0d7_KjU(), composer2, 0, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
