/*
 * Draws a TileBannerList from two fixed TileContent entries, one for the MoveMoney quick action
 * and one for PlansInsight, each with a resolved label and a drawable. invoke receives the
 * Composer and the change flags, builds the list, then fetches or creates a remembered selection
 * handler. It passes the list and the handler to TileBannerList. When skipping is allowed and
 * nothing changed, it keeps the earlier output instead.
 */
package app.tiles.previews;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.norledex.composeui.ComposeUiResources;
import com.norledex.composeui.components.tiles.TileBannerListKt;
import com.norledex.composeui.components.tiles.TileContent;
import com.norledex.models.QuickActions;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt__CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import selecthandlers.IdSelectHandler;

/**
 * A single shared instance with no fields; each call works only on the Composer it is handed.
 */
public final class TileBannerListAltPreview implements Function2 {
    public static final TileBannerListAltPreview INSTANCE = new TileBannerListAltPreview();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        int $changed = ((Number) changedArg).intValue();
        // Compose only when the inputs changed or skipping is not allowed
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-233188538, $changed, -1, "com.norledex.composeui.components.tiles.ComposableSingletons$TileBannerListKt.lambda$-233188538.<anonymous> (TileBannerList.kt:115)");
            }
            // listOf keeps array order, so the MoveMoney tile comes before PlansInsight; both
            // labels are looked up again each time this body runs.
            List tileContents = CollectionsKt__CollectionsKt.listOf(new TileContent[]{new TileContent(QuickActions.MoveMoney, StringResources_androidKt.stringResource(ComposeUiResources.string.label_quick_link_move_money, $composer, 0), ComposeUiResources.drawable.ic_quick_link_move_money, null, 8, null), new TileContent(QuickActions.PlansInsight, StringResources_androidKt.stringResource(ComposeUiResources.string.label_quick_links_my_plan_and_insights, $composer, 0), ComposeUiResources.drawable.ic_quick_links_my_plans_insights, null, 8, null)});
            $composer.startReplaceGroup(1849434622);
            Object it$iv = $composer.rememberedValue();
            if (it$iv == Composer.Companion.getEmpty()) {
                // Built only while the slot still reads Composer.Empty, then stored; it is cast to
                // Function1 below, so TileBannerList calls it with one argument.
                it$iv = new IdSelectHandler(29);
                $composer.updateRememberedValue(it$iv);
            }
            $composer.endReplaceGroup();
            TileBannerListKt.TileBannerList(null, false, tileContents, (Function1) it$iv, $composer, 3120, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // The earlier list stays on screen without being rebuilt.
            $composer.skipToGroupEnd();
        }
        // Function2 must return an Object, and Unit.INSTANCE is the result of a body with no
        // value.
        return Unit.INSTANCE;
    }
}
