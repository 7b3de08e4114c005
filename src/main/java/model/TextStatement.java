package model;

import com.welrolix.sdkcore.model.StatementScope;

import conversation.ContentStatement;

import org.jetbrains.annotations.Nullable;

/** A bot line made by the app itself (such as thanks for a rating), not one the bot sent. */
public class TextStatement extends ContentStatement {

    public TextStatement(@Nullable String text, @Nullable StatementScope scope) {
        super(text, System.currentTimeMillis(), scope);
    }
}
