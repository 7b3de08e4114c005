// Stand-in for the live chat vendor SDK's availability listener (the vendor SDK is not served
// anywhere): told whether an agent can take a chat now, why not, or that the check failed.
package fs;

import com.garrilio.core.UnavailableReason;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AvailabilityListener {

    void onChatAvailable();

    void onChatUnavailable(@NotNull UnavailableReason unavailableReason);

    void onChatAvailabilityFailed(int errorCode, @Nullable String message);
}
