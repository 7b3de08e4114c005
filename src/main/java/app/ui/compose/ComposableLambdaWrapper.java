/*
 * Runs a stored child composable behind Compose's skip check. invoke reads the changed mask from
 * its second argument; if the low two bits equal 2 and the composer reports it is skipping, the
 * whole group is skipped, otherwise the branch picked by caseIndex runs between optional trace
 * markers. Case 0 nests the child inside MaterialTheme, and every other case calls the child
 * directly with a changed mask of 0.
 */
package app.ui.compose;

import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper implements Function2 {
    /**
     * 0 wraps in MaterialTheme, while 1 to 6 and any other value call content directly; apart from
     * case 2's null check, those branches differ only in the trace key and label.
     */
    public final int caseIndex;
    /**
     * The child composable; branches 1, 3 to 6 and the default invoke it with no null check, so it
     * must be non-null for those indices.
     */
    public final Function2 content;

    public ComposableLambdaWrapper(Function2 content, int caseIndex) {
        this.caseIndex = caseIndex;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        int intValue;
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) composerObj;
                // The argument is cast to Number rather than Integer, so any boxed numeric changed
                // value is accepted.
                intValue = ((Number) changedObj).intValue();
                // Skip only when bits 0 and 1 read 2 and the composer is skipping: a mask of 2 or
                // 6 on a skipping composer jumps to the group end, while masks such as 0, 1 or 3
                // always run the body.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    // Trace start and end are each guarded by isTraceInProgress, so nothing is
                    // recorded when no trace is active.
                    if (ComposerKt.isTraceInProgress()) {
                        // Arguments are the trace key, the incoming changed mask, -1 and a label;
                        // every case follows the same layout with its own key and label.
                        ComposerKt.traceEventStart(1309555355, intValue, -1, "com.norledex.edesauthmobile.theme.EdesTheme.<anonymous> (EdesTheme.kt:80)");
                    }
                    // MaterialTheme gets null for its first three parameters and 7 (binary 111) as
                    // its final mask, with the child passed as its content and 0 as its changed
                    // value.
                    MaterialThemeKt.MaterialTheme(null, null, null, this.content, composer, 0, 7);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Reached only when the mask check matches and skipping is on; the child is
                    // not called in this pass.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerObj;
                intValue = ((Number) changedObj).intValue();
                if ((intValue & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1008850180, intValue, -1, "com.norledex.billpayment.ui.views.screens.cancelbillpayments.PayeeBottomSheetList.<anonymous> (CancelBillPaymentBottomSheet.kt:136)");
                    }
                    // The child is called with 0 as its changed mask rather than the value
                    // received here.
                    this.content.invoke(composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerObj;
                intValue = ((Number) changedObj).intValue();
                if ((intValue & 3) != 2 || !composer3.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1585935837, intValue, -1, "com.norledex.composeui.components.Masthead.<anonymous> (Masthead.kt:109)");
                    }
                    Function2 function2 = this.content;
                    // Only this case tolerates a null content; the group then still runs its trace
                    // markers but calls no child.
                    if (function2 != null) {
                        function2.invoke(composer3, 0);
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerObj;
                intValue = ((Number) changedObj).intValue();
                if ((intValue & 3) != 2 || !composer4.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-983320183, intValue, -1, "com.norledex.composeui.screens.BottomSheetList.<anonymous>.<anonymous> (BottomSheetDialogueList.kt:141)");
                    }
                    // Same steps as case 1; only the trace key and label change.
                    this.content.invoke(composer4, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) composerObj;
                intValue = ((Number) changedObj).intValue();
                if ((intValue & 3) != 2 || !composer5.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(751861460, intValue, -1, "com.norledex.edesauthmobile.ui.views.components.EdesAuthContainer.<anonymous>.<anonymous> (EdesAuthContainer.kt:46)");
                    }
                    this.content.invoke(composer5, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) composerObj;
                intValue = ((Number) changedObj).intValue();
                if ((intValue & 3) != 2 || !composer6.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1047288246, intValue, -1, "com.norledex.composeui.components.showkase.ShowKasePreview.<anonymous>.<anonymous> (ShowKasePreviewTemplate.kt:25)");
                    }
                    this.content.invoke(composer6, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) composerObj;
                intValue = ((Number) changedObj).intValue();
                if ((intValue & 3) != 2 || !composer7.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(35869037, intValue, -1, "com.norledex.composeui.components.showkase.ShowKasePreview.<anonymous>.<anonymous> (ShowKasePreviewTemplate.kt:32)");
                    }
                    this.content.invoke(composer7, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Covers index 7 and any other value outside 0 to 6.
            default:
                Composer composer8 = (Composer) composerObj;
                intValue = ((Number) changedObj).intValue();
                if ((intValue & 3) != 2 || !composer8.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1296021266, intValue, -1, "com.norledex.composeui.components.tiles.TileContainer.<anonymous> (TileContainer.kt:116)");
                    }
                    this.content.invoke(composer8, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
