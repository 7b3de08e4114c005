package chatlisteners;

import android.view.View;

import org.jetbrains.annotations.NotNull;

/**
 * The native live chat's host as its post-chat survey sees it: a tap on one of the survey's
 * choice fields (the view's id is the field's position) opens its options; a sent survey moves on
 * to the end of the chat.
 */
public interface OmniChatSurveyListener {

    void onOmniChatPostChatSurveyFormFieldClick(@NotNull View view);

    void onSurveySubmitted();
}
