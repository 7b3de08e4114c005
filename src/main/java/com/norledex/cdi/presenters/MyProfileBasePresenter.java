package com.norledex.cdi.presenters;

import androidx.annotation.BoolRes;
import androidx.databinding.BaseObservable;

import com.norledex.cdi.models.MyProfileDetailsViewModel;
import com.norledex.ebanking.models.systemaccess.cdi.Customer;
import com.norledex.ebanking.models.systemaccess.cdi.CustomerPhone;
import com.norledex.ebanking.models.systemaccess.cdi.CustomerPhoneType;
import com.norledex.ebanking.models.systemaccess.cdi.CustomerPhones;
import com.norledex.framework.FRAMEWORK;

/**
 * Base of the my profile presenters: reads the customer being edited from the shared view model.
 */
public class MyProfileBasePresenter extends BaseObservable {

    private final MyProfileDetailsViewModel activeModel;

    public MyProfileBasePresenter(MyProfileDetailsViewModel activeModel) {
        this.activeModel = activeModel;
    }

    public MyProfileDetailsViewModel getActiveModel() {
        return activeModel;
    }

    /**
     * The customer the edit screens change; null before the profile is loaded.
     */
    public Customer getActiveCustomer() {
        return activeModel == null ? null : activeModel.getActiveCustomer().getValue();
    }

    public CustomerPhones getCustomerPhones() {
        Customer customer = getActiveCustomer();
        return customer == null ? null : customer.getPhones();
    }

    public CustomerPhone getPhone(CustomerPhoneType type) {
        CustomerPhones phones = getCustomerPhones();
        if (phones == null || type == null) {
            return null;
        }
        switch (type) {
            case HOME_PHONE:
                return phones.getHomePhone();
            case WORK_PHONE:
                return phones.getWorkPhone();
            default:
                return phones.getMobilePhone();
        }
    }

    /**
     * The number as shown (area code and number together), empty when there is none.
     */
    public String getDisplayPhoneNumber(CustomerPhoneType type) {
        CustomerPhone phone = getPhone(type);
        if (phone == null || phone.getFullNumber() == null) {
            return "";
        }
        return phone.getFullNumber();
    }

    /** The application context, for the presenter's texts and resources. */
    public android.content.Context getContext() {
        return FRAMEWORK.getApplicationContext();
    }

    public boolean getBoolean(@BoolRes int resId) {
        return FRAMEWORK.getApplicationContext().getResources().getBoolean(resId);
    }
}
