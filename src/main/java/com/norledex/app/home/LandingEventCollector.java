/*
 * Collects the landing view model's events. A live-chat event opens the live-chat drawer
 * destination. A chat-bot event first records the floating-button analytics and then opens the
 * chatbot destination. Any other event is ignored, and emit returns Unit on every path without
 * suspending.
 */
package com.norledex.app.home;

import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import com.norledex.home.ui.LandingViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class LandingEventCollector implements FlowCollector {
    public final LandingActivity activity;

    public LandingEventCollector(LandingActivity landingActivity) {
        this.activity = landingActivity;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object event, Continuation continuation) {
        // The cast throws ClassCastException if the flow emits anything other than a LandingEvents
        // value.
        LandingViewModel.LandingEvents landingEvents = (LandingViewModel.LandingEvents) event;
        if (landingEvents instanceof LandingViewModel.LandingEvents.LaunchLiveChat) {
            this.activity.startActivity(this.activity.getSidePanelDrawerController().getLaunchIntent(SidePanelDrawerType.ENTERPRISE_LIVECHAT));
        } else if (landingEvents instanceof LandingViewModel.LandingEvents.LaunchChatBot) {
            this.activity.homeScreenAnalyticsTracking.trackHomeScreenItemsAction("olb:chatbot:floating");
            this.activity.startActivity(this.activity.getSidePanelDrawerController().getLaunchIntent(SidePanelDrawerType.CHATBOT));
        }
        return Unit.INSTANCE;
    }
}
