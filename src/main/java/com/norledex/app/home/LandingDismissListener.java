/*
 * Dismiss callback for simple alerts, with a variant index chosen at construction: 0 selects the
 * landing branch, and any other value selects the card-menu branch.
 */
package com.norledex.app.home;

import com.norledex.app.modules.managedebitcard.ManageMyCardMenuActivity;
import com.norledex.framework.fragments.alert.SimpleAlertFragment;

public final class LandingDismissListener implements SimpleAlertFragment.DismissListener {
    /**
     * Any nonzero value takes the default branch.
     */
    public final int variant;

    public LandingDismissListener(int i) {
        this.variant = i;
    }

    @Override // com.norledex.framework.fragments.alert.SimpleAlertFragment.DismissListener
    public final void onViewDismissed() {
        // Dismissal needs no action in either variant.
        switch (this.variant) {
            case 0: {
                LandingActivity.Companion companion = LandingActivity.Companion;
                break;
            }
            default: {
                int stable = ManageMyCardMenuActivity.$stable;
                break;
            }
        }
    }
}
