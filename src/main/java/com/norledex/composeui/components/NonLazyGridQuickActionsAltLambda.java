/*
 * Composable content that lays out two quick-action tiles, QuickActions.MoveMoney and
 * QuickActions.PlansInsight, through NonLazyGridKt.NonLazyGrid_hGBTI10. Each tile pairs its action
 * with a label read from string resources during composition and a drawable id. The grid is given
 * a spacing modifier, the literal 2, the list size, medium padding from the Material theme and a
 * remembered TileGridItem built over the same list.
 */
package com.norledex.composeui.components;

import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.ScreenHelpers;

import com.norledex.composeui.ComposeUiResources;
import com.norledex.composeui.components.tiles.TileContent;
import com.norledex.models.QuickActions;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt__CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class NonLazyGridQuickActionsAltLambda implements Function2 {
    /**
     * One shared instance; the class holds no state, so the same object serves every call.
     */
    public static final NonLazyGridQuickActionsAltLambda INSTANCE = new NonLazyGridQuickActionsAltLambda();

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Flags equal to 2 with a skipping composer skip the body. Any other value, such as 3 with
        // bit 0 set, rebuilds the list and the grid.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(122603450, intValue, -1, "com.norledex.composeui.components.ComposableSingletons$NonLazyGridKt.lambda$122603450.<anonymous> (NonLazyGrid.kt:99)");
        }
        // Labels are resolved through the composer on each run, so the list is rebuilt on every
        // composition that is not skipped. The 8 in each TileContent call sets bit 3, the position
        // of the null fourth argument.
        List listListOf = CollectionsKt__CollectionsKt.listOf(new TileContent(QuickActions.MoveMoney, StringResources_androidKt.stringResource(ComposeUiResources.string.label_quick_link_move_money, composer, 0), ComposeUiResources.drawable.ic_quick_link_move_money, null, 8, null), new TileContent(QuickActions.PlansInsight, StringResources_androidKt.stringResource(ComposeUiResources.string.label_quick_links_my_plan_and_insights, composer, 0), ComposeUiResources.drawable.ic_quick_links_my_plans_insights, null, 8, null));
        Modifier.Companion companion = Modifier.Companion;
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        int i = MaterialTheme.$stable;
        // The item count comes from listListOf.size(), which is 2 here, and the remembered item
        // lambda captures the same list. The spacing and padding values are both read from
        // MaterialTheme with its $stable flag.
        NonLazyGridKt.NonLazyGrid_hGBTI10(ScreenHelpers.spacedBelow(materialTheme, composer, i, companion), 2, listListOf.size(), ScreenHelpers.mediumPadding(materialTheme, composer, i), (Function3) ComposableLambdaKt.rememberComposableLambda(1093938825, true, new TileGridItem(listListOf), composer, 54), composer, 24624, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
