/*
 * Composable body that renders ClearTextIconButton with a click callback created once and then
 * kept across recompositions. Compose calls invoke with the Composer and a changed-flags int; the
 * shared INSTANCE has no fields, so one object serves every call.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.ui.compose.IndexedActionLambda;

import com.norledex.edesauthmobile.ui.views.components.button.ClearTextIconButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClearTextIconButtonPreview implements Function2 {
    public static final ClearTextIconButtonPreview INSTANCE = new ClearTextIconButtonPreview();

    public ClearTextIconButtonPreview() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = ((Number) obj2).intValue();
        // The body runs unless the low two bits of the flags equal 2 and the composer allows
        // skipping; for example, i=2 with skipping on goes to skipToGroupEnd, while i=0 or i=3
        // always renders.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(445887983, i, -1, "com.norledex.edesauthmobile.ui.views.components.button.ComposableSingletons$ClearTextIconButtonKt.lambda$445887983.<anonymous> (ClearTextIconButton.kt:28)");
            }
            composer.startReplaceGroup(1849434622);
            Object objRememberedValue = composer.rememberedValue();
            // Empty means nothing is stored in this slot yet, so the callback is built on the
            // first composition and saved; later passes reuse that same instance, which keeps the
            // button's argument stable.
            if (objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = (Function0) new IndexedActionLambda(7);
                composer.updateRememberedValue(objRememberedValue);
            }
            composer.endReplaceGroup();
            ClearTextIconButtonKt.ClearTextIconButton((Function0) objRememberedValue, composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        // A skip leaves the group emitted earlier in place without running the body again.
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
