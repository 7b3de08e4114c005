package com.norledex.app.integration.models;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.main.helpers.AppConfigHelper;
import com.norledex.android.mobi.banking.main.helpers.preferences.CardProfilesManager;
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile;
import com.norledex.android.mobi.banking.main.helpers.preferences.models.UserPreferences;
import com.norledex.android.mobi.banking.session.SessionBacking;
import com.norledex.ebanking.models.AppConfig;

/**
 * The app's session: what the service layer keeps for the signed-in user, plus what the banking
 * screens keep (remembered card, preferences, campaign launch, offer counts, chat animation).
 */
public class SessionInfo extends com.norledex.ebanking.integration.SessionInfo
        implements com.norledex.android.mobi.banking.integration.utilities.SessionInfo {

    /**
     * Seconds the chat button animates after sign on when the configuration gives no value.
     */
    public static final long DEFAULT_CHAT_ANIMATION_SECONDS = 30L;

    private CardProfile cardProfile;
    private UserPreferences sessionPreferences = new UserPreferences();
    private Intent adSession;
    private boolean oaoPreLoginSessionActive;
    private final MutableLiveData<Integer> cibcOfferCount = new MutableLiveData<>(0);
    private final MutableLiveData<Integer> sessionSimpliiOfferCount = new MutableLiveData<>(0);

    private volatile boolean chatAnimationTimeoutComplete = true;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable chatAnimationTimeout = () -> chatAnimationTimeoutComplete = true;

    @Override
    public void onLogin() {
        super.onLogin();
        startChatAnimationTimer();
    }

    @Override
    public void removeSession() {
        super.removeSession();
        stopChatAnimationTimer();
        sessionPreferences = new UserPreferences();
        oaoPreLoginSessionActive = false;
        cibcOfferCount.postValue(0);
        sessionSimpliiOfferCount.postValue(0);
        SessionBacking.clearSessionData();
    }

    @Override
    public boolean isUserRemembered() {
        return cardProfile != null;
    }

    @Override
    public CardProfile getCardProfile() {
        return cardProfile;
    }

    @Override
    public void setCardProfile(CardProfile cardProfile) {
        this.cardProfile = cardProfile;
    }

    @Override
    public UserPreferences getUserPreferences() {
        return cardProfile != null ? cardProfile.getPreferences() : sessionPreferences;
    }

    @Override
    public UserPreferences getSessionPreferences() {
        return sessionPreferences;
    }

    /**
     * Stores the remembered card with its changed preferences; without a remembered card the
     * preferences last only for the session.
     */
    @Override
    public void saveUserPreferences() {
        if (cardProfile != null && BANKING.isInitialized()) {
            CardProfilesManager.getInstance().update(cardProfile);
        }
    }

    @Override
    public Intent getAdSession() {
        return adSession;
    }

    @Override
    public void setAdSession(Intent adSession) {
        this.adSession = adSession;
    }

    @Override
    public MutableLiveData<Integer> getCibcOfferCount() {
        return cibcOfferCount;
    }

    @Override
    public MutableLiveData<Integer> getSessionSimpliiOfferCount() {
        return sessionSimpliiOfferCount;
    }

    @Override
    public boolean isOAOPreLoginSessionActive() {
        return oaoPreLoginSessionActive;
    }

    @Override
    public void setIsOAOPreLoginSessionActive(boolean active) {
        this.oaoPreLoginSessionActive = active;
    }

    /**
     * Starts the chat button animation for the configured number of seconds.
     */
    public void startChatAnimationTimer() {
        handler.removeCallbacks(chatAnimationTimeout);
        chatAnimationTimeoutComplete = false;
        handler.postDelayed(chatAnimationTimeout, chatAnimationSeconds() * 1000L);
    }

    @Override
    public void stopChatAnimationTimer() {
        handler.removeCallbacks(chatAnimationTimeout);
        chatAnimationTimeoutComplete = true;
    }

    @Override
    public boolean isChatAnimationTimeoutComplete() {
        return chatAnimationTimeoutComplete;
    }

    /**
     * The app configuration set on the session, else the one the app loaded from the bank at start
     * (AppConfigHelper), which is the one the session uses.
     */
    @Override
    public AppConfig getAppConfig() {
        AppConfig config = super.getAppConfig();
        return config != null ? config : AppConfigHelper.getAppConfig();
    }

    private long chatAnimationSeconds() {
        AppConfig config = AppConfigHelper.getAppConfig();
        if (config != null && config.getChatAnimationTimeout() != null) {
            try {
                return Long.parseLong(config.getChatAnimationTimeout().trim());
            } catch (NumberFormatException e) {
                return DEFAULT_CHAT_ANIMATION_SECONDS;
            }
        }
        return DEFAULT_CHAT_ANIMATION_SECONDS;
    }
}
