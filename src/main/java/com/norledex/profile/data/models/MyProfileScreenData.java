/*
 * Collects the profile screen's texts through a chained Builder, whose setters turn null into ""
 * with orEmpty, and fixes them when build passes the Builder to the private constructor.
 * Occupation and ProfileTierInfo are small holders that do the same null replacement in their own
 * constructors, so the text getters never return null. addressInfo is the one derived value: it
 * joins the stored address parts into display text. The photo dialog rows are the only state that
 * changes after build; they live in listItems and setListItems replaces them as a whole.
 */
package com.norledex.profile.data.models;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.services.api.mirator.models.AccountTierType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The texts of the profile screen, ready to show: the client's name and initials, the section
 * titles, the contact details (home address, phones, email), the occupation, the tier (My
 * benefits) and the sign off button with its action. Missing values are empty strings.
 *
 * The photo dialog's rows are set by the screen (they depend on whether a photo is set) and read
 * back when the dialog opens.
 */
public class MyProfileScreenData {

    /** No data yet: every text empty, no tier entry point, and a sign off that does nothing. */
    public static final MyProfileScreenData EMPTY = new Builder().build();

    /**
     * Each text field below is non-null, because the Builder starts every one at "" and each
     * setter passes its value through orEmpty. This is why addressInfo can call isEmpty without a
     * null check.
     */
    private final String name;
    private final String initials;
    private final String signOffLabel;
    /**
     * Unless signOff is called, this is the Builder's lambda, which only returns Unit.INSTANCE, so
     * invoking it does nothing.
     */
    private final Function0<Unit> onSignOff;
    private final String addEditProfilePhoto;
    private final String dialogTitle;
    private final String contactInfoTitle;
    private final String employmentTitle;
    private final String homeAddressTitle;
    private final String street;
    private final String city;
    private final String province;
    private final String postalCode;
    private final String homePhoneTitle;
    private final String homePhoneNumber;
    private final String mobilePhoneTitle;
    private final String mobileNumber;
    private final String businessPhoneTitle;
    private final String workNumber;
    private final String extension;
    private final String emailAddressTitle;
    private final String emailAddress;
    private final Occupation occupation;
    private final ProfileTierInfo profileTierInfo;
    /**
     * This is the only field that is not final and not filled from the Builder. It starts as an
     * immutable empty list and changes only through setListItems.
     */
    private List<String> listItems = Collections.emptyList();

    /**
     * Copies each Builder field one by one and keeps no reference to the Builder, so later setter
     * calls on the same Builder do not change an instance already built.
     */
    private MyProfileScreenData(Builder b) {
        name = b.name;
        initials = b.initials;
        signOffLabel = b.signOffLabel;
        onSignOff = b.onSignOff;
        addEditProfilePhoto = b.addEditProfilePhoto;
        dialogTitle = b.dialogTitle;
        contactInfoTitle = b.contactInfoTitle;
        employmentTitle = b.employmentTitle;
        homeAddressTitle = b.homeAddressTitle;
        street = b.street;
        city = b.city;
        province = b.province;
        postalCode = b.postalCode;
        homePhoneTitle = b.homePhoneTitle;
        homePhoneNumber = b.homePhoneNumber;
        mobilePhoneTitle = b.mobilePhoneTitle;
        mobileNumber = b.mobileNumber;
        businessPhoneTitle = b.businessPhoneTitle;
        workNumber = b.workNumber;
        extension = b.extension;
        emailAddressTitle = b.emailAddressTitle;
        emailAddress = b.emailAddress;
        occupation = b.occupation;
        profileTierInfo = b.profileTierInfo;
    }

    public String getName() {
        return name;
    }

    public String getInitials() {
        return initials;
    }

    public String getSignOffLabel() {
        return signOffLabel;
    }

    public Function0<Unit> getOnSignOff() {
        return onSignOff;
    }

    public String getAddEditProfilePhoto() {
        return addEditProfilePhoto;
    }

    public String getDialogTitle() {
        return dialogTitle;
    }

    public String getContactInfoTitle() {
        return contactInfoTitle;
    }

    public String getEmploymentTitle() {
        return employmentTitle;
    }

    public String getHomeAddressTitle() {
        return homeAddressTitle;
    }

