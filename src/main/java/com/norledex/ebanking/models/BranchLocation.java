/*
 * Gson fills one search result from the branch locator service into this record. It holds two
 * nested types for the day hours and the service's own address shape. The getters add a few
 * display rules: lists are never null, the distance is a one-decimal string, and the address is
 * joined on one line. Two helpers resolve a drawable named "default_logo" by name. One shows it in
 * an ImageView; the other renders it to PNG bytes. The many has* flags are plain booleans, false
 * both when the service says no and when it leaves them out.
 */
package com.norledex.ebanking.models;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

import com.google.gson.annotations.SerializedName;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Locale;

/**
 * A branch or ABM location from the branch locator service: where it is, how to reach it, its
 * opening and teller hours, and the services it offers.
 */
public class BranchLocation implements Serializable {

    /** A day's opening time, as the service sends it ("08:30"); empty when closed that day. */
    public static class BranchTime implements Serializable {
        /**
         * Only carries the strings as sent; nothing here parses the day or the times.
         */
        @SerializedName("day")
        public String day;
        @SerializedName("timeOpen")
        public String timeOpen;
        @SerializedName("timeClose")
        public String timeClose;

        public String getDay() {
            return day;
        }

        public String getTimeOpen() {
            return timeOpen;
        }

        public String getTimeClose() {
            return timeClose;
        }
    }

    /**
     * A separate type from the models-package Address, with the service's own field keys. Inside
     * this file, "Address" refers to this nested class.
     */
    public static class Address implements Serializable {
        @SerializedName("streetName")
        public String streetName;
        @SerializedName("city")
        public String city;
        @SerializedName("stateOrProvince")
        public String stateOrProvince;
        @SerializedName("zipOrPostal")
        public String zipOrPostal;
        @SerializedName("country")
        public String country;
    }

    @SerializedName("id")
    private String id;
    @SerializedName("transitNumber")
    private String transitNumber;
    @SerializedName("transitDesignation")
    private String transitDesignation;
    @SerializedName("locationType")
    private String locationType;
    @SerializedName("branchType")
    private String branchType;
    @SerializedName("locationMessage")
    private String locationMessage;
    /**
     * Latitude and longitude arrive under shorter JSON keys. A missing coordinate becomes 0.0
     * rather than null.
     */
    @SerializedName("latitude")
    private double locationLatitude;
    @SerializedName("longitude")
    private double locationLongitude;
    /** Distance from the searched point, in kilometres. */
    @SerializedName("distance")
    private double distance;
    @SerializedName("address")
    private Address address;
    @SerializedName("telephoneNumber")
    private String telephoneNumber;
    @SerializedName("faxNumber")
    private String faxNumber;
    @SerializedName("languages")
    private ArrayList<String> languages;
    @SerializedName("hours")
    private ArrayList<BranchTime> listOfBranchTime;
    @SerializedName("tellerHours")
    private ArrayList<BranchTime> branchTellerHours;
    /**
     * A missing count becomes 0.
     */
    @SerializedName("totalNumberOfABMs")
    private int totalNumberOfABMs;
    /** Set while the location is temporarily closed. */
    @SerializedName("closed")
    private boolean branchClosed;

