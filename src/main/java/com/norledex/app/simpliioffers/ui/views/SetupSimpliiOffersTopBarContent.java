/*
 * Draws a centered top app bar. Its title comes from a string resource, one slot wraps
 * onNavigationClick in a ScreenContentLambda, and another slot reuses a shared singleton lambda.
 * The callback is the only captured state, so two instances differ only in that reference.
 */
package com.norledex.app.simpliioffers.ui.views;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.norledex.composeui.components.CenterTopAppBarKt;

import common.ScreenContentLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SetupSimpliiOffersTopBarContent implements Function2 {
    public final Function0 onNavigationClick;

    public SetupSimpliiOffersTopBarContent(Function0 onNavigationClick) {
        this.onNavigationClick = onNavigationClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The bar is skipped entirely when the low two bits of changed equal 2 and the composer
        // can skip. changed = 0 or 3 always draws it.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-37747806, changed, -1, "com.norledex.app.simpliioffers.ui.views.SetupSimpliiOffers.<anonymous> (SetupSimpliiOffers.kt:52)");
            }
            // Top bar title string resource
            CenterTopAppBarKt.CenterTopAppBar_FJfuzF0(null, StringResources_androidKt.stringResource(2132020722, composer, 6), (Function2) ComposableLambdaKt.rememberComposableLambda(-1360506083, true, new ScreenContentLambda(this.onNavigationClick, 6), composer, 54), ComposableSingletons$SetupSimpliiOffersKt.INSTANCE.getLambda$367614470$app_simpliiRelease(), 0.0f, composer, 3456, 17);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
