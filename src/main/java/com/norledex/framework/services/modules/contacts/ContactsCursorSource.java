package com.norledex.framework.services.modules.contacts;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

/**
 * The device's contacts (id and display name, by name), read when asked. Needs the contacts
 * permission; without it, or without a context, there is no cursor.
 */
public class ContactsCursorSource implements ContactsController.CursorSource {

    public final ContactsController controller;

    public ContactsCursorSource(ContactsController controller) {
        this.controller = controller;
    }

    @Override
    public Cursor getCursor() {
        Context context = controller.getContext();
        if (context == null)
            return null;
        try {
            return context.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI,
                    new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME},
                    null, null, ContactsContract.Contacts.DISPLAY_NAME + " COLLATE NOCASE ASC");
        } catch (SecurityException e) {
            return null;
        }
    }
}
