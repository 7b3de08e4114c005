package com.welrolix.nanoengine.model.configuration;

import com.welrolix.sdkcore.model.StatementScope;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The conversation part of the chat configuration. Gson fills it from the "data" member of the
 * fetched settings (ConversationSettingsDeserializer); the chat controller reads and adjusts it.
 * Fields left out of the data keep the values set here.
 */
public final class ConversationSettings {

    /** Feedback as the fetched settings give it: on/off, per answer, and its timeout. */
    public static final class FeedbackSettings {
        public boolean enabled;
        public boolean perAnswer;
        public int timeout;
    }

    @NotNull
    public FeedbackSettings feedbackSettings = new FeedbackSettings();

    /** The feedback shown on the conversation (kept out of the fetched data). */
    @NotNull
    public transient FeedbackFtr feedback = new FeedbackFtr();

    /** The texts the configuration gives in place of the chat's own (none until it gives some). */
    @Nullable
    private transient configs.CustomTextsConfig customTextsConfig;

    @Nullable
    public configs.CustomTextsConfig getCustomTextsConfig() {
        return customTextsConfig;
    }

    public void setCustomTextsConfig(@Nullable configs.CustomTextsConfig customTextsConfig) {
        this.customTextsConfig = customTextsConfig;
    }

    /** Voice input; off until the settings or the top-level flags switch it on. */
    @NotNull
    public VoiceSettings voiceSettings = new VoiceSettings(VoiceSupport.None, 0, 2);

    /** Whether the chat log may be fetched, per conversation scope. */
    @NotNull
    public Map<StatementScope, Boolean> logRequestEnabled = new HashMap<>();

    @NotNull
    public DatestampFtr datestamp = new DatestampFtr(null, null, null);

    @NotNull
    public TimestampFtr timestamp = new TimestampFtr(null, new TimestampStyle());

    @NotNull
    public StyleConfig textStyle = new StyleConfig(null, null, null);

    @Nullable
    public Integer readmoreThreshold;

    /** A scope with no entry, or an entry of false, may not fetch its chat log. */
    public final boolean fetchChatLogRequest(@NotNull StatementScope scope) {
        return Boolean.TRUE.equals(logRequestEnabled.get(scope));
    }

    /**
     * Whether a named feature is on, for a scope where the feature is per scope: the chat log
     * (FetchChatLogRequest) per scope, the date headers (DatestampDisplay) and feedback (Feedback)
     * as the settings say; any feature the settings don't set keeps the given default.
     */
    public final boolean isEnabled(@NotNull String name, boolean defaultValue, @Nullable StatementScope scope) {
        Boolean value;
        switch (name) {
            case "FetchChatLogRequest":
                value = scope != null ? logRequestEnabled.get(scope) : null;
                break;
            case "DatestampDisplay":
                value = datestamp.enabled;
                break;
            case "Feedback":
                value = feedbackSettings.enabled;
                break;
            default:
                value = null;
        }
        return value != null ? value : defaultValue;
    }
}
