/*
 * Holds the current chat configuration, answers settings queries from it, and fetches a new
 * configuration on request. fetchConfigurations stores the listener and asks the source factory
 * for a source for the account. On success, values from the settings in use are merged into the
 * fetched settings before the fetched configuration becomes current. Both outcomes end in
 * onConfigurationResponse, which keeps the old configuration when no data arrives, logs any error
 * and tells the stored listener whether data was received. Every settings getter reads through
 * conversationSettings(), so it reflects whichever configuration is current when it is called.
 */
package com.welrolix.convesationui.structure.providers;

import android.content.Context;
import android.util.Log;

import com.welrolix.convesationui.structure.components.TTSConfig;
import com.welrolix.nanoengine.model.configuration.ConversationSettings;
import com.welrolix.nanoengine.model.configuration.DatestampFtr;
import com.welrolix.nanoengine.model.configuration.FeedbackFtr;
import com.welrolix.nanoengine.model.configuration.StyleConfig;
import com.welrolix.nanoengine.model.configuration.TimestampFtr;
import com.welrolix.nanoengine.model.configuration.TimestampStyle;
import com.welrolix.nanoengine.model.configuration.VoiceSettings;
import com.welrolix.nanoengine.model.configuration.VoiceSupport;
import com.welrolix.sdkcore.model.StatementScope;
import com.welrolix.sdkcore.utils.network.HttpRequest;

import b.StringBuilderFactory;

import kotlin.jvm.internal.Intrinsics;

import ct.ChatAccount;
import chat.ChatConfiguration;

import faq.FaqItem;


import ft.ChatDefaults;
import configuration.ConfigurationProvider;
import configuration.ConfigurationSource;
import configuration.ConfigurationSourceFactory;
import configuration.ConfigurationUpdateListener;
import ft.DatestampFormatFactory;

import kotlin.jvm.internal.markers.KMappedMarker;

import model.StatementResponse;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import core.ChatError;
import core.ConfigurationListener;
import core.ConfigurationResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import callbacks.ResponseCallback;

import kotlin.jvm.JvmClassMappingKt;


