package chatlisteners;

/** Told when a chat that dropped its connection is taken up again. */
public interface ChatReconnectListener {
    void onReconnect();
}
