package requesthelpers;

import com.norledex.framework.activities.FrameworkActivity;
import com.norledex.framework.services.RequestHelper;
import com.norledex.framework.services.tasks.NetworkRequest;

/**
 * A request helper that screens send through its callback: the callback is there while the helper
 * is attached to its activity (requests then go out through the activity's initiator) and gone
 * once detached, so a request sent then is dropped.
 */
public abstract class RequestHelperRegistry extends RequestHelper {

    /** Sends a request under a request code. */
    public interface Callback {
        void sendRequest(NetworkRequest<?> request, int requestCode);
    }

    public Callback callback;

    @Override
    public void onAttach(FrameworkActivity activity) {
        super.onAttach(activity);
        callback = this::makeServiceRequest;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }
}
