/*
 * Fourteen composable lambdas share this one class, and each instance is fixed to a branch by the
 * integer id given to its constructor. Ids 0–2 render EdesAuthContainer with a hamburger icon, and
 * ids 3–5 emit only trace markers. Ids 6–8 wrap a content lambda in LoadingOverlayContainer, and
 * ids 9–13 render TitleBar with different navigation icons and boolean values. Every branch runs
 * the same skip test on the change mask. Every click handler is remembered only when its slot is
 * empty, so it is built once per composition position and then reused.
 */
package com.norledex.edesauthmobile.ui.views.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.digitalpresentment.ui.components.ComponentClickHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/* Composable lambdas for EdesAuthContainer, Loading and TitleBar, selected by id. */
public final class ComponentPreviewLambda implements Function2 {
    /**
     * Ids 0–2 differ only in the number given to ComponentClickHandler and in the content getter
     * passed to EdesAuthContainer. The navigation icon is HAMBURGER in all three.
     */
    public static final ComponentPreviewLambda EDES_AUTH_CONTAINER_AT_102 = new ComponentPreviewLambda(0);
    public static final ComponentPreviewLambda EDES_AUTH_CONTAINER_AT_119 = new ComponentPreviewLambda(1);
    public static final ComponentPreviewLambda EDES_AUTH_CONTAINER_AT_85 = new ComponentPreviewLambda(2);
    /**
     * Ids 3–5 draw nothing: whether or not the composer skips, only the tracing pair can run.
     */
    public static final ComponentPreviewLambda LOADING_CONTENT_AT_112 = new ComponentPreviewLambda(3);
    public static final ComponentPreviewLambda LOADING_CONTENT_AT_92 = new ComponentPreviewLambda(4);
    public static final ComponentPreviewLambda LOADING_CONTENT_AT_102 = new ComponentPreviewLambda(5);
    /**
     * Id 6 passes the overlay the getter numbered like id 5's trace key, id 7 the one numbered
     * like id 4's, and id 8 the one numbered like id 3's.
     */
    public static final ComponentPreviewLambda LOADING_OVERLAY_AT_100 = new ComponentPreviewLambda(6);
    public static final ComponentPreviewLambda LOADING_OVERLAY_AT_90 = new ComponentPreviewLambda(7);
    public static final ComponentPreviewLambda LOADING_OVERLAY_AT_110 = new ComponentPreviewLambda(8);
    /**
     * Ids 9–13 render TitleBar. The third argument is true only for ids 11 and 12, the two names
     * ending in FLAGGED.
     */
    public static final ComponentPreviewLambda TITLE_BAR_BACK = new ComponentPreviewLambda(9);
    public static final ComponentPreviewLambda TITLE_BAR_HAMBURGER = new ComponentPreviewLambda(10);
    public static final ComponentPreviewLambda TITLE_BAR_NONE_FLAGGED = new ComponentPreviewLambda(11);
    public static final ComponentPreviewLambda TITLE_BAR_HAMBURGER_FLAGGED = new ComponentPreviewLambda(12);
    public static final ComponentPreviewLambda TITLE_BAR_NONE = new ComponentPreviewLambda(13);

    /**
     * Picks the branch in invoke. The value is final, so an instance always renders the same
     * content.
     */
    public final int id;

