/*
 * Draws the nested parts of several masthead previews through one two-argument Compose lambda that
 * receives the Composer and a flag word, with the constructor's variant choosing the part. Outer
 * variants wrap a BankingTheme around a nested instance of this class. Middle variants render
 * Masthead_V_95POc. Innermost variants render a HamburgerMenuButton with a remembered click
 * callback, so a preview runs down a chain such as 10 to 9 to 8. The constructor's Context is the
 * only state, and it flows down the chain into each nested lambda and action object that invoke
 * builds.
 */
package com.norledex.composeui.components;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import actions.MastheadIconAction;

import com.norledex.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Content lambdas for the Masthead Showkase previews; the variant selects which preview part is drawn.
public final class PreviewActionContent implements Function2 {
    /**
     * Picks the switch case in invoke. Values 0 to 24 have their own cases, and any other value,
     * negative ones included, falls to the default branch, which wraps variant 24.
     */
    public final int variant;
    /**
     * Handed unchanged to every nested lambda and action object that invoke constructs, so every
     * part of one preview chain sees the same Context instance.
     */
    public final Context context;

    /**
     * Stores both values without checking them, so an out-of-range variant is not rejected; it is
     * drawn by the default branch.
     */
    public PreviewActionContent(Context context, int i) {
        this.variant = i;
        this.context = context;
    }

