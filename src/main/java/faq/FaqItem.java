package faq;

import org.jetbrains.annotations.Nullable;

/** One frequently asked question of the chat's configuration: its id and its text. */
public final class FaqItem {

    @Nullable
    public String id;

    @Nullable
    public String question;
}
