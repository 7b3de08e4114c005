/*
 * Receives events emitted by the offers view model and turns link clicks into URL launches through
 * the activity's UrlLaunchUseCase. Each event is handled synchronously, and emit returns Unit
 * without suspending.
 */
package com.norledex.app.simpliioffers;

import com.norledex.app.simpliioffers.viewmodel.SimpliiOffersViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class SimpliiOffersEventCollector implements FlowCollector {

    public final SimpliiOffersActivity activity;

    /**
     * @param activity The receiver activity reference to access the members.
     * */
    public SimpliiOffersEventCollector(SimpliiOffersActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit;
        SimpliiOffersViewModel.SimpliiOffersEvents events = (SimpliiOffersViewModel.SimpliiOffersEvents) obj;
        if (events instanceof SimpliiOffersViewModel.SimpliiOffersEvents.ContentCardClick) {
            SimpliiOffersViewModel.SimpliiOffersEvents.ContentCardClick contentCardClick = (SimpliiOffersViewModel.SimpliiOffersEvents.ContentCardClick) events;
            // A card whose deeplink has length 0 is consumed without launching anything.
            if (contentCardClick.getDeeplink().length() != 0) {
                this.activity.getUrlLaunchUseCase().invoke(contentCardClick.getDeeplink());
            }
            unit = Unit.INSTANCE;
        }
        else if (events instanceof SimpliiOffersViewModel.SimpliiOffersEvents.ContentCardLegalLinkClick) {
            // The legal link URL goes to the use case as given, with no length check.
            this.activity.getUrlLaunchUseCase().invoke(((SimpliiOffersViewModel.SimpliiOffersEvents.ContentCardLegalLinkClick) events).getLegalLinkUrl());
            unit = Unit.INSTANCE;
        }
        else {
            // Any other event type is ignored.
            unit =  Unit.INSTANCE;
        }
        return unit;
    }
}