public final class ConfigurationsHandler implements ConfigurationProvider,
        com.welrolix.convesationui.structure.providers.ChatConfiguration {
    @Nullable
    private ConversationSettings baseSettings;

    @Nullable
    private ConfigurationSourceFactory configurationSourceFactory;
    /**
     * Set on every fetchConfigurations call, including to null, and read only when
     * onConfigurationResponse runs.
     */
    private ConfigurationUpdateListener configurationLoaded;
    /**
     * Starts as a default ChatConfiguration so the getters work before any fetch completes. A
     * successful fetch replaces it as a whole.
     */
    private ChatConfiguration configuration = new ChatConfiguration();


    @Override
    @NotNull
    public DatestampFormatFactory datestampFormatFactory(@Nullable Context applicationContext) {

        // A format from the current settings wins, and only when it is null does the interface's
        // default factory receive the context.
        DatestampFormatFactory format = conversationSettings().datestamp.format;

        return format != null ? format : com.welrolix.convesationui.structure.providers.ChatConfiguration.super.datestampFormatFactory(applicationContext);
    }

    @Override
    @Nullable
    public StatementResponse getFAQs() {

        FaqItem[] items = configuration.faqs;

        if (items != null && !(items.length == 0)) {
            for (FaqItem faqItem : items) {
                Objects.requireNonNull(faqItem);
            }
        }

        return null;
    }


    @Override
    @NotNull
    public FeedbackFtr getFeedbackConfig() {
        return conversationSettings().feedback;
    }

    @Override
    @Nullable
    public Float getEventTrackingSamplingLevel() {
        return configuration.getEventTrackingSamplingLevel();
    }

    @Override
    public int getReadmoreThreshold() {
        Integer num = conversationSettings().readmoreThreshold;

        // A null threshold in the settings falls back to ChatDefaults.Readmore.threshold.
        return num != null ? num : ChatDefaults.Readmore.threshold;
    }

    @Override
    @NotNull
    public VoiceSettings getVoiceSettings() {
        return conversationSettings().voiceSettings;
    }

    @Override
    public boolean isEnabled(@NotNull String name, boolean defaultValue) {
        Intrinsics.checkNotNullParameter(name, "name");
        // Checks with no scope and leaves the scope-specific lookup to
        // ConversationSettings.isEnabled.
        return isEnabled(name, defaultValue, null);
    }

    @Override
    public boolean isEnabled(@NotNull String name, boolean defaultValue, @Nullable StatementScope scope) {
        Intrinsics.checkNotNullParameter(name, "name");
        return conversationSettings().isEnabled(name, defaultValue, scope);
    }

    @Override
    @Nullable
    public String getKbLanguageCode() {
        Objects.requireNonNull(configuration);
        return null;
    }

    /**
     * Shared end point for both fetch outcomes. It can also be called directly with any result.
     */
    public final void onConfigurationResponse(@NotNull ConfigurationResult<ChatConfiguration> result) {
        Intrinsics.checkNotNullParameter(result, "result");
        // When the result carries no data, the current configuration is kept rather than cleared,
        // so a failed fetch leaves the earlier settings in use.
        ChatConfiguration data = result.getData();
        if (data == null) {
            data = configuration;
        }
        this.configuration = data;

        ChatError error = result.getError();

        if (error != null) {
            Log.e("ConfigurationsHandler", StringBuilderFactory.create("failed to load configurations: ").append(error.getMessage()).toString());
        }

        ConfigurationListener configurationListener = configurationLoaded;

        // The listener gets a success flag taken from whether data was present, not the
        // configuration itself. If data and error are both null, it reports false with no error.
        if (configurationListener != null)
            configurationListener.onComplete(new ConfigurationResult<>(result.getData() != null, result.getError()));
    }

    @Override
    @NotNull
    public TTSConfig getTtsConfig() {
        return ConfigurationsHandlerKt.getTtsConfig(configuration);
    }

    @Override
    @NotNull
    public StyleConfig textStyle() {
        return conversationSettings().textStyle;
    }

    @Override
    @NotNull
    public TimestampStyle timeStampStyle() {
        return conversationSettings().timestamp.style;
    }

    @Override
    @Nullable
    public String getWelcomeArticleId() {
        return configuration.getWelcomeArticleId();
    }

    @Override
    @Nullable
    public String getTextInputHint() {
        return configuration.getTextInputHint();
    }

    @NotNull
    public final ConversationSettings conversationSettings() {
        // Reads from whichever configuration is current, so the result changes after a successful
        // fetch replaces it.
        return configuration.conversationSettings();
    }

    /**
     * Each call starts a new fetch and replaces the stored listener. Only the latest caller's
     * listener is notified, even when an earlier fetch completes later.
     */
    public final void fetchConfigurations(@NotNull ChatAccount account, @Nullable ConfigurationUpdateListener configurationLoaded) {
        Intrinsics.checkNotNullParameter(account, "account");

        Log.d("ConfigurationsHandler", "> Fetching Configurations...");
        // The listener is stored before the factory is checked, so a missing factory or source
        // leaves the new listener in place but never calls it.
        this.configurationLoaded = configurationLoaded;

        ConfigurationSourceFactory sourceFactory = this.configurationSourceFactory;
        // With no source factory, or a factory that returns no source, nothing is fetched and no
        // callback runs.
        if (sourceFactory != null) {
            ConfigurationSource provider = sourceFactory.create(account);

            if (provider != null)
                provider.fetchConfiguration(new ResponseCallback<ChatConfiguration>() {
                    @Override
                    public void onResponse(@NotNull ChatConfiguration response) {
                        Intrinsics.checkNotNullParameter(response, "response");
                        // The settings in use are captured first, because the assignment two lines
                        // down replaces the configuration they belong to.
                        ConversationSettings currentSettings = ConfigurationsHandler.this.configuration.conversationSettings();
                        // The fetched settings object is the merge target: values found in the old
                        // settings are written into it and override the fetched ones.
                        ConversationSettings merged = response.conversationSettings();
                        ConfigurationsHandler.this.configuration = response;
                        // From here on, fetched and response are the same object.
                        ChatConfiguration fetched = ConfigurationsHandler.this.configuration;

                        // carry the values set on the current settings over to the fetched settings
                        ConversationSettings defaults = new ConversationSettings();
                        // A fresh ConversationSettings gives the baseline for primitive fields,
                        // and a field is copied only when its old value differs from the baseline.
                        // For example, an old value of 5 against a fresh value of 0 is copied,
                        // while an old value of 0 leaves the fetched value in place.
                        Field[] declaredFields = ConversationSettings.class.getDeclaredFields();
                        // Any exception inside the loop ends the merge early. Fields already
                        // copied stay, and the fetched configuration is still installed below.
                        try {
                            for (Field field : declaredFields) {
                                // Baseline and old values are read by reflection for each declared
                                // field. Field types not handled by the branches below fall
                                // through to the primitive branch.
                                Object defaultValue = field.get(defaults);
                                Object value = field.get(currentSettings);
                                // Nested feature objects are merged member by member: each
                                // non-null member of the old object replaces the same member of
                                // the fetched one, and null members keep the fetched value.
                                if (value instanceof TimestampFtr) {
                                    Boolean enabled = ((TimestampFtr) value).enabled;
                                    if (enabled != null) {
                                        merged.timestamp.enabled = enabled;
                                    }
                                    TimestampStyle style = ((TimestampFtr) value).style;
                                    // A style equal to a freshly built TimestampStyle from null
                                    // arguments counts as unset, so the fetched style is kept.
                                    if (Intrinsics.areEqual(style, new TimestampStyle(null, null, null, null, 15))) {
                                        style = null;
                                    }
                                    if (style != null) {
                                        merged.timestamp.style = style;
                                    }
                                } else if (value instanceof StyleConfig) {
                                    // Likewise, a StyleConfig equal to one built from null
                                    // arguments is treated as unset and does not replace the
                                    // fetched text style.
                                    if (Intrinsics.areEqual((StyleConfig) value, new StyleConfig(null, null, null, 7))) {
                                        value = null;
                                    }
                                    StyleConfig styleConfig = (StyleConfig) value;
                                    if (styleConfig != null) {
                                        merged.textStyle = styleConfig;
                                    }
                                } else if (value instanceof FeedbackFtr) {
                                    // Each of the four feedback members is copied on its own, so a
                                    // partly filled old FeedbackFtr overrides only its set
                                    // members.
                                    FeedbackFtr feedback = (FeedbackFtr) value;
                                    if (feedback.shown != null) {
                                        merged.feedback.shown = feedback.shown;
                                    }
                                    if (feedback.submitted != null) {
                                        merged.feedback.submitted = feedback.submitted;
                                    }
                                    if (feedback.rating != null) {
                                        merged.feedback.rating = feedback.rating;
                                    }
                                    if (feedback.comment != null) {
                                        merged.feedback.comment = feedback.comment;
                                    }
                                } else if (value instanceof VoiceSettings) {
                                    // Voice support and timeout are copied independently, and a
                                    // null old timeout keeps the fetched timeout.
                                    VoiceSupport voiceSupport = ((VoiceSettings) value).voiceSupport;
                                    if (voiceSupport != null) {
                                        merged.voiceSettings.voiceSupport = voiceSupport;
                                    }
                                    Integer timeout = ((VoiceSettings) value).timeout;
                                    if (timeout != null) {
                                        merged.voiceSettings.timeout = timeout;
                                    }
                                } else if (value instanceof DatestampFtr) {
                                    // Enabled, relativeDates and format each follow the same
                                    // non-null rule. A format copied here is what
                                    // datestampFormatFactory returns afterwards.
                                    Boolean enabled = ((DatestampFtr) value).enabled;
                                    if (enabled != null) {
                                        merged.datestamp.enabled = enabled;
                                    }
                                    Boolean relativeDates = ((DatestampFtr) value).relativeDates;
                                    if (relativeDates != null) {
                                        merged.datestamp.relativeDates = relativeDates;
                                    }
                                    DatestampFormatFactory format = ((DatestampFtr) value).format;
                                    if (format != null) {
                                        merged.datestamp.format = format;
                                    }
                                } else if (value instanceof Map && !(value instanceof KMappedMarker)) {
                                    // Only entries that have a StatementScope key and a non-null
                                    // value are copied into logRequestEnabled. Other entries are
                                    // skipped.
                                    for (Map.Entry entry : (Set<Map.Entry>) ((Map) value).entrySet()) {
                                        // Entries are put into the fetched map, so keys present
                                        // only in the fetched settings stay and matching keys take
                                        // the old value.
                                        if (entry.getValue() != null) {
                                            Object key = entry.getKey();
                                            if (!(key instanceof StatementScope)) {
                                                key = null;
                                            }
                                            StatementScope scope = (StatementScope) key;
                                            if (scope != null) {
                                                merged.logRequestEnabled.put(scope, (Boolean) entry.getValue());
                                            }
                                        }
                                    }
                                } else {
                                    // plain primitive values are copied when they differ from the defaults
                                    try {
                                        // The Kotlin mapping returns a primitive class for boxed
                                        // types such as Integer as well as for int, so
                                        // wrapper-typed fields also pass the isPrimitive test when
                                        // their value is non-null.
                                        Class type = field.getType();
                                        Class primitiveType = JvmClassMappingKt.getJavaPrimitiveType(JvmClassMappingKt.getKotlinClass(type));
                                        if (primitiveType != null && primitiveType.isPrimitive() && value != null && !value.equals(defaultValue)) {
                                            field.set(merged, value);
                                        }
                                    } catch (IllegalAccessException e) {
                                    }
                                }
                            }
                        } catch (Exception e) {
                        }
                        // The merged settings go onto the fetched configuration, which is already
                        // the current one.
                        fetched.setConversationSettings(merged);
                        response.setEventTrackingSamplingLevel(ConfigurationsHandler.this.configuration.getEventTrackingSamplingLevel());
                        // The fetched default timeout becomes the HttpRequest default before the
                        // listener is told.
                        HttpRequest.Companion.setDefaultTimeout(ConfigurationsHandler.this.configuration.defaultTimeout);
                        // Passing the new configuration with no error makes
                        // onConfigurationResponse keep it and report success.
                        onConfigurationResponse(new ConfigurationResult<>(ConfigurationsHandler.this.configuration, null));
                    }

                    @Override
                    public void onError(@NotNull ChatError error) {
                        Intrinsics.checkNotNullParameter(error, "error");
                        Log.e("ConfigurationsHandler", "!!! Configurations fetched with error. " + error);
                        // No data is passed, so the current configuration stays in place and
                        // the error is logged.
                        onConfigurationResponse(new ConfigurationResult<>((ChatConfiguration) null, error));
                    }
                });
        }
    }

    @Nullable
    public final ConversationSettings getBaseSettings() {
        return this.baseSettings;
    }

    @Nullable
    public final ConfigurationSourceFactory getConfigurationSourceFactory() {
        return configurationSourceFactory;
    }

    public final void setBaseSettings(@Nullable ConversationSettings conversationSettings) {
        this.baseSettings = conversationSettings;
    }

    /**
     * Must be set before fetchConfigurations is called, or the fetch does nothing.
     */
    public final void setConfigurationSourceFactory(@Nullable ConfigurationSourceFactory sourceFactory) {
        this.configurationSourceFactory = sourceFactory;
    }

    @NotNull
    public final ConversationSettings getConversationSettings() {
        return conversationSettings();
    }

    public final void setConversationSettings(@NotNull ConversationSettings conversationSettings) {
        Intrinsics.checkNotNullParameter(conversationSettings, "value");
        // Replaces the settings on the current configuration only. A later successful fetch
        // replaces the configuration but carries values from these settings into it under the
        // merge rules.
        configuration.setConversationSettings(conversationSettings);
    }
}
