package com.welrolix.convesationui.structure.providers;

import android.content.Context;

import com.welrolix.convesationui.structure.elements.FeedbackElement;
import com.welrolix.convesationui.structure.feedback.FeedbackUIAdapter;
import com.welrolix.convesationui.structure.feedback.FeedbackViewDummy;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Chooses the view that renders feedback for a given feedback type. The factory can be replaced
 * through setOverrideFactory.
 */
public final class FeedbackUIProvider extends UIProvider<FeedbackUIProvider.FeedbackFactory, FeedbackUIAdapter, FeedbackElement> {

    @NotNull
    private FeedbackFactory overrideFactory = new FeedbackFactory.Defaults();

    @Override
    @NotNull
    public FeedbackFactory getOverrideFactory() {
        return this.overrideFactory;
    }

    @Override
    public void setOverrideFactory(@NotNull FeedbackFactory feedbackFactory) {
        Intrinsics.checkNotNullParameter(feedbackFactory, "<set-?>");
        this.overrideFactory = feedbackFactory;
    }

    public interface FeedbackFactory {

        @NotNull
        FeedbackUIAdapter create(@NotNull Context context, int i);

        /**
         * This class is not final, so a subclass can override create for some types and call super
         * for the rest.
         */
        public static class Defaults implements FeedbackFactory {
            @Override
            @NotNull
            public FeedbackUIAdapter create(@NotNull Context context, int i) {
                Intrinsics.checkNotNullParameter(context, "context");
                return FeedbackFactory.DefaultImpls.create(this, context, i);
            }
        }

        public final class DefaultImpls {
            @NotNull
            public static FeedbackUIAdapter create(FeedbackFactory feedbackFactory, @NotNull Context context, int i) {
                Intrinsics.checkNotNullParameter(context, "context");
                // Type 0 gives the iconic view and any other value gives the textual one. Mask 6
                // leaves the attribute set and style arguments at their defaults.
                // The tree has one feedback view, the yes/no FeedbackViewDummy; it shows both the
                // iconic (0) and the textual feedback types.
                return new FeedbackViewDummy(context);
            }
        }

    }

}
