/*
 * Sorts contacts by name ignoring case, and breaks ties with the first email of each contact's
 * insertion-ordered set. compareText puts null or empty values after filled ones.
 */
package com.norledex.framework.services.modules.contacts;

import java.util.Comparator;

/**
 * Orders contacts by name, ignoring case, then by their first email address; contacts without a
 * name or email come last.
 */
public class ContactNameEmailComparator implements Comparator<Contact> {

    @Override
    public int compare(Contact first, Contact second) {
        int byName = compareText(first.getName(), second.getName());
        if (byName != 0)
            return byName;
        // Reached only for equal names, or names that are both empty.
        return compareText(firstEmail(first), firstEmail(second));
    }

    public static String firstEmail(Contact contact) {
        if (contact.getEmailAddressSet() == null || contact.getEmailAddressSet().isEmpty())
            return null;
        return contact.getEmailAddressSet().iterator().next();
    }

    public static int compareText(String first, String second) {
        boolean firstEmpty = first == null || first.isEmpty();
        boolean secondEmpty = second == null || second.isEmpty();
        // Boolean.compare(true, false) is 1, so an empty first value sorts after a filled second
        // one; two empty values compare as 0.
        if (firstEmpty || secondEmpty)
            return Boolean.compare(firstEmpty, secondEmpty);
        return first.compareToIgnoreCase(second);
    }
}
