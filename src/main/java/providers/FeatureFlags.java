package providers;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.ebanking.models.User;
import com.norledex.ebanking.types.Entitlements;

import locator.AppServiceLocator;

/** The switches the savings goals screens read: features of the app and of the signed-on client. */
public class FeatureFlags {

    /** Goals offer a meeting with an advisor when the app has the BookAMeeting feature. */
    public boolean isBookMeetingEnabled() {
        return BANKING.getRules().hasFeature("BookAMeeting");
    }

    /**
     * A client who may not make transfers has restricted access: goals, which are fed by
     * transfers, can then be looked at but not made or changed.
     */
    public boolean isRestricted() {
        User user = AppServiceLocator.getSessionInfo().getUser();
        return user == null || !user.hasEntitlement(Entitlements.MAKE_TRANSFERS);
    }
}
