/*
 * Draws one TileBanner on the theme's surface color with both drawable slots null, so only the
 * move-money label is supplied. It passes false as the boolean argument. Compose invokes the
 * shared INSTANCE with a Composer and change flags. The body fetches or creates a remembered click
 * handler, then emits the banner, or skips the group when nothing changed.
 */
package app.tiles.previews;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.norledex.composeui.ComposeUiResources;
import com.norledex.composeui.components.tiles.BannerData;
import com.norledex.composeui.components.tiles.TileBannerKt;
import com.norledex.theme.BankingTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import clickhandlers.IdClickHandler;

/**
 * No state; the single INSTANCE serves every call.
 */
public final class TileBannerTextOnlyPreview implements Function2 {
    public static final TileBannerTextOnlyPreview INSTANCE = new TileBannerTextOnlyPreview();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        int $changed = ((Number) changedArg).intValue();
        // Compose only when the inputs changed or skipping is not allowed
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2029646638, $changed, -1, "com.norledex.composeui.components.tiles.ComposableSingletons$TileBannerKt.lambda$2029646638.<anonymous> (TileBanner.kt:214)");
            }
            // Taken from BankingTheme through the Composer on each run.
            long surface = BankingTheme.INSTANCE.getColors($composer, BankingTheme.$stable).getSurface_0d7_KjU();
            // The first two arguments are null, so neither drawable slot has a value and the label
            // is the only content given.
            BannerData bannerData = new BannerData(null, null, StringResources_androidKt.stringResource(ComposeUiResources.string.label_quick_link_move_money, $composer, 0), null, null, null, null, null, 251, null);
            $composer.startReplaceGroup(1849434622);
            Object it$iv = $composer.rememberedValue();
            if (it$iv == Composer.Companion.getEmpty()) {
                // Created with 13 on first composition and kept in the slot, so recompositions
                // pass the same handler.
                it$iv = new IdClickHandler(13);
                $composer.updateRememberedValue(it$iv);
            }
            // Closes the replace group opened before the lookup.
            $composer.endReplaceGroup();
            TileBannerKt.TileBanner_T042LqI(null, false, surface, bannerData, (Function0) it$iv, $composer, 24624, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // The earlier banner stays in place.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
