/*
 * Click listener that passes its news card to the given callback when the view is clicked.
 */
package com.norledex.app.modules.accounts.adapters;

import android.view.View;

import com.norledex.ebanking.models.accounts.ContentCard;

import kotlin.jvm.functions.Function1;

public final class NewsCardClickListener implements View.OnClickListener {

    public final int variant;
    public final Function1 callback;
    public final ContentCard.NewsCard card;

    public NewsCardClickListener(final Function1 callback, final ContentCard.NewsCard news, final int variant) {

        this.variant = variant;
        this.callback = callback;
        this.card = news;
    }

    @Override
    public final void onClick(View it) {

        // The 0 branch and the default branch both invoke the callback with the same card, so
        // variant does not change the outcome.
        switch (variant) {
            case 0:
                callback.invoke(card);
                return;
            default:
                callback.invoke(card);
                return;
        }
    }
}
