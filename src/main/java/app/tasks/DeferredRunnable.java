package app.tasks;

import com.norledex.android.mobi.banking.modules.mto.OfferActivity;
import com.norledex.android.mobi.banking.modules.mto.views.OfferView;
import com.norledex.chat.chatbot.fragment.CallbackDispatcher;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;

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
            case 2:
                WorkInitializer initializer = (WorkInitializer)target;

                // The callback is run inside the guard's critical section, not on this thread
                // directly.
                initializer.guard.runCriticalSection(new CallbackDispatcher(initializer, 19));
                break;
            // Any index other than 0 to 2 lands here and treats target as a
            // FingerprintEncryptCallback.
            default:
                ((FingerprintEncryptCallback)target).activity.logCustomAppBoyEvent("TouchIDConfirmationSettingsLandingPageCampaign");
                break;
        }
    }
}
