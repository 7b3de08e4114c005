package db;

import androidx.databinding.BaseObservable;

/**
 * What the end-of-chat confirmation screen shows: the thanks for a submitted survey, or the plain
 * chat-ended message. A missing flag counts as not submitted.
 */
public class EndChatConfirmationPresenter extends BaseObservable {

    /** True when the customer submitted the post-chat survey before this screen. */
    public final boolean isSurveySubmitted;

    public EndChatConfirmationPresenter(Boolean surveySubmitted) {
        this.isSurveySubmitted = Boolean.TRUE.equals(surveySubmitted);
    }
}
