/*
 * Supplies a data-bound profile details view with display strings, visibility flags and
 * accessibility descriptions, all read from the active model held by the base presenter and from
 * the session. Customer values come from the model's original customer and occupation values from
 * the model's occupation. When either is absent, the getters fall back to null, an empty string or
 * the spinner_select string resource instead of failing. The phone setters write straight into the
 * CustomerPhone objects held by the original customer, so an edit changes that record itself.
 * shouldShowContactInformation also has a side effect: it changes the session user.
 */
package com.norledex.cdi.presenters;

import androidx.databinding.Bindable;

import com.norledex.android.mobi.banking.integration.utilities.SessionInfo;
import com.norledex.cdi.ResourceIds;
import com.norledex.cdi.models.MyProfileDetailsViewModel;
import com.norledex.ebanking.models.Occupation;
import com.norledex.ebanking.models.UserProfile;
import com.norledex.ebanking.models.systemaccess.cdi.CustomerPhone;
import com.norledex.ebanking.models.systemaccess.cdi.CustomerPhoneType;
import com.norledex.ebanking.models.systemaccess.cdi.CustomerPhones;
import com.norledex.ebanking.types.Entitlements;
import com.norledex.tools.basic.StringUtils;
import com.norledex.tools.system.AccessibilityUtils;

public class MyProfileDetailsPresenter extends MyProfileBasePresenter {

    /**
     * Session used for the remembered-user check and the entitlement check; it is also where a
     * user without the entitlement gets a replacement profile.
     */
    public final SessionInfo sessionInfo;

    public MyProfileDetailsPresenter(MyProfileDetailsViewModel viewModel, SessionInfo sessionInfo) {
        super(viewModel);
        this.sessionInfo = sessionInfo;
    }

    public String getUserNameContentDescription() {
        // Unlike the customer getters below, this has no null guard, so it needs an active model
        // with a user profile. toLowerCase() without a locale uses the device's default locale.
        return getActiveModel().getUserProfile().getInputNameWithoutTitle().toLowerCase();
    }

    public String getCustomerIdContentDescription() {
        // Passes the CIF number through AccessibilityUtils.toCharactersReadIndividually and
        // returns that as the content description, in place of the raw number.
        return AccessibilityUtils.toCharactersReadIndividually(getActiveModel().getUserProfile().getCifNumber());
    }

    /**
     * Returns false only when an occupation exists and its detailed description is empty. For
     * example, no occupation gives true, and an occupation with detailed description "" gives
     * !false || !true, which is false.
     */
    public boolean shouldShowDetailedDescription() {
        return !hasOccupation() || !StringUtils.isEmpty(getOccupation().getReadOnlyOccupationDetailedDescription());
    }

    /**
     * Shows the avatar only when the user is not remembered.
     */
    public boolean shouldShowAvatar() {
        return !sessionInfo.isUserRemembered();
    }

    public boolean shouldShowCustomerId() {
        // Visibility comes from a boolean resource, not from profile data, so it is fixed by the
        // app's resources.
        return getBoolean(ResourceIds.bool.myprofile_details_has_customer_id);
    }

    /**
     * Deciding visibility has a side effect. A user without RETRIEVE_PROFILE_INFORMATION gets
     * their customer info replaced with UserProfile.NoEntitlementProfile on every call.
     */
    public boolean shouldShowContactInformation() {
        boolean hasProfileEntitlement = sessionInfo.getUser().hasEntitlement(Entitlements.RETRIEVE_PROFILE_INFORMATION);
        if (hasProfileEntitlement) {
            return true;
        } else {
            sessionInfo.getUser().setCustomerInfo(UserProfile.NoEntitlementProfile);
            return false;
        }
    }

    @Override
    public CustomerPhones getCustomerPhones() {
        // Returns null when there is no model or no original customer. The phone setters check for
        // this before writing.
        if (getActiveModel() != null && getActiveModel().getOriginalCustomer() != null) {
            return getActiveModel().getOriginalCustomer().getPhones();
        }
        return null;
    }

