/*
 * Draws the trailing visibility toggle icon for a password field, choosing the on or off drawable
 * from the captured uiState.isPasswordVisible. Each branch sits in its own replace group, so
 * switching between them replaces the icon instead of reusing the other branch's slots. Both
 * branches size the icon with the theme's 3Xs padding spacing. Skipping and tracing follow the
 * usual changed-flag checks.
 */
package com.norledex.edesauthmobile.screens.newpassword;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.VectorResources_androidKt;

import com.norledex.edesauthmobile.theme.EdesTheme;
import com.norledex.ui.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PasswordVisibilityIcon implements Function2 {
    /**
     * Captured once and final, so the icon always reflects this snapshot's visibility flag; a
     * changed state needs a new instance.
     */
    public final NewPasswordViewModel.PasswordScreenUiState $uiState;

    public PasswordVisibilityIcon(NewPasswordViewModel.PasswordScreenUiState passwordScreenUiState) {
        this.$uiState = passwordScreenUiState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Skips only when the low two flag bits equal 2 and the composer permits skipping.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1420607291, intValue, -1, "com.norledex.edesauthmobile.screens.newpassword.PasswordScreenContent.<anonymous>.<anonymous>.<anonymous> (NewPasswordScreen.kt:293)");
            }
            // True shows the toggle-on drawable, and false shows the toggle-off one.
            if (this.$uiState.isPasswordVisible()) {
                composer.startReplaceGroup(-1295866198);
                ImageVector.Companion vectorCompanion = ImageVector.Companion;
                int drawable = R.drawable.ic_cibc_toggle_on;
                Modifier.Companion modifier = Modifier.Companion;
                // The null content description means the icon is not announced by accessibility
                // services. Its size comes from the theme spacing read through the composer.
                IconKt.Icon_ww6aTOc(VectorResources_androidKt.vectorResource(vectorCompanion, drawable, composer, 6), (String) null, SizeKt.size_3ABfNKs(modifier, EdesTheme.INSTANCE.getSpacing(composer, 6).getPadding3Xs_D9Ej5fM()), 0L, composer, 48, 8);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1295544077);
                ImageVector.Companion vectorCompanion = ImageVector.Companion;
                int drawable = R.drawable.ic_cibc_toogle_off;
                Modifier.Companion modifier = Modifier.Companion;
                // Passes Color.Unspecified as tint, which Icon treats as no tint, so the off
                // drawable keeps its own colors. Size and description match the on branch.
                IconKt.Icon_ww6aTOc(VectorResources_androidKt.vectorResource(vectorCompanion, drawable, composer, 6), (String) null, SizeKt.size_3ABfNKs(modifier, EdesTheme.INSTANCE.getSpacing(composer, 6).getPadding3Xs_D9Ej5fM()), Color.Companion.getUnspecified_0d7_KjU(), composer, 3120, 0);
                composer.endReplaceGroup();
            }
            // Ends the trace under the same check that started it.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
