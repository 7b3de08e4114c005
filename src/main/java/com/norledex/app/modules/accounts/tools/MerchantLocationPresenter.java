/*
 * Builds a two-line postal address for the merchant location view from the active cleansed
 * merchant held by the account details view model. The merchant is fetched again on every call, so
 * the text follows whichever merchant the view model currently holds.
 */
package com.norledex.app.modules.accounts.tools;

import com.norledex.app.modules.accounts.AccountDetailsViewModel;
import com.norledex.ebanking.models.CleansedMerchantInfo;
import com.norledex.ebanking.models.MerchantAddress;
import com.norledex.tools.basic.StringUtils;

/**
 * MerchantLocationPresenter is presenter class for Merchant Location display.
 */
public class MerchantLocationPresenter {
    public final AccountDetailsViewModel accountDetailsViewModel;


    public MerchantLocationPresenter(AccountDetailsViewModel viewModel) {
        accountDetailsViewModel = viewModel;
    }

    /**
     * @return formatted merchant address.
     */
    public String getFormattedMerchantAddress() {

        // Stays empty when there is no merchant or no address, so callers get an empty string
        // rather than null.
        String address = "";
        CleansedMerchantInfo merchantInfo = accountDetailsViewModel.getActiveCleansedMerchant();
            if(merchantInfo != null && merchantInfo.getMerchantAddress() != null)
            {
                MerchantAddress merchantAddress = merchantInfo.getMerchantAddress();

                StringBuffer addressStringBuffer = new StringBuffer(
                        StringUtils.join(", ", merchantAddress.getStreetAddressLine1(), merchantAddress.getStreetAddressLine2()));

                // The line break is added only when the street part is non-empty, so an address
                // with no street lines starts directly with the city line.
                if (StringUtils.isNotEmpty(addressStringBuffer)) {
                    addressStringBuffer.append("\n");
                }

                address = addressStringBuffer.append(StringUtils.join(", ", merchantAddress.getCity(), merchantAddress.getProvinceCode(),
                        merchantAddress.getPostalCode(), merchantAddress.getCountryName())).toString();
            }
        return address;
    }

}
