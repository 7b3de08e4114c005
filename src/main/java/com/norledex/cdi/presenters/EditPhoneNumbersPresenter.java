/*
 * Exposes the active customer's home, mobile and work numbers and the work extension to data
 * binding, each looked up through the base presenter's getPhone. Getters read "" when the
 * customer, its phones or that entry are missing, and the setters then change nothing, so a number
 * typed for a missing entry is lost.
 */
package com.norledex.cdi.presenters;

import androidx.databinding.Bindable;

import com.norledex.cdi.models.MyProfileDetailsViewModel;
import com.norledex.ebanking.models.systemaccess.cdi.CustomerPhone;
import com.norledex.ebanking.models.systemaccess.cdi.CustomerPhoneType;

/**
 * The phone numbers on the edit phone numbers screen, read from and written to the customer being
 * edited. A number the customer has no entry for is dropped.
 */
public class EditPhoneNumbersPresenter extends MyProfileBasePresenter {

    public EditPhoneNumbersPresenter(MyProfileDetailsViewModel viewModel) {
        super(viewModel);
    }

    @Bindable
    public String getHomePhoneNumber() {
        return number(CustomerPhoneType.HOME_PHONE);
    }

    public void setHomePhoneNumber(String number) {
        setNumber(CustomerPhoneType.HOME_PHONE, number);
    }

    @Bindable
    public String getMobilePhoneNumber() {
        // getPhone sends any type other than home or work to the mobile entry.
        return number(CustomerPhoneType.MOBILE_PHONE);
    }

    public void setMobilePhoneNumber(String number) {
        setNumber(CustomerPhoneType.MOBILE_PHONE, number);
    }

    @Bindable
    public String getWorkPhoneNumber() {
        return number(CustomerPhoneType.WORK_PHONE);
    }

    public void setWorkPhoneNumber(String number) {
        setNumber(CustomerPhoneType.WORK_PHONE, number);
    }

    @Bindable
    public String getWorkPhoneExtension() {
        CustomerPhone phone = getPhone(CustomerPhoneType.WORK_PHONE);
        // Only the work entry's extension is exposed.
        return phone == null || phone.getExtension() == null ? "" : phone.getExtension();
    }

    public void setWorkPhoneExtension(String extension) {
        CustomerPhone phone = getPhone(CustomerPhoneType.WORK_PHONE);
        if (phone != null) {
            phone.setExtension(extension);
        }
    }

    private String number(CustomerPhoneType type) {
        CustomerPhone phone = getPhone(type);
        // Gives an empty string rather than null, so a bound text field shows blank.
        return phone == null || phone.getPhoneNumber() == null ? "" : phone.getPhoneNumber();
    }

    private void setNumber(CustomerPhoneType type, String number) {
        CustomerPhone phone = getPhone(type);
        if (phone != null) {
            // Stored as given, with no trimming or format check.
            phone.setPhoneNumber(number);
        }
    }
}