    /**
     * The id is not range-checked: 13 and any value outside 0–12, including negatives, reach the
     * default branch and render a TitleBar with no navigation icon.
     */
    public ComponentPreviewLambda(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each branch unpacks the composer and the change mask itself and returns Unit. For
        // example, changed = 6 gives 6 & 3 = 2, so a skipping composer jumps to the group end,
        // while changed = 1 gives 1 and renders.
        switch (this.id) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-227017572, changed, -1, "com.norledex.edesauthmobile.ui.views.components.ComposableSingletons$EdesAuthContainerKt.lambda$-227017572.<anonymous> (EdesAuthContainer.kt:102)");
                    }
                    // The group wraps the remembered handler slot. Every branch uses this key, but
                    // an instance only ever takes one branch, so the key appears once per
                    // invocation.
                    composer.startReplaceGroup(1849434622);
                    Object rememberedValue = composer.rememberedValue();
                    // With no inputs to compare, the handler is only created when the slot is
                    // empty, which is on first composition at this position. Later runs reuse the
                    // stored object.
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ComponentClickHandler(22);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.endReplaceGroup();
                    // Null first and fourth arguments and false second argument, with the
                    // remembered handler as the Function0 click callback and a content lambda
                    // taken from the container's singleton holder.
                    EdesAuthContainerKt.EdesAuthContainer(null, false, (Function0) rememberedValue, null, NavigationIconType.HAMBURGER, ComposableSingletons$EdesAuthContainerKt.INSTANCE.getLambda$_1976588040$ui_simpliiRelease(), composer, 221568, 11);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-505436712, changed, -1, "com.norledex.edesauthmobile.ui.views.components.ComposableSingletons$EdesAuthContainerKt.lambda$-505436712.<anonymous> (EdesAuthContainer.kt:119)");
                    }
                    // Same group and remember pattern as id 0; only the handler number differs.
                    composer.startReplaceGroup(1849434622);
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ComponentClickHandler(23);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.endReplaceGroup();
                    // Matches id 0's call except for the content getter passed as the last lambda.
                    EdesAuthContainerKt.EdesAuthContainer(null, false, (Function0) rememberedValue, null, NavigationIconType.HAMBURGER, ComposableSingletons$EdesAuthContainerKt.INSTANCE.getLambda$1784523572$ui_simpliiRelease(), composer, 221568, 11);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(694671302, changed, -1, "com.norledex.edesauthmobile.ui.views.components.ComposableSingletons$EdesAuthContainerKt.lambda$694671302.<anonymous> (EdesAuthContainer.kt:85)");
                    }
                    // Same remember pattern again, keyed by the shared group key.
                    composer.startReplaceGroup(1849434622);
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ComponentClickHandler(24);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.endReplaceGroup();
                    // Third EdesAuthContainer variant; it differs from ids 0 and 1 only in its
                    // content getter and handler number.
                    EdesAuthContainerKt.EdesAuthContainer(null, false, (Function0) rememberedValue, null, NavigationIconType.HAMBURGER, ComposableSingletons$EdesAuthContainerKt.INSTANCE.getLambda$_2002405654$ui_simpliiRelease(), composer, 221568, 11);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // An empty body between the trace calls, so this lambda adds no UI when run.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1341698847, changed, -1, "com.norledex.edesauthmobile.ui.views.components.ComposableSingletons$LoadingKt.lambda$-1341698847.<anonymous> (Loading.kt:112)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Like id 3: nothing is emitted apart from the optional trace events.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1565304155, changed, -1, "com.norledex.edesauthmobile.ui.views.components.ComposableSingletons$LoadingKt.lambda$-1565304155.<anonymous> (Loading.kt:92)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Like ids 3 and 4. Its trace key number is the one used in id 6's content getter
                // name.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1599140003, changed, -1, "com.norledex.edesauthmobile.ui.views.components.ComposableSingletons$LoadingKt.lambda$-1599140003.<anonymous> (Loading.kt:102)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1614580771, changed, -1, "com.norledex.edesauthmobile.ui.views.components.ComposableSingletons$LoadingKt.lambda$-1614580771.<anonymous> (Loading.kt:100)");
                    }
                    // The second argument is true. The content getter's name carries the number of
                    // id 5's trace key, tying this overlay to that lambda.
                    LoadingKt.LoadingOverlayContainer(null, true, ComposableSingletons$LoadingKt.INSTANCE.getLambda$_1599140003$ui_simpliiRelease(), composer, 432, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2043967963, changed, -1, "com.norledex.edesauthmobile.ui.views.components.ComposableSingletons$LoadingKt.lambda$-2043967963.<anonymous> (Loading.kt:90)");
                    }
                    // Same overlay call as id 6, but the content getter's name matches id 4's
                    // trace key.
                    LoadingKt.LoadingOverlayContainer(null, true, ComposableSingletons$LoadingKt.INSTANCE.getLambda$_1565304155$ui_simpliiRelease(), composer, 432, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(999592289, changed, -1, "com.norledex.edesauthmobile.ui.views.components.ComposableSingletons$LoadingKt.lambda$999592289.<anonymous> (Loading.kt:110)");
                    }
                    // Same overlay call again, with a content getter whose name matches id 3's
                    // trace key.
                    LoadingKt.LoadingOverlayContainer(null, true, ComposableSingletons$LoadingKt.INSTANCE.getLambda$_1341698847$ui_simpliiRelease(), composer, 432, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-101967712, changed, -1, "com.norledex.edesauthmobile.ui.views.components.ComposableSingletons$TitleBarKt.lambda$-101967712.<anonymous> (TitleBar.kt:173)");
                    }
                    // The title bar variants keep the same remember-once pattern as the container
                    // ones.
                    composer.startReplaceGroup(1849434622);
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ComponentClickHandler(26);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.endReplaceGroup();
                    // BACK icon with false as the third argument. The first and fourth arguments
                    // are null.
                    TitleBarKt.TitleBar(null, (Function0) rememberedValue, false, null, NavigationIconType.BACK, composer, 25008, 9);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1188884444, changed, -1, "com.norledex.edesauthmobile.ui.views.components.ComposableSingletons$TitleBarKt.lambda$-1188884444.<anonymous> (TitleBar.kt:161)");
                    }
                    composer.startReplaceGroup(1849434622);
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ComponentClickHandler(27);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.endReplaceGroup();
                    // HAMBURGER icon with false as the third argument. It differs from id 12 only
                    // in that boolean.
                    TitleBarKt.TitleBar(null, (Function0) rememberedValue, false, null, NavigationIconType.HAMBURGER, composer, 25008, 9);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-171078334, changed, -1, "com.norledex.edesauthmobile.ui.views.components.ComposableSingletons$TitleBarKt.lambda$-171078334.<anonymous> (TitleBar.kt:149)");
                    }
                    composer.startReplaceGroup(1849434622);
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ComponentClickHandler(28);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.endReplaceGroup();
                    // NONE icon with true as the third argument. It differs from the default
                    // branch only in that boolean.
                    TitleBarKt.TitleBar(null, (Function0) rememberedValue, true, null, NavigationIconType.NONE, composer, 25008, 9);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(108243440, changed, -1, "com.norledex.edesauthmobile.ui.views.components.ComposableSingletons$TitleBarKt.lambda$108243440.<anonymous> (TitleBar.kt:137)");
                    }
                    composer.startReplaceGroup(1849434622);
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ComponentClickHandler(29);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.endReplaceGroup();
                    // HAMBURGER icon with true as the third argument.
                    TitleBarKt.TitleBar(null, (Function0) rememberedValue, true, null, NavigationIconType.HAMBURGER, composer, 25008, 9);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Same skip test as the other branches. It also serves any id with no case of its
                // own.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1519281738, changed, -1, "com.norledex.edesauthmobile.ui.views.components.ComposableSingletons$TitleBarKt.lambda$1519281738.<anonymous> (TitleBar.kt:185)");
                    }
                    composer.startReplaceGroup(1849434622);
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        // This branch remembers a ComponentClickLambda rather than the
                        // ComponentClickHandler used everywhere else.
                        rememberedValue = new ComponentClickLambda(0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.endReplaceGroup();
                    // NONE icon with false as the third argument.
                    TitleBarKt.TitleBar(null, (Function0) rememberedValue, false, null, NavigationIconType.NONE, composer, 25008, 9);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
