/*
 * Wraps a separately defined composable lambda in a Material Surface with 20 dp of padding, to
 * preview list-item content on a surface. Compose invokes the shared instance with a composer and
 * change flags. The typed overload either emits the surface or skips the group. Its content
 * differs from the sibling padded preview only in which lambda getter it calls.
 */
package com.norledex.billpayment.ui.views.components;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PayeeSheetListItemPaddedSurfaceAltPreview implements Function2 {
    /**
     * One stateless instance serves every call, because all inputs are constants.
     */
    public static final PayeeSheetListItemPaddedSurfaceAltPreview INSTANCE = new PayeeSheetListItemPaddedSurfaceAltPreview();

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Bridges the generic Function2 call into the typed overload by casting and unboxing its
        // two arguments.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Render unless the composer allows skipping this unchanged group.
        if (!(((i & 3) == 2) && composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(542015329, i, -1, "com.norledex.billpayment.ui.views.components.ComposableSingletons$PayeeSheetListItemKt.lambda$542015329.<anonymous> (PayeeSheetListItem.kt:76)");
            }
            // Padding is applied to the modifier passed into the Surface. The null and zero
            // arguments leave the remaining surface parameters unset, and the content lambda comes
            // from ComposableSingletons$PayeeSheetListItemKt through its getter.
            SurfaceKt.Surface_F_jzlyU(PaddingKt.padding_3ABfNKs(Modifier.Companion, Dp.constructor_impl((float) 20)), null, 0, 0, null, 0.0f, ComposableSingletons$PayeeSheetListItemKt.INSTANCE.getLambda$1079963549$billpayment_simpliiRelease(), composer, 1572870, 62);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
