package model;

import org.jetbrains.annotations.Nullable;

/**
 * One option a bot answer offers the client: its text, the type of action it stands for
 * ("postback" sends its text back to the bot, "feedback" rates the answer, ...) and its kind, which
 * says where it shows ("inlineChoice" and "channel" options are quick options under the answer,
 * "other" ones stay with the answer as persistent options).
 */
public class ChatOption implements options.OptionSource {

    @Nullable
    private String text;

    /** The action the option stands for. */
    @Nullable
    public String type;

    /** Where the option shows. */
    @Nullable
    public String kind;

    /** The option's icon (an image address), if it has one. */
    @Nullable
    private String iconData;

    public ChatOption() {
        this(null, null, null);
    }

    public ChatOption(@Nullable String text, @Nullable String type) {
        this(text, type, null);
    }

    public ChatOption(@Nullable String text, @Nullable String type, @Nullable String kind) {
        this.text = text;
        this.type = type;
        this.kind = kind;
    }

    @Nullable
    public String getText() {
        return text;
    }

    public void setText(@Nullable String text) {
        this.text = text;
    }

    @Nullable
    public String getIconData() {
        return iconData;
    }

    public void setIconData(@Nullable String iconData) {
        this.iconData = iconData;
    }

    /** A channel option hands the client over to another channel (live chat, phone, ...). */
    public boolean isChannel() {
        return "channel".equals(kind) || "channel".equals(type);
    }

    @Override
    public String toString() {
        return "ChatOption(text=" + text + ", type=" + type + ", kind=" + kind + ")";
    }
}
