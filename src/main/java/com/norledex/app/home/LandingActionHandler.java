/*
 * Maps a fixed action index to one landing-screen operation, so one Function0 class can serve many
 * callbacks. Indices 0 and 1 return view-model factories from the activity. Every other index acts
 * on the activity, its view models or analytics and returns Unit. Index 2 opens the matching
 * bills-and-transfers link through an exit token request, and 8 tracks analytics, opens the
 * profile screen and logs a campaign event. Any negative index or one above 10 falls to default
 * and signs out.
 */
package com.norledex.app.home;

import com.norledex.android.mobi.banking.modules.sidepanel.SidePanelDrawerController;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import com.norledex.ebanking.SERVICES;
import com.norledex.ebanking.models.config.solutions.SolutionGroup;
import com.norledex.ebanking.models.config.solutions.SolutionLink;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/* Runs one of the landing screen's actions, chosen by the action index. */
public final class LandingActionHandler implements Function0 {
    /**
     * Fixed at construction; an out-of-range value runs the sign-out branch instead of failing.
     */
    public final int action;
    public final LandingActivity activity;

    public LandingActionHandler(LandingActivity landingActivity, int i) {
        this.action = i;
        this.activity = landingActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        LandingActivity landingActivity = this.activity;
        switch (this.action) {
            case 0: {
                LandingActivity.Companion companion = LandingActivity.Companion;
                // The factory is returned as the result, so callers use this instance as a factory
                // supplier, not as an action.
                return landingActivity.getHomeViewModelViewModelFactory();
            }
            case 1: {
                LandingActivity.Companion companion = LandingActivity.Companion;
                return landingActivity.getManageCardViewModelFactory();
            }
            case 2: {
                LandingActivity.Companion companion = LandingActivity.Companion;
                SolutionGroup billsAndTransfersGroup = SERVICES.getSessionInfo().getBillsAndTransfersGroup();
                // With no group, no link list or no match, nothing launches and Unit is still
                // returned.
                if (billsAndTransfersGroup != null) {
                    java.util.List<SolutionLink> linksItems = billsAndTransfersGroup.linksItems;
                    if (linksItems != null) {
                        // First link matching "GMT", if any.
                        SolutionLink link = null;
                        for (SolutionLink candidate : linksItems) {
                            if (candidate.isMatchingSolutionLink("GMT", false)) {
                                link = candidate;
                                break;
                            }
                        }
                        if (link != null) {
                            // The launch and the tracking both run only after a match; the tracked
                            // label is the link's localized text, while the launch uses its
                            // localized URL.
                            landingActivity.launchExitTokenRequest(link.linkUrl.getLocalizedValue());
                            landingActivity.getAnalyticsTrackingManager().getMyAccountCVPackage().trackMyAccountSsoInjection(link.getLinkText().getLocalizedValue());
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 3:
                landingActivity.getActionSheetViewModel().actionSheetOptionsDismissed();
                return Unit.INSTANCE;
            case 4: {
                SidePanelDrawerController controller = landingActivity.getSidePanelDrawerController();
                // A null controller makes the toggle a no-op.
                if (controller != null) {
                    controller.togglePanel();
                }
                return Unit.INSTANCE;
            }
            case 5:
                landingActivity.launchSmartSearch();
                return Unit.INSTANCE;
            case 6:
                LandingActivity._access$onSecurityGuaranteeClick(landingActivity);
                return Unit.INSTANCE;
            case 7:
                landingActivity.startMessageCenter();
                return Unit.INSTANCE;
            case 8:
                // The brand check only picks the analytics key; the navigation that follows is the
                // same in both cases.
                if (LandingActivity._access$isCIBC(landingActivity)) {
                    landingActivity.homeScreenAnalyticsTracking.trackHomeScreenItemsAction("cibc:olb:accounts:profile");
                } else {
                    landingActivity.homeScreenAnalyticsTracking.trackHomeScreenItemsAction("my-accounts:profile-icon");
                }
                // The profile screen is started first, and the campaign event is logged after that
                // start request.
                landingActivity.startActivity(landingActivity.getSidePanelDrawerController().getLaunchIntent(SidePanelDrawerType.MY_PROFILE));
                landingActivity.getAppBoyLogger().logCustomAppBoyEvent("MyProfileLandingPageCampaign");
                return Unit.INSTANCE;
            case 9:
                LandingActivity._access$getLandingViewModel(landingActivity).launchChat();
                return Unit.INSTANCE;
            case 10:
                landingActivity.disableDrawer();
                return Unit.INSTANCE;
            // Covers 11 and every other unlisted index: the sign-out is tracked before the
            // bottom-navigation logout runs.
            default:
                landingActivity.getMoreScreenAnalyticsTracking().trackMoreScreenSignOutAction();
                landingActivity.performLogoutBottomNav();
                return Unit.INSTANCE;
        }
    }
}