    /**
     * The home address on two lines: the street, then "city, province postal code"; the parts
     * that are missing are left out, and no address gives "".
     */
    public String addressInfo() {
        // Builds the second line first from the non-empty parts only. A comma and a space go
        // before the province, and a single space goes before the postal code, whatever part comes
        // before each of them.
        StringBuilder second = new StringBuilder();
        if (!city.isEmpty()) {
            second.append(city);
        }
        if (!province.isEmpty()) {
            // The test is on the builder's length, not on city, so with no city the province
            // starts the line with no leading comma. Example: province "P" and postal code "Z"
            // give "P Z".
            if (second.length() > 0) {
                second.append(", ");
            }
            second.append(province);
        }
        if (!postalCode.isEmpty()) {
            if (second.length() > 0) {
                second.append(' ');
            }
            second.append(postalCode);
        }
        // With no street, the second line is returned alone, with no leading newline. Example:
        // city "C", province "P", postal code "Z" give "C, P Z".
        if (street.isEmpty()) {
            return second.toString();
        }
        // Example: street "S" with city "C" and postal code "Z" gives "S\nC Z". Street "S" alone
        // gives "S", and all four parts empty give "".
        return second.length() == 0 ? street : street + "\n" + second;
    }

    public String getHomePhoneTitle() {
        return homePhoneTitle;
    }

    public String getHomePhoneNumber() {
        return homePhoneNumber;
    }

