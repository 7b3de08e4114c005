/*
 * Composable content lambda that draws the clear icon. It loads the ic_clear_transparent drawable
 * and the accessibility clear string, then tints the icon with the theme's secondary text color.
 * The shared INSTANCE holds no state, so one object serves every call.
 */
package app.ui.composables;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.norledex.edesauthmobile.theme.EdesTheme;
import com.norledex.ui.UiResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ClearTextIconLambda implements Function2 {
    public static final ClearTextIconLambda INSTANCE = new ClearTextIconLambda();

    public ClearTextIconLambda() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = ((Number) obj2).intValue();
        // This uses the same guard as the other lambdas here: it skips only when the low two bits
        // equal 2 and skipping is allowed.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1856531912, i, -1, "com.norledex.edesauthmobile.ui.views.components.button.ComposableSingletons$ClearTextIconButtonKt.lambda$1856531912.<anonymous> (ClearTextIconButton.kt:16)");
            }
            // The painter, the description and the color are all read through the composer each
            // time the body runs; the null and trailing 0, 4 are passed unchanged to Icon.
            IconKt.Icon_ww6aTOc(PainterResources_androidKt.painterResource(UiResources.drawable.ic_clear_transparent, composer, 0), StringResources_androidKt.stringResource(UiResources.string.edes_accessibility_clear, composer, 0), null, EdesTheme.INSTANCE.getColors(composer, 6).getTextSecondary_0d7_KjU(), composer, 0, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        // When skipped, the icon already on screen is kept as it is.
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
