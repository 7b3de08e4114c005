/*
 * Composable content that builds the same two quick-action tiles, QuickActions.MoveMoney and
 * QuickActions.PlansInsight, and passes them to NonLazyGridKt.NonLazyGrid_hGBTI10. Each tile takes
 * its label from string resources during composition and its icon from a drawable id. The grid
 * receives a spacing modifier, the literal 2, the list size, medium padding and a remembered
 * NonLazyGridTileContentLambda over the list.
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

public final class NonLazyGridQuickActionsLambda implements Function2 {
    /**
     * One shared instance; the class holds no state, so the same object serves every call.
     */
    public static final NonLazyGridQuickActionsLambda INSTANCE = new NonLazyGridQuickActionsLambda();

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Flags equal to 2 with a skipping composer skip the body. Other values, such as 3 with
        // bit 0 set, run it.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1587298623, intValue, -1, "com.norledex.composeui.components.ComposableSingletons$NonLazyGridKt.lambda$-1587298623.<anonymous> (NonLazyGrid.kt:133)");
        }
        // The list is rebuilt with freshly resolved labels on every composition that is not
        // skipped. In each TileContent call, the 8 sets bit 3, the position of the null fourth
        // argument.
        List listListOf = CollectionsKt__CollectionsKt.listOf(new TileContent(QuickActions.MoveMoney, StringResources_androidKt.stringResource(ComposeUiResources.string.label_quick_link_move_money, composer, 0), ComposeUiResources.drawable.ic_quick_link_move_money, null, 8, null), new TileContent(QuickActions.PlansInsight, StringResources_androidKt.stringResource(ComposeUiResources.string.label_quick_links_my_plan_and_insights, composer, 0), ComposeUiResources.drawable.ic_quick_links_my_plans_insights, null, 8, null));
        Modifier.Companion companion = Modifier.Companion;
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        int i = MaterialTheme.$stable;
        // Differs from NonLazyGridQuickActionsAltLambda only in the remember key and the item
        // lambda class; the count is listListOf.size(), which is 2, and the item lambda holds the
        // same list.
        NonLazyGridKt.NonLazyGrid_hGBTI10(ScreenHelpers.spacedBelow(materialTheme, composer, i, companion), 2, listListOf.size(), ScreenHelpers.mediumPadding(materialTheme, composer, i), (Function3) ComposableLambdaKt.rememberComposableLambda(584245522, true, new NonLazyGridTileContentLambda(listListOf), composer, 54), composer, 24624, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
