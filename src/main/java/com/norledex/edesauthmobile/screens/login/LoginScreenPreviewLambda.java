/*
 * Three shared composable lambdas, each of which renders the login preview through
 * LoginScreenKt.previewContent. The instances differ only in kind, which selects the trace key
 * reported while tracing is active. The drawn content is the same for every kind.
 */
package com.norledex.edesauthmobile.screens.login;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoginScreenPreviewLambda implements Function2 {
    /**
     * Kind 0 is held in SECOND_INSTANCE, kind 1 in INSTANCE and kind 2 in THIRD_INSTANCE, so the
     * field names do not follow kind order.
     */
    public static final LoginScreenPreviewLambda SECOND_INSTANCE = new LoginScreenPreviewLambda(0);
    public static final LoginScreenPreviewLambda INSTANCE = new LoginScreenPreviewLambda(1);
    public static final LoginScreenPreviewLambda THIRD_INSTANCE = new LoginScreenPreviewLambda(2);
    // selects which preview lambda invoke() runs
    public final int kind;

    /**
     * Any kind other than 0 or 1 falls into the default branch, the same as kind 2.
     */
    public LoginScreenPreviewLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // changed arrives boxed as a Number and is unboxed once for both the skip test and the
        // trace call.
        int changed = ((Number) p2).intValue();
        switch (this.kind) {
            case 0:
                // Each branch returns early when the low two bits of changed equal 2 and the
                // composer can skip, which keeps the earlier output and bypasses the trace calls.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The trace start and end calls come in pairs around previewContent and run only
                // while a trace is in progress.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-546511196, changed, -1, "com.norledex.edesauthmobile.screens.login.ComposableSingletons$LoginScreenKt.lambda$-546511196.<anonymous> (LoginScreen.kt:902)");
                }
                LoginScreenKt.previewContent(composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                break;
            case 1:
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1572860176, changed, -1, "com.norledex.edesauthmobile.screens.login.ComposableSingletons$LoginScreenKt.lambda$1572860176.<anonymous> (LoginScreen.kt:892)");
                }
                LoginScreenKt.previewContent(composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                break;
            default:
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(546331048, changed, -1, "com.norledex.edesauthmobile.screens.login.ComposableSingletons$LoginScreenKt.lambda$546331048.<anonymous> (LoginScreen.kt:912)");
                }
                LoginScreenKt.previewContent(composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
