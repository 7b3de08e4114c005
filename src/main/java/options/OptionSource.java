package options;

import org.jetbrains.annotations.Nullable;

/** Something the client can choose in a conversation: its text. */
public interface OptionSource {
    @Nullable
    String getText();
}
