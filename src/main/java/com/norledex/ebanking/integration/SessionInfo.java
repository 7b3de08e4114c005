package com.norledex.ebanking.integration;

import com.norledex.aem.models.featureflags.FeatureFlags;
import com.norledex.ebanking.managers.AccountsManager;
import com.norledex.ebanking.models.AccountContent;
import com.norledex.ebanking.models.AppConfig;
import com.norledex.ebanking.models.User;
import com.norledex.ebanking.models.config.RolloutServices;
import com.norledex.ebanking.models.config.solutions.SolutionGroup;
import com.norledex.ebanking.models.config.solutions.SolutionLink;
import com.norledex.ebanking.models.digitalClientOnboarding.DigitalClientOnboardingCaseAssignment;
import com.norledex.ebanking.models.digitalClientOnboarding.DigitalClientOnboardingTaskConfig;
import com.norledex.ebanking.models.systemaccess.FeatureEligibilities;
import com.norledex.ebanking.types.Segments;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The state of the running session as the service layer knows it: who is signed on, what the
 * servers sent (configuration, content, rollout and feature flags, solutions) and a bag of values
 * screens keep for the length of the session. The app's session object extends this with its own
 * state.
 */
public class SessionInfo {

    /**
     * Group ids of the solutions configuration that the app reads on their own.
     */
    public static final String GROUP_ID_SUPPORT_HUB = "supportHub";
    public static final String GROUP_ID_BILLS_AND_TRANSFERS = "billsAndTransfers";
    public static final String GROUP_ID_DRAWER = "drawer";
    public static final String GROUP_ID_DRAWER_CREDIT_SCORE = "drawerCreditScore";

    private final Map<String, Object> sessionValues = new ConcurrentHashMap<>();
    private final Map<String, String> ebankingCloudCookies = new LinkedHashMap<>();
    private final List<String> onBoardingCompletedRequests = Collections.synchronizedList(new ArrayList<>());

    private volatile boolean userLoggedIn;
    private volatile boolean sessionActive;
    private String sessionToken;
    private String uci;
    private User user;
    private Segments userSegment;
    private AppConfig appConfig;
    private AccountContent accountContent = new AccountContent();
    private RolloutServices rolloutServices = new RolloutServices();
    private FeatureFlags featureFlags;
    private FeatureEligibilities featureEligibilities = new FeatureEligibilities();
    private DigitalClientOnboardingCaseAssignment digitalClientOnboardingCaseAssignment;
    private DigitalClientOnboardingTaskConfig digitalClientOnboardingTaskConfig;
    private SolutionGroup[] solutionGroups;
    private SolutionGroup supportHubGroup;
    private SolutionGroup billsAndTransfersGroup;
    private SolutionGroup drawerCreditScore;
    private List<SolutionLink> dynamicDrawerItems = new ArrayList<>();

    // ---- sign on state

    public boolean isUserLoggedIn() {
        return userLoggedIn;
    }

    public void setUserLoggedIn(boolean userLoggedIn) {
        this.userLoggedIn = userLoggedIn;
    }

    /**
     * Called once sign on succeeded: the user is signed on and a session exists.
     */
    public void onLogin() {
        userLoggedIn = true;
        sessionActive = true;
    }

    public boolean doesSessionExist() {
        return sessionActive;
    }

    /**
     * Ends the session: the user is signed off and every value kept for the session is dropped.
     */
    public void removeSession() {
        userLoggedIn = false;
        sessionActive = false;
        sessionValues.clear();
        onBoardingCompletedRequests.clear();
        synchronized (ebankingCloudCookies) {
            ebankingCloudCookies.clear();
        }
    }

    /**
     * Drops what belongs to the user who was signed on: profile, accounts, segment and eligibility.
     */
    public void clearUserData() {
        user = null;
        uci = null;
        userSegment = null;
        featureEligibilities = new FeatureEligibilities();
        digitalClientOnboardingCaseAssignment = null;
        digitalClientOnboardingTaskConfig = null;
        AccountsManager.getInstance().clear();
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    public String getUci() {
        return uci;
    }

    public void setUci(String uci) {
        this.uci = uci;
    }

    // ---- values kept for the session

    public void addToSession(String key, Object value) {
        if (value == null) {
            sessionValues.remove(key);
        } else {
            sessionValues.put(key, value);
        }
    }

    public Object getFromSession(String key) {
        return sessionValues.get(key);
    }

    public Object removeFromSession(String key) {
        return sessionValues.remove(key);
    }

    /**
     * Values of the eBanking cloud cookies (such as "eb-target-site") the server set for this
     * session, by cookie name.
     */
    public Map<String, String> getEbankingCloudCookies() {
        synchronized (ebankingCloudCookies) {
            return new HashMap<>(ebankingCloudCookies);
        }
    }

    public void putEbankingCloudCookie(String name, String value) {
        synchronized (ebankingCloudCookies) {
            if (value == null) {
                ebankingCloudCookies.remove(name);
            } else {
                ebankingCloudCookies.put(name, value);
            }
        }
    }

    /**
     * Names ({@code RequestName.name()}) of the requests of the sign-on sequence that completed. The
     * list itself is returned (synchronized), so callers may add to it.
     */
    public List<String> getOnBoardingCompletedRequests() {
        return onBoardingCompletedRequests;
    }

    public void addOnBoardingCompletedRequest(String requestName) {
        synchronized (onBoardingCompletedRequests) {
            if (!onBoardingCompletedRequests.contains(requestName)) {
                onBoardingCompletedRequests.add(requestName);
            }
        }
    }

    // ---- user

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
        if (user != null && user.getSegment() != null) {
            userSegment = user.getSegment();
        }
    }

