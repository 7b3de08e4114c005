/*
 * Draws a white icon from a drawable resource id with the given content description, as a
 * composable body that the Composer may skip.
 */
package app.compose.components;

import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CloseIconLambda implements Function2 {
    public final String $contentDescription;
    public final int $iconRes;

    public CloseIconLambda(int i, String str) {
        this.$iconRes = i;
        this.$contentDescription = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Skips only when the low two flag bits equal 2 and the composer allows skipping. For
        // example, flags 6 give 6 & 3 = 2 and may skip, while flags 7 give 3 and always draw.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace start and end are each gated on the same check, so they stay paired around the
            // icon call.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1539831170, intValue, -1, "com.norledex.chat.livechat.ui.components.ActionLiveChatClose.<anonymous> (LiveChatAppBar.kt:250)");
            }
            IconKt.Icon_ww6aTOc_3(PainterResources_androidKt.painterResource(this.$iconRes, composer, 0), this.$contentDescription, null, Color.Companion.getWhite_0d7_KjU(), composer, 3072, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
