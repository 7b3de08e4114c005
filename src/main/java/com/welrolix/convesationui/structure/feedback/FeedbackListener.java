package com.welrolix.convesationui.structure.feedback;

import org.jetbrains.annotations.Nullable;

/** Told which feedback option the customer picked on a feedback view; null when none could be read. */
public interface FeedbackListener {
    void onFeedback(@Nullable FeedbackOption feedbackOption);
}
