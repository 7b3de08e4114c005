/*
 * Renders one tab per entry of tabTitles in list order. A tab counts as selected when its position
 * equals what a SetupSimpliiOffers accessor returns for the shared selectedTabState. Each tab gets
 * a remembered TabSelectionAction of variant 0, built from its position and that same state. Its
 * content is an OffersCardRowLambda built from the selection flag, the position, one resource
 * string, the tab's title and the screen state. An empty list draws no tabs but still resolves the
 * resource string.
 */
package com.norledex.app.simpliioffers.ui.views;

import androidx.compose.material.TabKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.norledex.app.simpliioffers.viewmodel.SimpliiOffersViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt__CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OffersTabsContent implements Function2 {
    public final List tabTitles;
    public final MutableState selectedTabState;
    public final SimpliiOffersViewModel.SimpliiOffersState state;

    public OffersTabsContent(List tabTitles, MutableState selectedTabState, SimpliiOffersViewModel.SimpliiOffersState state) {
        this.tabTitles = tabTitles;
        this.selectedTabState = selectedTabState;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The skip case is tested first here: low bits of changed equal to 2, with a skipping
        // composer, leave the tabs untouched.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-246444343, changed, -1, "com.norledex.app.simpliioffers.ui.views.OffersTabScreen.<anonymous>.<anonymous> (SetupSimpliiOffers.kt:122)");
            }
            // String resource shown on every tab
            String simpliiTitle = StringResources_androidKt.stringResource(2132020721, composer, 6);
            int i = 0;
            for (Object item : this.tabTitles) {
                int nextIndex = i + 1;
                // i only goes negative if the counter overflows past Integer.MAX_VALUE items. In
                // that case the loop stops with an exception instead of using a bad index.
                if (i < 0) {
                    CollectionsKt__CollectionsKt.throwIndexOverflow();
                }
                // Each element must be a String, or this cast fails.
                String title = (String) item;
                MutableState mutableState = this.selectedTabState;
                // Both flags compare the same accessor result with i. With three titles and a
                // stored selection of 1, only the tab at i = 1 gets true for both.
                boolean selected = i == SetupSimpliiOffersKt._access$OffersTabScreen$lambda$3(mutableState);
                boolean tabSelected = SetupSimpliiOffersKt._access$OffersTabScreen$lambda$3(mutableState) == i;
                composer.startReplaceGroup(-1633490746);
                // The single bar does not short-circuit, so both changed calls run on every pass
                // and the composer records both the state and the index. A change in either one,
                // or an empty slot on the first run, builds a new TabSelectionAction.
                boolean inputsChanged = composer.changed(mutableState) | composer.changed(i);
                Object tabClickAction = composer.rememberedValue();
                if (inputsChanged || tabClickAction == Composer.Companion.getEmpty()) {
                    tabClickAction = new TabSelectionAction(i, mutableState, 0);
                    composer.updateRememberedValue(tabClickAction);
                }
                composer.endReplaceGroup();
                // A new row object is built on every pass and handed to the tab inside
                // rememberComposableLambda. The wrapper calls it with a flag value of 0 rather
                // than the one it receives.
                OffersCardRowLambda row = new OffersCardRowLambda(selected, i, simpliiTitle, title, this.state);
                TabKt.Tab_0nD_MI0(tabSelected, (Function0) tabClickAction, null, false, (Function2) ComposableLambdaKt.rememberComposableLambda(-336644843, true, (Function2<Composer, Integer, Unit>) (rowComposer, rowChanged) -> { row.invoke(rowComposer, 0); return Unit.INSTANCE; }, composer, 54), null, null, 0L, 0L, composer, 24576, 492);
                i = nextIndex;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