    /**
     * Each flag is a primitive, so an omitted key reads as false.
     */
    @SerializedName("hasWheelchairAccess") private boolean hasWheelchairAccess;
    @SerializedName("hasVideoPavilion") private boolean hasVideoPavilion;
    @SerializedName("hasSundayHours") private boolean hasSundayHours;
    @SerializedName("hasPhoneDeaf") private boolean hasPhoneDeaf;
    @SerializedName("hasPavilionMutualFund") private boolean hasPavilionMutualFund;
    @SerializedName("hasPavilionMortgage") private boolean hasPavilionMortgage;
    @SerializedName("hasPavilionInvestmentProduct") private boolean hasPavilionInvestmentProduct;
    @SerializedName("hasPavilionCreditCard") private boolean hasPavilionCreditCard;
    @SerializedName("hasPavilionCardDispenser") private boolean hasPavilionCardDispenser;
    @SerializedName("hasPavilionBorrowingProduct") private boolean hasPavilionBorrowingProduct;
    @SerializedName("hasPavilionBankAccount") private boolean hasPavilionBankAccount;
    @SerializedName("hasMortgageAdvisor") private boolean hasMortgageAdvisor;
    @SerializedName("hasBusinessAdvisors") private boolean hasBusinessAdvisors;
    @SerializedName("hasPersonalAdvisors") private boolean hasPersonalAdvisors;
    @SerializedName("hasMannedPavilion") private boolean hasMannedPavilion;
    /**
     * Gson reads the key from the annotation, so this field name and its getter may differ from
     * the key without affecting parsing.
     */
    @SerializedName("hasHandicappedParking") private boolean hasHadicappedParking;
    @SerializedName("hasFullPavilion") private boolean hasFullPavilion;
    @SerializedName("hasFreeParking") private boolean hasFreeParking;
    @SerializedName("hasExtendedHours") private boolean hasExtendedHours;
    @SerializedName("hasAbmTransfers") private boolean hasAbmTransfers;
    @SerializedName("hasAbmPin") private boolean hasAbmPin;
    @SerializedName("hasAbmExpressWithdrawal") private boolean hasAbmExpressWithdrawal;
    @SerializedName("hasAbmAccountBalance") private boolean hasAbmAccountBalance;
    @SerializedName("hasABMWithdrawal") private boolean hasABMWithdrawal;
    @SerializedName("hasABMWheelChairAccess") private boolean hasABMWheelChairAccess;
    /**
     * As above, the annotation sets the JSON key; the field and getter names stand apart from it.
     */
    @SerializedName("hasABMUSDWithdrawal") private boolean hasABMUSDWithdrawl;
    @SerializedName("hasABMDriveThru") private boolean hasABMDriveThru;
    @SerializedName("hasABMDeposit") private boolean hasABMDeposit;
    @SerializedName("hasABMBillPayment") private boolean hasABMBillPayment;
    @SerializedName("hasABMAudioAccess") private boolean hasABMAudioAccess;

    public String getId() { return id; }
    public String getTransitNumber() { return transitNumber; }
    public String getTransitDesignation() { return transitDesignation; }
    /**
     * Null becomes "", so callers can compare without a null check. The other string getters
     * return null as is.
     */
    public String getLocationType() { return locationType == null ? "" : locationType; }
    public String getBranchType() { return branchType; }
    public String getLocationMessage() { return locationMessage; }
    public double getLocationLatitude() { return locationLatitude; }
    public double getLocationLongitude() { return locationLongitude; }
    public Address getAddress() { return address; }
    public String getTelephoneNumber() { return telephoneNumber; }
    public String getFaxNumber() { return faxNumber; }
    public int getTotalNumberOfABMs() { return totalNumberOfABMs; }
    public boolean isBranchClosed() { return branchClosed; }

    /** The distance with one decimal, in the device's number format ("1.4"). */
    public String getDistance() {
        // For example, 2.46 km gives "2.5", and a French default locale gives "2,5". A missing
        // distance gives "0.0".
        return String.format(Locale.getDefault(), "%.1f", distance);
    }

    public ArrayList<String> getLanguages() {
        // When the field is absent, a new empty list is returned on each call, so items added to
        // it are not kept. The same applies to the two hours getters.
        return languages == null ? new ArrayList<>() : languages;
    }

    public ArrayList<BranchTime> getListOfBranchTime() {
        return listOfBranchTime == null ? new ArrayList<>() : listOfBranchTime;
    }

    public ArrayList<BranchTime> getBranchTellerHours() {
        return branchTellerHours == null ? new ArrayList<>() : branchTellerHours;
    }

