/*
 * Captures the full argument list of a CardContent call and its two flag words, so the Compose
 * runtime can call CardContent again later with the same inputs. Each invoke rebuilds the flags
 * and replays the call on the composer it is given. The fields are final and set only in the
 * constructor, so every replay uses the arguments captured at construction.
 */
package com.norledex.app.simpliioffers.ui.views;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Re-runs CardContent when its recompose scope is invalidated.
public final class CaptionedOfferCardRecomposer implements Function2 {
    public final String imageUrl;
    public final String logoUrl;
    public final String title;
    public final String subtitle;
    public final Pair dismissOption;
    public final Function0 onDeclineClick;
    public final boolean showBadge;
    public final boolean showCloseIcon;
    public final String legalText;
    public final String websiteUrl;
    public final Function1 onClick;
    /**
     * Two flag words kept in the same order as the last two int arguments of CardContent.
     */
    public final int changed;
    public final int changed1;

    public CaptionedOfferCardRecomposer(String imageUrl, String logoUrl, String title, String subtitle, Pair dismissOption, Function0 onDeclineClick, boolean showBadge, boolean showCloseIcon, String legalText, String websiteUrl, Function1 onClick, int changed, int changed1) {
        this.imageUrl = imageUrl;
        this.logoUrl = logoUrl;
        this.title = title;
        this.subtitle = subtitle;
        this.dismissOption = dismissOption;
        this.onDeclineClick = onDeclineClick;
        this.showBadge = showBadge;
        this.showCloseIcon = showCloseIcon;
        this.legalText = legalText;
        this.websiteUrl = websiteUrl;
        this.onClick = onClick;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Setting the lowest bit before updateChangedFlags turns, for example, a stored 4 into 5.
        // changed1 goes through updateChangedFlags without that bit.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        CaptionedOfferCardKt.CardContent(this.imageUrl, this.logoUrl, this.title, this.subtitle, this.dismissOption, this.onDeclineClick, this.showBadge, this.showCloseIcon, this.legalText, this.websiteUrl, this.onClick, composer, changedFlags, changedFlags1);
        return Unit.INSTANCE;
    }
}
