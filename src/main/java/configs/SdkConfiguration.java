package configs;

import com.welrolix.nanoengine.FeedbackConfiguration;
import com.welrolix.nanoengine.model.configuration.ConversationSettings;

import faq.FaqItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The chat SDK's configuration as the bot service gives it (ConfigurationDeserializer reads it):
 * the conversation's settings, the feedback's texts and options, the frequently asked questions,
 * the question asked when the chat opens (null for none) and whether typing is completed.
 */
public final class SdkConfiguration {

    @NotNull
    private ConversationSettings conversationSettings = new ConversationSettings();

    @NotNull
    private transient FeedbackConfiguration feedbackConfiguration = new FeedbackConfiguration();

    @Nullable
    private FaqItem[] faqData;

    @Nullable
    private String onloadQuestionId;

    private boolean autocompleteEnabled;

    @NotNull
    public ConversationSettings getConversationSettings() {
        return conversationSettings;
    }

    @NotNull
    public FeedbackConfiguration getFeedbackConfiguration() {
        return feedbackConfiguration;
    }

    public void setFeedbackConfiguration(@NotNull FeedbackConfiguration feedbackConfiguration) {
        this.feedbackConfiguration = feedbackConfiguration;
    }

    @Nullable
    public FaqItem[] getFaqData() {
        return faqData;
    }

    public void setFaqData(@Nullable FaqItem[] faqData) {
        this.faqData = faqData;
    }

    @Nullable
    public String getOnloadQuestionId() {
        return onloadQuestionId;
    }

    public void setOnloadQuestionId(@Nullable String onloadQuestionId) {
        this.onloadQuestionId = onloadQuestionId;
    }

    public boolean getAutocompleteEnabled() {
        return autocompleteEnabled;
    }

    public void setAutocompleteEnabled(boolean autocompleteEnabled) {
        this.autocompleteEnabled = autocompleteEnabled;
    }
}