    public String getMobilePhoneTitle() {
        return mobilePhoneTitle;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getBusinessPhoneTitle() {
        return businessPhoneTitle;
    }

    public String getWorkNumber() {
        return workNumber;
    }

    public String getExtension() {
        return extension;
    }

    public String getEmailAddressTitle() {
        return emailAddressTitle;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public Occupation getOccupation() {
        return occupation;
    }

    public ProfileTierInfo getProfileTierInfo() {
        return profileTierInfo;
    }

    /** The rows of the photo dialog, as the screen last set them. */
    public List<String> getListItems() {
        return listItems;
    }

    public void setListItems(@Nullable List<String> items) {
        // Stores a copy of the given list, so later changes to the caller's list do not alter the
        // dialog rows. A null list resets them to an empty list.
        listItems = items == null ? Collections.emptyList() : new ArrayList<>(items);
    }

    /** The client's occupation: its category, description and (possibly empty) detail. */
    public static class Occupation {
        private final String category;
        private final String description;
        private final String detailedDescription;

        /**
         * Each null part becomes "", so none of the three getters returns null. The Builder starts
         * with Occupation(null, null, null), which therefore has three empty parts.
         */
        public Occupation(@Nullable String category, @Nullable String description, @Nullable String detailedDescription) {
            this.category = orEmpty(category);
            this.description = orEmpty(description);
            this.detailedDescription = orEmpty(detailedDescription);
        }

        public String getCategory() {
            return category;
        }

        public String getDescription() {
            return description;
        }

        public String getDetailedDescription() {
            return detailedDescription;
        }
    }

    /**
     * The client's tier for the My benefits card; shouldShowEntryPoint is false while the tier is
     * not known, which hides the card and its heading.
     */
    public static class ProfileTierInfo {
        /**
         * Read directly as a field, with no getter. The Builder's default is false, so data built
         * without a profileTierInfo call hides the card.
         */
        public final boolean shouldShowEntryPoint;
        private final AccountTierType smartClientTier;

        public ProfileTierInfo(boolean shouldShowEntryPoint, @Nullable AccountTierType smartClientTier) {
            this.shouldShowEntryPoint = shouldShowEntryPoint;
            // A null tier is stored as AccountTierType.NO_TIER, so getSmartClientTier never
            // returns null.
            this.smartClientTier = smartClientTier == null ? AccountTierType.NO_TIER : smartClientTier;
        }

        public AccountTierType getSmartClientTier() {
            return smartClientTier;
        }
    }

    /** Builds the data; a text not set stays "". */
    public static class Builder {
        /**
         * These are the defaults for every field. build copies them as they stand when it is
         * called, and EMPTY is just a Builder on which nothing was set.
         */
        private String name = "";
        private String initials = "";
        private String signOffLabel = "";
        private Function0<Unit> onSignOff = () -> Unit.INSTANCE;
        private String addEditProfilePhoto = "";
        private String dialogTitle = "";
        private String contactInfoTitle = "";
        private String employmentTitle = "";
        private String homeAddressTitle = "";
        private String street = "";
        private String city = "";
        private String province = "";
        private String postalCode = "";
        private String homePhoneTitle = "";
        private String homePhoneNumber = "";
        private String mobilePhoneTitle = "";
        private String mobileNumber = "";
        private String businessPhoneTitle = "";
        private String workNumber = "";
        private String extension = "";
        private String emailAddressTitle = "";
        private String emailAddress = "";
        private Occupation occupation = new Occupation(null, null, null);
        /**
         * By default the entry point is hidden and the tier is NO_TIER, matching the state where
         * the tier is not yet known.
         */
        private ProfileTierInfo profileTierInfo = new ProfileTierInfo(false, AccountTierType.NO_TIER);

        /**
         * Each setter overwrites all the fields of its group at once. For example, calling name
         * with only a name also resets initials to "". Calling a setter again replaces the earlier
         * values, and each setter returns this for chaining.
         */
        public Builder name(@Nullable String name, @Nullable String initials) {
            this.name = orEmpty(name);
            this.initials = orEmpty(initials);
            return this;
        }

        /**
         * The label goes through orEmpty, but the action is stored exactly as passed, with no
         * default put in for null.
         */
        public Builder signOff(@Nullable String label, @NonNull Function0<Unit> action) {
            this.signOffLabel = orEmpty(label);
            this.onSignOff = action;
            return this;
        }

        public Builder photo(@Nullable String addEditProfilePhoto, @Nullable String dialogTitle) {
            this.addEditProfilePhoto = orEmpty(addEditProfilePhoto);
            this.dialogTitle = orEmpty(dialogTitle);
            return this;
        }

        public Builder sectionTitles(@Nullable String contactInfoTitle, @Nullable String employmentTitle) {
            this.contactInfoTitle = orEmpty(contactInfoTitle);
            this.employmentTitle = orEmpty(employmentTitle);
            return this;
        }

        /**
         * All five parts are replaced together. addressInfo later formats street, city, province
         * and postalCode, while the title is read on its own through getHomeAddressTitle.
         */
        public Builder homeAddress(@Nullable String title, @Nullable String street, @Nullable String city,
                @Nullable String province, @Nullable String postalCode) {
            this.homeAddressTitle = orEmpty(title);
            this.street = orEmpty(street);
            this.city = orEmpty(city);
            this.province = orEmpty(province);
            this.postalCode = orEmpty(postalCode);
            return this;
        }

        public Builder homePhone(@Nullable String title, @Nullable String number) {
            this.homePhoneTitle = orEmpty(title);
            this.homePhoneNumber = orEmpty(number);
            return this;
        }

        public Builder mobilePhone(@Nullable String title, @Nullable String number) {
            this.mobilePhoneTitle = orEmpty(title);
            this.mobileNumber = orEmpty(number);
            return this;
        }

        /**
         * The extension is kept apart from the number and, like every text here, becomes "" when
         * null.
         */
        public Builder businessPhone(@Nullable String title, @Nullable String number, @Nullable String extension) {
            this.businessPhoneTitle = orEmpty(title);
            this.workNumber = orEmpty(number);
            this.extension = orEmpty(extension);
            return this;
        }

        public Builder email(@Nullable String title, @Nullable String address) {
            this.emailAddressTitle = orEmpty(title);
            this.emailAddress = orEmpty(address);
            return this;
        }

        /**
         * The occupation and tier setters store the object as given; their constructors have
         * already turned null parts into "" or NO_TIER.
         */
        public Builder occupation(@NonNull Occupation occupation) {
            this.occupation = occupation;
            return this;
        }

        public Builder profileTierInfo(@NonNull ProfileTierInfo profileTierInfo) {
            this.profileTierInfo = profileTierInfo;
            return this;
        }

        /**
         * build can be called more than once. Each call returns a new instance whose listItems
         * starts empty.
         */
        public MyProfileScreenData build() {
            return new MyProfileScreenData(this);
        }
    }

    /**
     * Only null is replaced. Any other string, including a blank one such as " ", is returned
     * unchanged, and addressInfo does not treat a blank part as empty.
     */
    private static String orEmpty(@Nullable String value) {
        return value == null ? "" : value;
    }
}
