/*
 * Stores every argument of a SetupSimpliiOffers call, plus the caller's flag word, so the runtime
 * can repeat that call on a later composer. invoke rebuilds the flag word and replays the call
 * with the stored state, view model, callbacks, label, window size and item-click handler in the
 * same order. Nothing is recomputed, so a replay always sees the values captured at construction.
 */
package com.norledex.app.simpliioffers.ui.views;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norledex.app.simpliioffers.viewmodel.SimpliiOffersViewModel;
import com.norledex.composeui.utils.WindowSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Re-runs SetupSimpliiOffers when its recompose scope is invalidated.
public final class SetupSimpliiOffersRecomposer implements Function2 {
    public final SimpliiOffersViewModel.SimpliiOffersState state;
    public final SimpliiOffersViewModel viewModel;
    public final Function0 onBackClick;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final Function0 onRetryClick;
    public final Function0 onDismiss;
    public final String label;
    public final WindowSize windowSize;
    public final Function1 onItemClick;
    /**
     * The flag word from the first call, kept so that invoke can derive the flags for each replay.
     */
    public final int changed;

    public SetupSimpliiOffersRecomposer(SimpliiOffersViewModel.SimpliiOffersState state, SimpliiOffersViewModel viewModel, Function0 onBackClick, Function0 onPrimaryClick, Function0 onSecondaryClick, Function0 onRetryClick, Function0 onDismiss, String label, WindowSize windowSize, Function1 onItemClick, int changed) {
        this.state = state;
        this.viewModel = viewModel;
        this.onBackClick = onBackClick;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.onRetryClick = onRetryClick;
        this.onDismiss = onDismiss;
        this.label = label;
        this.windowSize = windowSize;
        this.onItemClick = onItemClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The lowest bit is set before updateChangedFlags runs, so a stored 0 becomes 1 and a
        // stored 6 becomes 7.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SetupSimpliiOffersKt.SetupSimpliiOffers(this.state, this.viewModel, this.onBackClick, this.onPrimaryClick, this.onSecondaryClick, this.onRetryClick, this.onDismiss, this.label, this.windowSize, this.onItemClick, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