    public Segments getUserSegment() {
        return userSegment;
    }

    public void setUserSegment(Segments userSegment) {
        this.userSegment = userSegment;
    }

    // ---- server configuration and content

    public AppConfig getAppConfig() {
        return appConfig;
    }

    public void setAppConfig(AppConfig appConfig) {
        this.appConfig = appConfig;
    }

    public AccountContent getAccountContent() {
        return accountContent;
    }

    public void setAccountContent(AccountContent accountContent) {
        this.accountContent = accountContent == null ? new AccountContent() : accountContent;
    }

    public RolloutServices getRolloutServices() {
        return rolloutServices;
    }

    public void setRolloutServices(RolloutServices rolloutServices) {
        this.rolloutServices = rolloutServices == null ? new RolloutServices() : rolloutServices;
    }

    /**
     * Null until the feature flags were downloaded.
     */
    public FeatureFlags getFeatureFlags() {
        return featureFlags;
    }

    public void setFeatureFlags(FeatureFlags featureFlags) {
        this.featureFlags = featureFlags;
    }

    public FeatureEligibilities getFeatureEligibilities() {
        return featureEligibilities;
    }

    public void setFeatureEligibilities(FeatureEligibilities featureEligibilities) {
        this.featureEligibilities = featureEligibilities == null ? new FeatureEligibilities() : featureEligibilities;
    }

    public DigitalClientOnboardingCaseAssignment getDigitalClientOnboardingCaseAssignment() {
        return digitalClientOnboardingCaseAssignment;
    }

    public void setDigitalClientOnboardingCaseAssignment(DigitalClientOnboardingCaseAssignment assignment) {
        this.digitalClientOnboardingCaseAssignment = assignment;
    }

    public DigitalClientOnboardingTaskConfig getDigitalClientOnboardingTaskConfig() {
        return digitalClientOnboardingTaskConfig;
    }

    public void setDigitalClientOnboardingTaskConfig(DigitalClientOnboardingTaskConfig taskConfig) {
        this.digitalClientOnboardingTaskConfig = taskConfig;
    }

    // ---- solutions

    public SolutionGroup[] getSolutionGroups() {
        return solutionGroups;
    }

    /**
     * Keeps the solutions configuration and picks out the groups the app shows elsewhere: the
     * support hub, bills and transfers, the drawer's credit score entries and the links of the side
     * drawer.
     */
    public void setSolutionGroups(SolutionGroup[] groups) {
        this.solutionGroups = groups;
        SolutionGroup supportHub = null;
        SolutionGroup billsAndTransfers = null;
        SolutionGroup creditScore = null;
        List<SolutionLink> drawer = new ArrayList<>();
        if (groups != null) {
            for (SolutionGroup group : groups) {
                if (group == null || group.getGroupId() == null) {
                    continue;
                }
                if (GROUP_ID_SUPPORT_HUB.equalsIgnoreCase(group.getGroupId())) {
                    supportHub = group;
                } else if (GROUP_ID_BILLS_AND_TRANSFERS.equalsIgnoreCase(group.getGroupId())) {
                    billsAndTransfers = group;
                } else if (GROUP_ID_DRAWER_CREDIT_SCORE.equalsIgnoreCase(group.getGroupId())) {
                    creditScore = group;
                } else if (GROUP_ID_DRAWER.equalsIgnoreCase(group.getGroupId()) && group.getLinksItems() != null) {
                    drawer.addAll(group.getLinksItems());
                }
            }
        }
        supportHubGroup = supportHub;
        billsAndTransfersGroup = billsAndTransfers;
        drawerCreditScore = creditScore;
        dynamicDrawerItems = drawer;
    }

    public SolutionGroup getSupportHubGroup() {
        return supportHubGroup;
    }

    public SolutionGroup getBillsAndTransfersGroup() {
        return billsAndTransfersGroup;
    }

    /**
     * The solutions group of the drawer's credit score entries, or null when the configuration
     * has none.
     */
    public SolutionGroup getDrawerCreditScore() {
        return drawerCreditScore;
    }

    public List<SolutionLink> getDynamicDrawerItems() {
        return dynamicDrawerItems;
    }
}
