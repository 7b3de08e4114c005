/*
 * Builds header models for the card-on-file screens from one account's name and number. Each
 * method starts a header the same way: a description string resource, the account name as title
 * and the account number as subtitle. The methods differ only in how back navigation and the
 * bottom button bar are set up. Every builder call goes through the two getters, so a null name or
 * number is shown as an empty string. Each call creates a fresh builder, so the generator keeps no
 * state beyond the two account fields, and callers supply the click listeners that the back button
 * or bar button will fire.
 */
package com.norledex.app.modules.accounts.cardonfile.tools;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel;
import com.norledex.framework.ui.binding.factories.BindingButtonModelBuilder;
import com.norledex.framework.ui.binding.factories.BindingButtonbarModelBuilder;
import com.norledex.framework.ui.binding.factories.BindingHeaderModelBuilder;

/**
 * Holds the account name and number unchanged; either may be null, and the getters absorb that.
 */
public class CardOnFileFrameGenerator {
    public final String accountName;
    public final String accountNumber;

    public CardOnFileFrameGenerator(String accountName, String accountNumber) {
        this.accountName = accountName;
        this.accountNumber = accountNumber;
    }

    @NonNull
    public String getAccountName() {
        // Maps null to an empty string so the header builder never receives null; an empty name
        // stays empty.
        return accountName != null ? accountName : "";
    }

    @NonNull
    public String getAccountNumber() {
        return accountNumber != null ? accountNumber : "";
    }

    /**
     * With back navigation, the header gets a back button wired to clickListener and the button
     * bar is hidden. Without it, there is no back button; instead a visible bar shows one left
     * button with the fixed text resource and layout type 7, firing the same listener. Either way
     * exactly one control calls clickListener.
     */
    public BindingDialogHeaderIconModel prepareCardOnFileFrame(@StringRes int headerDescription, boolean useBackNavigation, @NonNull View.OnClickListener clickListener) {
        BindingHeaderModelBuilder headerModelBuilder = new BindingHeaderModelBuilder()
                .setDescriptionTitle(headerDescription)
                .setHeaderTitle(getAccountName())
                .setSubtitleTitle(getAccountNumber());
        if (useBackNavigation) {
            headerModelBuilder.useNavigationBackButton(clickListener)
                              .setBindingButtonBar(new BindingButtonbarModelBuilder()
                              .setIsVisible(false).create());
        }
        else {
            headerModelBuilder.setBindingButtonBar(new BindingButtonbarModelBuilder()
                                                           .setLeftButtonModel(new BindingButtonModelBuilder()
                                                                                        .setText(2132020795)
                                                                                        .setClickListener(clickListener).create())
                                                           .setLayoutType(7).create());
        }

        return headerModelBuilder.create();
    }

    /**
     * Unlike prepareCardOnFileFrame, the bar with its left button is built in both branches, so
     * useBackNavigation only adds the back button; when it is true, the back button and the bar
     * button both call clickListener.
     */
    public BindingDialogHeaderIconModel prepareCardOnFileLearnMoreFrame(@StringRes int headerDescription, boolean useBackNavigation, @NonNull View.OnClickListener clickListener) {
        BindingHeaderModelBuilder headerModelBuilder = new BindingHeaderModelBuilder()
                .setDescriptionTitle(headerDescription)
                .setHeaderTitle(getAccountName())
                .setSubtitleTitle(getAccountNumber());
        if (useBackNavigation) {
            headerModelBuilder.useNavigationBackButton(clickListener)
                              .setBindingButtonBar(new BindingButtonbarModelBuilder()
                             .setLeftButtonModel(new BindingButtonModelBuilder()
                                                         .setText(2132020795)
                                                         .setClickListener(clickListener).create())
                             .setLayoutType(7).create());
        }
        else {
            headerModelBuilder.setBindingButtonBar(new BindingButtonbarModelBuilder()
                                                           .setLeftButtonModel(new BindingButtonModelBuilder()
                                                                                        .setText(2132020795)
                                                                                        .setClickListener(clickListener).create())
                                                           .setLayoutType(7).create());
        }

        return headerModelBuilder.create();
    }

    /**
     * The back button is always present and always uses backNavigationClickListener. Here
     * useBackNavigation only decides whether the bar is hidden (true) or shows a left button
     * calling buttonClickListener (false). The two listeners let back and the bar button act
     * differently.
     */
    public BindingDialogHeaderIconModel prepareCardOnFileMerchantDetailsFrame(@StringRes int headerDescription, boolean useBackNavigation, @NonNull View.OnClickListener backNavigationClickListener, @NonNull View.OnClickListener buttonClickListener) {
        BindingHeaderModelBuilder headerModelBuilder = new BindingHeaderModelBuilder();
        headerModelBuilder.setDescriptionTitle(headerDescription)
                          .setHeaderTitle(getAccountName())
                          .setSubtitleTitle(getAccountNumber())
                          .useNavigationBackButton(backNavigationClickListener);
        if (useBackNavigation) {
            headerModelBuilder.setBindingButtonBar(new BindingButtonbarModelBuilder()
                                                             .setIsVisible(false).create());
        }
        else {
            headerModelBuilder.setBindingButtonBar(new BindingButtonbarModelBuilder()
                                                           .setLeftButtonModel(new BindingButtonModelBuilder()
                                                                                        .setText(2132020795)
                                                                                        .setClickListener(buttonClickListener).create())
                                                           .setLayoutType(7).create());
        }

        return headerModelBuilder.create();
    }
}
