/*
 * Action bound to a MyProfileViewModel whose effect depends on mode: 0 tracks the tier entry-point
 * action and opens tier details, 1 only tracks an edit-photo action, 2 opens tier details and
 * tracks the view-benefits popup choice, and any other mode tracks the got-it choice and marks the
 * nudge dismissed.
 */
package com.norledex.profile.ui.profilescreen;

import com.norledex.myprofile.analytics.api.TierPopupModelAction;
import com.norledex.myprofile.ui.screens.myProfile.MyProfileViewModel;
import com.norledex.myprofile.ui.screens.myProfile.ProfileAnalayticsExtensionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TierPopupActionCallback implements Function0 {
    public final MyProfileViewModel model;
    public final int mode;

    public TierPopupActionCallback(MyProfileViewModel myProfileViewModel, int i) {
        this.mode = i;
        this.model = myProfileViewModel;
    }

    public final Object invoke() {
        // Tracking and navigation run in opposite order in modes 0 and 2, so an exception from
        // whichever comes first stops the other.
        switch (mode) {
            case 0:
                ProfileAnalayticsExtensionKt.trackActionTierBankingProfileEntryPoint(model);
                model.goToTierDetails();
                return Unit.INSTANCE;
            case 1:
                ProfileAnalayticsExtensionKt.trackActionEditPhoto(model);
                return Unit.INSTANCE;
            case 2:
                model.goToTierDetails();
                ProfileAnalayticsExtensionKt.trackActionTierUpgradePopupViewBenefits(model, TierPopupModelAction.VIEW_YOUR_TIER_BENEFITS);
                return Unit.INSTANCE;
            default:
                ProfileAnalayticsExtensionKt.trackActionTierUpgradePopupViewBenefits(model, TierPopupModelAction.GOT_IT);
                model.nudgeDismissed();
                return Unit.INSTANCE;
        }
    }
}
