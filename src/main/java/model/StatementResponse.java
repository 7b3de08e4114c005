package model;

import carousel.CarouselItem;

import com.welrolix.sdkcore.model.StatementScope;

import core.ChatMessage;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;

/**
 * A bot's answer: its statement (the answer's text), the answer's id and article, its type
 * ("normal", "carousel"), the options it offers, its carousel cards and its feedback state.
 */
public class StatementResponse extends ChatMessage {

    /** The answer's text as the bot sent it. */
    @Nullable
    public String statement;

    /** The answer's id on the bot's side (0 while it has none). */
    public long id;

    /** The knowledge-base article the answer comes from (0 for none). */
    public long articleId;

    /** "normal", "carousel", ...: how the answer shows. */
    @Nullable
    public String type;

    /** What the answer answers ("feedbackResponse" for a rating's reply, ...). */
    @Nullable
    public String kind;

    /** The answer's rich body, when it has one beside its text. */
    @Nullable
    public Object body;

    /** The client's statement this answers. */
    @Nullable
    public ChatMessage message;

    @Nullable
    public FeedbackMeta feedbackMeta;

    @Nullable
    public OptionsHandler optionsHandler;

    @Nullable
    private ArrayList<CarouselItem> carouselItems;

    public StatementResponse(@Nullable String statement, long timestamp, @Nullable StatementScope scope) {
        super(statement, timestamp, scope);
        this.statement = statement;
    }

    /**
     * The bot's local answer in a feedback flow (its text, such as the question what was wrong),
     * about the answer the feedback request rates.
     */
    public StatementResponse(@Nullable String statement, @NotNull requests.FeedbackRequest request) {
        this(statement, System.currentTimeMillis(), StatementScope.NanoBotScope);
        this.kind = "feedback";
        this.message = request.getStatement();
    }

    public StatementResponse() {
        this(null, System.currentTimeMillis(), StatementScope.NanoBotScope);
    }

    @Nullable
    @Override
    public String getText() {
        return statement != null ? statement : super.getText();
    }

    @Override
    public void setText(@Nullable String text) {
        super.setText(text);
        this.statement = text;
    }

    /** The answer's options; an empty handler once asked for, so options can be set on it. */
    @NotNull
    public OptionsHandler getOptions() {
        if (optionsHandler == null) {
            optionsHandler = new OptionsHandler();
        }
        return optionsHandler;
    }

    public void setOptions(@Nullable OptionsHandler options) {
        this.optionsHandler = options;
    }

    public void setOptionsHandler(@Nullable OptionsHandler optionsHandler) {
        this.optionsHandler = optionsHandler;
    }

    @Nullable
    public ArrayList<CarouselItem> getCarouselItems() {
        return carouselItems;
    }

    public void setCarouselItems(@Nullable ArrayList<CarouselItem> carouselItems) {
        this.carouselItems = carouselItems;
    }

    /** The client may rate this answer: it is a feedback candidate. */
    public boolean isFeedbackEnabled() {
        return feedbackMeta != null && feedbackMeta.isFeedbackCandidate;
    }

    /** The answer says nothing: no text, no options, no cards. */
    public boolean isEmpty() {
        String text = getText();
        return (text == null || text.trim().isEmpty())
                && (optionsHandler == null || !optionsHandler.hasOptions())
                && (carouselItems == null || carouselItems.isEmpty());
    }
}
