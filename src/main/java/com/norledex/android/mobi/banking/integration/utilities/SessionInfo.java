package com.norledex.android.mobi.banking.integration.utilities;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.norledex.aem.models.featureflags.FeatureFlags;
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile;
import com.norledex.android.mobi.banking.main.helpers.preferences.models.UserPreferences;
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

import java.util.Collections;
import java.util.List;

/**
 * What the banking screens know about the current session: the signed-in user and the values the
 * service layer keeps for it, plus the remembered card, its preferences and the launch/ad state.
 */
public interface SessionInfo {
    boolean isUserLoggedIn();

    void onLogin();

    boolean doesSessionExist();

    void removeSession();

    void clearUserData();

    String getSessionToken();

    void setSessionToken(String sessionToken);

    String getUci();

    void setUci(String uci);

    void addToSession(String key, Object value);

    Object getFromSession(String key);

    Object removeFromSession(String key);

    List<String> getOnBoardingCompletedRequests();

    User getUser();

    /** The service links of the signed-in client's session; empty without a client. */
    default List<User.Link> getLinks() {
        User user = getUser();
        return user != null ? user.getLinks() : Collections.emptyList();
    }

    void setUser(User user);

    Segments getUserSegment();

    AppConfig getAppConfig();

    AccountContent getAccountContent();

    RolloutServices getRolloutServices();

    void setRolloutServices(RolloutServices rolloutServices);

    FeatureFlags getFeatureFlags();

    void setFeatureFlags(FeatureFlags featureFlags);

    FeatureEligibilities getFeatureEligibilities();

    void setFeatureEligibilities(FeatureEligibilities featureEligibilities);

    DigitalClientOnboardingCaseAssignment getDigitalClientOnboardingCaseAssignment();

    void setDigitalClientOnboardingCaseAssignment(DigitalClientOnboardingCaseAssignment assignment);

    DigitalClientOnboardingTaskConfig getDigitalClientOnboardingTaskConfig();

    void setDigitalClientOnboardingTaskConfig(DigitalClientOnboardingTaskConfig taskConfig);

    SolutionGroup getSupportHubGroup();

    SolutionGroup getBillsAndTransfersGroup();

    /**
     * The solutions group holding the drawer's credit score entries, or null.
     */
    SolutionGroup getDrawerCreditScore();

    List<SolutionLink> getDynamicDrawerItems();

    /**
     * True when the session was started from a remembered card.
     */
    boolean isUserRemembered();

    CardProfile getCardProfile();

    void setCardProfile(CardProfile cardProfile);

    /**
     * Preferences of the remembered card, or of the session when no card is remembered.
     */
    UserPreferences getUserPreferences();

    /**
     * Preferences that last only as long as the session.
     */
    UserPreferences getSessionPreferences();

    /**
     * Stores the remembered card's preferences.
     */
    void saveUserPreferences();

    /**
     * The intent of an ad or campaign launch, kept until the launch has been handled.
     */
    Intent getAdSession();

    void setAdSession(Intent adSession);

    MutableLiveData<Integer> getCibcOfferCount();

    MutableLiveData<Integer> getSessionSimpliiOfferCount();

    boolean isOAOPreLoginSessionActive();

    void setIsOAOPreLoginSessionActive(boolean active);

    /**
     * The chat button animates until this timer runs out or is stopped.
     */
    void stopChatAnimationTimer();

    boolean isChatAnimationTimeoutComplete();

    /**
     * Whether the live chat's post-chat survey may offer the chat's transcript by email: it does
     * wherever the survey's form asks for an email address.
     */
    default boolean getShowEmailField() {
        return true;
    }
}
