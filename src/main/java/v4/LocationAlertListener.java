package v4;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.norledex.connect.findus.controllers.LocationServiceController;
import com.norledex.framework.R;
import com.norledex.framework.fragments.alert.SimpleAlertFragment;

/**
 * Buttons of the location-off popup of Find Us: both close the popup, and the right (settings)
 * button then opens the device's location settings.
 */
public final class LocationAlertListener implements View.OnClickListener {

    public final LocationServiceController controller;
    public final SimpleAlertFragment alertFragment;

    public LocationAlertListener(LocationServiceController controller, SimpleAlertFragment alertFragment) {
        this.controller = controller;
        this.alertFragment = alertFragment;
    }

    @Override
    public void onClick(View view) {
        alertFragment.dismiss();
        if (view.getId() != R.id.left_button) {
            try {
                controller.activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            } catch (ActivityNotFoundException e) {
                // A device without a location settings screen leaves the popup closed.
            }
        }
    }
}
