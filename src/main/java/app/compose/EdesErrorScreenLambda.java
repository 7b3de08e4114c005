/*
 * Renders one of four fixed error-screen variants as a Compose content lambda taking a Composer
 * and a changed-flags integer. Each invocation may skip work, optionally brackets the body with
 * trace events, keeps a back action in the composition, and then calls EdesErrorScreen with
 * literal arguments. The four shared static instances are meant to be reused rather than
 * constructed anew.
 */
package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.edesauthmobile.data.FullScreenErrorData;
import com.norledex.edesauthmobile.screens.error.EdesErrorScreenKt;
import com.norledex.edesauthmobile.ui.views.components.NavigationIconType;

import actions.EdesErrorPreviewBackAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The kind picks one of four fixed error-screen variants. Each has its own back action and trace
 * key. Only errorWithData passes screen data. The other three pass null with different trailing
 * arguments.
 */
public final class EdesErrorScreenLambda implements Function2 {
    /**
     * errorAltOne has kind 2 and gets its own case. errorAltTwo has kind 3, which has no case of
     * its own and is handled by the default branch.
     */
    public static final EdesErrorScreenLambda errorAltOne = new EdesErrorScreenLambda(2);
    public static final EdesErrorScreenLambda errorAltTwo = new EdesErrorScreenLambda(3);
    public static final EdesErrorScreenLambda errorNoData = new EdesErrorScreenLambda(1);
    public static final EdesErrorScreenLambda errorWithData = new EdesErrorScreenLambda(0);
    /**
     * Only 0, 1 and 2 have explicit cases. Any other value, negative ones included, renders the
     * default variant.
     */
    public final int kind;

    public EdesErrorScreenLambda(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // The low two bits of the flags decide skipping. For example, changed = 2 gives 2
                // & 3 = 2, so the body is skipped when the composer is also skipping. changed = 3
                // gives 3, so the screen is composed again.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Tracing is optional, but a traceEventStart here must be matched by the
                // traceEventEnd after the screen call. Both are guarded by the same check.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1516647092, intValue, -1, "com.norledex.edesauthmobile.screens.error.ComposableSingletons$EdesErrorScreenKt.lambda$-1516647092.<anonymous> (EdesErrorScreen.kt:170)");
                }
                // Case 0 builds its title and message from fixed strings on each composition that
                // is not skipped.
                FullScreenErrorData fullScreenErrorData = new FullScreenErrorData("Akamai Error", "An error occurred while processing your request. Please try again later.");
                NavigationIconType navigationIconType = NavigationIconType.NONE;
                // The replace group must be closed by endReplaceGroup before EdesErrorScreen is
                // called. All four branches use the same group key.
                composer.startReplaceGroup(1849434622);
                Object rememberedValue = composer.rememberedValue();
                // The back action is created only on first composition and then reused. The
                // callback passed to the screen therefore keeps the same instance across
                // recompositions.
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new EdesErrorPreviewBackAction(14);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0<Unit> function02 = (Function0) rememberedValue;
                composer.endReplaceGroup();
                // Here the third argument carries the screen data and the trailing argument is 1.
                // The other variants pass null in that position and 5 as the trailing argument.
                EdesErrorScreenKt.EdesErrorScreen(null, "0020", fullScreenErrorData, navigationIconType, function02, composer, 27696, 1);
                // Closes the trace event opened above, only when tracing is active.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
            // Same steps as case 0, except that no FullScreenErrorData is built and the back
            // action uses kind 15.
            case 1:
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                if ((intValue2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return unit;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-59856150, intValue2, -1, "com.norledex.edesauthmobile.screens.error.ComposableSingletons$EdesErrorScreenKt.lambda$-59856150.<anonymous> (EdesErrorScreen.kt:158)");
                }
                NavigationIconType navigationIconType2 = NavigationIconType.NONE;
                composer2.startReplaceGroup(1849434622);
                Object rememberedValue2 = composer2.rememberedValue();
                // The back action is stored on first composition and reused afterwards, as in case
                // 0.
                if (rememberedValue2 == Composer.Companion.getEmpty()) {
                    rememberedValue2 = new EdesErrorPreviewBackAction(15);
                    composer2.updateRememberedValue(rememberedValue2);
                }
                Function0<Unit> function03 = (Function0) rememberedValue2;
                composer2.endReplaceGroup();
                // The screen-data argument is null here.
                EdesErrorScreenKt.EdesErrorScreen(null, "0020", null, navigationIconType2, function03, composer2, 27696, 5);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
            // Differs from case 1 only in its trace key and the back action kind 16.
            case 2:
                Composer composer3 = (Composer) composerArg;
                int intValue3 = ((Number) changedArg).intValue();
                if ((intValue3 & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    return unit;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1683213173, intValue3, -1, "com.norledex.edesauthmobile.screens.error.ComposableSingletons$EdesErrorScreenKt.lambda$1683213173.<anonymous> (EdesErrorScreen.kt:198)");
                }
                NavigationIconType navigationIconType3 = NavigationIconType.NONE;
                composer3.startReplaceGroup(1849434622);
                Object rememberedValue3 = composer3.rememberedValue();
                if (rememberedValue3 == Composer.Companion.getEmpty()) {
                    rememberedValue3 = new EdesErrorPreviewBackAction(16);
                    composer3.updateRememberedValue(rememberedValue3);
                }
                Function0<Unit> function04 = (Function0) rememberedValue3;
                composer3.endReplaceGroup();
                EdesErrorScreenKt.EdesErrorScreen(null, "0020", null, navigationIconType3, function04, composer3, 27696, 5);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
            // Reached by errorAltTwo (kind 3) and by any unmatched kind. It uses back action kind
            // 17.
            default:
                Composer composer4 = (Composer) composerArg;
                int intValue4 = ((Number) changedArg).intValue();
                if ((intValue4 & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                    return unit;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(401177201, intValue4, -1, "com.norledex.edesauthmobile.screens.error.ComposableSingletons$EdesErrorScreenKt.lambda$401177201.<anonymous> (EdesErrorScreen.kt:186)");
                }
                NavigationIconType navigationIconType4 = NavigationIconType.NONE;
                composer4.startReplaceGroup(1849434622);
                Object rememberedValue4 = composer4.rememberedValue();
                if (rememberedValue4 == Composer.Companion.getEmpty()) {
                    rememberedValue4 = new EdesErrorPreviewBackAction(17);
                    composer4.updateRememberedValue(rememberedValue4);
                }
                Function0<Unit> function05 = (Function0) rememberedValue4;
                composer4.endReplaceGroup();
                EdesErrorScreenKt.EdesErrorScreen(null, "0020", null, navigationIconType4, function05, composer4, 27696, 5);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
        }
    }
}
