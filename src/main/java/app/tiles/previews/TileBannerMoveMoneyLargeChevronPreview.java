/*
 * Draws one TileBanner on the theme's surface color with the first drawable slot empty and the
 * large chevron drawable in the second. It passes the move-money label and false as the boolean
 * argument. invoke gets the Composer and change flags from Compose, fetches or creates a
 * remembered click handler, and emits the banner, or skips the group when nothing changed.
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
 * Stateless Function2 singleton; every call relies only on the Composer argument.
 */
public final class TileBannerMoveMoneyLargeChevronPreview implements Function2 {
    public static final TileBannerMoveMoneyLargeChevronPreview INSTANCE = new TileBannerMoveMoneyLargeChevronPreview();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        int $changed = ((Number) changedArg).intValue();
        // Compose only when the inputs changed or skipping is not allowed
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1443632415, $changed, -1, "com.norledex.composeui.components.tiles.ComposableSingletons$TileBannerKt.lambda$1443632415.<anonymous> (TileBanner.kt:240)");
            }
            // Looked up from BankingTheme through the Composer on each run of the body.
            long surface = BankingTheme.INSTANCE.getColors($composer, BankingTheme.$stable).getSurface_0d7_KjU();
            // Differs from TileBannerMoveMoneyPreview only in using the large chevron drawable, a
            // different handler and false below.
            BannerData bannerData = new BannerData(null, Integer.valueOf(ComposeUiResources.drawable.ic_tile_chevron_large), StringResources_androidKt.stringResource(ComposeUiResources.string.label_quick_link_move_money, $composer, 0), null, null, null, null, null, 249, null);
            $composer.startReplaceGroup(1849434622);
            Object it$iv = $composer.rememberedValue();
            if (it$iv == Composer.Companion.getEmpty()) {
                // Made once, when the slot still holds Composer.Empty, and reused on later passes
                // so the lambda passed on stays the same object.
                it$iv = new IdClickHandler(10);
                $composer.updateRememberedValue(it$iv);
            }
            $composer.endReplaceGroup();
            // Passes false as the second argument, where the standard-chevron variant passes true.
            TileBannerKt.TileBanner_T042LqI(null, false, surface, bannerData, (Function0) it$iv, $composer, 24624, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Leaves the previous banner in place.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
