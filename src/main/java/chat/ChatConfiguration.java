package chat;

import com.welrolix.nanoengine.model.configuration.ConversationSettings;
import com.welrolix.sdkcore.utils.network.HttpRequest;

import configuration.ConfigOwner;

import faq.FaqItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A chat's configuration as its source gives it: the conversation settings, the FAQs, the
 * event-tracking sampling level, the welcome article, the input hint and the request timeout.
 */
public class ChatConfiguration implements ConfigOwner {

    @Nullable
    public FaqItem[] faqs;

    /** Milliseconds; the requests' own default until a source says otherwise. */
    public int defaultTimeout = HttpRequest.Companion.getDefaultTimeout();

    @NotNull
    private ConversationSettings conversationSettings = new ConversationSettings();

    @Nullable
    private Float eventTrackingSamplingLevel;

    @Nullable
    private String welcomeArticleId;

    @Nullable
    private String textInputHint;

    @NotNull
    public ConversationSettings conversationSettings() {
        return conversationSettings;
    }

    public void setConversationSettings(@NotNull ConversationSettings conversationSettings) {
        this.conversationSettings = conversationSettings;
    }

    @Nullable
    public Float getEventTrackingSamplingLevel() {
        return eventTrackingSamplingLevel;
    }

    public void setEventTrackingSamplingLevel(@Nullable Float eventTrackingSamplingLevel) {
        this.eventTrackingSamplingLevel = eventTrackingSamplingLevel;
    }

    @Nullable
    public String getWelcomeArticleId() {
        return welcomeArticleId;
    }

    public void setWelcomeArticleId(@Nullable String welcomeArticleId) {
        this.welcomeArticleId = welcomeArticleId;
    }

    @Nullable
    public String getTextInputHint() {
        return textInputHint;
    }

    public void setTextInputHint(@Nullable String textInputHint) {
        this.textInputHint = textInputHint;
    }
}
