/*
 * Builds a plain chat transcript from stored chat elements, one speaker-labelled entry per
 * element. parse walks the list in order: carousels and option elements are labelled Bot and
 * rendered by ElementParsingTool, content and feedback elements get a label from the element type
 * plus shortened text, and other types are logged and skipped. The settable prefix goes in front
 * of a non-blank transcript, and limitLength is the cut-off passed to each text helper.
 */
package com.welrolix.convesationui.bot;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.Log;

import com.welrolix.convesationui.structure.controller.StorableElementParser;
import com.welrolix.convesationui.structure.elements.CarouselChatElement;
import com.welrolix.convesationui.structure.elements.ContentChatElement;
import com.welrolix.convesationui.structure.elements.FeedbackElement;
import com.welrolix.convesationui.structure.elements.OptionsChatElement;
import com.welrolix.convesationui.structure.elements.StorableChatElement;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.text.StringsKt;

public final class LiveStorableParser implements StorableElementParser<Spanned>  {


    public static final Companion Companion = new Companion(null);

    /**
     * Speaker labels matching the literal words getLogger and parse write into the transcript.
     */
    @NotNull
    public static final String visitorName = "Visitor";

    @NotNull
    public static final String botName = "Bot";

    @NotNull
    public static final String botSystem = "System";

    @NotNull
    private String prefix;

    /**
     * Maximum text length per entry; zero or less, such as the default -1, means no cut.
     */
    private int limitLength;

    public LiveStorableParser() {
        // Mask 3 sets both bits, giving an empty prefix and a limit of -1.
        this(null,0,3,null);
    }

    // Applies the default values for the arguments flagged in mask
    public LiveStorableParser(String prefix, int limitLength, int mask, DefaultConstructorMarker marker) {
        // Bit 1 of mask selects an empty prefix and bit 2 a limit of -1; clear bits keep the
        // passed values.
        this((mask & 1) != 0 ? "" : prefix, (mask & 2) != 0 ? -1 : limitLength);
    }

    public LiveStorableParser(@NotNull String prefix, int limitLength) {
        super();
        this.prefix = prefix;
        this.limitLength = limitLength;
    }

    @NotNull
    public final String getPrefix() {
        return this.prefix;
    }

    public final void setPrefix(@NotNull String prefix) {
        Intrinsics.checkNotNullParameter(prefix, "<set-?>");
        this.prefix = prefix;
    }

    public final int getLimitLength() {
        return this.limitLength;
    }

    public final void setLimitLength(int limitLength) {
        this.limitLength = limitLength;
    }

    /**
     * Type 1 or 5 is labelled Visitor, type 4 System, and every other type, such as 2, Bot.
     */
    private final String getLogger(StorableChatElement element) {
        String logger;
        switch(element.getType()) {
            case 1:
            case 5:
                logger = "Visitor";
                break;
            case 4:
                logger = "System";
                break;
            default:
                logger = "Bot";
        }

        return logger;
    }

    @Override
    @NotNull
    public Spanned parse(@NotNull List<? extends StorableChatElement> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        SpannableStringBuilder statements = new SpannableStringBuilder();

        CharSequence value;
        // An extra newline follows each entry, so content entries, which already end in one, are
        // separated by a blank line.
        for(Object element: elements) {
            if (element instanceof CarouselChatElement) {
                value = this.parseCarousel("Bot", (CarouselChatElement)element);
            } else if (element instanceof OptionsChatElement) {
                value = this.parseIncoming("Bot", (OptionsChatElement)element);
            } else if (!(element instanceof ContentChatElement) && !(element instanceof  FeedbackElement)) {
                // Reached for anything that is neither content nor feedback after the carousel and
                // options tests; it is logged and adds nothing to the transcript.
                int type = ((StorableChatElement)element).getType();
                Log.w("ChatRecorder", "!!!!!!!!!!!! Element of type " + type + " is missing parsing functionality");
                continue;
            } else {
                // Example: a type 1 element with text Hi and no limit gives "Visitor: Hi" and a
                // newline.
                value = (new StringBuilder()).append(this.getLogger((StorableChatElement)element)).append(": ").append(ElementParsersKt.getLimitedText((StorableChatElement)element, limitLength)).append('\n').toString();
            }

            Appendable appendable = statements.append(value);
            Intrinsics.checkNotNullExpressionValue(appendable, "append(value)");
            statements.append('\n');
        }

        Spanned transcript = statements;
        // A blank transcript, including one from an empty list, is returned without the prefix.
        if (!StringsKt.isBlank(transcript)) {
            CharSequence previous = transcript;
            // The prefix is joined to the transcript's string form, so the result is a new
            // SpannableString built from plain text.
            SpannableString prefixed = SpannableString.valueOf(this.prefix + transcript);
            transcript = (Spanned)(prefixed != null ? prefixed : previous);
        }

        return transcript;
    }

    /**
     * The tag and the ElementParsingTool text form the entry; no newline is added here, only the
     * one parse adds after each entry.
     */
    private final Spanned parseIncoming(String tag, OptionsChatElement element) {
        ElementParsingTool parsingTool = ElementParsingTool.INSTANCE;
        Spanned spanned = SpannableString.valueOf(new SpannableStringBuilder(tag + ": " + parsingTool.parseIncoming(element, limitLength)));
        Intrinsics.checkNotNullExpressionValue(spanned, "SpannableString.valueOf(\u2026Element, limitLength)}\"))");
        return spanned;
    }

    /**
     * Same shape as parseIncoming, with the text taken from ElementParsingTool.parseCarousel.
     */
    private final Spanned parseCarousel(String tag, CarouselChatElement element) {
        ElementParsingTool parsingTool = ElementParsingTool.INSTANCE;
        Spanned spanned = SpannableString.valueOf(new SpannableStringBuilder(tag + ": " + parsingTool.parseCarousel(element, limitLength)));
        Intrinsics.checkNotNullExpressionValue(spanned, "SpannableString.valueOf(\u2026arousel, limitLength)}\"))");
        return spanned;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
