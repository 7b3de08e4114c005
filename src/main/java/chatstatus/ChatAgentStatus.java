package chatstatus;

/** What the chat service last said about the chat: the agent now taking it. */
public final class ChatAgentStatus {

    public static String agentName = "";

    private ChatAgentStatus() {
    }
}
