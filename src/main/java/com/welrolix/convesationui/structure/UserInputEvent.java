/*
 * Records a typing event built from a source name and a status. The source is stored as an integer
 * input code, and the parent receives the event name "userTyping" plus whether input is active.
 * The public constructor turns the source name into a code through Companion.toInputMethod, and
 * getSource turns the code back into a name through InputSource.matches. The status is meant to be
 * one of the three InputStatus constants.
 */
package com.welrolix.convesationui.structure;

import androidx.annotation.IntDef;

import kotlin.jvm.internal.DefaultConstructorMarker;

import model.InputSource;

import events.UserActionEvent;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.jetbrains.annotations.NotNull;

public class UserInputEvent extends UserActionEvent {

    /**
     * Allowed status values, as listed in InputStatus; InputInProgress and SourceChanged count as
     * active input, InputStopped does not.
     */
    public final static int InputInProgress = 0;
    public final static int InputStopped = 1;
    public final static int SourceChanged = 2;
    public static final Companion Companion = new Companion(null);

    /**
     * Input code from toInputMethod: 51, 34 or 33 for the three known source names, 0 for any
     * other.
     */
    private final int input;
    private final int status;

    @NotNull
    public final String getSource() {
        // 33, 34 and 51 are the input codes that toInputMethod() maps the source names to
        int input = this.input;
        // Checks run in order, so a code matching 33 returns an empty name before the other two
        // are tried; a code matching none of the three also yields an empty name.
        if (!InputSource.matches(input, 33)) {
            if (InputSource.matches(input, 34)) {
                return "ConversationVoice";
            }
            if (InputSource.matches(input, 51)) {
                return "BotAutoComplete";
            }
        }
        return "";
    }

    /**
     * The active flag given to the parent is true only for InputInProgress and SourceChanged, so
     * for example status 1 yields false.
     */
    private UserInputEvent(int input, @Companion.InputStatus int status) {
        // mask 4 leaves the third argument at its default value
        super("userTyping", status == InputInProgress || status == SourceChanged, null);
        this.input = input;
        this.status = status;
    }

    /**
     * When bit 1 of mask is set the input argument is ignored and 0 is used instead; status is
     * always passed through unchanged.
     */
    public UserInputEvent(int input, int status, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : input, status);
    }

    public UserInputEvent(int input, int status, DefaultConstructorMarker marker) {
        this(input, status);
    }

    /**
     * The source name is converted to its code here, so any name outside the three known ones is
     * stored as 0.
     */
    public UserInputEvent(@NotNull String source, @Companion.InputStatus int status) {
        this(Companion.toInputMethod(source), status, null);
    }

    public static void source$annotations() {
    }

    public final int getInput() {
        return this.input;
    }

    public final int getStatus() {
        return this.status;
    }

    public static final class Companion {
        /**
         * Looks up the hash of source first and then confirms with equals, so a different string
         * that shares one of these hashes falls through and returns 0.
         */
        private final int toInputMethod(@NotNull String source) {
            // switch on the hash codes of the known source names
            switch (source.hashCode()) {
                case 147745615:
                    if (source.equals("BotAutoComplete")) {
                        return 51;
                    }
                    break;

                case 0:
                    if (source.equals("")) {
                        return 33;
                    }
                    break;

                case 392867407:
                    if (source.equals("ConversationVoice")) {
                        return 34;
                    }
                    break;
            }
            return 0;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @IntDef({InputInProgress, InputStopped, SourceChanged})
        @Retention(RetentionPolicy.SOURCE)
        public @interface InputStatus {
        }
    }
}
