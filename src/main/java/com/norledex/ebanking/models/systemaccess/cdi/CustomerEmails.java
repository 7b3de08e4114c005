/*
 * Holds the client's email; copying builds a new Email from the other's value, so the two objects
 * share no Email.
 */
package com.norledex.ebanking.models.systemaccess.cdi;

import com.norledex.ebanking.models.Email;

import java.io.Serializable;

/** The client's email address. */
public class CustomerEmails implements Serializable {

    private static final long serialVersionUID = 1L;

    private Email email;

    public CustomerEmails() {
    }

    public CustomerEmails(CustomerEmails other) {
        // A null source, or one without an email, leaves the copy's email null.
        if (other != null && other.email != null) {
            email = new Email(other.email.getValue());
        }
    }

    public Email getEmail() { return email; }
    public void setEmail(Email email) { this.email = email; }
}