    /**
     * The Compose runtime calls this with the Composer as obj and the flag word as obj2. Both
     * casts throw ClassCastException if other types arrive. Every case follows the same shape:
     * decide whether to skip, otherwise draw its part between matched trace calls, and return
     * Unit.INSTANCE either way.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Declared once and reused by whichever case runs; it holds the flag word unboxed from
        // obj2.
        int intValue;
        // The cases form chains in which a higher variant nests a lower one: 3 to 2 to 1, 5 to 4,
        // 7 to 6, 10 to 9 to 8, 13 to 12 to 11, 16 to 15 to 14, 19 to 18 to 17, 22 to 21 to 20,
        // and default to 24 to 23. Case 0 wraps a different content class.
        switch (variant) {
            case 0:
                Composer composer = (Composer) obj;
                intValue = ((Number) obj2).intValue();
                // Skipping happens only when the low two bits of the flag word equal 2 and the
                // composer also reports that it may skip. For example, a flag word of 6 gives 6 &
                // 3 = 2, so the part is skipped while skipping is allowed. A flag word of 1 gives
                // 1, so the part is always drawn.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    // Skipping keeps what this group emitted before. Nothing in the else branch
                    // runs, so no trace event starts and no nested lambda is remembered.
                    composer.skipToGroupEnd();
                } else {
                    final Context context = this.context;
                    // Tracing is checked separately before the start and the end, so an event is
                    // only closed if one was opened. The label names the preview this part belongs
                    // to.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1488520478, intValue, -1, "com.norledex.composeui.components.MastheadShowkaseNoActionIconsPreview.<anonymous> (Masthead.kt:846)");
                    }
                    // Wraps the theme, with its first flag true, around a MastheadPreviewContent
                    // built with 29 rather than around another PreviewActionContent. The key
                    // 65749706 lets the composer find and reuse the same remembered lambda on
                    // later recompositions instead of making a new one.
                    ThemeKt.BankingTheme(true, false, false, false, (Function2) ComposableLambdaKt.rememberComposableLambda(65749706, true, new MastheadPreviewContent(context, 29), composer, 54), composer, 28038, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        // Closes the event opened above. It runs only on the drawing path, so
                        // starts and ends stay paired.
                        ComposerKt.traceEventEnd();
                    }
                }
                // Each branch returns Unit.INSTANCE whether it drew or skipped, as a Kotlin
                // Function2 returning Unit must.
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    final Context context2 = this.context;
                    if (ComposerKt.isTraceInProgress()) {
                        // The key here equals the one case 2 passes to rememberComposableLambda
                        // when it builds this variant.
                        ComposerKt.traceEventStart(-601476634, intValue, -1, "com.norledex.composeui.components.MastheadShowkaseNoActionIconsPreview.<anonymous>.<anonymous>.<anonymous> (Masthead.kt:859)");
                    }
                    // Opens a group around the remembered callback. It must be closed by
                    // endReplaceGroup before HamburgerMenuButton is called, or the composer's
                    // group structure would be unbalanced.
                    composer2.startReplaceGroup(5004770);
                    // Reports whether the Context differs, by instance, from the one seen in the
                    // previous composition. A new Context forces a new callback.
                    boolean changedInstance = composer2.changedInstance(context2);
                    Object rememberedValue = composer2.rememberedValue();
                    // The Empty sentinel marks the first composition, when nothing has been stored
                    // yet. Either condition rebuilds the callback; otherwise the stored one is
                    // reused.
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        // This chain builds a MastheadIconAction with 28, while the other
                        // hamburger cases build MastheadMenuAction.
                        rememberedValue = new MastheadIconAction(context2, 28);
                        // Stores the new callback, so later recompositions with the same Context
                        // find it and pass HamburgerMenuButton the identical Function0.
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    // Closes the group opened by startReplaceGroup. It runs whether the callback
                    // was rebuilt or reused.
                    composer2.endReplaceGroup();
                    // Draws the menu button with null for its first argument and the remembered
                    // callback as its click action.
                    MastheadKt.HamburgerMenuButton(null, function0, composer2, 0, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    final Context context3 = this.context;
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1666915753, intValue, -1, "com.norledex.composeui.components.MastheadShowkaseNoActionIconsPreview.<anonymous>.<anonymous> (Masthead.kt:858)");
                    }
                    // Renders the masthead titled "More". Its navigation slot is the variant 1
                    // lambda under key -601476634. Its action slot is a shared singleton lambda
                    // that receives no Context. Both trailing flags are FALSE.
                    MastheadKt.Masthead_V_95POc(null, (Function2) ComposableLambdaKt.rememberComposableLambda(-601476634, true, new PreviewActionContent(context3, 1), composer3, 54), "More", null, null, ComposableSingletons$MastheadKt.INSTANCE.getLambda$_624441158$composeUi_simpliiRelease(), 0.0f, Boolean.FALSE, Boolean.FALSE, composer3, 113443248, 89);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    final Context context4 = this.context;
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1205280771, intValue, -1, "com.norledex.composeui.components.MastheadShowkaseNoActionIconsPreview.<anonymous> (Masthead.kt:857)");
                    }
                    // Second root of the same preview as case 0, with the theme's first flag
                    // false, wrapping variant 2 under the key case 2 traces with.
                    ThemeKt.BankingTheme(false, false, false, false, (Function2) ComposableLambdaKt.rememberComposableLambda(1666915753, true, new PreviewActionContent(context4, 2), composer4, 54), composer4, 28038, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    final Context context5 = this.context;
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-23322994, intValue, -1, "com.norledex.composeui.components.MastheadShowkaseNoHamburgerMenuPreview.<anonymous>.<anonymous> (Masthead.kt:743)");
                    }
                    // Passes null for the navigation slot, so this masthead has no hamburger
                    // button. Its action slot is a MastheadActionsContent holding the Context.
                    MastheadKt.Masthead_V_95POc(null, null, "More", null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1300908383, true, new MastheadActionsContent(context5), composer5, 54), 0.0f, Boolean.FALSE, Boolean.FALSE, composer5, 113443248, 89);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    final Context context6 = this.context;
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1459788770, intValue, -1, "com.norledex.composeui.components.MastheadShowkaseNoHamburgerMenuPreview.<anonymous> (Masthead.kt:742)");
                    }
                    // Root of the variant 5 and 4 chain, with the theme's first flag true.
                    ThemeKt.BankingTheme(true, false, false, false, (Function2) ComposableLambdaKt.rememberComposableLambda(-23322994, true, new PreviewActionContent(context6, 4), composer6, 54), composer6, 28038, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    final Context context7 = this.context;
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1098956205, intValue, -1, "com.norledex.composeui.components.MastheadShowkaseNoHamburgerMenuPreview.<anonymous>.<anonymous> (Masthead.kt:766)");
                    }
                    // Same layout as case 4, also without a navigation slot, but its actions come
                    // from MastheadActionsLambda.
                    MastheadKt.Masthead_V_95POc(null, null, "More", null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1871779714, true, new MastheadActionsLambda(context7), composer7, 54), 0.0f, Boolean.FALSE, Boolean.FALSE, composer7, 113443248, 89);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    final Context context8 = this.context;
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1712899327, intValue, -1, "com.norledex.composeui.components.MastheadShowkaseNoHamburgerMenuPreview.<anonymous> (Masthead.kt:765)");
                    }
                    // Root of the variant 7 and 6 chain, with the theme's first flag false.
                    ThemeKt.BankingTheme(false, false, false, false, (Function2) ComposableLambdaKt.rememberComposableLambda(1098956205, true, new PreviewActionContent(context8, 6), composer8, 54), composer8, 28038, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    final Context context9 = this.context;
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-634474535, intValue, -1, "com.norledex.composeui.components.MastheadShowkaseOneActionIconPreview.<anonymous>.<anonymous>.<anonymous> (Masthead.kt:801)");
                    }
                    // Same remember pattern as case 1: the callback is rebuilt only for a new
                    // Context or on first composition. Here it is a MastheadMenuAction built with
                    // 3.
                    composer9.startReplaceGroup(5004770);
                    boolean changedInstance2 = composer9.changedInstance(context9);
                    Object rememberedValue2 = composer9.rememberedValue();
                    if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new MastheadMenuAction(context9, 3);
                        composer9.updateRememberedValue(rememberedValue2);
                    }
                    Function0 function02 = (Function0) rememberedValue2;
                    composer9.endReplaceGroup();
                    // Receives the same Function0 across recompositions while the Context is
                    // unchanged.
                    MastheadKt.HamburgerMenuButton(null, function02, composer9, 0, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1633917852, intValue, -1, "com.norledex.composeui.components.MastheadShowkaseOneActionIconPreview.<anonymous>.<anonymous> (Masthead.kt:800)");
                    }
                    // Reads this.context directly instead of a local copy, which is the same
                    // value. Navigation comes from variant 8, and actions come from
                    // MastheadProfileIconVariants built with 2.
                    MastheadKt.Masthead_V_95POc(null, (Function2) ComposableLambdaKt.rememberComposableLambda(-634474535, true, new PreviewActionContent(this.context, 8), composer10, 54), "More", null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-657439059, true, new MastheadProfileIconVariants(this.context, 2), composer10, 54), 0.0f, Boolean.FALSE, Boolean.FALSE, composer10, 113443248, 89);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                } else {
                    final Context context10 = this.context;
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1238278672, intValue, -1, "com.norledex.composeui.components.MastheadShowkaseOneActionIconPreview.<anonymous> (Masthead.kt:799)");
                    }
                    // Root of the variant 10, 9 and 8 chain, with the theme's first flag true.
                    ThemeKt.BankingTheme(true, false, false, false, (Function2) ComposableLambdaKt.rememberComposableLambda(1633917852, true, new PreviewActionContent(context10, 9), composer11, 54), composer11, 28038, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer12.getSkipping()) {
                    composer12.skipToGroupEnd();
                } else {
                    final Context context11 = this.context;
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(966691512, intValue, -1, "com.norledex.composeui.components.MastheadShowkaseOneActionIconPreview.<anonymous>.<anonymous>.<anonymous> (Masthead.kt:819)");
                    }
                    composer12.startReplaceGroup(5004770);
                    boolean changedInstance3 = composer12.changedInstance(context11);
                    Object rememberedValue3 = composer12.rememberedValue();
                    if (changedInstance3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                        // The MastheadMenuAction for this chain is built with 5. It is cached
                        // under the same group key as the other hamburger cases, and each case
                        // runs in its own nested lambda.
                        rememberedValue3 = new MastheadMenuAction(context11, 5);
                        composer12.updateRememberedValue(rememberedValue3);
                    }
                    Function0 function03 = (Function0) rememberedValue3;
                    composer12.endReplaceGroup();
                    MastheadKt.HamburgerMenuButton(null, function03, composer12, 0, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer13.getSkipping()) {
                    composer13.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1059883397, intValue, -1, "com.norledex.composeui.components.MastheadShowkaseOneActionIconPreview.<anonymous>.<anonymous> (Masthead.kt:818)");
                    }
                    // Navigation comes from variant 11, and actions come from
                    // MastheadProfileIconVariants built with 3. Otherwise this matches case 9.
                    MastheadKt.Masthead_V_95POc(null, (Function2) ComposableLambdaKt.rememberComposableLambda(966691512, true, new PreviewActionContent(this.context, 11), composer13, 54), "More", null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(943726988, true, new MastheadProfileIconVariants(this.context, 3), composer13, 54), 0.0f, Boolean.FALSE, Boolean.FALSE, composer13, 113443248, 89);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer14.getSkipping()) {
                    composer14.skipToGroupEnd();
                } else {
                    final Context context12 = this.context;
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(362887375, intValue, -1, "com.norledex.composeui.components.MastheadShowkaseOneActionIconPreview.<anonymous> (Masthead.kt:817)");
                    }
                    // Root of the variant 13, 12 and 11 chain, with the theme's first flag false.
                    ThemeKt.BankingTheme(false, false, false, false, (Function2) ComposableLambdaKt.rememberComposableLambda(-1059883397, true, new PreviewActionContent(context12, 12), composer14, 54), composer14, 28038, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer15.getSkipping()) {
                    composer15.skipToGroupEnd();
                } else {
                    final Context context13 = this.context;
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-886167534, intValue, -1, "com.norledex.composeui.components.MastheadShowkasePreview.<anonymous>.<anonymous>.<anonymous> (Masthead.kt:516)");
                    }
                    composer15.startReplaceGroup(5004770);
                    boolean changedInstance4 = composer15.changedInstance(context13);
                    Object rememberedValue4 = composer15.rememberedValue();
                    if (changedInstance4 || rememberedValue4 == Composer.Companion.getEmpty()) {
                        // The MastheadMenuAction for this chain is built with 7.
                        rememberedValue4 = new MastheadMenuAction(context13, 7);
                        composer15.updateRememberedValue(rememberedValue4);
                    }
                    Function0 function04 = (Function0) rememberedValue4;
                    composer15.endReplaceGroup();
                    MastheadKt.HamburgerMenuButton(null, function04, composer15, 0, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) obj;
                intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer16.getSkipping()) {
                    composer16.skipToGroupEnd();
                } else {
                    final Context context14 = this.context;
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-575251601, intValue, -1, "com.norledex.composeui.components.MastheadShowkasePreview.<anonymous>.<anonymous> (Masthead.kt:515)");
                    }
                    // Navigation comes from variant 14, and actions come from a
                    // ShowkasePreviewContent holding the Context.
                    MastheadKt.Masthead_V_95POc(null, (Function2) ComposableLambdaKt.rememberComposableLambda(-886167534, true, new PreviewActionContent(context14, 14), composer16, 54), "More", null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(656148670, true, new ShowkasePreviewContent(context14), composer16, 54), 0.0f, Boolean.FALSE, Boolean.FALSE, composer16, 113443248, 89);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) obj;
                intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer17.getSkipping()) {
                    composer17.skipToGroupEnd();
                } else {
                    final Context context15 = this.context;
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1167548571, intValue, -1, "com.norledex.composeui.components.MastheadShowkasePreview.<anonymous> (Masthead.kt:514)");
                    }
                    // Root of the variant 16, 15 and 14 chain, with the theme's first flag true.
                    ThemeKt.BankingTheme(true, false, false, false, (Function2) ComposableLambdaKt.rememberComposableLambda(-575251601, true, new PreviewActionContent(context15, 15), composer17, 54), composer17, 28038, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) obj;
                intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer18.getSkipping()) {
                    composer18.skipToGroupEnd();
                } else {
                    final Context context16 = this.context;
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(190385875, intValue, -1, "com.norledex.composeui.components.MastheadShowkasePreview.<anonymous>.<anonymous>.<anonymous> (Masthead.kt:539)");
                    }
                    composer18.startReplaceGroup(5004770);
                    boolean changedInstance5 = composer18.changedInstance(context16);
                    Object rememberedValue5 = composer18.rememberedValue();
                    if (changedInstance5 || rememberedValue5 == Composer.Companion.getEmpty()) {
                        // The MastheadMenuAction for this chain is built with 10.
                        rememberedValue5 = new MastheadMenuAction(context16, 10);
                        composer18.updateRememberedValue(rememberedValue5);
                    }
                    Function0 function05 = (Function0) rememberedValue5;
                    composer18.endReplaceGroup();
                    MastheadKt.HamburgerMenuButton(null, function05, composer18, 0, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 18:
                Composer composer19 = (Composer) obj;
                intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer19.getSkipping()) {
                    composer19.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(501301808, intValue, -1, "com.norledex.composeui.components.MastheadShowkasePreview.<anonymous>.<anonymous> (Masthead.kt:538)");
                    }
                    // Navigation comes from variant 17, and actions come from
                    // ShowkasePreviewExtraContent.
                    MastheadKt.Masthead_V_95POc(null, (Function2) ComposableLambdaKt.rememberComposableLambda(190385875, true, new PreviewActionContent(this.context, 17), composer19, 54), "More", null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1732702079, true, new ShowkasePreviewExtraContent(this.context), composer19, 54), 0.0f, Boolean.FALSE, Boolean.FALSE, composer19, 113443248, 89);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 19:
                Composer composer20 = (Composer) obj;
                intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer20.getSkipping()) {
                    composer20.skipToGroupEnd();
                } else {
                    final Context context17 = this.context;
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2050865316, intValue, -1, "com.norledex.composeui.components.MastheadShowkasePreview.<anonymous> (Masthead.kt:537)");
                    }
                    // Root of the variant 19, 18 and 17 chain, with the theme's first flag false.
                    ThemeKt.BankingTheme(false, false, false, false, (Function2) ComposableLambdaKt.rememberComposableLambda(501301808, true, new PreviewActionContent(context17, 18), composer20, 54), composer20, 28038, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 20:
                Composer composer21 = (Composer) obj;
                intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer21.getSkipping()) {
                    composer21.skipToGroupEnd();
                } else {
                    final Context context18 = this.context;
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-464107500, intValue, -1, "com.norledex.composeui.components.MastheadShowkasePrivateWealthPreview.<anonymous>.<anonymous>.<anonymous> (Masthead.kt:630)");
                    }
                    composer21.startReplaceGroup(5004770);
                    boolean changedInstance6 = composer21.changedInstance(context18);
                    Object rememberedValue6 = composer21.rememberedValue();
                    if (changedInstance6 || rememberedValue6 == Composer.Companion.getEmpty()) {
                        // The MastheadMenuAction for this chain is built with 13.
                        rememberedValue6 = new MastheadMenuAction(context18, 13);
                        composer21.updateRememberedValue(rememberedValue6);
                    }
                    Function0 function06 = (Function0) rememberedValue6;
                    composer21.endReplaceGroup();
                    MastheadKt.HamburgerMenuButton(null, function06, composer21, 0, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 21:
                Composer composer22 = (Composer) obj;
                intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer22.getSkipping()) {
                    composer22.skipToGroupEnd();
                } else {
                    final Context context19 = this.context;
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1804284887, intValue, -1, "com.norledex.composeui.components.MastheadShowkasePrivateWealthPreview.<anonymous>.<anonymous> (Masthead.kt:629)");
                    }
                    // Unlike cases 2 to 18, the last masthead flag is TRUE here. Actions come from
                    // PrivateWealthPreviewContent, and navigation comes from variant 20.
                    MastheadKt.Masthead_V_95POc(null, (Function2) ComposableLambdaKt.rememberComposableLambda(-464107500, true, new PreviewActionContent(context19, 20), composer22, 54), "More", null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-487072024, true, new PrivateWealthPreviewContent(context19), composer22, 54), 0.0f, Boolean.FALSE, Boolean.TRUE, composer22, 113443248, 89);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 22:
                Composer composer23 = (Composer) obj;
                intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer23.getSkipping()) {
                    composer23.skipToGroupEnd();
                } else {
                    final Context context20 = this.context;
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1067911637, intValue, -1, "com.norledex.composeui.components.MastheadShowkasePrivateWealthPreview.<anonymous> (Masthead.kt:628)");
                    }
                    // Only this case and the default branch set the theme's fourth flag to true,
                    // paired with the TRUE masthead flag in the variants they wrap.
                    ThemeKt.BankingTheme(true, false, false, true, (Function2) ComposableLambdaKt.rememberComposableLambda(1804284887, true, new PreviewActionContent(context20, 21), composer23, 54), composer23, 28038, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 23:
                Composer composer24 = (Composer) obj;
                intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer24.getSkipping()) {
                    composer24.skipToGroupEnd();
                } else {
                    final Context context21 = this.context;
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1137058547, intValue, -1, "com.norledex.composeui.components.MastheadShowkasePrivateWealthPreview.<anonymous>.<anonymous>.<anonymous> (Masthead.kt:653)");
                    }
                    composer24.startReplaceGroup(5004770);
                    boolean changedInstance7 = composer24.changedInstance(context21);
                    Object rememberedValue7 = composer24.rememberedValue();
                    if (changedInstance7 || rememberedValue7 == Composer.Companion.getEmpty()) {
                        // The MastheadMenuAction for this chain is built with 16.
                        rememberedValue7 = new MastheadMenuAction(context21, 16);
                        composer24.updateRememberedValue(rememberedValue7);
                    }
                    Function0 function07 = (Function0) rememberedValue7;
                    composer24.endReplaceGroup();
                    MastheadKt.HamburgerMenuButton(null, function07, composer24, 0, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 24:
                Composer composer25 = (Composer) obj;
                intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer25.getSkipping()) {
                    composer25.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-889516362, intValue, -1, "com.norledex.composeui.components.MastheadShowkasePrivateWealthPreview.<anonymous>.<anonymous> (Masthead.kt:652)");
                    }
                    // Navigation comes from variant 23, and actions come from
                    // PrivateWealthPreviewExtraContent. The last flag is TRUE, as in case 21.
                    MastheadKt.Masthead_V_95POc(null, (Function2) ComposableLambdaKt.rememberComposableLambda(1137058547, true, new PreviewActionContent(this.context, 23), composer25, 54), "More", null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1114094023, true, new PrivateWealthPreviewExtraContent(this.context), composer25, 54), 0.0f, Boolean.FALSE, Boolean.TRUE, composer25, 113443248, 89);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Catches every variant outside 0 to 24, not just 25. Any such value draws the variant
            // 24 chain under a theme whose first flag is false and fourth flag is true.
            default:
                Composer composer26 = (Composer) obj;
                intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer26.getSkipping()) {
                    composer26.skipToGroupEnd();
                } else {
                    final Context context22 = this.context;
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(533254410, intValue, -1, "com.norledex.composeui.components.MastheadShowkasePrivateWealthPreview.<anonymous> (Masthead.kt:651)");
                    }
                    // The key -889516362 matches the trace key used inside case 24, which keeps
                    // the remembered lambda identified the same way on each recomposition.
                    ThemeKt.BankingTheme(false, false, false, true, (Function2) ComposableLambdaKt.rememberComposableLambda(-889516362, true, new PreviewActionContent(context22, 24), composer26, 54), composer26, 28038, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                // Like every other branch, returns Unit.INSTANCE after drawing or skipping.
                return Unit.INSTANCE;
        }
    }
}
