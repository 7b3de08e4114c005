/*
 * Holds a category's localized name and its list of entries. Both getters hand back a fresh empty
 * object when the field is null, so callers need no null checks.
 */
package com.norledex.ebanking.models.external;

import com.norledex.ebanking.dtos.config.solutions.DynamicContent;

import java.io.Serializable;
import java.util.ArrayList;

/** A contact-us category (its name in English and French) and the entries shown for it. */
public class ContactUsCategory implements Serializable {

    private static final long serialVersionUID = 1L;

    private DynamicContent category = new DynamicContent();
    private ArrayList<ContactUsCategoryDetailsItem> details = new ArrayList<>();

    public DynamicContent getCategory() {
        return category != null ? category : new DynamicContent();
    }

    public void setCategory(DynamicContent category) {
        this.category = category;
    }

    public ArrayList<ContactUsCategoryDetailsItem> getDetails() {
        // When the list is null, a new empty list is made on each call and not stored, so entries
        // added to it are lost; use setDetails to keep them.
        return details != null ? details : new ArrayList<>();
    }

    public void setDetails(ArrayList<ContactUsCategoryDetailsItem> details) {
        this.details = details;
    }
}
