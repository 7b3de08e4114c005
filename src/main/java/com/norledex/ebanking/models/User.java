package com.norledex.ebanking.models;

import com.norledex.ebanking.types.ClientFeatures;
import com.norledex.ebanking.types.Entitlements;
import com.norledex.ebanking.types.Segments;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The signed-on client as the sign-on service returns it: profile, segment, entitlements, client
 * features and the flags of the follow-up flows (KYC, CDCC, DCO, FRM) the client must go through.
 */
public class User implements Serializable {

    @SerializedName("customer")
    private UserProfile customerInfo;

    @SerializedName("displayName")
    private String customerDisplayName;

    @SerializedName("segment")
    private Segments segment;

    @SerializedName("smallBusiness")
    private boolean myProfileSmallBusiness;

    @SerializedName("entitlements")
    private List<Entitlements> entitlements = new ArrayList<>();

    @SerializedName("clientFeatures")
    private List<ClientFeatures> clientFeatures = new ArrayList<>();

    @SerializedName("kycRequired")
    private boolean kycRequired;

    @SerializedName("cdccRequired")
    private boolean cdccRequired;

    @SerializedName("cdccProcessed")
    private boolean cdccProcessed;

    @SerializedName("dcoProcessed")
    private boolean dcoProcessed;

    @SerializedName("frmRequired")
    private boolean frmRequired;

    /** The client's mailing address, fetched after sign-on when a screen needs it. */
    private Address userAddress;

    /** Whether the client may put off confirming their data (CDCC) this time. */
    @SerializedName("skipCdcc")
    private boolean skipCDCC;

    @SerializedName("encryptedValue")
    private String encryptedValue;

    @SerializedName("links")
    private List<Link> links = new ArrayList<>();

    public UserProfile getCustomerInfo() {
        return customerInfo;
    }

    public void setCustomerInfo(UserProfile customerInfo) {
        this.customerInfo = customerInfo;
    }

    public boolean hasCustomerInfo() {
        return customerInfo != null;
    }

    /**
     * The name to greet the client with: the display name sent, else the known-as name, else the
     * first name.
     */
    public String getCustomerDisplayName() {
        if (customerDisplayName != null && !customerDisplayName.isEmpty()) {
            return customerDisplayName;
        }
        if (customerInfo == null) {
            return null;
        }
        String knownAs = customerInfo.getKnownAsName();
        return knownAs != null && !knownAs.isEmpty() ? knownAs : customerInfo.getFirstName();
    }

    public void setCustomerDisplayName(String customerDisplayName) {
        this.customerDisplayName = customerDisplayName;
    }

    public String getCustomerEmail() {
        if (customerInfo == null || customerInfo.getContactInfo() == null || customerInfo.getContactInfo().getEmail() == null) {
            return null;
        }
        return customerInfo.getContactInfo().getEmail().getValue();
    }

    public String getCustomerMobilePhoneNumber() {
        if (customerInfo == null || customerInfo.getContactInfo() == null || customerInfo.getContactInfo().getMobilePhone() == null) {
            return null;
        }
        return customerInfo.getContactInfo().getMobilePhone().getFullNumber();
    }

    public Segments getSegment() {
        return segment;
    }

    public void setSegment(Segments segment) {
        this.segment = segment;
    }

    public boolean isMyProfileSmallBusiness() {
        return myProfileSmallBusiness;
    }

    public boolean hasEntitlement(Entitlements entitlement) {
        return entitlements != null && entitlements.contains(entitlement);
    }

    public List<Entitlements> getEntitlements() {
        return entitlements == null ? new ArrayList<>() : entitlements;
    }

    public void setEntitlements(List<Entitlements> entitlements) {
        this.entitlements = entitlements;
    }

    public boolean hasClientFeature(ClientFeatures feature) {
        return clientFeatures != null && clientFeatures.contains(feature);
    }

    public boolean isKycRequired() {
        return kycRequired;
    }

    public void setKycRequired(boolean kycRequired) {
        this.kycRequired = kycRequired;
    }

    public boolean isCDCCRequired() {
        return cdccRequired;
    }

    public void setCDCCRequired(boolean cdccRequired) {
        this.cdccRequired = cdccRequired;
    }

    public boolean isCDCCProcessed() {
        return cdccProcessed;
    }

    public void setCDCCProcessed(boolean cdccProcessed) {
        this.cdccProcessed = cdccProcessed;
    }

    public boolean isSkipCDCC() {
        return skipCDCC;
    }

    public void setSkipCDCC(boolean skipCDCC) {
        this.skipCDCC = skipCDCC;
    }

    public boolean isDcoProcessed() {
        return dcoProcessed;
    }

    public void setDcoProcessed(boolean dcoProcessed) {
        this.dcoProcessed = dcoProcessed;
    }

    public boolean isFRMRequired() {
        return frmRequired;
    }

    public void setFRMRequired(boolean frmRequired) {
        this.frmRequired = frmRequired;
    }

    /** The client's mailing address on one line; null until the address was fetched. */
    public String getFormattedAddress() {
        return userAddress == null ? null : userAddress.getFormattedAddress();
    }

    public Address getUserAddress() {
        return userAddress;
    }

    public void setUserAddress(Address userAddress) {
        this.userAddress = userAddress;
    }

    public String getEncryptedValue() {
        return encryptedValue;
    }

    /** The service links the sign-on gave for the client's session; empty when it gave none. */
    public List<Link> getLinks() {
        return links != null ? links : new ArrayList<>();
    }

    /**
     * A service link of the session: what it is for and the address it goes to, in which
     * "${accountId}" stands for the account it is opened for.
     */
    public static class Link implements Serializable {

        @SerializedName(value = "rel", alternate = {"relationship"})
        private String relationship;

        @SerializedName("href")
        private String href;

        public String getRelationship() {
            return relationship;
        }

        public String getHref() {
            return href;
        }
    }
}
