package com.norledex.ebanking.helpers;

import androidx.fragment.app.FragmentManager;

import com.norledex.framework.services.RequestHelper;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.modules.contacts.Contact;
import com.norledex.framework.services.modules.contacts.ContactsController;
import com.norledex.framework.services.tasks.Request;

import java.util.ArrayList;

/**
 * Reads the device's contacts that have a phone number or an email address, to import one as an
 * e-Transfer contact. The search runs through the activity's contacts controller.
 */
public class SystemContactsRequestHelper extends RequestHelper {

    public static final int REQUEST_CODE_SYSTEM_CONTACTS = 780;

    public interface SystemContactsActiveCallback {
        void handleRequestContactsSuccess(ArrayList<Contact> deviceContacts);

        void handleRequestContactsFailure();
    }

    /** The search of the device's contacts; its answer is the list of contacts found. */
    public static class SystemContactsRequest extends Request<ArrayList<Contact>> {
    }

    public void getSystemContactsActive(FragmentManager fragmentManager) {
        SystemContactsRequest request = new SystemContactsRequest();
        request.setRequestCode(REQUEST_CODE_SYSTEM_CONTACTS);
        request.setListener(this);
        ContactsController.get(fragmentManager).searchContacts(request);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCompleteServiceRequest(int statusCode, int requestCode, Request<?> request, Response response) {
        SystemContactsActiveCallback callback = getCallback(SystemContactsActiveCallback.class);
        if (callback == null || requestCode != REQUEST_CODE_SYSTEM_CONTACTS) {
            return;
        }
        if (statusCode == Response.STATUS_SUCCESS && response != null && response.getResult() instanceof ArrayList) {
            callback.handleRequestContactsSuccess((ArrayList<Contact>) response.getResult());
        } else {
            callback.handleRequestContactsFailure();
        }
    }
}
