package chatlisteners;

import androidx.annotation.Nullable;

import com.welrolix.convesationui.bold.ui.FormListener;

import java.lang.ref.WeakReference;

import es.FormData;

/** The native live chat's host receiving the chat service's post-chat form as the chat ends. */
public interface OmniChatEndChatListener {
    void setFormListener(@Nullable FormData form, @Nullable WeakReference<FormListener> listener);
}
