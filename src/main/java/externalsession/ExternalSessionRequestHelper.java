package externalsession;

import androidx.annotation.Nullable;

import com.norledex.ebanking.api.RequestName;
import com.norledex.framework.services.RequestHelper;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;

import servicerequests.ExternalSessionRequest;

/**
 * Fetches a partner site's session for the activity it is registered with and hands it to the
 * activity (Callback): the native live chat asks for the chat's session as a signed-on client
 * starts a chat.
 */
public class ExternalSessionRequestHelper extends RequestHelper {

    /** The activity that takes the fetched session. */
    public interface Callback {
        void onAgentAvailable(@Nullable ExternalSession session);
    }

    /** Sends a session request; its answer reaches the activity's Callback. */
    public void fetchExternalSession(ExternalSessionRequest request, int requestCode) {
        makeServiceRequest(request, requestCode);
    }

    @Override
    public void onCompleteServiceRequest(int statusCode, int requestCode, Request<?> request, Response response) {
        if (!(request instanceof ExternalSessionRequest)
                || ((ExternalSessionRequest) request).getRequestName() != RequestName.FETCH_EXTERNAL_SESSION) {
            return;
        }
        final Callback callback = getCallback(Callback.class);
        final Object result = response == null ? null : response.result;
        if (callback != null && result instanceof ExternalSession) {
            callback.onAgentAvailable((ExternalSession) result);
        }
    }
}
