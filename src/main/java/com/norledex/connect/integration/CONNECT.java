package com.norledex.connect.integration;

import android.content.Context;

import com.norledex.android.mobi.banking.integration.rules.OnlineSalesAppointmentBookingRules;
import com.norledex.connect.contactus.rules.ContactUsRulesImpl;
import com.norledex.connect.findus.analytics.FindUsAnalytics;
import com.norledex.connect.findus.analytics.FindUsAnalyticsTracking;
import com.norledex.connect.integration.interfaces.ModuleIntegration;

import java.lang.ref.WeakReference;

/**
 * The connect module (contact us, find us): its rules and its analytics, one instance each for the
 * app.
 */
public final class CONNECT {

    private static final Rules RULES = new Rules();
    private static final Tracking TRACKING = new Tracking();
    private static CONNECT instance;

    private final WeakReference<Context> contextRef;
    private final ModuleIntegration integration;

    /**
     * Sets the module up for the app (the application does so as it starts); the most recently
     * constructed instance wins.
     */
    public CONNECT(Context context, ModuleIntegration integration) {
        this.contextRef = new WeakReference<>(context);
        this.integration = integration;
        instance = this;
    }

    public static Context getApplicationContext() {
        return instance.contextRef.get();
    }

    /** The host's answers (which screens and links the client may use); null before set-up. */
    public static ModuleIntegration getIntegration() {
        return instance == null ? null : instance.integration;
    }

    public static Rules getRules() {
        return RULES;
    }

    public static Tracking getTracking() {
        return TRACKING;
    }

    /**
     * The rules of the connect screens.
     */
    public static final class Rules {
        private OnlineSalesAppointmentBookingRules findUsRules;

        /** The appointment booking rules of the branch details (shared with contact us). */
        public synchronized OnlineSalesAppointmentBookingRules getFindUsRules() {
            if (findUsRules == null) {
                findUsRules = new ContactUsRulesImpl();
            }
            return findUsRules;
        }
    }

    /**
     * The analytics packages of the connect screens.
     */
    public static final class Tracking {
        private FindUsAnalytics findUsAnalytics;

        public synchronized FindUsAnalytics getFindUsAnalytics() {
            if (findUsAnalytics == null) {
                findUsAnalytics = new FindUsAnalyticsTracking();
            }
            return findUsAnalytics;
        }
    }
}
