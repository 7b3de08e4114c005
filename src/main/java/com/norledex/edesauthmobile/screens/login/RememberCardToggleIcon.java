/*
 * Composable lambda that draws the remember-card toggle as one of two vector icons chosen by
 * checked: the on drawable when true, the off drawable when false. Neither icon has a content
 * description, and both are sized to the theme's padding3Xs spacing.
 */
package com.norledex.edesauthmobile.screens.login;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.VectorResources_androidKt;

import com.norledex.edesauthmobile.theme.EdesTheme;
import com.norledex.ui.UiResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RememberCardToggleIcon implements Function2 {
    /**
     * Fixed at construction, so showing the other state needs a new instance.
     */
    public final boolean checked;

    public RememberCardToggleIcon(boolean checked) {
        this.checked = checked;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1506858337, changed, -1, "com.norledex.edesauthmobile.screens.login.RememberCardRow.<anonymous>.<anonymous>.<anonymous> (LoginScreen.kt:637)");
            }
            // Each branch sits in its own replace group with a distinct key, so switching checked
            // discards the old branch's slots instead of reusing them.
            if (this.checked) {
                composer.startReplaceGroup(181507750);
                // The tint argument 0L is not used: the trailing 8 marks tint as defaulted, so
                // Icon supplies its own default tint.
                IconKt.Icon_ww6aTOc(VectorResources_androidKt.vectorResource(ImageVector.Companion, UiResources.drawable.ic_cibc_toggle_on, composer, 6), (String) null, SizeKt.size_3ABfNKs(Modifier.Companion, EdesTheme.INSTANCE.getSpacing(composer, 6).getPadding3Xs_D9Ej5fM()), 0L, composer, 48, 8);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(181829871);
                // This branch passes Color.Unspecified explicitly as the tint with no defaults,
                // unlike the on branch.
                IconKt.Icon_ww6aTOc(VectorResources_androidKt.vectorResource(ImageVector.Companion, UiResources.drawable.ic_cibc_toogle_off, composer, 6), (String) null, SizeKt.size_3ABfNKs(Modifier.Companion, EdesTheme.INSTANCE.getSpacing(composer, 6).getPadding3Xs_D9Ej5fM()), Color.Companion.getUnspecified_0d7_KjU(), composer, 3120, 0);
                composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
