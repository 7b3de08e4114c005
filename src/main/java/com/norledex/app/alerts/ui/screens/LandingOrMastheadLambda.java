/*
 * Restart lambda that re-enters one of two composables with the arguments captured when it was
 * built. The first constructor sets class id 0 and replays SetupAlertsLandingScreenView; the
 * second sets class id 1 and replays Masthead. Both share one set of loosely typed fields, so each
 * field holds a different kind of value depending on the constructor, and invoke casts them back
 * according to $r8$classId. Before replay, the changed mask gets its lowest bit set, while the
 * default mask is passed on unchanged.
 */
package com.norledex.app.alerts.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel;
import com.norledex.composeui.components.MastheadKt;
import com.norledex.composeui.components.TitleAlignment;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/* Restart lambda shared by SetupAlertsLandingScreenView (class id 0) and Masthead (class id 1). */
public final class LandingOrMastheadLambda implements Function2 {
    /**
     * Chooses the branch in invoke. It is set by whichever constructor ran and never changes
     * afterward.
     */
    public final int $r8$classId;
    public final Modifier $modifier;
    /**
     * Holds the NavController for id 0 and the leading-icon Function2 for id 1; the casts in
     * invoke rely on this pairing.
     */
    public final Object navControllerOrLeadingIcon;
    /**
     * Holds the first Function0 action for id 0 and the title String for id 1.
     */
    public final Object actionOrTitle;
    public final Function actionOrBottomContent;
    /**
     * Holds the third action for id 0 and the TitleAlignment for id 1.
     */
    public final Object actionOrTitleAlignment;
    public final float $elevation;
    /**
     * Holds the view state for id 0 but the second Boolean flag for id 1.
     */
    public final Object viewStateOrFlag;
    /**
     * Holds the fourth action for id 0 and the banner-content Function3 for id 1.
     */
    public final Function actionOrBannerContent;
    /**
     * Holds the fifth action for id 0 and the first Boolean flag for id 1.
     */
    public final Object actionOrFlag;
    /**
     * Changed and default masks are captured at construction and replayed on every invoke; only
     * $$changed is altered before use.
     */
    public final int $$changed;
    public final int $$default;

    public LandingOrMastheadLambda(Modifier modifier, NavController navController, Function0 firstAction, Function0 secondAction, Function0 thirdAction, float elevation, MarketingPreferencesViewModel.MarketingPreferencesState marketingPreferencesState, Function0 fourthAction, Function0 fifthAction, int changed, int defaults) {
        this.$r8$classId = 0;
        this.$modifier = modifier;
        this.navControllerOrLeadingIcon = navController;
        this.actionOrTitle = firstAction;
        this.actionOrBottomContent = secondAction;
        this.actionOrTitleAlignment = thirdAction;
        this.$elevation = elevation;
        this.viewStateOrFlag = marketingPreferencesState;
        this.actionOrBannerContent = fourthAction;
        this.actionOrFlag = fifthAction;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The Integer argument is unboxed but its value is not used. ORing 1 sets the
                // lowest bit of the captured mask, for example 4 becomes 5, before
                // updateChangedFlags adjusts it for the replayed call.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // Arguments go out in the same order the id 0 constructor received them, with the
                // composer and both masks appended.
                AlertsLandingScreenKt.SetupAlertsLandingScreenView(this.$modifier, (NavController) this.navControllerOrLeadingIcon, (Function0) this.actionOrTitle, (Function0) this.actionOrBottomContent, (Function0) this.actionOrTitleAlignment, this.$elevation, (MarketingPreferencesViewModel.MarketingPreferencesState) this.viewStateOrFlag, (Function0) this.actionOrBannerContent, (Function0) this.actionOrFlag, composer, updateChangedFlags, this.$$default);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // Masthead receives actionOrFlag before viewStateOrFlag, matching the
                // constructor's firstFlag then secondFlag, and $elevation sits between the banner
                // content and the flags, unlike its position in the id 0 call.
                MastheadKt.Masthead(this.$modifier, (Function2) this.navControllerOrLeadingIcon, (String) this.actionOrTitle, (Function2) this.actionOrBottomContent, (TitleAlignment) this.actionOrTitleAlignment, (Function3) this.actionOrBannerContent, this.$elevation, (Boolean) this.actionOrFlag, (Boolean) this.viewStateOrFlag, composer2, updateChangedFlags2, this.$$default);
                return Unit.INSTANCE;
        }
    }

    /**
     * The Masthead variant fills the same fields in a different pattern. The two flags land in
     * actionOrFlag and viewStateOrFlag, the reverse of the parameter positions the id 0
     * constructor uses for those fields.
     */
    public LandingOrMastheadLambda(Modifier modifier, Function2 leadingIcon, String title, Function2 bottomContent, TitleAlignment titleAlignment, Function3 bannerContent, float elevation, Boolean firstFlag, Boolean secondFlag, int changed, int defaults) {
        this.$r8$classId = 1;
        this.$modifier = modifier;
        this.navControllerOrLeadingIcon = leadingIcon;
        this.actionOrTitle = title;
        this.actionOrBottomContent = bottomContent;
        this.actionOrTitleAlignment = titleAlignment;
        this.actionOrBannerContent = bannerContent;
        this.$elevation = elevation;
        this.actionOrFlag = firstFlag;
        this.viewStateOrFlag = secondFlag;
        this.$$changed = changed;
        this.$$default = defaults;
    }
}
