/*
 * Supplies the composable bodies for several masthead previews through one two-argument function
 * object, whose integer variant picks which body runs while every body reads the same captured
 * Context. The variants nest in three levels. A theme level calls ThemeKt.BankingTheme around a
 * remembered instance of this class for a masthead level. That masthead level calls
 * MastheadKt.Masthead_V_95POc with another instance for a leading-icon level, which remembers a
 * MastheadIconAction and hands it to BackButton or HamburgerMenuButton. For example, variant 6
 * wraps variant 5, which wraps variant 4, which shows a back button whose action is
 * MastheadIconAction(context, 9).
 */
package com.norledex.composeui.components;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.norledex.theme.ThemeKt;

import actions.MastheadIconAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Implements Function2 over a Composer and a Number of change flags, so rememberComposableLambda
 * can wrap an instance as composable content. Each wrapper key equals the trace key of the variant
 * the wrapped instance runs, so a parent and its child body share one number: branch 5 wraps
 * variant 4 under -1735914342, and branch 4 traces with -1735914342.
 */
public final class MastheadPreviewLambda implements Function2 {
    /**
     * Selects the switch branch in invoke. Values 0 through 28 have their own cases, and any other
     * value, including negatives and 29 upward, reaches the default branch, which renders the
     * masthead whose leading slot is variant 28.
     */
    public final int variant;
    /**
     * Shared by every branch. It is handed to each nested instance and to each MastheadIconAction,
     * and a different instance here is what makes the remembered actions be rebuilt.
     */
    public final Context context;

    /**
     * Takes the context first and the variant second; nested branches build their children as new
     * MastheadPreviewLambda(context, n), so one Context flows down through every level of a
     * preview.
     */
    public MastheadPreviewLambda(Context context, int i) {
        this.variant = i;
        this.context = context;
    }

