/*
 * Draws one TileBanner on the theme's surface color with no first drawable, the standard chevron
 * drawable second, and the move-money label. It passes true as the boolean argument. Compose
 * invokes the shared INSTANCE with a Composer and change flags. The body reuses a remembered click
 * handler, creating it on first use, then emits the banner, or skips the group when nothing
 * changed.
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
 * No fields; INSTANCE is the one object and carries no state between calls.
 */
public final class TileBannerMoveMoneyPreview implements Function2 {
    public static final TileBannerMoveMoneyPreview INSTANCE = new TileBannerMoveMoneyPreview();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        int $changed = ((Number) changedArg).intValue();
        // Compose only when the inputs changed or skipping is not allowed
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1917658398, $changed, -1, "com.norledex.composeui.components.tiles.ComposableSingletons$TileBannerKt.lambda$1917658398.<anonymous> (TileBanner.kt:229)");
            }
            // Read via the Composer from the BankingTheme in effect here.
            long surface = BankingTheme.INSTANCE.getColors($composer, BankingTheme.$stable).getSurface_0d7_KjU();
            // The first argument is null, so no drawable goes in that slot; the label is resolved
            // again on each run.
            BannerData bannerData = new BannerData(null, Integer.valueOf(ComposeUiResources.drawable.ic_tile_chevron), StringResources_androidKt.stringResource(ComposeUiResources.string.label_quick_link_move_money, $composer, 0), null, null, null, null, null, 249, null);
            $composer.startReplaceGroup(1849434622);
            Object it$iv = $composer.rememberedValue();
            if (it$iv == Composer.Companion.getEmpty()) {
                // Created with 12 only on first composition and written back to the slot for later
                // passes.
                it$iv = new IdClickHandler(12);
                $composer.updateRememberedValue(it$iv);
            }
            // Must follow startReplaceGroup so the groups stay balanced.
            $composer.endReplaceGroup();
            TileBannerKt.TileBanner_T042LqI(null, true, surface, bannerData, (Function0) it$iv, $composer, 24624, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // The banner emitted earlier stays as it was.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
