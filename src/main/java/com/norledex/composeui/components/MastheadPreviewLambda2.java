/*
 * Preview content for the centred-title masthead, chosen by an integer variant that works in
 * pairs. Odd variants (1, 3, 5 and the default) wrap the content in ThemeKt.BankingTheme. Each
 * passes the theme a remembered MastheadPreviewLambda2 of the next lower even variant, with the
 * same content and context. Even variants (0, 2, 4, 6) call MastheadKt.Masthead_V_95POc with a
 * remembered MastheadPreviewLambda, the literal "More", centre alignment and the captured content.
 * Every branch first checks whether it may skip, and wraps its work in trace events while tracing
 * is on.
 */
package com.norledex.composeui.components;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.norledex.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MastheadPreviewLambda2 implements Function2 {
    /**
     * Branch selector. Any value outside 0 to 6 takes the default branch, which wraps variant 6.
     */
    public final int variant;
    /**
     * Passed unchanged into every nested MastheadPreviewLambda2, then cast to Function3 as the
     * masthead's content argument; the cast succeeds only if this object also implements
     * Function3.
     */
    public final ComposableLambda content;
    /**
     * Only the even variants use the context, passing it to MastheadPreviewLambda; the odd
     * variants just forward it to the instance they nest.
     */
    public final Context context;

    /**
     * The parameters come in the order content, context, variant, unlike the fields; the nested
     * constructions below follow the parameter order.
     */
    public MastheadPreviewLambda2(ComposableLambda composableLambda, Context context, int i) {
        this.variant = i;
        this.content = composableLambda;
        this.context = context;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        switch (this.variant) {
            case 0:
                // All eight branches use this same skip test. Flags of 2 skip while the composer
                // is skipping, whereas 3 (bit 0 set) or 0 always run the body.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-178115368, intValue, -1, "com.norledex.composeui.components.MastheadShowKaseBackButtonCentredTitleAndSecondaryTitleOneActionPreview.<anonymous>.<anonymous> (Masthead.kt:1009)");
                }
                TitleAlignment titleAlignment = TitleAlignment.CENTER;
                // Remembered under its own key as MastheadPreviewLambda variant 0. The even cases
                // 0, 2, 4 and 6 use variants 0, 1, 2 and 3 of that class in turn.
                ComposableLambda composableLambdaRememberComposableLambda = ComposableLambdaKt.rememberComposableLambda(-735115397, true, new MastheadPreviewLambda(this.context, 0), composer, 54);
                // Cases 0 and 2 fill the fourth masthead argument with a shared lambda from
                // ComposableSingletons$MastheadKt, each from a different getter; cases 4 and 6
                // pass null in that slot.
                Function2<Composer, Integer, Unit> singletonContent = ComposableSingletons$MastheadKt.INSTANCE.getLambda$1886262013$composeUi_simpliiRelease();
                Boolean bool = Boolean.FALSE;
                // The last argument is a default mask. 65 sets bits 0 and 6, the positions of the
                // null first argument and the 0.0f, so the singleton content in position 3 is used
                // as given. The two Boolean.FALSE values fill the last two value slots.
                MastheadKt.Masthead_V_95POc(null, (Function2) composableLambdaRememberComposableLambda, "More", singletonContent, titleAlignment, (Function3) this.content, 0.0f, bool, bool, composer, 113470896, 65);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 1:
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1391176196, intValue, -1, "com.norledex.composeui.components.MastheadShowKaseBackButtonCentredTitleAndSecondaryTitleOneActionPreview.<anonymous> (Masthead.kt:1008)");
                }
                // Key -178115368 is the same key that case 0 reports to tracing, and the nested
                // instance is variant 0 with this content and context. The first BankingTheme
                // argument is true here and in case 5, and false in case 3 and the default.
                ThemeKt.BankingTheme(true, false, false, false, (Function2) ComposableLambdaKt.rememberComposableLambda(-178115368, true, new MastheadPreviewLambda2(this.content, this.context, 0), composer, 54), composer, 28038, 2);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 2:
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1062851175, intValue, -1, "com.norledex.composeui.components.MastheadShowKaseBackButtonCentredTitleAndSecondaryTitleOneActionPreview.<anonymous>.<anonymous> (Masthead.kt:1022)");
                }
                // Matches case 0 except for its keys, MastheadPreviewLambda variant 1 and the
                // singleton getter used for the fourth argument.
                TitleAlignment titleAlignment2 = TitleAlignment.CENTER;
                ComposableLambda composableLambdaRememberComposableLambda2 = ComposableLambdaKt.rememberComposableLambda(-1619851204, true, new MastheadPreviewLambda(this.context, 1), composer, 54);
                Function2<Composer, Integer, Unit> singletonContent2 = ComposableSingletons$MastheadKt.INSTANCE.getLambda$1001526206$composeUi_simpliiRelease();
                Boolean bool2 = Boolean.FALSE;
                MastheadKt.Masthead_V_95POc(null, (Function2) composableLambdaRememberComposableLambda2, "More", singletonContent2, titleAlignment2, (Function3) this.content, 0.0f, bool2, bool2, composer, 113470896, 65);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 3:
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(506440389, intValue, -1, "com.norledex.composeui.components.MastheadShowKaseBackButtonCentredTitleAndSecondaryTitleOneActionPreview.<anonymous> (Masthead.kt:1021)");
                }
                // Same as case 1 except that the first BankingTheme argument is false and the
                // nested instance is variant 2.
                ThemeKt.BankingTheme(false, false, false, false, (Function2) ComposableLambdaKt.rememberComposableLambda(-1062851175, true, new MastheadPreviewLambda2(this.content, this.context, 2), composer, 54), composer, 28038, 2);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 4:
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(2112819003, intValue, -1, "com.norledex.composeui.components.MastheadShowKaseBackButtonCentredTitleOneActionPreview.<anonymous>.<anonymous> (Masthead.kt:967)");
                }
                TitleAlignment titleAlignment3 = TitleAlignment.CENTER;
                ComposableLambda composableLambdaRememberComposableLambda3 = ComposableLambdaKt.rememberComposableLambda(-885625288, true, new MastheadPreviewLambda(this.context, 2), composer, 54);
                Boolean bool3 = Boolean.FALSE;
                // Mask 73 is 65 plus bit 3, matching the null fourth argument. The changed flags
                // 113467824 also differ from the 113470896 used in cases 0 and 2.
                MastheadKt.Masthead_V_95POc(null, (Function2) composableLambdaRememberComposableLambda3, "More", null, titleAlignment3, (Function3) this.content, 0.0f, bool3, bool3, composer, 113467824, 73);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 5:
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1283955569, intValue, -1, "com.norledex.composeui.components.MastheadShowKaseBackButtonCentredTitleOneActionPreview.<anonymous> (Masthead.kt:966)");
                }
                // Nests variant 4 and passes true as the first theme argument.
                ThemeKt.BankingTheme(true, false, false, false, (Function2) ComposableLambdaKt.rememberComposableLambda(2112819003, true, new MastheadPreviewLambda2(this.content, this.context, 4), composer, 54), composer, 28038, 2);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 6:
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1102606246, intValue, -1, "com.norledex.composeui.components.MastheadShowKaseBackButtonCentredTitleOneActionPreview.<anonymous>.<anonymous> (Masthead.kt:979)");
                }
                TitleAlignment titleAlignment4 = TitleAlignment.CENTER;
                // Differs from case 4 only in its keys and in using MastheadPreviewLambda variant
                // 3.
                ComposableLambda composableLambdaRememberComposableLambda4 = ComposableLambdaKt.rememberComposableLambda(193916759, true, new MastheadPreviewLambda(this.context, 3), composer, 54);
                Boolean bool4 = Boolean.FALSE;
                MastheadKt.Masthead_V_95POc(null, (Function2) composableLambdaRememberComposableLambda4, "More", null, titleAlignment4, (Function3) this.content, 0.0f, bool4, bool4, composer, 113467824, 73);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Reached for 7 and any other value outside 0 to 6. It nests variant 6 and passes
            // false as the first theme argument.
            default:
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-204413522, intValue, -1, "com.norledex.composeui.components.MastheadShowKaseBackButtonCentredTitleOneActionPreview.<anonymous> (Masthead.kt:978)");
                }
                ThemeKt.BankingTheme(false, false, false, false, (Function2) ComposableLambdaKt.rememberComposableLambda(-1102606246, true, new MastheadPreviewLambda2(this.content, this.context, 6), composer, 54), composer, 28038, 2);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
