// Stand-in for the live chat vendor SDK's chat session (the vendor SDK is not served anywhere):
// made for an account's key (a malformed key is refused), it creates a chat with the chat service
// on the first connect and starts it on the next (or once the pre-chat form is taken), and ends
// it; what happens is told to the listener it holds weakly (the live chat handler).
package boldchat;

import android.content.Context;

import accesskey.AccessKeyParser;

import core.BaseEvent;

import gt.AccountInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.lang.ref.WeakReference;
import java.util.Map;

public class BoldChatSession {

    /** The visitor's details the chat is created with (name, and the account's named values). */
    public AccountInfo accountInfo;

    /** Who hears the session; cleared, the session tells no one. */
    @Nullable
    public WeakReference<ChatEventListener2> listenerRef;

    /** The session with the chat service, once created. */
    @Nullable
    public VisitorSession session;

    /**
     * Makes the session for the account's key with the chat window's options.
     *
     * @throws IllegalStateException when the key names no account
     */
    public void create(@NotNull Context context, @Nullable String apiKey, @Nullable Map<String, String> options) {
        if (apiKey == null || AccessKeyParser.INSTANCE.parse(apiKey).getFirst() == 0L) {
            throw new IllegalStateException("malformed access key");
        }
        session = new VisitorSession(this, apiKey, options);
    }

    /** Creates the chat, or starts the created one. */
    public void connect() {
        if (session != null) {
            session.connect();
        }
    }

    /** Ends the running chat. */
    public void endChat() {
        if (session != null) {
            session.endChat();
        }
    }

    /** The chat window's events the session cares for: the window's context, the visitor typing. */
    public void handleEvent(@NotNull String name, @NotNull BaseEvent event) {
        if (session != null) {
            session.handleEvent(name, event);
        }
    }

    /** The listener, while it is there. */
    @Nullable
    ChatEventListener2 listener() {
        WeakReference<ChatEventListener2> ref = listenerRef;
        return ref != null ? ref.get() : null;
    }
}
