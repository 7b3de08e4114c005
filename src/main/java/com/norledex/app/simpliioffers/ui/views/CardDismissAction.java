/*
 * Logs a dismissal of one captioned content card and then reports it upward. invoke sends a custom
 * dismiss event with the card id to the logger, runs the card's own dismiss callback when it has
 * one, then hands the same id to onDismiss and returns Unit.
 */
package com.norledex.app.simpliioffers.ui.views;

import com.norledex.composeui.components.brazeCards.BrazeContentCardLogger;
import com.norledex.models.ContentCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CardDismissAction implements Function0 {
    public final BrazeContentCardLogger cardLogger;
    public final ContentCard.CaptionedCard card;
    public final Function1 onDismiss;

    public CardDismissAction(BrazeContentCardLogger brazeContentCardLogger, ContentCard.CaptionedCard captionedCard, Function1 function1) {
        this.cardLogger = brazeContentCardLogger;
        this.card = captionedCard;
        this.onDismiss = function1;
    }

    @Override
    public final Object invoke() {
        ContentCard.CaptionedCard captionedCard = this.card;
        this.cardLogger.logBrazeCustomDismissEvent(captionedCard.getId());
        Function0<Unit> logDismiss = captionedCard.getLogDismiss();
        // A card without a dismiss callback skips only this step; the logger event and onDismiss
        // still run.
        if (logDismiss != null) {
            logDismiss.invoke();
        }
        this.onDismiss.invoke(captionedCard.getId());
        return Unit.INSTANCE;
    }
}
