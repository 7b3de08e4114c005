/*
 * Turns a contacts cursor into a list of Contact objects. For each row it runs two more queries,
 * one for phone numbers and one for email addresses, filtered by the row's id. It always answers
 * with status 200, even when cancelled or given no cursor.
 */
package com.norledex.framework.services.modules.contacts;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;
import com.norledex.framework.services.tasks.RequestTask;

import java.util.ArrayList;

/**
 * Reads the device contacts of a cursor over ContactsContract.Contacts (id and display name) with
 * their phone numbers and email addresses. The result is the list of contacts (ArrayList of
 * {@link Contact}); no cursor gives an empty list. The cursor is closed when done.
 */
public class ContactSearchTask implements RequestTask {

    public final Cursor cursor;
    public final ContentResolver contentResolver;

    public ContactSearchTask(Cursor cursor, ContentResolver contentResolver) {
        this.cursor = cursor;
        this.contentResolver = contentResolver;
    }

    @Override
    public Response execute(Request<?> request) {
        ArrayList<Contact> contacts = new ArrayList<>();
        // Without a cursor the answer is still a success, with an empty list.
        if (cursor == null)
            return new Response(Response.STATUS_SUCCESS, contacts);
        try {
            int idColumn = cursor.getColumnIndex(ContactsContract.Contacts._ID);
            int nameColumn = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
            while (cursor.moveToNext()) {
                // When cancelled, the loop stops and the contacts read so far are returned as a
                // success.
                if (request != null && request.isCancelled())
                    break;
                // getColumnIndex gives -1 for a missing column; rows without an id are skipped.
                String id = idColumn < 0 ? null : cursor.getString(idColumn);
                if (id == null)
                    continue;
                Contact contact = new Contact(id, nameColumn < 0 ? null : cursor.getString(nameColumn));
                // This costs two queries per contact, one per kind of value.
                readValues(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                        ContactsContract.CommonDataKinds.Phone.NUMBER, id, contact.phoneNumberSet);
                readValues(ContactsContract.CommonDataKinds.Email.CONTENT_URI, ContactsContract.CommonDataKinds.Email.CONTACT_ID,
                        ContactsContract.CommonDataKinds.Email.ADDRESS, id, contact.emailAddressSet);
                // Only contacts that can receive something are listed.
                if (!contact.phoneNumberSet.isEmpty() || !contact.emailAddressSet.isEmpty())
                    contacts.add(contact);
            }
        } finally {
            // Runs on break, on normal end and on exception, so the cursor is always closed.
            cursor.close();
        }
        return new Response(Response.STATUS_SUCCESS, contacts);
    }

    /**
     * Binds contactId through the "?" placeholder and adds each non-blank value trimmed, so " 555
     * 1234" and "555 1234" collapse into one set entry.
     */
    public void readValues(android.net.Uri uri, String contactIdColumn, String valueColumn, String contactId,
                           java.util.Set<String> into) {
        Cursor values = contentResolver.query(uri, new String[]{valueColumn}, contactIdColumn + " = ?",
                new String[]{contactId}, null);
        // A query can give no cursor; the set is then left as it was.
        if (values == null)
            return;
        try {
            while (values.moveToNext()) {
                String value = values.getString(0);
                if (value != null && !value.trim().isEmpty())
                    into.add(value.trim());
            }
        } finally {
            values.close();
        }
    }
}
