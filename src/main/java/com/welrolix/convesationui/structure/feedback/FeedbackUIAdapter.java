/*
 * Contract for a view that shows feedback buttons: the view holder supplies options keyed by
 * value, a label, style and a listener, and calls setFeedback with a value to show a selection.
 */
package com.welrolix.convesationui.structure.feedback;

import com.welrolix.convesationui.structure.ViewContainer;
import com.welrolix.nanoengine.model.configuration.StyleConfig;

import java.util.List;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public interface FeedbackUIAdapter extends ViewContainer {
    void setFeedback(@NotNull String feedback);

    void setLabel(@NotNull String label);

    void setListener(@NotNull FeedbackListener listener);

    void setOptions(@NotNull List<Pair<String, FeedbackOption>> feedbackOption);

    void setStyleConfig(@NotNull StyleConfig styleConfig);
}
