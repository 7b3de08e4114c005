/*
 * Supplies data-binding values for the selected merchant's detail screen: name, last transaction
 * date, formatted phone and website, spoken descriptions, and show flags. Each getter reads the
 * selected merchant from the view model's LiveData again and returns an empty string when anything
 * along the way is null or empty, so bound views never receive null. The context is held weakly
 * and is used only for layout checks and the description strings.
 */
package com.norledex.app.modules.accounts.cardonfile.presenters;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.norledex.app.modules.accounts.cardonfile.models.CardOnFileViewModel;
import com.norledex.tools.basic.DateUtils;
import com.norledex.tools.basic.DisplayUtils;
import com.norledex.tools.basic.LocaleUtils;
import com.norledex.tools.basic.PhoneNumberUtils;
import com.norledex.tools.basic.StringUtils;

import java.lang.ref.WeakReference;

public class CardOnFileMerchantDetailsPresenter extends BaseObservable {

    public final CardOnFileViewModel viewModel;
    /**
     * Held weakly so the presenter does not keep the context alive; both description methods call
     * get() and use the result directly.
     */
    public final WeakReference<Context> contextReference;

    public CardOnFileMerchantDetailsPresenter(CardOnFileViewModel viewModel, Context context) {
        this.viewModel = viewModel;
        contextReference = new WeakReference<>(context);
    }

    @Bindable
    public String getCardOnFileMerchantLastTransactionDate() {
        // Every step is checked for null, so an empty string comes back when there is no view
        // model, no merchant or no date.
        if (viewModel != null &&
                viewModel.getSelectedCardOnFileMerchant() != null &&
                viewModel.getSelectedCardOnFileMerchant().getValue() != null &&
                viewModel.getSelectedCardOnFileMerchant().getValue().getLastTransactionDate() != null) {
            // Formats the merchant's date with DateUtils' short format pattern.
            return DateUtils.formatDate((viewModel.getSelectedCardOnFileMerchant().getValue().getLastTransactionDate()), DateUtils.getShortFormat());
        } else {
            return "";
        }
    }

    @Bindable
    public String getCardOnFileMerchantName() {
        if (viewModel != null &&
                viewModel.getSelectedCardOnFileMerchant() != null &&
                viewModel.getSelectedCardOnFileMerchant().getValue() != null &&
                viewModel.getSelectedCardOnFileMerchant().getValue().getName() != null &&
                StringUtils.isNotEmpty(viewModel.getSelectedCardOnFileMerchant().getValue().getName())) {
            return viewModel.getSelectedCardOnFileMerchant().getValue().getName();
        } else {
            return "";
        }
    }

    @Bindable
    public String getCardOnFileMerchantPhoneNumber() {
        if (viewModel != null &&
                viewModel.getSelectedCardOnFileMerchant() != null &&
                viewModel.getSelectedCardOnFileMerchant().getValue() != null &&
                viewModel.getSelectedCardOnFileMerchant().getValue().getPhoneNumber() != null &&
                StringUtils.isNotEmpty(viewModel.getSelectedCardOnFileMerchant().getValue().getPhoneNumber())) {
            // The phone format depends on whether the locale is English.
            return PhoneNumberUtils.formatPhoneNumber(viewModel.getSelectedCardOnFileMerchant().getValue().getPhoneNumber(), LocaleUtils.isEnglishLocale());
        } else {
            return "";
        }
    }

    public String getCardOnFileMerchantPhoneNumberDescription() {
        String phone = getCardOnFileMerchantPhoneNumber();
        // On phone layouts, the formatted phone gets a space and a string from the context
        // appended; on other layouts it is returned alone. With no phone number on a phone layout,
        // the result is a single space followed by that string.
        return DisplayUtils.isPhoneLayout(contextReference.get()) ? phone + " " + contextReference.get().getString(2132020793) : phone;
    }

    @Bindable
    public String getCardOnFileMerchantWebsite() {
        if (viewModel != null &&
                viewModel.getSelectedCardOnFileMerchant() != null &&
                viewModel.getSelectedCardOnFileMerchant().getValue() != null &&
                viewModel.getSelectedCardOnFileMerchant().getValue().getUrl() != null &&
                StringUtils.isNotEmpty(viewModel.getSelectedCardOnFileMerchant().getValue().getUrl())) {
            return viewModel.getSelectedCardOnFileMerchant().getValue().getUrl();
        } else {
            return "";
        }
    }

    public String getCardOnFileMerchantWebsiteDescription() {
        String website = getCardOnFileMerchantWebsite();
        // The suffix is appended on every layout; with no website, the result starts with a space.
        return  website + " " + contextReference.get().getString(2132020794);
    }

    public boolean shouldShowCardOnFileMerchantPhoneNumber() {
        // Uses the same test as the non-empty branch of getCardOnFileMerchantPhoneNumber, so the
        // row shows exactly when a raw number exists.
        return viewModel != null &&
                viewModel.getSelectedCardOnFileMerchant() != null &&
                viewModel.getSelectedCardOnFileMerchant().getValue() != null &&
                viewModel.getSelectedCardOnFileMerchant().getValue().getPhoneNumber() != null &&
                StringUtils.isNotEmpty(viewModel.getSelectedCardOnFileMerchant().getValue().getPhoneNumber());
    }

    public boolean shouldShowCardOnFileMerchantWebsite() {
        // Same test as the non-empty branch of getCardOnFileMerchantWebsite.
        return viewModel != null &&
                viewModel.getSelectedCardOnFileMerchant() != null &&
                viewModel.getSelectedCardOnFileMerchant().getValue() != null &&
                viewModel.getSelectedCardOnFileMerchant().getValue().getUrl() != null &&
                StringUtils.isNotEmpty(viewModel.getSelectedCardOnFileMerchant().getValue().getUrl());
    }
}