    /**
     * Expects obj to be the Composer and obj2 a Number, and a value of another type fails the
     * matching cast with ClassCastException. Every branch returns Unit.INSTANCE, whether it
     * skipped or composed, so callers get no other result.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Copied into a local once; the field is final, so every branch and every child instance
        // built below sees the same reference.
        Context context = this.context;
        // Branches 0 to 3 each show only a back button, and no branch in this class constructs
        // them. From 4 up to 27 the variants come in runs of three (leaf, masthead, theme), each
        // built by the next one; 28 and default form a last pair with no theme branch above them.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Skips only when both conditions hold: the low two bits of the flags equal 2 and
                // the composer reports it may skip. With flags 6 (binary 110) the low bits are 2,
                // so a skipping composer ends here, while flags 0 or 3 give 0 or 3 and always
                // compose the body.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    // Keeps the content recorded on the earlier pass and jumps past it; nothing
                    // else in the branch runs, including the trace calls.
                    composer.skipToGroupEnd();
                } else {
                    // Start and end are guarded by the same check on the composing path only, so a
                    // trace section opened here is closed after the body below runs.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-735115397, intValue, -1, "com.norledex.composeui.components.MastheadShowKaseBackButtonCentredTitleAndSecondaryTitleOneActionPreview.<anonymous>.<anonymous>.<anonymous> (Masthead.kt:1010)");
                    }
                    // Opens a group around the remember step; it must be closed by endReplaceGroup
                    // before BackButton is called, or the composer's group nesting would no longer
                    // match.
                    composer.startReplaceGroup(5004770);
                    // True when the Context passed now is a different instance from the one
                    // recorded at this slot on the previous pass, which forces a new action even
                    // if a value is stored.
                    boolean changedInstance = composer.changedInstance(context);
                    // Returns what an earlier composition stored at this slot, or the
                    // Composer.Companion Empty marker the first time this position is composed.
                    Object rememberedValue = composer.rememberedValue();
                    // On the first pass the slot holds Empty, so an action is created; on later
                    // passes with the same Context the stored object is reused, and BackButton
                    // receives the identical callback instance each time.
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        // Each leaf in this class passes a different second argument, from 3 here
                        // up to 27 in branch 28, so no two leaves build the same kind of action.
                        rememberedValue = new MastheadIconAction(context, 3);
                        // Stores the new action so the next recomposition finds it at this slot
                        // instead of Empty and skips the allocation.
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // Closes the group opened above, after the slot has been read and possibly
                    // written, so the remember step sits in its own group.
                    composer.endReplaceGroup();
                    // The remembered object is cast to Function0 for the click parameter, so the
                    // cast fails if MastheadIconAction does not implement it; null fills
                    // BackButton's second parameter.
                    MastheadKt.BackButton((Function0) rememberedValue, null, composer, 0, 2);
                    // Closes the trace section on the same composing path where traceEventStart
                    // could run, keeping each start paired with one end.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                // Reached from both the skip path and the composing path.
                return Unit.INSTANCE;
            // Same back-button leaf shape as branch 0, with its own trace key and action argument
            // 4, so the two branches differ only in those values.
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        // The label names the enclosing preview for tracing tools only and has no
                        // effect on what is drawn.
                        ComposerKt.traceEventStart(-1619851204, intValue2, -1, "com.norledex.composeui.components.MastheadShowKaseBackButtonCentredTitleAndSecondaryTitleOneActionPreview.<anonymous>.<anonymous>.<anonymous> (Masthead.kt:1023)");
                    }
                    composer2.startReplaceGroup(5004770);
                    boolean changedInstance2 = composer2.changedInstance(context);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        // Uses 4, one above branch 0's 3, so this leaf's action differs from
                        // branch 0's.
                        rememberedValue2 = new MastheadIconAction(context, 4);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    composer2.endReplaceGroup();
                    MastheadKt.BackButton((Function0) rememberedValue2, null, composer2, 0, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Another free-standing back-button leaf; its label points at the preview with a
            // centred title and one action, like branch 3.
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-885625288, intValue3, -1, "com.norledex.composeui.components.MastheadShowKaseBackButtonCentredTitleOneActionPreview.<anonymous>.<anonymous>.<anonymous> (Masthead.kt:968)");
                    }
                    composer3.startReplaceGroup(5004770);
                    boolean changedInstance3 = composer3.changedInstance(context);
                    Object rememberedValue3 = composer3.rememberedValue();
                    if (changedInstance3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                        // Action argument 6; nothing in this class wraps this branch in a
                        // masthead.
                        rememberedValue3 = new MastheadIconAction(context, 6);
                        composer3.updateRememberedValue(rememberedValue3);
                    }
                    composer3.endReplaceGroup();
                    MastheadKt.BackButton((Function0) rememberedValue3, null, composer3, 0, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Last free-standing back-button leaf, with action argument 7; it shares the
            // centred-title one-action label with branch 2 but uses a different trace key.
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                if ((intValue4 & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(193916759, intValue4, -1, "com.norledex.composeui.components.MastheadShowKaseBackButtonCentredTitleOneActionPreview.<anonymous>.<anonymous>.<anonymous> (Masthead.kt:980)");
                    }
                    composer4.startReplaceGroup(5004770);
                    boolean changedInstance4 = composer4.changedInstance(context);
                    Object rememberedValue4 = composer4.rememberedValue();
                    if (changedInstance4 || rememberedValue4 == Composer.Companion.getEmpty()) {
                        rememberedValue4 = new MastheadIconAction(context, 7);
                        composer4.updateRememberedValue(rememberedValue4);
                    }
                    composer4.endReplaceGroup();
                    MastheadKt.BackButton((Function0) rememberedValue4, null, composer4, 0, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Back-button leaf nested under branch 5; its trace key -1735914342 is the key branch
            // 5 passes to rememberComposableLambda for it.
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Number) obj2).intValue();
                if ((intValue5 & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1735914342, intValue5, -1, "com.norledex.composeui.components.MastheadShowKaseBackButtonCentredTitlePreview.<anonymous>.<anonymous>.<anonymous> (Masthead.kt:928)");
                    }
                    composer5.startReplaceGroup(5004770);
                    boolean changedInstance5 = composer5.changedInstance(context);
                    Object rememberedValue5 = composer5.rememberedValue();
                    if (changedInstance5 || rememberedValue5 == Composer.Companion.getEmpty()) {
                        // Action argument 9, while the matching leaf under the other theme, branch
                        // 7, uses 10.
                        rememberedValue5 = new MastheadIconAction(context, 9);
                        composer5.updateRememberedValue(rememberedValue5);
                    }
                    composer5.endReplaceGroup();
                    MastheadKt.BackButton((Function0) rememberedValue5, null, composer5, 0, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Masthead level of the centred-title preview, composed inside branch 6's theme.
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Number) obj2).intValue();
                if ((intValue6 & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1788652599, intValue6, -1, "com.norledex.composeui.components.MastheadShowKaseBackButtonCentredTitlePreview.<anonymous>.<anonymous> (Masthead.kt:927)");
                    }
                    // Passes TitleAlignment.CENTER and a null sixth argument, so no trailing
                    // actions are given; branch 8 makes the same call with its own leaf. The
                    // leading slot is a remembered wrapper around variant 4, rebuilt only as
                    // rememberComposableLambda decides.
                    MastheadKt.Masthead_V_95POc(null, ComposableLambdaKt.rememberComposableLambda(-1735914342, true, new MastheadPreviewLambda(context, 4), composer6, 54), "More", null, TitleAlignment.CENTER, null, 0.0f, false, false, composer6, 113271216, 105);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Theme level of the centred-title preview; branch 9 builds the same structure with
            // false as the theme's first flag.
            case 6:
                Composer composer7 = (Composer) obj;
                int intValue7 = ((Number) obj2).intValue();
                if ((intValue7 & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-62764957, intValue7, -1, "com.norledex.composeui.components.MastheadShowKaseBackButtonCentredTitlePreview.<anonymous> (Masthead.kt:926)");
                    }
                    // First BankingTheme flag is true here, as in branches 12, 18 and 24, while 9,
                    // 15, 21 and 27 pass false; the content is a remembered wrapper around variant
                    // 5 under key 1788652599.
                    ThemeKt.BankingTheme(true, false, false, false, ComposableLambdaKt.rememberComposableLambda(1788652599, true, new MastheadPreviewLambda(context, 5), composer7, 54), composer7, 28038, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Back-button leaf nested under branch 8, with trace key 2085026971 matching the
            // wrapper key used there.
            case 7:
                Composer composer8 = (Composer) obj;
                int intValue8 = ((Number) obj2).intValue();
                if ((intValue8 & 3) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2085026971, intValue8, -1, "com.norledex.composeui.components.MastheadShowKaseBackButtonCentredTitlePreview.<anonymous>.<anonymous>.<anonymous> (Masthead.kt:939)");
                    }
                    composer8.startReplaceGroup(5004770);
                    boolean changedInstance6 = composer8.changedInstance(context);
                    Object rememberedValue6 = composer8.rememberedValue();
                    if (changedInstance6 || rememberedValue6 == Composer.Companion.getEmpty()) {
                        // Action argument 10 gives this leaf its own action object, separate from
                        // branch 4's 9.
                        rememberedValue6 = new MastheadIconAction(context, 10);
                        composer8.updateRememberedValue(rememberedValue6);
                    }
                    composer8.endReplaceGroup();
                    MastheadKt.BackButton((Function0) rememberedValue6, null, composer8, 0, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Masthead level under branch 9's theme, otherwise identical in arguments to branch 5.
            case 8:
                Composer composer9 = (Composer) obj;
                int intValue9 = ((Number) obj2).intValue();
                if ((intValue9 & 3) == 2 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1314626616, intValue9, -1, "com.norledex.composeui.components.MastheadShowKaseBackButtonCentredTitlePreview.<anonymous>.<anonymous> (Masthead.kt:938)");
                    }
                    // Same masthead call as branch 5 except that the leading slot wraps variant 7
                    // under key 2085026971.
                    MastheadKt.Masthead_V_95POc(null, ComposableLambdaKt.rememberComposableLambda(2085026971, true, new MastheadPreviewLambda(context, 7), composer9, 54), "More", null, TitleAlignment.CENTER, null, 0.0f, false, false, composer9, 113271216, 105);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Theme level with false as the first flag; together with branch 6 it covers both
            // values of that flag for the centred-title masthead.
            case 9:
                Composer composer10 = (Composer) obj;
                int intValue10 = ((Number) obj2).intValue();
                if ((intValue10 & 3) == 2 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-536790940, intValue10, -1, "com.norledex.composeui.components.MastheadShowKaseBackButtonCentredTitlePreview.<anonymous> (Masthead.kt:937)");
                    }
                    // Wraps variant 8 under key 1314626616, the trace key branch 8 uses.
                    ThemeKt.BankingTheme(false, false, false, false, ComposableLambdaKt.rememberComposableLambda(1314626616, true, new MastheadPreviewLambda(context, 8), composer10, 54), composer10, 28038, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Hamburger leaf nested under branch 11; it is the first leaf in the switch order to
            // use a menu button instead of a back button.
            case 10:
                Composer composer11 = (Composer) obj;
                int intValue11 = ((Number) obj2).intValue();
                if ((intValue11 & 3) == 2 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1501269409, intValue11, -1, "com.norledex.composeui.components.MastheadShowkaseImageAndInitialsBeingNullPreview.<anonymous>.<anonymous>.<anonymous> (Masthead.kt:881)");
                    }
                    composer11.startReplaceGroup(5004770);
                    boolean changedInstance7 = composer11.changedInstance(context);
                    Object rememberedValue7 = composer11.rememberedValue();
                    if (changedInstance7 || rememberedValue7 == Composer.Companion.getEmpty()) {
                        // Action argument 11; branch 13, its counterpart under the other theme
                        // flag, uses 13.
                        rememberedValue7 = new MastheadIconAction(context, 11);
                        composer11.updateRememberedValue(rememberedValue7);
                    }
                    composer11.endReplaceGroup();
                    // HamburgerMenuButton takes the click callback as its second argument, with
                    // null first, unlike BackButton, which takes it first.
                    MastheadKt.HamburgerMenuButton(null, (Function0) rememberedValue7, composer11, 0, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Masthead level with a profile icon trailing slot, composed inside branch 12's theme.
            case 11:
                Composer composer12 = (Composer) obj;
                int intValue12 = ((Number) obj2).intValue();
                if ((intValue12 & 3) == 2 && composer12.getSkipping()) {
                    composer12.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-193015390, intValue12, -1, "com.norledex.composeui.components.MastheadShowkaseImageAndInitialsBeingNullPreview.<anonymous>.<anonymous> (Masthead.kt:880)");
                    }
                    // Passes null for alignment, unlike branches 5 and 8, and fills the sixth
                    // argument with a remembered MastheadProfileIconVariants built with 0; branch
                    // 14 builds it with 1, so the two mastheads differ in that trailing content.
                    MastheadKt.Masthead_V_95POc(null, ComposableLambdaKt.rememberComposableLambda(-1501269409, true, new MastheadPreviewLambda(context, 10), composer12, 54), "More", null, null, ComposableLambdaKt.rememberComposableLambda(100035379, true, new MastheadProfileIconVariants(context, 0), composer12, 54), 0.0f, false, false, composer12, 113443248, 89);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Theme level for the image-and-initials preview, using true as the first flag.
            case 12:
                Composer composer13 = (Composer) obj;
                int intValue13 = ((Number) obj2).intValue();
                if ((intValue13 & 3) == 2 && composer13.getSkipping()) {
                    composer13.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(196589046, intValue13, -1, "com.norledex.composeui.components.MastheadShowkaseImageAndInitialsBeingNullPreview.<anonymous> (Masthead.kt:879)");
                    }
                    // Wraps variant 11 under key -193015390, the trace key branch 11 uses.
                    ThemeKt.BankingTheme(true, false, false, false, ComposableLambdaKt.rememberComposableLambda(-193015390, true, new MastheadPreviewLambda(context, 11), composer13, 54), composer13, 28038, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Hamburger leaf nested under branch 14, with trace key -1356859714 matching the
            // wrapper key there.
            case 13:
                Composer composer14 = (Composer) obj;
                int intValue14 = ((Number) obj2).intValue();
                if ((intValue14 & 3) == 2 && composer14.getSkipping()) {
                    composer14.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1356859714, intValue14, -1, "com.norledex.composeui.components.MastheadShowkaseImageAndInitialsBeingNullPreview.<anonymous>.<anonymous>.<anonymous> (Masthead.kt:899)");
                    }
                    composer14.startReplaceGroup(5004770);
                    boolean changedInstance8 = composer14.changedInstance(context);
                    Object rememberedValue8 = composer14.rememberedValue();
                    if (changedInstance8 || rememberedValue8 == Composer.Companion.getEmpty()) {
                        // Action argument 13, separate from branch 10's 11.
                        rememberedValue8 = new MastheadIconAction(context, 13);
                        composer14.updateRememberedValue(rememberedValue8);
                    }
                    composer14.endReplaceGroup();
                    MastheadKt.HamburgerMenuButton(null, (Function0) rememberedValue8, composer14, 0, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Masthead level under branch 15's theme.
            case 14:
                Composer composer15 = (Composer) obj;
                int intValue15 = ((Number) obj2).intValue();
                if ((intValue15 & 3) == 2 && composer15.getSkipping()) {
                    composer15.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-48605695, intValue15, -1, "com.norledex.composeui.components.MastheadShowkaseImageAndInitialsBeingNullPreview.<anonymous>.<anonymous> (Masthead.kt:898)");
                    }
                    // Same call shape as branch 11, but the leading slot wraps variant 13 and the
                    // trailing MastheadProfileIconVariants is built with 1 under key 244445074.
                    MastheadKt.Masthead_V_95POc(null, ComposableLambdaKt.rememberComposableLambda(-1356859714, true, new MastheadPreviewLambda(context, 13), composer15, 54), "More", null, null, ComposableLambdaKt.rememberComposableLambda(244445074, true, new MastheadProfileIconVariants(context, 1), composer15, 54), 0.0f, false, false, composer15, 113443248, 89);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Theme level with false as the first flag, the pair to branch 12.
            case 15:
                Composer composer16 = (Composer) obj;
                int intValue16 = ((Number) obj2).intValue();
                if ((intValue16 & 3) == 2 && composer16.getSkipping()) {
                    composer16.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(340998741, intValue16, -1, "com.norledex.composeui.components.MastheadShowkaseImageAndInitialsBeingNullPreview.<anonymous> (Masthead.kt:897)");
                    }
                    // Wraps variant 14 under key -48605695.
                    ThemeKt.BankingTheme(false, false, false, false, ComposableLambdaKt.rememberComposableLambda(-48605695, true, new MastheadPreviewLambda(context, 14), composer16, 54), composer16, 28038, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Hamburger leaf nested under branch 17 in the imperial preview.
            case 16:
                Composer composer17 = (Composer) obj;
                int intValue17 = ((Number) obj2).intValue();
                if ((intValue17 & 3) == 2 && composer17.getSkipping()) {
                    composer17.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(999043949, intValue17, -1, "com.norledex.composeui.components.MastheadShowkaseImperialPreview.<anonymous>.<anonymous>.<anonymous> (Masthead.kt:573)");
                    }
                    composer17.startReplaceGroup(5004770);
                    boolean changedInstance9 = composer17.changedInstance(context);
                    Object rememberedValue9 = composer17.rememberedValue();
                    if (changedInstance9 || rememberedValue9 == Composer.Companion.getEmpty()) {
                        // Action argument 15; branch 19, its pair under the other theme flag, uses
                        // 18.
                        rememberedValue9 = new MastheadIconAction(context, 15);
                        composer17.updateRememberedValue(rememberedValue9);
                    }
                    composer17.endReplaceGroup();
                    MastheadKt.HamburgerMenuButton(null, (Function0) rememberedValue9, composer17, 0, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Masthead level of the imperial preview, composed inside branch 18.
            case 17:
                Composer composer18 = (Composer) obj;
                int intValue18 = ((Number) obj2).intValue();
                if ((intValue18 & 3) == 2 && composer18.getSkipping()) {
                    composer18.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-988956214, intValue18, -1, "com.norledex.composeui.components.MastheadShowkaseImperialPreview.<anonymous>.<anonymous> (Masthead.kt:572)");
                    }
                    // Passes true as the eighth argument, which only this branch and branch 20 do;
                    // the trailing slot is a remembered ShieldAndProfileActions, while branch 20
                    // uses ShieldAndProfileActionsAlt.
                    MastheadKt.Masthead_V_95POc(null, ComposableLambdaKt.rememberComposableLambda(999043949, true, new MastheadPreviewLambda(context, 16), composer18, 54), "More", null, null, ComposableLambdaKt.rememberComposableLambda(-644569063, true, new ShieldAndProfileActions(context), composer18, 54), 0.0f, true, false, composer18, 113443248, 89);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Theme level of the imperial preview with true as the first flag.
            case 18:
                Composer composer19 = (Composer) obj;
                int intValue19 = ((Number) obj2).intValue();
                if ((intValue19 & 3) == 2 && composer19.getSkipping()) {
                    composer19.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1914907914, intValue19, -1, "com.norledex.composeui.components.MastheadShowkaseImperialPreview.<anonymous> (Masthead.kt:571)");
                    }
                    // Passes true as the third BankingTheme flag, which only this branch and
                    // branch 21 do, and wraps variant 17 under key -988956214.
                    ThemeKt.BankingTheme(true, false, true, false, ComposableLambdaKt.rememberComposableLambda(-988956214, true, new MastheadPreviewLambda(context, 17), composer19, 54), composer19, 28038, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Hamburger leaf nested under branch 20, with trace key -183973586 matching the
            // wrapper key there.
            case 19:
                Composer composer20 = (Composer) obj;
                int intValue20 = ((Number) obj2).intValue();
                if ((intValue20 & 3) == 2 && composer20.getSkipping()) {
                    composer20.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-183973586, intValue20, -1, "com.norledex.composeui.components.MastheadShowkaseImperialPreview.<anonymous>.<anonymous>.<anonymous> (Masthead.kt:596)");
                    }
                    composer20.startReplaceGroup(5004770);
                    boolean changedInstance10 = composer20.changedInstance(context);
                    Object rememberedValue10 = composer20.rememberedValue();
                    if (changedInstance10 || rememberedValue10 == Composer.Companion.getEmpty()) {
                        // Action argument 18, distinct from every other leaf.
                        rememberedValue10 = new MastheadIconAction(context, 18);
                        composer20.updateRememberedValue(rememberedValue10);
                    }
                    composer20.endReplaceGroup();
                    MastheadKt.HamburgerMenuButton(null, (Function0) rememberedValue10, composer20, 0, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Masthead level under branch 21's theme.
            case 20:
                Composer composer21 = (Composer) obj;
                int intValue21 = ((Number) obj2).intValue();
                if ((intValue21 & 3) == 2 && composer21.getSkipping()) {
                    composer21.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2122993547, intValue21, -1, "com.norledex.composeui.components.MastheadShowkaseImperialPreview.<anonymous>.<anonymous> (Masthead.kt:595)");
                    }
                    // Mirrors branch 17's arguments, including true in the eighth position, but
                    // wraps variant 19 and takes ShieldAndProfileActionsAlt for the trailing slot.
                    MastheadKt.Masthead_V_95POc(null, ComposableLambdaKt.rememberComposableLambda(-183973586, true, new MastheadPreviewLambda(context, 19), composer21, 54), "More", null, null, ComposableLambdaKt.rememberComposableLambda(-1827586598, true, new ShieldAndProfileActionsAlt(context), composer21, 54), 0.0f, true, false, composer21, 113443248, 89);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Theme level with first flag false and third flag true, the pair to branch 18.
            case 21:
                Composer composer22 = (Composer) obj;
                int intValue22 = ((Number) obj2).intValue();
                if ((intValue22 & 3) == 2 && composer22.getSkipping()) {
                    composer22.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1197041847, intValue22, -1, "com.norledex.composeui.components.MastheadShowkaseImperialPreview.<anonymous> (Masthead.kt:594)");
                    }
                    // Wraps variant 20 under key 2122993547.
                    ThemeKt.BankingTheme(false, false, true, false, ComposableLambdaKt.rememberComposableLambda(2122993547, true, new MastheadPreviewLambda(context, 20), composer22, 54), composer22, 28038, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Hamburger leaf nested under branch 23 in the long-title preview.
            case 22:
                Composer composer23 = (Composer) obj;
                int intValue23 = ((Number) obj2).intValue();
                if ((intValue23 & 3) == 2 && composer23.getSkipping()) {
                    composer23.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1439719744, intValue23, -1, "com.norledex.composeui.components.MastheadShowkaseLongTitlePreview.<anonymous>.<anonymous>.<anonymous> (Masthead.kt:687)");
                    }
                    composer23.startReplaceGroup(5004770);
                    boolean changedInstance11 = composer23.changedInstance(context);
                    Object rememberedValue11 = composer23.rememberedValue();
                    if (changedInstance11 || rememberedValue11 == Composer.Companion.getEmpty()) {
                        // Action argument 21; branch 25 under the other theme flag uses 24.
                        rememberedValue11 = new MastheadIconAction(context, 21);
                        composer23.updateRememberedValue(rememberedValue11);
                    }
                    composer23.endReplaceGroup();
                    MastheadKt.HamburgerMenuButton(null, (Function0) rememberedValue11, composer23, 0, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Masthead level of the long-title preview, composed inside branch 24.
            case 23:
                Composer composer24 = (Composer) obj;
                int intValue24 = ((Number) obj2).intValue();
                if ((intValue24 & 3) == 2 && composer24.getSkipping()) {
                    composer24.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1356784643, intValue24, -1, "com.norledex.composeui.components.MastheadShowkaseLongTitlePreview.<anonymous>.<anonymous> (Masthead.kt:686)");
                    }
                    // Swaps the "More" title for a long literal, so the preview shows how the
                    // masthead lays out a title that may not fit; the trailing slot is a
                    // remembered MastheadLongTitleActions under key -852115564.
                    MastheadKt.Masthead_V_95POc(null, ComposableLambdaKt.rememberComposableLambda(-1439719744, true, new MastheadPreviewLambda(context, 22), composer24, 54), "Very, very, very long title example", null, null, ComposableLambdaKt.rememberComposableLambda(-852115564, true, new MastheadLongTitleActions(context), composer24, 54), 0.0f, false, false, composer24, 113443248, 89);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Theme level of the long-title preview with true as the first flag.
            case 24:
                Composer composer25 = (Composer) obj;
                int intValue25 = ((Number) obj2).intValue();
                if ((intValue25 & 3) == 2 && composer25.getSkipping()) {
                    composer25.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1577914281, intValue25, -1, "com.norledex.composeui.components.MastheadShowkaseLongTitlePreview.<anonymous> (Masthead.kt:685)");
                    }
                    // Wraps variant 23 under key 1356784643.
                    ThemeKt.BankingTheme(true, false, false, false, ComposableLambdaKt.rememberComposableLambda(1356784643, true, new MastheadPreviewLambda(context, 23), composer25, 54), composer25, 28038, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Hamburger leaf nested under branch 26, with trace key 541442335 matching the wrapper
            // key there.
            case 25:
                Composer composer26 = (Composer) obj;
                int intValue26 = ((Number) obj2).intValue();
                if ((intValue26 & 3) == 2 && composer26.getSkipping()) {
                    composer26.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(541442335, intValue26, -1, "com.norledex.composeui.components.MastheadShowkaseLongTitlePreview.<anonymous>.<anonymous>.<anonymous> (Masthead.kt:710)");
                    }
                    composer26.startReplaceGroup(5004770);
                    boolean changedInstance12 = composer26.changedInstance(context);
                    Object rememberedValue12 = composer26.rememberedValue();
                    if (changedInstance12 || rememberedValue12 == Composer.Companion.getEmpty()) {
                        // Action argument 24, separate from branch 22's 21.
                        rememberedValue12 = new MastheadIconAction(context, 24);
                        composer26.updateRememberedValue(rememberedValue12);
                    }
                    composer26.endReplaceGroup();
                    MastheadKt.HamburgerMenuButton(null, (Function0) rememberedValue12, composer26, 0, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Masthead level under branch 27's theme.
            case 26:
                Composer composer27 = (Composer) obj;
                int intValue27 = ((Number) obj2).intValue();
                if ((intValue27 & 3) == 2 && composer27.getSkipping()) {
                    composer27.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-957020574, intValue27, -1, "com.norledex.composeui.components.MastheadShowkaseLongTitlePreview.<anonymous>.<anonymous> (Masthead.kt:709)");
                    }
                    // Same long title as branch 23, but the trailing slot is
                    // MastheadLongTitleActionsAlt under key 1129046515 and the leading slot wraps
                    // variant 25.
                    MastheadKt.Masthead_V_95POc(null, ComposableLambdaKt.rememberComposableLambda(541442335, true, new MastheadPreviewLambda(context, 25), composer27, 54), "Very, very, very long title example", null, null, ComposableLambdaKt.rememberComposableLambda(1129046515, true, new MastheadLongTitleActionsAlt(context), composer27, 54), 0.0f, false, false, composer27, 113443248, 89);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Theme level with false as the first flag, the pair to branch 24.
            case 27:
                Composer composer28 = (Composer) obj;
                int intValue28 = ((Number) obj2).intValue();
                if ((intValue28 & 3) == 2 && composer28.getSkipping()) {
                    composer28.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(403247798, intValue28, -1, "com.norledex.composeui.components.MastheadShowkaseLongTitlePreview.<anonymous> (Masthead.kt:708)");
                    }
                    // Wraps variant 26 under key -957020574.
                    ThemeKt.BankingTheme(false, false, false, false, ComposableLambdaKt.rememberComposableLambda(-957020574, true, new MastheadPreviewLambda(context, 26), composer28, 54), composer28, 28038, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Hamburger leaf nested under the default branch; no theme branch in this class wraps
            // that masthead.
            case 28:
                Composer composer29 = (Composer) obj;
                int intValue29 = ((Number) obj2).intValue();
                if ((intValue29 & 3) == 2 && composer29.getSkipping()) {
                    composer29.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2092324615, intValue29, -1, "com.norledex.composeui.components.MastheadShowkaseNoActionIconsPreview.<anonymous>.<anonymous>.<anonymous> (Masthead.kt:848)");
                    }
                    composer29.startReplaceGroup(5004770);
                    boolean changedInstance13 = composer29.changedInstance(context);
                    Object rememberedValue13 = composer29.rememberedValue();
                    if (changedInstance13 || rememberedValue13 == Composer.Companion.getEmpty()) {
                        // Action argument 27, the highest used by any leaf here.
                        rememberedValue13 = new MastheadIconAction(context, 27);
                        composer29.updateRememberedValue(rememberedValue13);
                    }
                    composer29.endReplaceGroup();
                    MastheadKt.HamburgerMenuButton(null, (Function0) rememberedValue13, composer29, 0, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Handles every variant not matched above, so any value outside 0 to 28 renders this
            // masthead.
            default:
                Composer composer30 = (Composer) obj;
                int intValue30 = ((Number) obj2).intValue();
                if ((intValue30 & 3) == 2 && composer30.getSkipping()) {
                    composer30.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(65749706, intValue30, -1, "com.norledex.composeui.components.MastheadShowkaseNoActionIconsPreview.<anonymous>.<anonymous> (Masthead.kt:847)");
                    }
                    // Takes the trailing slot from a shared singleton getter that needs no
                    // Context, so it is not wrapped in rememberComposableLambda here; the leading
                    // slot wraps variant 28 under key 2092324615.
                    MastheadKt.Masthead_V_95POc(null, ComposableLambdaKt.rememberComposableLambda(2092324615, true, new MastheadPreviewLambda(context, 28), composer30, 54), "More", null, null, ComposableSingletons$MastheadKt.INSTANCE.getLambda$2069360091$composeUi_simpliiRelease(), 0.0f, false, false, composer30, 113443248, 89);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                // Returned on both paths, like every branch above.
                return Unit.INSTANCE;
        }
    }
}
