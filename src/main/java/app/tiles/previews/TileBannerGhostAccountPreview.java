/*
 * Draws one TileBanner from fixed sample inputs: the theme's surface-variant color, the
 * ghost-account drawable with an empty second drawable slot, the lost-or-stolen card message
 * formatted with 5, and a click handler kept in the composition. Compose calls invoke on the
 * shared INSTANCE with its Composer and the change flags. The body either emits the banner or
 * skips the whole group.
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
 * Holds no fields of its own, so the single INSTANCE can serve every call, and all state lives in
 * the Composer passed in.
 */
public final class TileBannerGhostAccountPreview implements Function2 {
    public static final TileBannerGhostAccountPreview INSTANCE = new TileBannerGhostAccountPreview();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        int $changed = ((Number) changedArg).intValue();
        // Compose only when the inputs changed or skipping is not allowed
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1816189462, $changed, -1, "com.norledex.composeui.components.tiles.ComposableSingletons$TileBannerKt.lambda$1816189462.<anonymous> (TileBanner.kt:320)");
            }
            // Read through the Composer, so the color comes from whichever BankingTheme is in
            // effect where this body runs.
            long surfaceVariant = BankingTheme.INSTANCE.getColors($composer, BankingTheme.$stable).getSurfaceVariant_0d7_KjU();
            // The Object array holds the format arguments for the message resource, here the
            // single value 5.
            BannerData bannerData = new BannerData(Integer.valueOf(ComposeUiResources.drawable.ic_ghost_account), null, StringResources_androidKt.stringResource(ComposeUiResources.string.account_card_notification_banner_lost_stolen_card_message, new Object[]{Integer.valueOf(5)}, $composer, 0), null, null, null, null, null, 250, null);
            $composer.startReplaceGroup(1849434622);
            Object it$iv = $composer.rememberedValue();
            if (it$iv == Composer.Companion.getEmpty()) {
                // Runs on the first composition, when the slot still holds Composer.Empty; later
                // passes get this same handler back, so TileBanner receives a stable lambda.
                it$iv = new IdClickHandler(11);
                $composer.updateRememberedValue(it$iv);
            }
            // Closes the group opened before the lookup; start and end must pair, or the slot
            // positions for everything after go out of step.
            $composer.endReplaceGroup();
            TileBannerKt.TileBanner_T042LqI(null, true, surfaceVariant, bannerData, (Function0) it$iv, $composer, 24624, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
