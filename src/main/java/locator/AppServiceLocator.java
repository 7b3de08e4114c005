package locator;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo;
import com.norledex.ebanking.SERVICES;
import com.norledex.ebanking.models.AppConfig;

import analytics.FieldErrorHandler;
import analytics.PasswordAnalyticsTracker;
import state.PasswordResetState;

/**
 * The app's services as the password screens reach them: the banking session (its app
 * configuration, sign-on state and the password typed in this flow), the shared components (the
 * analytics ones and the password reset state) and the session information.
 */
public final class AppServiceLocator {

    private static final Session SESSION = new Session();
    private static final Components COMPONENTS = new Components();
    private static final UserSession USER_SESSION = new UserSession();
    private static final AnalyticsManager ANALYTICS_MANAGER = new AnalyticsManager();

    private AppServiceLocator() {
    }

    public static Session getSession() {
        return SESSION;
    }

    public static Components getComponents() {
        return COMPONENTS;
    }

    public static SessionInfo getSessionInfo() {
        return BANKING.getSessionInfo();
    }

    /** The client's session as the chat screens see it (signed on or not, chat history to clear). */
    public static UserSession getUserSession() {
        return USER_SESSION;
    }

    /** The app's analytics trackers (the native live chat's among them). */
    public static AnalyticsManager getAnalyticsManager() {
        return ANALYTICS_MANAGER;
    }

    /** The banking session: read from and written to the services' session information. */
    public static final class Session {

        private String password;

        Session() {
        }

        public AppConfig getAppConfig() {
            return SERVICES.isInitialized() ? SERVICES.getSessionInfo().getAppConfig() : null;
        }

        public void setAppConfig(AppConfig appConfig) {
            if (SERVICES.isInitialized()) {
                SERVICES.getSessionInfo().setAppConfig(appConfig);
            }
        }

        /**
         * The configuration the app may launch with: the app configuration, unless it turns this
         * version of the app off (a disabled-app message), in which case there is none.
         */
        public AppConfig getLaunchConfig() {
            AppConfig appConfig = getAppConfig();
            if (appConfig == null || appConfig.getDisabledAppMessage() != null) {
                return null;
            }
            return appConfig;
        }

        public boolean isSignedOn() {
            return SERVICES.isInitialized() && SERVICES.getSessionInfo().isUserLoggedIn();
        }

        /** Ends the session: its token and the user's data are dropped. */
        public void clear() {
            if (SERVICES.isInitialized()) {
                SERVICES.getSessionInfo().removeSession();
                SERVICES.getSessionInfo().setSessionToken(null);
            }
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }
    }

    /** The components shared by the screens. */
    public static final class Components {

        private final AnalyticsComponents analyticsComponents = new AnalyticsComponents();
        private final PasswordResetState passwordResetState = new PasswordResetState();

        Components() {
        }

        public AnalyticsComponents getAnalyticsComponents() {
            return analyticsComponents;
        }

        public PasswordResetState getPasswordResetState() {
            return passwordResetState;
        }
    }

    /**
     * The analytics pieces of the password screens; none is set up in this build (no analytics
     * package is configured), so both stay null and the screens skip their tracking.
     */
    public static final class AnalyticsComponents {
        public FieldErrorHandler fieldErrorHandler;
        public PasswordAnalyticsTracker passwordAnalyticsTracker;
    }

    /** The signed-on client's session, and whether a chat history is left to clear at its end. */
    public static final class UserSession {

        private boolean chatHistoryPending;

        UserSession() {
        }

        public boolean isAuthenticated() {
            return SESSION.isSignedOn();
        }

        public boolean isChatHistoryPending() {
            return chatHistoryPending;
        }

        public void setChatHistoryPending(boolean chatHistoryPending) {
            this.chatHistoryPending = chatHistoryPending;
        }
    }

    /** The analytics trackers the screens report to. */
    public static final class AnalyticsManager {

        private final Trackers trackers = new Trackers();

        AnalyticsManager() {
        }

        public Trackers getTrackers() {
            return trackers;
        }
    }

    public static final class Trackers {
        public final chatanalytics.OmniChatAnalyticsTracker omniChatTracker = new chatanalytics.OmniChatAnalyticsTracker();

        Trackers() {
        }
    }
}
