/*
 * Supplies thirteen shared two-argument functions, each callable with a Composer and an integer
 * change mask, and each drawing one alert sample. The class stores its branch index in
 * previewIndex, and invoke switches on it. Indices 0 to 3 call the global alert preview functions,
 * and 4 to 6 call the inline preview functions. Indices 7 onward build an AlertInlineState and
 * pass it straight to InlineAlert. Every branch follows the same order: decide whether to skip,
 * open a trace section if tracing runs, render, close the trace section, and return Unit.INSTANCE.
 */
package calrara;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.composeui.components.alerts.AlertGlobalKt;
import com.norledex.composeui.components.alerts.AlertInlineState;
import com.norledex.composeui.components.alerts.InlineAlertType;
import com.norledex.composeui.components.alerts.InlineAlertsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Composable lambda whose instances each render one alert preview, chosen by index.
public final class AlertPreviewLambda implements Function2 {
    /**
     * Shared instances, one per index. Because they are static and final, each can be passed
     * wherever a Function2 is accepted without building a new object. Indices 0 to 3 select the
     * global previews.
     */
    public static final AlertPreviewLambda globalErrorPreview = new AlertPreviewLambda(0);
    public static final AlertPreviewLambda globalInfoPreview = new AlertPreviewLambda(1);
    public static final AlertPreviewLambda globalSuccessPreview = new AlertPreviewLambda(2);
    public static final AlertPreviewLambda globalWarningPreview = new AlertPreviewLambda(3);
    /**
     * Indices 4 to 6 delegate to ready-made inline preview functions. Indices 7 to 12 below build
     * their own AlertInlineState instead.
     */
    public static final AlertPreviewLambda inlineErrorPreview = new AlertPreviewLambda(4);
    public static final AlertPreviewLambda inlineInfoPreview = new AlertPreviewLambda(5);
    public static final AlertPreviewLambda inlineWarningPreview = new AlertPreviewLambda(6);
    /**
     * Index 7 renders a WARNING state with false as the first state argument. Index 10 uses the
     * same text and type with true, so the pair differ only in that flag.
     */
    public static final AlertPreviewLambda inlineWarningAlert = new AlertPreviewLambda(7);
    /**
     * Indices 8 and 9 share the ERROR text and the fourth state argument; 8 passes true first and
     * 9 passes false.
     */
    public static final AlertPreviewLambda inlineErrorAlertEmphasized = new AlertPreviewLambda(8);
    public static final AlertPreviewLambda inlineErrorAlert = new AlertPreviewLambda(9);
    public static final AlertPreviewLambda inlineWarningAlertEmphasized = new AlertPreviewLambda(10);
    /**
     * Indices 11 and 12 are the INFO pair: 11 passes false as the first state argument and 12,
     * reached through the default branch, passes true.
     */
    public static final AlertPreviewLambda inlineInfoAlert = new AlertPreviewLambda(11);
    public static final AlertPreviewLambda inlineInfoAlertEmphasized = new AlertPreviewLambda(12);
    /**
     * Chooses the branch in invoke. It is set once at construction, so a given instance always
     * renders the same alert.
     */
    public final int previewIndex;

