/*
 * Binds a feedback chat element to a feedback view through FeedbackUIAdapter. On bind it sends two
 * options and a label built from the controller's feedback configuration. It then either shows a
 * stored selection or, when the element is not before the last item, attaches a listener. That
 * listener, FeedbackListenerHolder, records the chosen value on the element, updates the view and
 * reports a user action event to the controller. clear() resets the view and drops the listener so
 * a later bind builds a fresh one.
 */
package com.welrolix.convesationui.structure.feedback;

import android.util.Log;

import com.welrolix.convesationui.R;
import com.welrolix.convesationui.bot.InstantFeedbackController;
import com.welrolix.convesationui.structure.elements.ChatElement;
import com.welrolix.convesationui.structure.elements.FeedbackElement;
import com.welrolix.convesationui.viewholder.base.ChatElementViewHolder;
import com.welrolix.convesationui.viewholder.controllers.UIElementController;
import com.welrolix.nanoengine.FeedbackConfiguration;
import com.welrolix.sdkcore.utils.UtilityMethodsKt;

import events.UserActionEvent;

import java.util.Arrays;
import java.util.List;

import kotlin.Pair;

import core.ChatEventSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FeedbackViewHolder extends ChatElementViewHolder {
    /**
     * May be null; every use below is guarded, and the super constructor then receives a null
     * view.
     */
    @Nullable
    private FeedbackUIAdapter feedbackUIAdapter;
    /**
     * Built lazily on the first unselected bind and reused by later binds until clear() sets it
     * back to null.
     */
    @Nullable
    private FeedbackListener feedbackListener;

    public FeedbackViewHolder(@Nullable FeedbackUIAdapter feedbackUIAdapter, @NotNull UIElementController controller) {
        super(feedbackUIAdapter != null ? feedbackUIAdapter.getView() : null, controller);
        this.feedbackUIAdapter = feedbackUIAdapter;
    }

    /**
     * Returns exactly two pairs, positive first, each keyed by the element's value and wrapping an
     * option with that same value; the text comes from the configuration or the default string
     * key, and the drawable is null when the item view has no context.
     */
    private @NotNull
    List<Pair<String, FeedbackOption>> getFeedbackOptions(FeedbackElement statementResponse) {

        final FeedbackConfiguration feedbackConfig = controller.getFeedbackConfiguration();
        return Arrays.asList(
                new Pair<>(statementResponse.getPositiveValue(),
                        new FeedbackOption(statementResponse.getPositiveValue(),
                                UtilityMethodsKt.getStringOrDefault(feedbackConfig.getPositiveButtonText(), itemView.getContext(), "R.string.instant_feedback_yes"),
                                itemView.getContext() != null ? itemView.getContext().getDrawable(R.drawable.fb_pos_icon_selector) : null)),
                new Pair<>(statementResponse.getNegativeValue(),
                        new FeedbackOption(statementResponse.getNegativeValue(),
                                UtilityMethodsKt.getStringOrDefault(feedbackConfig.getNegativeButtonText(), itemView.getContext(), "R.string.instant_feedback_no"),
                                itemView.getContext() != null ? itemView.getContext().getDrawable(R.drawable.fb_neg_icon_selector) : null)
                ));

    }

    @Override
    public void bind(@NotNull ChatElement element, int position, int itemCount) {
        // Elements of any other type are ignored and leave the view as it was.
        FeedbackElement statementResponse = element instanceof FeedbackElement ? (FeedbackElement) element : null;

        if (statementResponse == null)
            return;

        if (feedbackUIAdapter != null) {
            feedbackUIAdapter.setOptions(getFeedbackOptions(statementResponse));
            final String labelText = controller.getFeedbackConfiguration().getCustomiseText();
            feedbackUIAdapter.setLabel(UtilityMethodsKt.getStringOrDefault(labelText, itemView.getContext(), "R.string.instant_feedback_label"));

            // A stored selection is shown without attaching a listener, so an answered element
            // takes no further input.
            if (statementResponse.getSelectedType() != null) {
                Log.d("feedback", "bind: feedback was already posted on this element " + statementResponse.getStatementResponse().id + " of type " + statementResponse.getSelectedType());
                feedbackUIAdapter.setFeedback(statementResponse.getSelectedType());
            } else {
                // When itemCount is positive and position is before the last item, the view is cleared and no
                // listener is attached. Only otherwise can an unselected element receive input.
                if (itemCount > 0 && position < (itemCount - 1)) {
                    // For example with itemCount 5, position 3 is cleared (3 < 4) while position 4
                    // gets a listener; an itemCount of 0 always reaches the listener.
                    clear();
                    return;
                }

                // A listener kept from an earlier bind still holds the element it was built with;
                // only clear() forces one to be built for the current element.
                if (feedbackListener == null)
                    feedbackListener = new FeedbackListenerHolder(statementResponse, feedbackUIAdapter, controller);
                feedbackUIAdapter.setListener(feedbackListener);
            }
        }
    }

    /**
     * Resets the view through the adapter when present and drops the listener, so the next
     * eligible bind creates a new one.
     */
    @Override
    public void clear() {
        if (feedbackUIAdapter != null) feedbackUIAdapter.clear();
        feedbackListener = null;
    }

    public final @Nullable
    FeedbackUIAdapter getFeedbackUIAdapter() {
        return feedbackUIAdapter;
    }

    public final void setFeedbackUIAdapter(@Nullable FeedbackUIAdapter feedbackUIAdapter) {
        this.feedbackUIAdapter = feedbackUIAdapter;
    }

    public final @Nullable
    FeedbackListener getFeedbackListener() {
        return feedbackListener;
    }

    public final void setFeedbackListener(@Nullable FeedbackListener feedbackListener) {
        this.feedbackListener = feedbackListener;
    }

    /**
     * Handles a click on one option for a single element, using the adapter and controller it was
     * given at construction.
     */
    public static class FeedbackListenerHolder implements FeedbackListener {
        @NotNull
        private FeedbackElement feedbackElement;
        @Nullable
        private final FeedbackUIAdapter feedbackUIAdapter;
        @Nullable
        private final ChatEventSource controller;

        /**
         * Adapter and controller may be null; onFeedback skips whichever is missing.
         */
        public FeedbackListenerHolder(@NotNull FeedbackElement feedbackElement, @Nullable FeedbackUIAdapter feedbackUIAdapter, @Nullable ChatEventSource controller) {
            this.feedbackElement = feedbackElement;
            this.feedbackUIAdapter = feedbackUIAdapter;
            this.controller = controller;
        }

        public final @NotNull
        FeedbackElement getFeedbackElement() {
            return feedbackElement;
        }

        public final void setFeedbackElement(@NotNull FeedbackElement feedbackElement) {
            this.feedbackElement = feedbackElement;
        }

        public final @Nullable
        FeedbackUIAdapter getFeedbackUIAdapter() {
            return feedbackUIAdapter;
        }

        public final @Nullable
        ChatEventSource getController() {
            return controller;
        }

        /**
         * The selected value is written to the element first, so a later bind of the same element
         * takes the already-posted branch; the view is then updated and a "user_action" event with
         * action "feedback", an option payload built by InstantFeedbackController and the
         * element's scope goes to the controller.
         */
        @Override
        public void onFeedback(@Nullable FeedbackOption feedbackOption) {

            // A null option is logged and nothing on the element, view or controller changes.
            if (feedbackOption == null) {
                Log.e("feedback", "onFeedback: " + "feedbackOption is null");
                return;
            }

            feedbackElement.setSelectedType(feedbackOption.getValue());
            Log.d("feedback", "onFeedback: " + "passing feedback of type " + feedbackOption.getValue() + " for " + feedbackElement.getStatementResponse().id + "}");

            if (feedbackUIAdapter != null) feedbackUIAdapter.setFeedback(feedbackOption.getValue());
            if (controller != null)
                controller.handleEvent("user_action", new UserActionEvent(
                        "feedback",
                        InstantFeedbackController.Companion.feedbackSelectionEventOption(feedbackOption, feedbackElement.getStatementResponse()),
                        feedbackElement.getScope()));
        }
    }
}
