/*
 * Shows list-item content inside a Material Surface padded by 20 dp, for preview purposes. The
 * shared instance is run by Compose as a two-argument function. The typed overload either builds
 * the surface around a composable lambda fetched from ComposableSingletons$PayeeSheetListItemKt or
 * skips when nothing has changed.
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

public final class PayeeSheetListItemPaddedSurfacePreview implements Function2 {
    /**
     * Holds no state, so one instance is enough for every composition.
     */
    public static final PayeeSheetListItemPaddedSurfacePreview INSTANCE = new PayeeSheetListItemPaddedSurfacePreview();

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Unboxes the change flags and casts the composer, then always returns Unit.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Render unless the composer allows skipping this unchanged group.
        if (!(((i & 3) == 2) && composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1108598299, i, -1, "com.norledex.billpayment.ui.views.components.ComposableSingletons$PayeeSheetListItemKt.lambda$1108598299.<anonymous> (PayeeSheetListItem.kt:91)");
            }
            // Dp.constructor_impl wraps the raw float 20 as a Dp for padding_3ABfNKs, which pads
            // all four sides equally. This content getter names a different lambda than the
            // alternate padded preview's, which is what distinguishes the two.
            SurfaceKt.Surface_F_jzlyU(PaddingKt.padding_3ABfNKs(Modifier.Companion, Dp.constructor_impl((float) 20)), null, 0, 0, null, 0.0f, ComposableSingletons$PayeeSheetListItemKt.INSTANCE.getLambda$906375511$billpayment_simpliiRelease(), composer, 1572870, 62);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
