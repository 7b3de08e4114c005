package com.norledex.cdi.presenters;

import android.widget.ArrayAdapter;

import androidx.databinding.Bindable;

import com.norledex.cdi.models.MyProfileDetailsViewModel;
import com.norledex.ebanking.models.Address;
import com.norledex.tools.basic.DateUtils;

import java.util.Arrays;
import java.util.Date;

/**
 * The home address on the edit address screen, read from and written to the customer being
 * edited. Before the customer is loaded every value reads empty and writes are dropped.
 */
public class EditAddressPresenter extends MyProfileBasePresenter {

    /**
     * The province choices: a blank row first (no province picked yet), then the provinces and
     * territories by their postal abbreviation.
     */
    public static final String[] PROVINCE_CODES = {
            "", "AB", "BC", "MB", "NB", "NL", "NS", "NT", "NU", "ON", "PE", "QC", "SK", "YT"
    };

    /** The province choices, one abbreviation a row. */
    public final ArrayAdapter<String> provinceAdapter;

    public EditAddressPresenter(MyProfileDetailsViewModel viewModel) {
        super(viewModel);
        provinceAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, Arrays.asList(PROVINCE_CODES));
        provinceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    /**
     * The province picked at this position of the choices becomes the home address's province;
     * the blank row clears it.
     */
    public void provinceSpinnerSelected(int position) {
        Address address = getHomeAddress();
        if (address != null && position >= 0 && position < provinceAdapter.getCount()) {
            String code = provinceAdapter.getItem(position);
            address.setProvince(code == null || code.isEmpty() ? null : code);
        }
    }

    /** The position of the home address's province among the choices; the blank row when it has none of them. */
    @Bindable
    public int getProvincePosition() {
        Address address = getHomeAddress();
        int position = address == null || address.getProvince() == null ? -1 : provinceAdapter.getPosition(address.getProvince());
        return Math.max(position, 0);
    }

    public Address getHomeAddress() {
        return getActiveModel() == null ? null : getActiveModel().getHomeAddressForActiveCustomer();
    }

    @Bindable
    public String getStreet() {
        Address address = getHomeAddress();
        return address == null || address.getStreet() == null ? "" : address.getStreet();
    }

    public void setStreet(String street) {
        Address address = getHomeAddress();
        if (address != null) {
            address.setStreet(street);
        }
    }

    @Bindable
    public String getCity() {
        Address address = getHomeAddress();
        return address == null || address.getCity() == null ? "" : address.getCity();
    }

    public void setCity(String city) {
        Address address = getHomeAddress();
        if (address != null) {
            address.setCity(city);
        }
    }

    @Bindable
    public String getPostalCode() {
        Address address = getHomeAddress();
        return address == null || address.getPostalCode() == null ? "" : address.getPostalCode();
    }

    public void setPostalCode(String postalCode) {
        Address address = getHomeAddress();
        if (address != null) {
            address.setPostalCode(postalCode);
        }
    }

    @Bindable
    public boolean isTemporaryAddress() {
        Address address = getHomeAddress();
        return address != null && address.isTemporaryAddress();
    }

    /** Leaving the temporary address also drops its end date. */
    public void setTemporaryAddress(boolean temporaryAddress) {
        Address address = getHomeAddress();
        if (address != null) {
            address.setTemporaryAddress(temporaryAddress);
            if (!temporaryAddress) {
                address.setEndDate(null);
            }
        }
    }

    /** The effective date as a date, null when unset or not yyyy-MM-dd. */
    @Bindable
    public Date getEffectiveDate() {
        Address address = getHomeAddress();
        return address == null ? null : parse(address.getEffectiveDate());
    }

    /** The end date of a temporary address as a date, null when unset or not yyyy-MM-dd. */
    @Bindable
    public Date getEndDate() {
        Address address = getHomeAddress();
        return address == null ? null : parse(address.getEndDate());
    }

    private static Date parse(String isoDate) {
        if (isoDate == null || isoDate.isEmpty()) {
            return null;
        }
        return DateUtils.convertDate(isoDate, DateUtils.ISO_DATE);
    }
}
