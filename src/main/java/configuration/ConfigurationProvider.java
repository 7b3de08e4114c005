package configuration;

import android.content.Context;

import com.welrolix.convesationui.structure.components.TTSConfig;
import com.welrolix.nanoengine.model.configuration.FeedbackFtr;
import com.welrolix.nanoengine.model.configuration.StyleConfig;
import com.welrolix.nanoengine.model.configuration.TimestampStyle;
import com.welrolix.nanoengine.model.configuration.VoiceSettings;
import com.welrolix.sdkcore.model.StatementScope;

import ft.DatestampFormatFactory;

import model.StatementResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The chat's settings as its account's configuration gives them (the chat handlers read features,
 * texts, styles and the bot's FAQ through it; ConfigurationsHandler gives them).
 */
public interface ConfigurationProvider {

    @NotNull
    DatestampFormatFactory datestampFormatFactory(@Nullable Context applicationContext);

    /** The bot's frequently asked questions, as an answer offering them. */
    @Nullable
    StatementResponse getFAQs();

    @NotNull
    FeedbackFtr getFeedbackConfig();

    @Nullable
    Float getEventTrackingSamplingLevel();

    /** Past how many characters an answer shows a "read more". */
    int getReadmoreThreshold();

    @NotNull
    VoiceSettings getVoiceSettings();

    boolean isEnabled(@NotNull String name, boolean defaultValue);

    boolean isEnabled(@NotNull String name, boolean defaultValue, @Nullable StatementScope scope);

    @Nullable
    String getKbLanguageCode();

    @NotNull
    TTSConfig getTtsConfig();

    @NotNull
    StyleConfig textStyle();

    @NotNull
    TimestampStyle timeStampStyle();

    @Nullable
    String getWelcomeArticleId();

    @Nullable
    String getTextInputHint();
}
