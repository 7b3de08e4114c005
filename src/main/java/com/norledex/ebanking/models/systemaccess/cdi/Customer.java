package com.norledex.ebanking.models.systemaccess.cdi;

import java.io.Serializable;

/**
 * The client's contact data as the profile service holds it (client data integrity): phones,
 * email, addresses and employment. The copy constructor makes a deep copy, so a draft can be
 * edited while the saved customer stays as it was.
 */
public class Customer implements Serializable {

    private static final long serialVersionUID = 1L;

    private CustomerPhones phones;
    private CustomerEmails emails;
    private CustomerAddresses addresses;
    private Employment employment;

    public Customer() {
    }

    public Customer(Customer other) {
        if (other != null) {
            phones = other.phones == null ? null : new CustomerPhones(other.phones);
            emails = other.emails == null ? null : new CustomerEmails(other.emails);
            addresses = other.addresses == null ? null : new CustomerAddresses(other.addresses);
            employment = other.employment == null ? null : new Employment(other.employment);
        }
    }

    public CustomerPhones getPhones() { return phones; }
    public void setPhones(CustomerPhones phones) { this.phones = phones; }

    public CustomerEmails getEmails() { return emails; }
    public void setEmails(CustomerEmails emails) { this.emails = emails; }

    public CustomerAddresses getAddresses() { return addresses; }
    public void setAddresses(CustomerAddresses addresses) { this.addresses = addresses; }

    public Employment getEmployment() { return employment; }
    public void setEmployment(Employment employment) { this.employment = employment; }

    /** The email address, or null when the client has none. */
    public String getEmailAddress() {
        return emails == null || emails.getEmail() == null ? null : emails.getEmail().getValue();
    }

    /** Sets the email address, creating the emails entry when the client has none yet. */
    public void setEmailAddress(String emailAddress) {
        if (emails == null) {
            emails = new CustomerEmails();
        }
        if (emails.getEmail() == null) {
            emails.setEmail(new com.norledex.ebanking.models.Email(emailAddress));
        } else {
            emails.getEmail().setValue(emailAddress);
        }
    }

    /** The home (main) address as shown to the client, on two lines; empty when there is none. */
    public String getInputHomeAddress() {
        return addresses == null || addresses.getMainAddress() == null ? "" : addresses.getMainAddress().getFormattedAddress();
    }

    /** The client's employment: status, employer and occupation code. */
    public static class Employment implements Serializable {
        private static final long serialVersionUID = 1L;

        private String status;
        private String employerName;
        private String occupationCode;

        public Employment() {
        }

        public Employment(Employment other) {
            if (other != null) {
                status = other.status;
                employerName = other.employerName;
                occupationCode = other.occupationCode;
            }
        }

        public String getStatus() { return status; }
        public void setStatus(String status) { this.status = status; }

        public String getEmployerName() { return employerName; }
        public void setEmployerName(String employerName) { this.employerName = employerName; }

        public String getOccupationCode() { return occupationCode; }
        public void setOccupationCode(String occupationCode) { this.occupationCode = occupationCode; }
    }
}
