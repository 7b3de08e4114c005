package com.norledex.ebanking.models.systemaccess.profile;

/**
 * The part of the client's profile being edited.
 */
public enum EditProfileType {
    ADDRESS,
    CONTACT_INFORMATION,
    EMAIL,
    OCCUPATION,
    PHONE
}
