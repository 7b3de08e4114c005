/*
 * Turns replace-card view model events into actions on the landing activity. A web-view event
 * opens its URL and title in the in-app web view, and an unlock event resolves the account by id
 * and starts card unlocking. An error event converts its problems to the legacy form for the
 * default error handler, and a completed event reloads the accounts. Other events are ignored, and
 * emit returns Unit.
 */
package com.norledex.app.home;

import com.norledex.android.mobi.banking.service.MigrationUtilsKt;
import com.norledex.ebanking.managers.AccountsManager;
import com.norledex.home.ui.ReplaceCardViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ReplaceCardEventCollector implements FlowCollector {
    public final LandingActivity activity;

    public ReplaceCardEventCollector(LandingActivity landingActivity) {
        this.activity = landingActivity;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object event, Continuation continuation) {
        ReplaceCardViewModel.ReplaceCardEvents replaceCardEvents = (ReplaceCardViewModel.ReplaceCardEvents) event;
        if (replaceCardEvents instanceof ReplaceCardViewModel.ReplaceCardEvents.ReplacedCardLaunchWebViewDateEvent) {
            ReplaceCardViewModel.ReplaceCardEvents.ReplacedCardLaunchWebViewDateEvent replacedCardLaunchWebViewDateEvent = (ReplaceCardViewModel.ReplaceCardEvents.ReplacedCardLaunchWebViewDateEvent) replaceCardEvents;
            // The two trailing flags are passed as true, then false.
            this.activity.launchEmberWebView(replacedCardLaunchWebViewDateEvent.getUrl(), replacedCardLaunchWebViewDateEvent.getTitle(), true, false);
        } else if (replaceCardEvents instanceof ReplaceCardViewModel.ReplaceCardEvents.ReplacedCardUnlockEvent) {
            // The account is looked up by the event's id in the shared AccountsManager at the
            // moment the event arrives.
            this.activity.onUnlockCard(AccountsManager.Companion.getInstance().getAccount(((ReplaceCardViewModel.ReplaceCardEvents.ReplacedCardUnlockEvent) replaceCardEvents).getAccountId()));
        } else if (replaceCardEvents instanceof ReplaceCardViewModel.ReplaceCardEvents.ReplacedDefaultErrorEvent) {
            this.activity.handleDefaultError(MigrationUtilsKt.asLegacyProblems(((ReplaceCardViewModel.ReplaceCardEvents.ReplacedDefaultErrorEvent) replaceCardEvents).getProblems()));
        } else if (replaceCardEvents instanceof ReplaceCardViewModel.ReplaceCardEvents.ReplacedCardCompletedEvent) {
            // Reloads the accounts through the landing view model with both boolean flags set to
            // true.
            LandingActivity._access$getLandingViewModel(this.activity).loadAccounts(true, true);
        }
        return Unit.INSTANCE;
    }
}
