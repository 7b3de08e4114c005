package chatmanager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.norledex.chat.models.OmniChatStatusType;
import com.norledex.chat.tools.OmniChatCallbacks;
import com.welrolix.convesationui.async.AsyncAccount;
import com.welrolix.convesationui.bold.model.BoldAccount;
import com.welrolix.convesationui.bold.ui.FormListener;
import com.welrolix.convesationui.structure.controller.ChatController;

import java.lang.ref.WeakReference;

import bb.QueueInfoListener;
import chatlisteners.ChatReconnectListener;
import chatlisteners.OmniChatAgentAvailableListener;
import chatlisteners.OmniChatEndChatListener;
import chatlisteners.OmniChatLiveChatListener;
import chatlisteners.OmniChatSessionListener;
import chatlisteners.OmniChatSurveyListener;
import com.welrolix.convesationui.structure.controller.ChatEventListener;
import ct.ChatAccount;
import es.FormData;
import fs.ChatRequest;
import is.InfoParser;
import events.NetworkStateEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The native live chat's state for the whole app (one chat at a time): the SDK's ChatController and
 * the chat account it runs, the chat's status (what the side panel's and masthead's chat icon
 * shows), the post-chat form the chat service sent, and the listeners of the screens that show the
 * chat (the OmniChat activity and its live chat page). The controller's callbacks
 * (OmniChatCallbacks) reach the screens through the listeners set here.
 */
public final class OmniChatManager {

    /**
     * The chat's key (the app's bold_chat_api_key_authenticated): "<account id>:<key>" opens a live
     * chat with an agent; "async:<application>:<key>" an async chat.
     */
    public static String apiKey = "2100:omnichat";

    public static ChatController chatController;
    public static ChatAccount chatAccount;

    public static final MutableLiveData<OmniChatStatusType> chatStatus = new MutableLiveData<>();

    private static boolean chatActive;
    public static boolean chatReconnected;
    public static boolean reconnectPending;
    public static boolean isChatAccepted;
    /** The live chat page is on screen (its masthead button reads "End chat"). */
    public static boolean liveChatVisible;
    /** The chat window is shown: new messages then raise no new-message status. */
    public static boolean isChatVisible;
    /** The restored chat's queue is left behind (the page shows no queue place). */
    public static boolean isRestoredChat;
    public static boolean isRestoringChat;
    public static Integer queuePosition;
    /** The chat's id at the chat service, as the masthead's tracking names it. */
    public static String chatReference = "";
    /** How many agent messages arrived while the chat was hidden. */
    public static int unreadMessages;

    public static WeakReference<FormListener> formListener;
    public static FormData postChatForm;

    public static OmniChatAgentAvailableListener agentListener;
    public static OmniChatSessionListener sessionListener;
    public static OmniChatSurveyListener surveyListener;
    public static OmniChatEndChatListener activityListener;
    public static OmniChatLiveChatListener liveChatListener;
    public static ChatReconnectListener reconnectListener;
    public static ChatEventListener chatEventListener;
    public static Object chatUiListener;
    public static Object statusListener;

    public static QueueInfoListener queuePositionListener;
    public static ChatEndListener chatEndListener;
    public static ChatStartListener chatStartListener;
    public static ChatWindowListener chatWindowListener;
    public static UrlLinkListener urlLinkListener;
    public static ChatLoadErrorListener chatLoadErrorListener;
    public static Function1<Fragment, Unit> onChatFragmentReady;

    /**
     * Hands the chat service's post-chat form to the activity (OmniChatEndChatListener.setFormListener).
     * The pre-chat form of a new chat (ChatCreatedInfo) is answered at once as it stands: the app
     * took the visitor's details on its own pre-screen (or the bank's session), and they travel in
     * the chat account's info.
     */
    public static FormPresenter formPresenter = (form, listener) -> {
        if (form != null && form.postChatForm instanceof fs.ChatCreatedInfo) {
            final FormListener answer = listener == null ? null : listener.get();
            if (answer != null) {
                answer.onComplete(form.postChatForm);
            }
            return;
        }
        final OmniChatEndChatListener activity = activityListener;
        if (activity != null) {
            activity.setFormListener(form, listener);
        } else {
            formListener = listener;
            postChatForm = form;
        }
    };

    private OmniChatManager() {
    }

    public static boolean isChatActive() {
        return chatActive;
    }

    public static void setChatActive(boolean active) {
        chatActive = active;
    }

    /** The chat account of this chat, made from the chat key on first use. */
    public static ChatAccount getChatCore() {
        if (chatAccount == null) {
            chatAccount = AsyncAccount.isAsync(apiKey) ? new AsyncAccount(apiKey)
                    : new BoldAccount(AsyncAccount.getLiveApiKey(apiKey));
        }
        return chatAccount;
    }

    /** The chat the controller runs (its account, whose info holds the chat's ids). */
    public static ChatAccount getChatController() {
        return getChatCore();
    }

    /**
     * Asks the chat service whether an agent can take a chat now (the live chat SDK's ChatRequest,
     * for this chat's key and visitor); OmniChatCallbacks' status listener keeps the answer in
     * chatStatus, from which the chat screen picks its first page. While a chat runs nothing is
     * asked: the status is then the running chat's.
     */
    public static void checkAvailability() {
        if (isChatActive() || chatReconnected) {
            return;
        }
        final ChatAccount account = getChatCore();
        final ChatRequest request = new ChatRequest(AsyncAccount.getLiveApiKey(account.getApiKey()));
        request.setVisitorId(InfoParser.getVisitorId(account.info()));
        request.checkAvailability(OmniChatCallbacks.INSTANCE.getChatStatusListener());
    }

    /** An agent message arrived while the chat was hidden. */
    public static void onNewMessageReceived() {
        unreadMessages++;
    }

    /** Forgets the stored history of the chats run under the given key. */
    public static void clearChatHistory(String chatApiKey) {
        if (chatAccount != null && chatApiKey != null && chatApiKey.equals(chatAccount.getApiKey())) {
            chatAccount = null;
        }
        unreadMessages = 0;
    }

    public interface ChatEndListener {
        void onChatEnded(NetworkStateEvent event);
    }

    public interface ChatStartListener {
        void onChatStarted();
    }

    public interface ChatWindowListener {
        void onChatWindowLoaded();
    }

    public interface UrlLinkListener {
        void openUrl(String url);
    }

    public interface ChatLoadErrorListener {
        void onChatLoadError();
    }

    public interface FormPresenter {
        void presentForm(FormData form, WeakReference<FormListener> listener);
    }
}
