/*
 * Draws the show/hide password toggle from a vector resource, tinted with the theme's primary
 * brand colour, as slot content invoked with a composer and changed flags. The accessibility
 * description follows the visibility flag: a visible password gets the hide-password string and a
 * hidden one gets the show-password string.
 */
package app.login.compose;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.res.VectorResources_androidKt;

import com.norledex.edesauthmobile.theme.EdesTheme;
import com.norledex.ui.UiResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PasswordVisibilityIcon implements Function2 {
    public final int iconRes;
    public final boolean passwordVisible;

    public PasswordVisibilityIcon(int iconRes, boolean passwordVisible) {
        this.iconRes = iconRes;
        this.passwordVisible = passwordVisible;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Skips the whole body when the low two changed bits equal 2 and the composer allows
        // skipping.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-624214028, intValue, -1, "com.norledex.edesauthmobile.ui.views.components.login.PasswordTextField.<anonymous>.<anonymous>.<anonymous> (PasswordTextField.kt:149)");
            }
            ImageVector.Companion companion = ImageVector.Companion;
            // 6 is 3 shifted left by 1, the changed-flag slot of the first argument, the companion
            // object.
            ImageVector vectorResource = VectorResources_androidKt.vectorResource(companion, this.iconRes, composer, 6);
            String contentDescription;
            // Each branch sits in its own replace group with a distinct key, so when the flag
            // flips the composer swaps the group instead of matching it against the other branch's
            // string lookup.
            if (this.passwordVisible) {
                composer.startReplaceGroup(1248454840);
                contentDescription = StringResources_androidKt.stringResource(UiResources.string.edes_accessibility_icon_hide_password, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1248577848);
                contentDescription = StringResources_androidKt.stringResource(UiResources.string.edes_accessibility_icon_show_password, composer, 0);
                composer.endReplaceGroup();
            }
            // Changed flags 0 leave every argument marked uncertain; default mask 4 lets the null
            // modifier take its default.
            IconKt.Icon_ww6aTOc(vectorResource, contentDescription, (androidx.compose.ui.Modifier) null, EdesTheme.INSTANCE.getColors(composer, 6).getPrimaryBrand_0d7_KjU(), composer, 0, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
