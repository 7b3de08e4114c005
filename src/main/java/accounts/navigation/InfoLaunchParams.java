package accounts.navigation;

import android.view.View;

import com.norledex.app.modules.systemaccess.pushnotifications.fragments.ManageAlertSubscriptionsActivationFragment;
import com.norledex.app.modules.systemaccess.pushnotifications.fragments.ManageAlertSubscriptionsSingleActivationFragment;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionProductCategory;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionProductType;

/**
 * Click listener of an alert's info button: opens the information screen of the alert (its
 * purpose code, product type and category) through the host of the activation screen that made
 * it. kind 2 is the multi-channel activation screen, 3 the single-channel one.
 */
public final class InfoLaunchParams implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final String purposeCode;
    public final AlertSubscriptionProductType productType;
    public final AlertSubscriptionProductCategory productCategory;

    public InfoLaunchParams(int kind, Object target, String purposeCode,
            AlertSubscriptionProductType productType, AlertSubscriptionProductCategory productCategory) {
        this.kind = kind;
        this.target = target;
        this.purposeCode = purposeCode;
        this.productType = productType;
        this.productCategory = productCategory;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2:
                ((ManageAlertSubscriptionsActivationFragment) target).listener
                        .launchInfoFragment(purposeCode, productType, productCategory);
                break;
            default:
                ((ManageAlertSubscriptionsSingleActivationFragment) target).listener
                        .launchInfoFragment(purposeCode, productType, productCategory);
                break;
        }
    }
}
