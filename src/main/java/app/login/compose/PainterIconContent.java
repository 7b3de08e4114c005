/*
 * Draws a painter as an untinted Material 3 icon with the given content description, as composable
 * slot content that receives a composer and changed flags.
 */
package app.login.compose;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PainterIconContent implements Function2 {
    public final Painter painter;
    public final String contentDescription;

    public PainterIconContent(Painter painter, String contentDescription) {
        this.painter = painter;
        this.contentDescription = contentDescription;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // When the low two bits of the changed flags equal 2 and the composer reports it may skip,
        // the whole group is skipped to its end instead of redrawn.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(955559372, intValue, -1, "com.norledex.edesauthmobile.ui.views.components.login.CardNumberTextField.<anonymous>.<anonymous>.<anonymous> (CardNumberTextField.kt:133)");
            }
            // Default mask 4 sets bit 2, so the third argument, the null modifier, takes its
            // default; 3072 is 3 shifted left by 10, the changed-flag slot of the fourth argument,
            // the constant tint.
            IconKt.Icon_ww6aTOc(this.painter, this.contentDescription, (androidx.compose.ui.Modifier) null, Color.Companion.getUnspecified_0d7_KjU(), composer, 3072, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
