/*
 * Starts a contact search through the framework's request mechanism, but only when the controller
 * reports that no request has been made yet. The controller supplies every input: the cursor, the
 * content resolver from its context, the activity whose support fragment manager yields the
 * initiator fragment, and the request, which is passed along with its own code.
 */
package app.contacts;

import com.norledex.framework.services.BaseInitiatorFragment;
import com.norledex.framework.services.InitiatorFragment;
import com.norledex.framework.services.modules.contacts.ContactSearchTask;
import com.norledex.framework.services.modules.contacts.ContactsController;
import com.norledex.framework.services.tasks.Request;

public final class ContactSearchRunnable implements Runnable {
    public final ContactsController controller;

    public ContactSearchRunnable(ContactsController contactsController) {
        this.controller = contactsController;
    }

    @Override
    public final void run() {
        ContactsController contactsController = this.controller;
        // When a request already exists this run does nothing, so running it again cannot start a
        // second search.
        if (!contactsController.hasRequestBeenMade()) {
            ContactSearchTask contactSearchTask = new ContactSearchTask(contactsController.cursorSource.getCursor(), contactsController.getContext().getContentResolver());
            BaseInitiatorFragment initiatorFragment = InitiatorFragment.Companion.get(contactsController.getActivity().getSupportFragmentManager());
            Request request = contactsController.request;
            initiatorFragment.makeRequest(contactSearchTask, request, request.getRequestCode());
        }
    }
}
