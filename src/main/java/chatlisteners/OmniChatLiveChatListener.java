package chatlisteners;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** The native live chat's host told that another of its pages shows. */
public interface OmniChatLiveChatListener {
    void onFragmentChanged(@Nullable View focusedView, @NonNull String fragmentClassName);
}
