// Stand-in for the live chat vendor SDK's chat callbacks (the vendor SDK is not served anywhere):
// what a running chat (boldchat.Chat) tells the session registered in its listener collections.
package boldchat;

import com.google.gson.JsonObject;

import fs.PostChatForm;

import messaging.VisitorMessage;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ChatSessionListener {

    /** The visitor wrote a message (before the service has it). */
    void onVisitorMessage(@NotNull VisitorMessage message);

    /** The service has the visitor's message sent with this id. */
    void onVisitorMessageSent(@NotNull String messageId, @NotNull String text);

    /** A message of the chat the service holds (the agent's, or the visitor's own). */
    void onChatMessage(@NotNull JsonObject message);

    /** The chat ended (by the agent, the visitor or the service), with the post-chat form, if any. */
    void onChatEnded(@Nullable PostChatForm postChatForm, boolean byVisitor);

    /** The pre-chat form was taken: the chat can start. */
    void onPreChatSubmitted();

    /** A form was taken (error null) or refused. */
    void onFormSubmitted(@NotNull String formType, @Nullable String error);

    /** A call of the chat failed. */
    void onChatError(int code, @Nullable String message);
}
