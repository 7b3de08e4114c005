/*
 * Compose lambda that draws nothing. When Compose may skip it, it jumps to the group end;
 * otherwise it only opens and closes a trace section while tracing is active.
 */
package com.norledex.app.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* Empty composable content: it only emits the trace events. */
public final class LandingActivityComposableLambda implements Function2 {
    /**
     * One shared instance is enough because the lambda holds no state.
     */
    public static final LandingActivityComposableLambda instance = new LandingActivityComposableLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        int i = ((Number) changed).intValue();
        // The call is skipped only when the low two bits of changed equal 2 and the composer
        // allows skipping; for example changed 6 gives 6 & 3 = 2.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(839870777, i, -1, "com.norledex.app.home.ComposableSingletons$LandingActivityKt.lambda$839870777.<anonymous> (LandingActivity.kt:1167)");
            }
            // Both paths return Unit; the trace end is emitted only while tracing is in progress.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
