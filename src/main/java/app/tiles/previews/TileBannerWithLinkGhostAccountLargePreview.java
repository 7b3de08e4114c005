/*
 * Draws a TileBannerWithLink, not a plain TileBanner, on the surface-variant color. Its inputs are
 * the large ghost-account drawable, the lost-or-stolen card message formatted with 5, and a second
 * string from the more-label resource placed in the seventh BannerData argument. It passes false
 * as the boolean argument. invoke reuses or creates a remembered click handler and emits the
 * banner, or skips when nothing changed.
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
 * Stateless Function2 singleton; each call depends only on its Composer.
 */
public final class TileBannerWithLinkGhostAccountLargePreview implements Function2 {
    public static final TileBannerWithLinkGhostAccountLargePreview INSTANCE = new TileBannerWithLinkGhostAccountLargePreview();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        int $changed = ((Number) changedArg).intValue();
        // Compose only when the inputs changed or skipping is not allowed
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-948445894, $changed, -1, "com.norledex.composeui.components.tiles.ComposableSingletons$TileBannerKt.lambda$-948445894.<anonymous> (TileBanner.kt:364)");
            }
            // Resolved through the Composer from the current BankingTheme.
            long surfaceVariant = BankingTheme.INSTANCE.getColors($composer, BankingTheme.$stable).getSurfaceVariant_0d7_KjU();
            // Two strings are resolved here: the message, with 5 in its format array, and the more
            // label in the seventh slot; the second drawable slot is null.
            BannerData bannerData = new BannerData(Integer.valueOf(ComposeUiResources.drawable.ic_ghost_account_large), null, StringResources_androidKt.stringResource(ComposeUiResources.string.account_card_notification_banner_lost_stolen_card_message, new Object[]{Integer.valueOf(5)}, $composer, 0), null, null, null, StringResources_androidKt.stringResource(ComposeUiResources.string.label_quick_link_more, $composer, 0), null, 186, null);
            $composer.startReplaceGroup(1849434622);
            Object it$iv = $composer.rememberedValue();
            if (it$iv == Composer.Companion.getEmpty()) {
                // Made with 8 only while the slot holds Composer.Empty, then stored and reused on
                // later passes.
                it$iv = new IdClickHandler(8);
                $composer.updateRememberedValue(it$iv);
            }
            $composer.endReplaceGroup();
            // Calls TileBannerWithLink with false, where the regular ghost-account variant passes
            // true.
            TileBannerKt.TileBannerWithLink_T042LqI(null, false, surfaceVariant, bannerData, (Function0) it$iv, $composer, 24624, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Leaves the earlier output untouched.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
