/*
 * Groups the chat UI's fixed settings: gravity values for layout and status bar alignment,
 * feedback action codes and a table of feature defaults. FeaturesDefaults reads that table by key.
 * isEnabled serves its Boolean entries, getDefault serves any entry, and getPermissionRequest maps
 * a feature key to the runtime permission that feature needs.
 */
package com.welrolix.convesationui.structure;

import android.Manifest;

import com.welrolix.nanoengine.model.configuration.VoiceSupport;
import com.welrolix.sdkcore.model.StatementScope;

import kotlin.jvm.internal.Intrinsics;

import ft.ChatDefaults;

import java.util.Map;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.collections.MapsKt;

public final class UiConfigurations {

    public static final class Alignment {

        /**
         * The private constructor makes this the only instance, but the constants are static and
         * can be read without it.
         */
        public static final Alignment INSTANCE = new Alignment();

        /**
         * These equal android.view.Gravity's constants for the same positions. For example,
         * AlignCenter 17 is AlignCenterVertical 16 OR AlignCenterHorizontal 1.
         */
        public static final int AlignTop = 48;
        public static final int AlignBottom = 80;
        public static final int AlignCenterVertical = 16;
        public static final int AlignCenterHorizontal = 1;
        public static final int AlignCenter = 17;
        public static final int AlignStart = 8388611;
        public static final int AlignEnd = 8388613;

        /**
         * Each combines START or END, which follow layout direction, with TOP or BOTTOM. For
         * example, AlignTopLTR is START | TOP.
         */
        public static final int AlignTopLTR = android.view.Gravity.START | android.view.Gravity.TOP;
        public static final int AlignTopRTL = android.view.Gravity.END | android.view.Gravity.TOP;
        public static final int AlignBottomLTR = android.view.Gravity.START | android.view.Gravity.BOTTOM;
        public static final int AlignBottomRTL = android.view.Gravity.END | android.view.Gravity.BOTTOM;

        private Alignment(){}
    }

    public static final class StatusbarAlignment {

        public static final StatusbarAlignment INSTANCE = new StatusbarAlignment();

        /**
         * Gravity START and END, which flip with layout direction.
         */
        public static final int AlignLTR = android.view.Gravity.START;
        public static final int AlignRTL = android.view.Gravity.END;

        private StatusbarAlignment(){}
    }

    public static final class FeedbackAction {

        public static final FeedbackAction INSTANCE = new FeedbackAction();

        /**
         * Each code is a distinct power of two written as a string.
         */
        @NotNull
        public static final String NEGATIVE_FEEDBACK_ACTION_IRRELEVENT_ANSWER = "8";
        @NotNull
        public static final String NEGATIVE_FEEDBACK_ACTION_INCORRECT_INFORMATION = "4";
        @NotNull
        public static final String NEGATIVE_FEEDBACK_ACTION_INCORRECT_ANSWER = "2";
        @NotNull
        public static final String POSITIVE_FEEDBACK_ACTION = "1";
        /**
         * Shares the incorrect-answer code's value, so a default negative feedback cannot be told
         * apart from that choice.
         */
        @NotNull
        public static final String DEFAULT_NEGATIVE_FEEDBACK_ACTION = "2";

        private FeedbackAction(){}
    }

    public static final class FeaturesDefaults{

        private static final VoiceSupport DefaultVoiceSupport = VoiceSupport.HandsFree;

        /**
         * Values have mixed types: Boolean switches, Integer settings, a VoiceSupport object and a
         * nested map keyed by StatementScope, so each key needs the matching accessor. The voice
         * entries read DefaultVoiceSupport, which is initialized first because it is declared
         * above.
         */
        private static final Map<String, Object> FeaturesDefaults =
                MapsKt.mapOf(
                        new Pair<String, Object>("enableMultiRequestsOnLiveAgent", false),
                        new Pair<String, Object>("enableOfflineMultiRequests", true),
                        new Pair<String, Object>("SpeechRecognition", DefaultVoiceSupport.getSpeechRecognition()),
                        new Pair<String, Object>("VoiceToVoice", DefaultVoiceSupport.getVocToVoc()),
                        new Pair<String, Object>("HandsFree", DefaultVoiceSupport.getHandsFree()),
                        new Pair<String, Object>("VoiceSupport", DefaultVoiceSupport),
                        new Pair<String, Object>("TimedFeedback", false),
                        new Pair<String, Object>("TimedFeedbackTimeout", 10),
                        new Pair<String, Object>("InstantFeedback", false),
                        new Pair<String, Object>("InstantFeedbackDisplayType", 1),
                        new Pair<String, Object>("TimestampDisplay", true),
                        new Pair<String, Object>("DatestampDisplay", true),
                        new Pair<String, Object>("FloatingDatestamp", false),
                new Pair<String, Object>("askAgent", true),
                new Pair<String, Object>("typingIndication", true),
                new Pair<String, Object>("chatbar", true),
                new Pair<String, Object>("endLiveChatSupport", true),
                new Pair<String, Object>("ChatScroller", true),
                new Pair<String, Object>("HistoryPreLoad", 14),
                new Pair<String, Object>("ReadmoreThreshold", ChatDefaults.Readmore.threshold),
                new Pair<String, Object>("file_upload_ftr", true),
                new Pair<String, Object>("file_upload_trigger", true),
                new Pair<String, Object>("Autocomplete", true),
                new Pair<String, Object>("FetchChatLogRequest",
                        MapsKt.mapOf(
                                new Pair<StatementScope, Object>(StatementScope.BoldScope, true),
                                new Pair<StatementScope, Object>(StatementScope.AsyncScope, true)
                        ))
                );

        @NotNull
        public static final String DefaultDatePattern = "HH:mm";

        public final static FeaturesDefaults INSTANCE = new FeaturesDefaults();

        private FeaturesDefaults() {
        }

        @Nullable
        public final static <T> T getDefault(@NotNull String key) {
            Intrinsics.checkNotNullParameter(key, "key");
            Object value = UiConfigurations.FeaturesDefaults.FeaturesDefaults.get(key);
            // The instanceof test holds for any non-null value, so only an absent key returns
            // null. The cast is unchecked, so a mismatched T fails only where the caller uses the
            // result.
            return (T) (value instanceof Object ? value : null);
        }

        public final static boolean isEnabled(@NotNull String key) {
            Boolean bool;
            Intrinsics.checkNotNullParameter(key, "key");
            Object value = UiConfigurations.FeaturesDefaults.FeaturesDefaults.get(key);
            // Fails only for an absent key, which then counts as disabled. A present key must map
            // to a Boolean, so the Integer, VoiceSupport and map entries must be read through
            // getDefault.
            if (value instanceof Object) {
                bool = (Boolean) value;
            } else {
                bool = false;
            }
            return bool;
        }

        @Nullable
        public final static FeaturePermission getPermissionRequest(@NotNull String key) {
            Intrinsics.checkNotNullParameter(key, "key");
            int requestCode = 309;
            // The hash comparison only screens ahead of the exact equals test. The key
            // SpeechRecognition alone yields a request, for RECORD_AUDIO with request code 309.
            if (key.hashCode() == 1098210645 && key.equals("SpeechRecognition")) {
                return new FeaturePermission("SpeechRecognition", Manifest.permission.RECORD_AUDIO, requestCode);
            }
            return null;
        }
    }
}