    /** Street, city, province and postal code on one line, skipping the missing parts. */
    public String getFormattedAddress() {
        // A location with no address gives "" rather than null.
        if (address == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        // The country is left out. Null or empty parts are skipped along with their separator, so
        // a street and postal code alone give "street, postal". Unlike the models Address, parts
        // are not trimmed.
        for (String part : new String[]{address.streetName, address.city, address.stateOrProvince, address.zipOrPostal}) {
            if (part != null && !part.isEmpty()) {
                if (builder.length() > 0) {
                    builder.append(", ");
                }
                builder.append(part);
            }
        }
        return builder.toString();
    }

    public boolean isInQuebec() {
        // Matches "QC" in any case. A null address or province, or a province written out in full,
        // gives false.
        return address != null && "QC".equalsIgnoreCase(address.stateOrProvince);
    }

    /**
     * Shows the bank's logo (the same drawable as {@link #getByteArrayLogo}) in the view; the view
     * is hidden when there is no logo.
     */
    public void applyFormattedLogo(android.widget.ImageView view) {
        android.content.res.Resources resources = view.getResources();
        // Resolves the drawable by name in a fixed package at run time. getIdentifier returns 0
        // when no such drawable exists there.
        int logo = resources.getIdentifier("default_logo", "drawable", "com.norledex.app");
        if (logo == 0) {
            // GONE rather than INVISIBLE, so the missing logo takes no space in the layout.
            view.setVisibility(android.view.View.GONE);
        } else {
            view.setImageResource(logo);
            // Set back to VISIBLE because a view hidden by an earlier call would otherwise stay
            // GONE.
            view.setVisibility(android.view.View.VISIBLE);
        }
    }

    /**
     * The bank's logo as PNG bytes, for the photo of a contact saved from this location; null
     * when the logo cannot be drawn.
     */
    public byte[] getByteArrayLogo(Resources resources) {
        int logo = resources.getIdentifier("default_logo", "drawable", "com.norledex.app");
        // Loaded with no theme. A 0 identifier skips the lookup entirely.
        Drawable drawable = logo == 0 ? null : ResourcesCompat.getDrawable(resources, logo, null);
        if (drawable == null) {
            return null;
        }
        // getIntrinsicWidth/Height return -1 for drawables without a size. Taking the max with 96
        // keeps the bitmap at least 96×96 px and never zero or negative. For example, a 48×48 logo
        // is stretched to 96×96.
        int width = Math.max(drawable.getIntrinsicWidth(), 96);
        int height = Math.max(drawable.getIntrinsicHeight(), 96);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The bounds must be set before draw, because a drawable's bounds start empty and nothing
        // would be painted.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /**
     * Plain getters for the service flags.
     */
    public boolean isHasWheelchairAccess() { return hasWheelchairAccess; }
    public boolean isHasVideoPavilion() { return hasVideoPavilion; }
    public boolean isHasSundayHours() { return hasSundayHours; }
    public boolean isHasPhoneDeaf() { return hasPhoneDeaf; }
    public boolean isHasPavilionMutualFund() { return hasPavilionMutualFund; }
    public boolean isHasPavilionMortgage() { return hasPavilionMortgage; }
    public boolean isHasPavilionInvestmentProduct() { return hasPavilionInvestmentProduct; }
    public boolean isHasPavilionCreditCard() { return hasPavilionCreditCard; }
    public boolean isHasPavilionCardDispenser() { return hasPavilionCardDispenser; }
    public boolean isHasPavilionBorrowingProduct() { return hasPavilionBorrowingProduct; }
    public boolean isHasPavilionBankAccount() { return hasPavilionBankAccount; }
    public boolean isHasMortgageAdvisor() { return hasMortgageAdvisor; }
    /**
     * These two are named without the "is" prefix, unlike the other flag getters.
     */
    public boolean hasBusinessAdvisors() { return hasBusinessAdvisors; }
    public boolean hasPersonalAdvisors() { return hasPersonalAdvisors; }
    public boolean isHasMannedPavilion() { return hasMannedPavilion; }
    public boolean isHasHadicappedParking() { return hasHadicappedParking; }
    public boolean isHasFullPavilion() { return hasFullPavilion; }
    public boolean isHasFreeParking() { return hasFreeParking; }
    public boolean isHasExtendedHours() { return hasExtendedHours; }
    public boolean isHasAbmTransfers() { return hasAbmTransfers; }
    public boolean isHasAbmPin() { return hasAbmPin; }
    public boolean isHasAbmExpressWithdrawal() { return hasAbmExpressWithdrawal; }
    public boolean isHasAbmAccountBalance() { return hasAbmAccountBalance; }
    public boolean isHasABMWithdrawal() { return hasABMWithdrawal; }
    public boolean isHasABMWheelChairAccess() { return hasABMWheelChairAccess; }
    public boolean isHasABMUSDWithdrawl() { return hasABMUSDWithdrawl; }
    public boolean isHasABMDriveThru() { return hasABMDriveThru; }
    public boolean isHasABMDeposit() { return hasABMDeposit; }
    public boolean isHasABMBillPayment() { return hasABMBillPayment; }
    public boolean isHasABMAudioAccess() { return hasABMAudioAccess; }
}
