/*
 * Handles two buttons on the branch details screen, chosen by mode. Mode 0 passes the click to the
 * fragment's back handling. Any other mode opens driving directions to the branch as a maps URL
 * and then records the action in analytics.
 */
package app.findus;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.norledex.accountstiers.ui.landing.MiraTorLandingUtils;
import com.norledex.connect.findus.fragments.BranchDetailsFragment;

public final class BranchDetailsClickListener implements View.OnClickListener {
    public final int mode;
    public final BranchDetailsFragment fragment;

    public BranchDetailsClickListener(BranchDetailsFragment branchDetailsFragment, int mode) {
        this.mode = mode;
        this.fragment = branchDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.fragment.onSystemBackKeyPressed();
                return;
            default:
                BranchDetailsFragment branchDetailsFragment = this.fragment;
                BranchDetailsFragment.Listener listener = branchDetailsFragment.listener;
                // Without a listener, the location already stored on the fragment is reused, and
                // that location may be null.
                if (listener != null) {
                    branchDetailsFragment.currentLocation = listener.getCurrentLocation();
                }
                StringBuilder urlBuilder = new StringBuilder("http://maps.google.com/maps?daddr=");
                urlBuilder.append(branchDetailsFragment.branchLocation.getLocationLatitude());
                urlBuilder.append(",");
                urlBuilder.append(branchDetailsFragment.branchLocation.getLocationLongitude());
                String url = urlBuilder.toString();
                // The start point is added only when a current location is known; otherwise the
                // URL carries only the destination.
                if (branchDetailsFragment.currentLocation != null) {
                    StringBuilder sourceBuilder = MiraTorLandingUtils.concatToBuilder(url, "&saddr=");
                    sourceBuilder.append(branchDetailsFragment.currentLocation.getLatitude());
                    sourceBuilder.append(",");
                    sourceBuilder.append(branchDetailsFragment.currentLocation.getLongitude());
                    url = sourceBuilder.toString();
                }
                // A VIEW intent lets the system pick which installed app handles the maps URL.
                branchDetailsFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                BranchDetailsFragment.getAnalytics().trackFindUsDirectionAction();
                return;
        }
    }
}
