/*
 * Draws a TileBannerWithLink on the surface-variant color. Its inputs are the regular
 * ghost-account drawable, the lost-or-stolen card message formatted with 5, and the more label in
 * the seventh BannerData argument. It passes true as the boolean argument. Compose invokes the
 * shared INSTANCE with its Composer and change flags. The body fetches or creates a remembered
 * click handler, then emits the banner or skips the group.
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
 * No fields; all work uses the Composer passed to invoke.
 */
public final class TileBannerWithLinkGhostAccountPreview implements Function2 {
    public static final TileBannerWithLinkGhostAccountPreview INSTANCE = new TileBannerWithLinkGhostAccountPreview();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        int $changed = ((Number) changedArg).intValue();
        // Compose only when the inputs changed or skipping is not allowed
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-642811365, $changed, -1, "com.norledex.composeui.components.tiles.ComposableSingletons$TileBannerKt.lambda$-642811365.<anonymous> (TileBanner.kt:349)");
            }
            // Read via the Composer from the BankingTheme in effect at this call.
            long surfaceVariant = BankingTheme.INSTANCE.getColors($composer, BankingTheme.$stable).getSurfaceVariant_0d7_KjU();
            // Matches the large variant except for the smaller ghost-account drawable; the message
            // gets 5 as its only format argument.
            BannerData bannerData = new BannerData(Integer.valueOf(ComposeUiResources.drawable.ic_ghost_account), null, StringResources_androidKt.stringResource(ComposeUiResources.string.account_card_notification_banner_lost_stolen_card_message, new Object[]{Integer.valueOf(5)}, $composer, 0), null, null, null, StringResources_androidKt.stringResource(ComposeUiResources.string.label_quick_link_more, $composer, 0), null, 186, null);
            $composer.startReplaceGroup(1849434622);
            Object it$iv = $composer.rememberedValue();
            if (it$iv == Composer.Companion.getEmpty()) {
                // Constructed with 7 on first composition and written to the slot, so later passes
                // hand the same Function0 on.
                it$iv = new IdClickHandler(7);
                $composer.updateRememberedValue(it$iv);
            }
            // Must pair with startReplaceGroup above to keep the slot positions aligned.
            $composer.endReplaceGroup();
            TileBannerKt.TileBannerWithLink_T042LqI(null, true, surfaceVariant, bannerData, (Function0) it$iv, $composer, 24624, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Keeps the banner drawn earlier.
            $composer.skipToGroupEnd();
        }
        // Function2 requires an Object result, so Unit.INSTANCE is returned.
        return Unit.INSTANCE;
    }
}
