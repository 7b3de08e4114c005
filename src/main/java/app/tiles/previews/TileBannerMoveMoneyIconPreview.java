/*
 * Draws one TileBanner on the theme's surface color with both drawable slots filled: the
 * move-money drawable first and the chevron second. It also passes the move-money label and true
 * as the boolean argument. The click handler is looked up in the Composer and created only when
 * absent, so later recompositions pass the same instance. When the change flags allow skipping,
 * the previous output is kept.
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
 * Has no state of its own, so the shared INSTANCE can be invoked from any composition.
 */
public final class TileBannerMoveMoneyIconPreview implements Function2 {
    public static final TileBannerMoveMoneyIconPreview INSTANCE = new TileBannerMoveMoneyIconPreview();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        int $changed = ((Number) changedArg).intValue();
        // Compose only when the inputs changed or skipping is not allowed
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(428900, $changed, -1, "com.norledex.composeui.components.tiles.ComposableSingletons$TileBannerKt.lambda$428900.<anonymous> (TileBanner.kt:258)");
            }
            // Resolved through the Composer, so the value depends on the BankingTheme in effect at
            // this point.
            long surface = BankingTheme.INSTANCE.getColors($composer, BankingTheme.$stable).getSurface_0d7_KjU();
            // Both drawable slots are filled here, while the other move-money banners leave the
            // first slot null.
            BannerData bannerData = new BannerData(Integer.valueOf(ComposeUiResources.drawable.ic_quick_link_move_money), Integer.valueOf(ComposeUiResources.drawable.ic_tile_chevron), StringResources_androidKt.stringResource(ComposeUiResources.string.label_quick_link_move_money, $composer, 0), null, null, null, null, null, 248, null);
            $composer.startReplaceGroup(1849434622);
            Object it$iv = $composer.rememberedValue();
            if (it$iv == Composer.Companion.getEmpty()) {
                // Constructed with 14 only on first composition, then stored in the slot.
                it$iv = new IdClickHandler(14);
                $composer.updateRememberedValue(it$iv);
            }
            // Closes the group opened before the remembered lookup; the two calls must stay
            // paired.
            $composer.endReplaceGroup();
            TileBannerKt.TileBanner_T042LqI(null, true, surface, bannerData, (Function0) it$iv, $composer, 24624, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // skipToGroupEnd leaves the earlier banner in place untouched.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
