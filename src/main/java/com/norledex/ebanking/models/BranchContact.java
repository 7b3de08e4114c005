/*
 * Turns a row of strings into a branch contact, reading its positions according to whether the row
 * is a mortgage contact, and offers helpers to filter and sort contacts by type.
 */
package com.norledex.ebanking.models;

import com.norledex.tools.basic.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class BranchContact implements Serializable {

    private static final long serialVersionUID = 1L;
    private String name;
    private String lastName;
    private String emailAddress;
    private String workTelephone;
    private BranchContact.ContactType type;

    /**
     * Values are positional: a mortgage row is first name, last name, email, telephone, and any
     * other row is name, type key, email, telephone. Missing trailing entries leave those fields
     * null, and a non-mortgage row shorter than two entries leaves type null.
     */
    public BranchContact(String[] values, boolean isMortgage) {

        if (isMortgage) {

            type = BranchContact.ContactType.MORTGAGE;

            if (values.length > 0) {
                this.name = values[0];
            }

            if (values.length > 1) {
                lastName = values[1];
            }

            if (values.length > 2) {
                emailAddress = values[2];
            }

            if (values.length > 3) {
                workTelephone = values[3];
            }

        } else {
            if (values.length > 0) {
                name = values[0];
            }
            if (values.length > 1) {
                // An unmatched key makes a non-mortgage contact MORTGAGE, and getFullName then
                // treats it as one.
                type = BranchContact.ContactType.fromKey(values[1]);
            }
            if (values.length > 2) {
                emailAddress= values[2];
            }
            if (values.length > 3) {
                workTelephone = values[3];
            }
        }
    }

    public String getEmailAddress() {
        return emailAddress;
    }
    public ContactType getType() {
        return type;
    }
    public String getWorkTelephone() {
        return workTelephone;
    }

    /**
     * For mortgage contacts the first name is followed by a space only when it is non-empty, so
     * first "A" and last "B" give "A B", while a lone last name "B" gives "B"; other types return
     * name alone.
     */
    public String getFullName() {
        if (ContactType.MORTGAGE.equals(type)) {
            return (StringUtils.isNotEmpty(name) ? name + " " : "")
                    + (StringUtils.isNotEmpty(lastName) ? lastName : "");
        }
        return name;
    }

    /**
     * Sorts by enum declaration order, so MORTGAGE comes before BUSINESS, then PERSONAL.
     */
    public static final Comparator<BranchContact> CONTACT_COMPARATOR = (entry1, entry2) -> entry1.getType().compareTo(entry2.getType());

    /**
     * Never returns null: a null input gives an empty list, and matching is by enum identity.
     */
    public static List<BranchContact> getContactsByType(List<BranchContact> items, BranchContact.ContactType type) {
        List<BranchContact> filteredList = new ArrayList<>();
        if (items != null) {
            for (BranchContact item : items) {
                if (item.type == type) {
                    filteredList.add(item);
                }
            }
        }
        return filteredList;
    }

    public enum ContactType {

        MORTGAGE(""), BUSINESS("Business"), PERSONAL("Personal");

        public String key;

        ContactType(String key) {
            this.key = key;
        }

        /**
         * Matching is exact and case-sensitive: "Business" gives BUSINESS, but "business", null or
         * any other unknown key falls back to MORTGAGE.
         */
        public static BranchContact.ContactType fromKey(String key) {
            for (BranchContact.ContactType type : BranchContact.ContactType.values()) {
                if (type.key.equals(key)) {
                    return type;
                }
            }
            return BranchContact.ContactType.MORTGAGE;
        }
    }
}
