package com.norledex.ebanking.models.external;

import com.norledex.ebanking.dtos.config.solutions.DynamicContent;

import java.io.Serializable;

/**
 * One entry of a contact-us category: a header, a message, a phone number or a link, each with
 * its text in English and French, and for phones and links the number or address.
 */
public class ContactUsCategoryDetailsItem implements Serializable {

    private static final long serialVersionUID = 1L;

    public static final String TYPE_HEADER = "header";
    public static final String TYPE_MESSAGE = "message";
    public static final String TYPE_PHONE = "phone";
    public static final String TYPE_LINK = "link";

    private String type;
    private DynamicContent title;
    private DynamicContent description;
    private String phoneNumber;
    private DynamicContent link;

    public String getType() { return type; }
    public void setType(String type) { this.type = type; }

    public DynamicContent getTitle() { return title; }
    public void setTitle(DynamicContent title) { this.title = title; }

    public DynamicContent getDescription() { return description; }
    public void setDescription(DynamicContent description) { this.description = description; }

    public String getPhoneNumber() { return phoneNumber; }
    public void setPhoneNumber(String phoneNumber) { this.phoneNumber = phoneNumber; }

    public DynamicContent getLink() { return link; }
    public void setLink(DynamicContent link) { this.link = link; }
}
