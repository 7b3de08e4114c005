/*
 * Two shared composable lambdas that draw nothing: each runs the usual skip check and, when not
 * skipping, only opens and closes a trace section. They can fill a composable content parameter
 * while emitting no UI, and differ only by kind, 0 for first and any other value for second.
 */
package com.norledex.profile.ui.profilescreen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProfileScreenPlaceholderLambda implements Function2 {
    /**
     * Created once in the static initializer with kind 0; every use shares this instance.
     */
    public static final ProfileScreenPlaceholderLambda first;
    /**
     * Created with kind 1, which takes the default branch of invoke.
     */
    public static final ProfileScreenPlaceholderLambda second;
    public final int kind;

    static {
        ProfileScreenPlaceholderLambda profileScreenPlaceholderLambda = new ProfileScreenPlaceholderLambda(0);
        first = profileScreenPlaceholderLambda;
        ProfileScreenPlaceholderLambda profileScreenPlaceholderLambda2 = new ProfileScreenPlaceholderLambda(1);
        second = profileScreenPlaceholderLambda2;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // When the low two bits equal 2 and the composer may skip, skipToGroupEnd is
                // called; otherwise nothing is emitted between the paired trace calls.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1616551910, intValue, -1, "com.norledex.profile.ui.profilescreen.ComposableSingletons$ProfileScreenKt.lambda$-1616551910.<anonymous> (ProfileScreen.kt:897)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1863689522, intValue2, -1, "com.norledex.profile.ui.profilescreen.ComposableSingletons$ProfileScreenKt.lambda$-1863689522.<anonymous> (ProfileScreen.kt:820)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind only selects the trace key and label, so any value other than 0 behaves exactly like
     * second.
     */
    public ProfileScreenPlaceholderLambda(int i) {
        this.kind = i;
    }
}
