/*
 * Draws a TileBannerList with the same two TileContent entries as TileBannerListAltPreview,
 * MoveMoney first and PlansInsight second. It builds the handler with 28 and passes different
 * trailing ints to TileBannerList. Compose calls invoke with its Composer and the change flags.
 * The body resolves both labels, reuses or creates the remembered selection handler, and emits the
 * list, or skips when nothing changed.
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
 * Stateless singleton; INSTANCE is the only object and is safe to hand to every caller.
 */
public final class TileBannerListPreview implements Function2 {
    public static final TileBannerListPreview INSTANCE = new TileBannerListPreview();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        int $changed = ((Number) changedArg).intValue();
        // Compose only when the inputs changed or skipping is not allowed
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1329438849, $changed, -1, "com.norledex.composeui.components.tiles.ComposableSingletons$TileBannerListKt.lambda$-1329438849.<anonymous> (TileBannerList.kt:51)");
            }
            // Each TileContent pairs a QuickActions value with a label read through the Composer
            // and a drawable id; the list is rebuilt on each run of the body.
            List tileContents = CollectionsKt__CollectionsKt.listOf(new TileContent[]{new TileContent(QuickActions.MoveMoney, StringResources_androidKt.stringResource(ComposeUiResources.string.label_quick_link_move_money, $composer, 0), ComposeUiResources.drawable.ic_quick_link_move_money, null, 8, null), new TileContent(QuickActions.PlansInsight, StringResources_androidKt.stringResource(ComposeUiResources.string.label_quick_links_my_plan_and_insights, $composer, 0), ComposeUiResources.drawable.ic_quick_links_my_plans_insights, null, 8, null)});
            $composer.startReplaceGroup(1849434622);
            // rememberedValue reads the slot at the current position inside the replace group
            // opened just above.
            Object it$iv = $composer.rememberedValue();
            if (it$iv == Composer.Companion.getEmpty()) {
                // Created once and written back, so later recompositions pass TileBannerList the
                // same Function1 instance.
                it$iv = new IdSelectHandler(28);
                $composer.updateRememberedValue(it$iv);
            }
            $composer.endReplaceGroup();
            // Trailing ints 3072 and 3 are passed as given; they differ from the values in the alt
            // list.
            TileBannerListKt.TileBannerList(null, false, tileContents, (Function1) it$iv, $composer, 3072, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Keeps the previously emitted list untouched.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
