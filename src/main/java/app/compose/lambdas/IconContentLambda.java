/*
 * Draws one icon from a drawable resource id inside a composable slot and picks one of two icon
 * styles by caseIndex. The constructor stores the resource id and content description. invoke
 * receives the Composer and the changed mask that Compose passes to a two-argument composable
 * lambda. Case 0 draws the Material 3 Icon without reading any theme color. Every other caseIndex
 * draws the Material Icon tinted with the masthead icon color from BankingTheme.
 */
package app.compose.lambdas;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.norledex.theme.BankingTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconContentLambda implements Function2 {
    /**
     * Selects the drawing branch: 0 picks the first branch, and any other value, such as 1 or -3,
     * picks the themed default branch.
     */
    public final int caseIndex;
    public final int iconRes;
    public final String contentDescription;

    /**
     * The case index is the last argument and the resource id is the first, so a call like (id,
     * "Close", 1) builds the themed variant.
     */
    public IconContentLambda(int i, String str, int i2) {
        this.caseIndex = i2;
        this.iconRes = i;
        this.contentDescription = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The body is skipped only when the low two bits of the changed mask equal 2 and
                // the composer allows skipping. A mask of 2 can skip, while a mask of 0 or 1
                // always draws.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(183432323, intValue, -1, "com.norledex.edesauthmobile.ui.views.components.popup.ResendCodePopUp.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ResendCodePopUp.kt:106)");
                    }
                    IconKt.Icon_ww6aTOc(PainterResources_androidKt.painterResource(this.iconRes, composer, 0), this.contentDescription, null, 0L, composer, 0, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-101986381, intValue2, -1, "com.norledex.composeui.components.ActionIcon.<anonymous> (Masthead.kt:406)");
                    }
                    Painter painterPainterResource = PainterResources_androidKt.painterResource(this.iconRes, composer2, 0);
                    // The tint is read through the composer each time the body runs, so it comes
                    // from the current BankingTheme colors rather than a value captured at
                    // construction.
                    long mastheadIcon_0d7_KjU = BankingTheme.INSTANCE.getColors(composer2, BankingTheme.$stable).getMastheadIcon_0d7_KjU();
                    androidx.compose.material.IconKt.Icon_ww6aTOc(painterPainterResource, this.contentDescription, null, mastheadIcon_0d7_KjU, composer2, 0, 4);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
