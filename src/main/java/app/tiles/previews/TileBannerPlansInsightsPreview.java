/*
 * Draws one TileBanner on the theme's surface-variant color with the plans-and-insights drawable
 * first, the chevron drawable second, and the matching plans-and-insights label. It passes true as
 * the boolean argument. invoke gets the Composer and change flags, reuses or creates a remembered
 * click handler, and emits the banner. When skipping is allowed and nothing changed, it keeps the
 * earlier output.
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
 * Stateless singleton; all per-call state comes from the Composer argument.
 */
public final class TileBannerPlansInsightsPreview implements Function2 {
    public static final TileBannerPlansInsightsPreview INSTANCE = new TileBannerPlansInsightsPreview();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        int $changed = ((Number) changedArg).intValue();
        // Compose only when the inputs changed or skipping is not allowed
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1175956927, $changed, -1, "com.norledex.composeui.components.tiles.ComposableSingletons$TileBannerKt.lambda$1175956927.<anonymous> (TileBanner.kt:289)");
            }
            // Uses the surface-variant color, like the ghost-account banners, rather than the
            // surface color of the move-money ones.
            long surfaceVariant = BankingTheme.INSTANCE.getColors($composer, BankingTheme.$stable).getSurfaceVariant_0d7_KjU();
            // Both drawable slots are filled, and the label comes from the plans-and-insights
            // string resource.
            BannerData bannerData = new BannerData(Integer.valueOf(ComposeUiResources.drawable.ic_quick_links_my_plans_insights), Integer.valueOf(ComposeUiResources.drawable.ic_tile_chevron), StringResources_androidKt.stringResource(ComposeUiResources.string.label_quick_links_my_plan_and_insights, $composer, 0), null, null, null, null, null, 248, null);
            $composer.startReplaceGroup(1849434622);
            Object it$iv = $composer.rememberedValue();
            if (it$iv == Composer.Companion.getEmpty()) {
                // Built with 9 only while the slot reads Composer.Empty, then stored, so later
                // passes reuse it.
                it$iv = new IdClickHandler(9);
                $composer.updateRememberedValue(it$iv);
            }
            // Paired with startReplaceGroup; removing either call unbalances the group.
            $composer.endReplaceGroup();
            TileBannerKt.TileBanner_T042LqI(null, true, surfaceVariant, bannerData, (Function0) it$iv, $composer, 24624, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Keeps the previously drawn banner.
            $composer.skipToGroupEnd();
        }
        // Returns Unit.INSTANCE because Function2 needs an Object result.
        return Unit.INSTANCE;
    }
}
