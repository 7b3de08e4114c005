package app.tasks;

import com.norledex.android.mobi.banking.modules.mto.OfferActivity;
import com.norledex.android.mobi.banking.modules.mto.views.OfferView;

import app.fingerprint.FingerprintEncryptCallback;

/**
 * Runs one of several deferred actions on its target, selected by index.
 */
public final class DeferredRunnable implements Runnable {

    public final Object target;

    /**
     * Only the case selector for run; it has no link to Object.hashCode().
     */
    public final int hashCode;

    public DeferredRunnable(Object target, int hashCode) {
        this.hashCode = hashCode;
        this.target = target;
    }

    @Override
    public void run() {
        switch (hashCode) {
            // Each case casts target to a fixed type, so a mismatched target throws
            // ClassCastException.
            case 0:
                ((OfferActivity)target).finish();
                break;
            case 1:
                OfferView view = (OfferView)target;

                // The flag is set after the callback, so the listener gets offerLoaded at most
                // once per view unless the callback throws.
                if (!view.loaded) {
                    view.listener.offerLoaded(null);
                    view.loaded = Boolean.TRUE;
                }
                break;
            // case 2: the datatransport runtime's WorkInitializer internals: the datatransport library holds that code.
            // Any index other than 0 or 1 lands here and treats target as a
            // FingerprintEncryptCallback.
            default:
                ((FingerprintEncryptCallback)target).activity.logCustomAppBoyEvent("TouchIDConfirmationSettingsLandingPageCampaign");
                break;
        }
    }
}
