package chatstatus;

import android.os.Handler;
import android.os.Looper;

import chatmanager.OmniChatManager;

import com.norledex.chat.models.OmniChatStatusType;

/** Puts a new status of the native live chat (what the chat icons show) from any thread. */
public final class OmniChatStatusNotifier {

    public static final OmniChatStatusNotifier instance = new OmniChatStatusNotifier();

    private OmniChatStatusNotifier() {
    }

    public void postStatus(OmniChatStatusType status) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            OmniChatManager.chatStatus.setValue(status);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> OmniChatManager.chatStatus.setValue(status));
        }
    }
}
