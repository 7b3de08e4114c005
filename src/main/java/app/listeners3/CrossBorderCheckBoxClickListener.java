/*
 * Dismisses a cross-border alert that carries a checkbox. When the positive button was clicked and
 * the parent implements CrossBorderAccountPopupListener, it reports the checkbox state together
 * with the stored online-banking preferences.
 */
package app.listeners3;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.norledex.android.mobi.banking.R;
import com.norledex.app.modules.accounts.listeners.CrossBorderAccountPopupListener;
import com.norledex.ebanking.models.UserOnlineBankingPreferences;
import com.norledex.framework.fragments.alert.SimpleCheckBoxAlert;
import com.norledex.tools.basic.Utils;

public final class CrossBorderCheckBoxClickListener implements View.OnClickListener {
    public final SimpleCheckBoxAlert alert;


    public final UserOnlineBankingPreferences preferences;

    public CrossBorderCheckBoxClickListener(final SimpleCheckBoxAlert alert, final UserOnlineBankingPreferences preferences) {
        this.alert = alert;
        this.preferences = preferences;
    }

    @Override
    public void onClick(final View v) {

        alert.dismiss();
        final LifecycleOwner parentListener = Utils.findParentListener(alert);
        // Both conditions must hold. A negative click, or a parent of another type, only closes
        // the alert.
        if (parentListener instanceof CrossBorderAccountPopupListener && v.getId() == R.id.positive) {
            final CrossBorderAccountPopupListener listener = (CrossBorderAccountPopupListener) parentListener;
            // A missing checkbox counts as unchecked, so the flag is true only when the checkbox
            // exists and is ticked.
            listener.onCrossBorderAlertYes((alert.getCheckBox()!=null && alert.getCheckBox().isChecked()), preferences);
        }
    }
}