    @Bindable
    public String getEmail() {
        if (getActiveModel() != null && getActiveModel().getOriginalCustomer() != null) {
            return getActiveModel().getOriginalCustomer().getEmailAddress();
        }
        // Falls back to "" rather than null so the bound view shows a blank field.
        return "";
    }


    @Bindable
    public String getHomeAddress() {
        if (getActiveModel() != null && getActiveModel().getOriginalCustomer() != null) {
            return getActiveModel().getOriginalCustomer().getInputHomeAddress();
        }
        return "";
    }

    @Bindable
    public String getHomePhoneNumber() {
        return getDisplayPhoneNumber(CustomerPhoneType.HOME_PHONE);
    }


    @Bindable
    public void setHomePhoneNumber(String homePhoneNumber) {
        // Nothing happens when there are no phones or no home phone, because this only updates an
        // existing entry and never creates one. The same rule holds for the work and mobile
        // setters below.
        if (getCustomerPhones() != null && getCustomerPhones().getHomePhone() != null) {
            CustomerPhone homePhone = getCustomerPhones().getHomePhone();
            if (homePhone != null) {
                homePhone.setPhoneNumber(homePhoneNumber);
            }
        }
    }

    @Bindable
    public String getWorkPhoneNumber() {
        return getDisplayPhoneNumber(CustomerPhoneType.WORK_PHONE);
    }

    @Bindable
    public void setWorkPhoneNumber(String workPhoneNumber) {
        if (getCustomerPhones() != null && getCustomerPhones().getWorkPhone() != null) {
            CustomerPhone workPhone = getCustomerPhones().getWorkPhone();
            if (workPhone != null) {
                workPhone.setPhoneNumber(workPhoneNumber);
            }
        }
    }

    @Bindable
    public String getMobilePhoneNumber() {
        return getDisplayPhoneNumber(CustomerPhoneType.MOBILE_PHONE);
    }

    @Bindable
    public void setMobilePhoneNumber(String mobilePhoneNumber) {
        if (getCustomerPhones() != null && getCustomerPhones().getMobilePhone() != null) {
            CustomerPhone mobilePhone = getCustomerPhones().getMobilePhone();
            if (mobilePhone != null) {
                mobilePhone.setPhoneNumber(mobilePhoneNumber);
            }
        }
    }

    @Bindable
    public String getOccupationCategory() {
        // If there is no occupation, or its category description is empty, the view shows the
        // spinner_select prompt instead. The two description getters below follow the same rule.
        if (hasOccupation() && StringUtils.isNotEmpty(getOccupation().getReadyOnlyCategoryDescription())) {
            return getOccupation().getReadyOnlyCategoryDescription();
        } else {
            return getContext().getString(ResourceIds.string.systemaccess_myprofile_spinner_select);
        }
    }

    @Bindable
    public String getOccupationDescription() {
        if (hasOccupation() && StringUtils.isNotEmpty(getOccupation().getReadOnlyOccupationDescription())) {
            return getOccupation().getReadOnlyOccupationDescription();
        } else {
            return getContext().getString(ResourceIds.string.systemaccess_myprofile_spinner_select);
        }
    }

    @Bindable
    public String getOccupationDetailedDescription() {
        if (hasOccupation() && StringUtils.isNotEmpty(getOccupation().getReadOnlyOccupationDetailedDescription())) {
            return getOccupation().getReadOnlyOccupationDetailedDescription();
        } else {
            return getContext().getString(ResourceIds.string.systemaccess_myprofile_spinner_select);
        }
    }

    public final Occupation getOccupation() {
        // Returns null when there is no model or the model has no occupation. Callers check
        // hasOccupation() first.
        return getActiveModel() != null && getActiveModel().getOccupation() != null ? getActiveModel().getOccupation() : null;
    }

    public final boolean hasOccupation() {
        // Guards every getOccupation() dereference in the getters above.
        return getActiveModel() != null && getOccupation() != null;
    }
}
