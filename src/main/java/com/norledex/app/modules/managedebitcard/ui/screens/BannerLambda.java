/*
 * Restart lambda that calls one of two banner composables again with the arguments captured at
 * creation. A variant of 0 selects DebitNotificationBanner, and any other value selects
 * LoginCardInfoBanner. Both receive the same modifier, banner state and defaults mask.
 */
package com.norledex.app.modules.managedebitcard.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.app.modules.managedebitcard.ui.components.DebitDialogComponentsKt;
import com.norledex.models.BannerStatusState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BannerLambda implements Function2 {
    /**
     * 0 picks the notification banner; every other value, including negatives, picks the login
     * card info banner.
     */
    public final int variant;
    public final Modifier modifier;
    public final BannerStatusState state;
    /**
     * Changed mask captured at creation; invoke forces bit 0 on before passing it through
     * updateChangedFlags.
     */
    public final int changed;
    public final int defaults;

    public BannerLambda(Modifier modifier, BannerStatusState bannerStatusState, int i, int i2, int i3) {
        this.variant = i3;
        this.modifier = modifier;
        this.state = bannerStatusState;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object p0, Object obj) {
        // OR-ing in 1 marks the call as forced, so the banner recomposes instead of skipping; for
        // example, a captured mask of 6 becomes 7.
        int flags = this.changed | 1;
        int variant = this.variant;
        // The second argument is unboxed and ignored; only the captured masks are forwarded.
        Composer $composer = (Composer) p0;
        ((Integer) obj).intValue();
        switch (variant) {
            case 0:
                Modifier modifier = this.modifier;
                BannerStatusState bannerStatusState = this.state;
                int defaults = this.defaults;
                ManageSelectedCardScreenKt.DebitNotificationBanner(modifier, bannerStatusState, $composer, RecomposeScopeImplKt.updateChangedFlags(flags), defaults);
                return Unit.INSTANCE;
            default:
                Modifier modifier2 = this.modifier;
                BannerStatusState bannerStatusState2 = this.state;
                int defaults2 = this.defaults;
                DebitDialogComponentsKt.LoginCardInfoBanner(modifier2, bannerStatusState2, $composer, RecomposeScopeImplKt.updateChangedFlags(flags), defaults2);
                return Unit.INSTANCE;
        }
    }
}
