package chatactionbar;

import android.app.Activity;

import actionbar.ButtonActionBarConfiguration;
import chatlisteners.OmniChatCloseListener;
import chatmanager.OmniChatManager;

import com.welrolix.convesationui.structure.controller.ChatController;

/**
 * The native live chat's masthead button: on the live chat it ends the chat (the screen closes it,
 * then the chat service is told, which sends the post-chat survey); on the other pages it closes
 * the chat screen.
 */
public class OmniChatActionBarConfiguration extends ButtonActionBarConfiguration {

    @Override
    public void onButtonClick(Activity activity) {
        if (!(activity instanceof OmniChatCloseListener)) {
            super.onButtonClick(activity);
            return;
        }
        final OmniChatCloseListener screen = (OmniChatCloseListener) activity;
        if (OmniChatManager.liveChatVisible) {
            screen.onCloseChat();
            final ChatController controller = OmniChatManager.chatController;
            if (controller != null) {
                controller.endChat(false);
            }
        } else {
            screen.onChatClosed();
        }
    }
}
