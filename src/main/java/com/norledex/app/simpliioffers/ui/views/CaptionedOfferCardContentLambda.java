/*
 * Supplies the body of a captioned offer card as a composable function of a Composer and a flag
 * word. The constructor captures every card argument once, and each invocation forwards them
 * unchanged and in the same order to CaptionedOfferCardKt.CardContent. The fields are only read
 * during invoke, so the same instance renders the same inputs on every recomposition.
 */
package com.norledex.app.simpliioffers.ui.views;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CaptionedOfferCardContentLambda implements Function2 {
    public final String imageUrl;
    public final String logoUrl;
    public final String title;
    public final String subtitle;
    /**
     * A label and icon pair passed through to CardContent unchanged, next to the onDeclineClick
     * callback.
     */
    public final Pair<String, CaptionedOfferCardIcon> dismissOption;
    public final Function0<Unit> onDeclineClick;
    public final boolean showBadge;
    public final boolean showCloseIcon;
    public final String legalText;
    public final String websiteUrl;
    public final Function1 onClick;

    public CaptionedOfferCardContentLambda(String imageUrl, String logoUrl, String title, String subtitle, Pair<String, CaptionedOfferCardIcon> dismissOption, Function0<Unit> onDeclineClick, boolean showBadge, boolean showCloseIcon, String legalText, String websiteUrl, Function1 onClick) {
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
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The card is drawn unless the low two bits of changed equal 2 and the composer reports it
        // may skip. For example, changed = 2 while skipping jumps to the group end, but changed =
        // 0 or 3 always redraws.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(802564804, changed, -1, "com.norledex.app.simpliioffers.ui.views.CaptionedOfferCard.<anonymous> (CaptionedOfferCard.kt:71)");
            }
            // Both trailing flag arguments are 0, so CardContent gets no change information from
            // this caller for any parameter.
            CaptionedOfferCardKt.CardContent(this.imageUrl, this.logoUrl, this.title, this.subtitle, this.dismissOption, this.onDeclineClick, this.showBadge, this.showCloseIcon, this.legalText, this.websiteUrl, this.onClick, composer, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves the card composed last time in place without running CardContent.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