    /**
     * Accepts any int. Values outside 0 to 11 fall to the default branch, so new
     * AlertPreviewLambda(12), (-1) or (99) all render the INFO state with true as its first
     * argument.
     */
    public AlertPreviewLambda(int i) {
        this.previewIndex = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each case ends in its own return, so control never falls from one case into the next.
        // Adding a preview means adding both a case here and a matching static instance.
        switch (this.previewIndex) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The body is skipped only when the low two bits of the mask equal 2 and the
                // composer reports it is skipping. Example: mask 2 or 6 gives 2, so with skipping
                // true the branch jumps to the group end. Mask 0 or 1 gives 0 or 1, so the preview
                // renders even while skipping is true.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    // Start and end are each guarded by the same check, so trace sections are
                    // opened and closed only while a trace is running. The number is the section
                    // key and the string is its label.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1810548679, intValue, -1, "com.norledex.composeui.components.alerts.ComposableSingletons$ComcibccomposeuicomponentsalertsIndicatorAlertGlobalErrorKt.lambda$1810548679.<anonymous> (comcibccomposeuicomponentsalertsIndicatorAlertGlobalError.kt:14)");
                    }
                    // Hands on the same Composer, so the preview's groups nest inside this call,
                    // and forwards 0 as its change mask.
                    AlertGlobalKt.AlertGlobalErrorPreview(composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // A skipped call still has to move the composer past the group this lambda
                    // would have emitted. Returning without this would leave the composer out of
                    // step with the tree it is walking.
                    composer.skipToGroupEnd();
                }
                // Function2 must return an Object. Unit.INSTANCE marks that the call exists only
                // for what it draws.
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                // The same skip test as index 0, applied to this call's own mask.
                if ((intValue2 & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(297177891, intValue2, -1, "com.norledex.composeui.components.alerts.ComposableSingletons$ComcibccomposeuicomponentsalertsIndicatorAlertGlobalInfoKt.lambda$297177891.<anonymous> (comcibccomposeuicomponentsalertsIndicatorAlertGlobalInfo.kt:14)");
                    }
                    // Index 1 renders through the global helper and builds no state of its own.
                    AlertGlobalKt.AlertGlobalInfoPreview(composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                // The skip test is repeated per branch rather than shared, so a change to it must
                // be made in all thirteen cases.
                if ((intValue3 & 3) != 2 || !composer3.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1211107921, intValue3, -1, "com.norledex.composeui.components.alerts.ComposableSingletons$ComcibccomposeuicomponentsalertsIndicatorAlertGlobalSuccessKt.lambda$1211107921.<anonymous> (comcibccomposeuicomponentsalertsIndicatorAlertGlobalSuccess.kt:14)");
                    }
                    // Index 2 delegates to the global success helper with a zero mask.
                    AlertGlobalKt.AlertGlobalSuccessPreview(composer3, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                if ((intValue4 & 3) != 2 || !composer4.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(507159839, intValue4, -1, "com.norledex.composeui.components.alerts.ComposableSingletons$ComcibccomposeuicomponentsalertsIndicatorAlertGlobalWarningKt.lambda$507159839.<anonymous> (comcibccomposeuicomponentsalertsIndicatorAlertGlobalWarning.kt:14)");
                    }
                    // Index 3 is the last of the global previews.
                    AlertGlobalKt.AlertGlobalWarningPreview(composer4, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Number) obj2).intValue();
                if ((intValue5 & 3) != 2 || !composer5.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-449072705, intValue5, -1, "com.norledex.composeui.components.alerts.ComposableSingletons$ComcibccomposeuicomponentsalertsIndicatorInlineErrorAlertKt.lambda$-449072705.<anonymous> (comcibccomposeuicomponentsalertsIndicatorInlineErrorAlert.kt:14)");
                    }
                    // Index 4 is the first branch that uses the inline helpers; like the global
                    // ones, it passes only the composer and 0.
                    InlineAlertsKt.InlineErrorAlertPreview(composer5, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Number) obj2).intValue();
                if ((intValue6 & 3) != 2 || !composer6.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1202836515, intValue6, -1, "com.norledex.composeui.components.alerts.ComposableSingletons$ComcibccomposeuicomponentsalertsIndicatorInlineInfoAlertKt.lambda$1202836515.<anonymous> (comcibccomposeuicomponentsalertsIndicatorInlineInfoAlert.kt:14)");
                    }
                    // Index 5 renders the inline info sample prepared by the helper.
                    InlineAlertsKt.InlineInfoAlertPreview(composer6, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                int intValue7 = ((Number) obj2).intValue();
                if ((intValue7 & 3) != 2 || !composer7.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1685497497, intValue7, -1, "com.norledex.composeui.components.alerts.ComposableSingletons$ComcibccomposeuicomponentsalertsIndicatorInlineWarningAlertKt.lambda$-1685497497.<anonymous> (comcibccomposeuicomponentsalertsIndicatorInlineWarningAlert.kt:14)");
                    }
                    // Index 6 renders the helper's warning sample, unlike index 7, which builds
                    // its warning state here.
                    InlineAlertsKt.InlineWarningAlertPreview(composer7, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                int intValue8 = ((Number) obj2).intValue();
                // Branches 7 to 12 construct a fresh AlertInlineState on every call that is not
                // skipped.
                if ((intValue8 & 3) != 2 || !composer8.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1531513659, intValue8, -1, "com.norledex.composeui.components.alerts.ComposableSingletons$InlineAlertsKt.lambda$-1531513659.<anonymous> (InlineAlerts.kt:187)");
                    }
                    // The state arguments are false, the message text, null, null and WARNING.
                    // InlineAlert receives null first, 48 as its mask and 1 as its final int.
                    InlineAlertsKt.InlineAlert(null, new AlertInlineState(false, "Examplebank Inline Warning Message AlertInline has a built-in top margin to make sure it’s always a little distant from the UI element above. Its height is driven by the amount of text it has.", null, null, InlineAlertType.WARNING), composer8, 48, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                int intValue9 = ((Number) obj2).intValue();
                if ((intValue9 & 3) != 2 || !composer9.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1736661870, intValue9, -1, "com.norledex.composeui.components.alerts.ComposableSingletons$InlineAlertsKt.lambda$-1736661870.<anonymous> (InlineAlerts.kt:208)");
                    }
                    // The ERROR text is paired with a non-null fourth state argument. This branch
                    // and index 9 pass 0 as the mask, where the WARNING and INFO branches pass 48.
                    InlineAlertsKt.InlineAlert(null, new AlertInlineState(true, "Examplebank Inline Error Message AlertInline has a built-in top margin to make sure it’s always a little distant from the UI element above. Its height is driven by the amount of text it has", null, " {Result #5001}", InlineAlertType.ERROR), composer9, 0, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                int intValue10 = ((Number) obj2).intValue();
                if ((intValue10 & 3) != 2 || !composer10.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-510416079, intValue10, -1, "com.norledex.composeui.components.alerts.ComposableSingletons$InlineAlertsKt.lambda$-510416079.<anonymous> (InlineAlerts.kt:218)");
                    }
                    // Differs from index 8 only in the first state argument being false.
                    InlineAlertsKt.InlineAlert(null, new AlertInlineState(false, "Examplebank Inline Error Message AlertInline has a built-in top margin to make sure it’s always a little distant from the UI element above. Its height is driven by the amount of text it has", null, " {Result #5001}", InlineAlertType.ERROR), composer10, 0, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                int intValue11 = ((Number) obj2).intValue();
                if ((intValue11 & 3) != 2 || !composer11.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1162287590, intValue11, -1, "com.norledex.composeui.components.alerts.ComposableSingletons$InlineAlertsKt.lambda$1162287590.<anonymous> (InlineAlerts.kt:178)");
                    }
                    // Uses the same text, type and mask as index 7, but passes true as the first
                    // state argument.
                    InlineAlertsKt.InlineAlert(null, new AlertInlineState(true, "Examplebank Inline Warning Message AlertInline has a built-in top margin to make sure it’s always a little distant from the UI element above. Its height is driven by the amount of text it has.", null, null, InlineAlertType.WARNING), composer11, 48, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                int intValue12 = ((Number) obj2).intValue();
                if ((intValue12 & 3) != 2 || !composer12.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1860381559, intValue12, -1, "com.norledex.composeui.components.alerts.ComposableSingletons$InlineAlertsKt.lambda$1860381559.<anonymous> (InlineAlerts.kt:157)");
                    }
                    // The INFO state with false first; the default branch below is its true
                    // counterpart.
                    InlineAlertsKt.InlineAlert(null, new AlertInlineState(false, "Examplebank Inline Info Message AlertInline has a built-in top margin to make sure it’s always a little distant from the UI element above. Its height is driven by the amount of text it has.", null, null, InlineAlertType.INFO), composer12, 48, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Handles index 12 and every index not listed above, including negative values.
            default:
                Composer composer13 = (Composer) obj;
                int intValue13 = ((Number) obj2).intValue();
                // Even for an unexpected index, the skip test and tracing run exactly as in the
                // named cases.
                if ((intValue13 & 3) != 2 || !composer13.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(573899254, intValue13, -1, "com.norledex.composeui.components.alerts.ComposableSingletons$InlineAlertsKt.lambda$573899254.<anonymous> (InlineAlerts.kt:148)");
                    }
                    // The INFO state with true as its first argument, passed with mask 48 and
                    // final int 1, like the other WARNING and INFO branches.
                    InlineAlertsKt.InlineAlert(null, new AlertInlineState(true, "Examplebank Inline Info Message AlertInline has a built-in top margin to make sure it’s always a little distant from the UI element above. Its height is driven by the amount of text it has.", null, null, InlineAlertType.INFO), composer13, 48, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Keeps the composer in step when the default branch is skipped, as in every
                    // other case.
                    composer13.skipToGroupEnd();
                }
                // Every case, the default included, ends by returning Unit.INSTANCE, so callers
                // get the same value whichever branch ran.
                return Unit.INSTANCE;
        }
    }
}
