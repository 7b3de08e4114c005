/*
 * Builds the header models for the confirmation, details and verification screens of the flow.
 * Each one is a BindingDialogHeaderIconModel assembled from nested builders: button models go into
 * a button bar, the bar goes into the header builder, and create finishes each level. The account
 * name and number come from the two-argument constructor or the public fields. They appear only in
 * the details and verification headers, and only when the caller asks for them.
 */
package com.norledex.app.modules.accounts.replaceloststolencard.tools;

import android.view.View;

import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel;
import com.norledex.framework.ui.binding.factories.BindingButtonModelBuilder;
import com.norledex.framework.ui.binding.factories.BindingButtonbarModelBuilder;
import com.norledex.framework.ui.binding.factories.BindingHeaderModelBuilder;

public class ReplaceLostStolenCardFrameGenerator {
    /**
     * Stays null when the no-argument constructor is used; read it through getAccountName, which
     * substitutes the empty string.
     */
    public String accountName;
    public String accountNumber;

    public ReplaceLostStolenCardFrameGenerator() {
    }

    public ReplaceLostStolenCardFrameGenerator(String accountName, String accountNumber) {
        this.accountName = accountName;
        this.accountNumber = accountNumber;
    }

    /**
     * Turns a null name into the empty string, so the header setters always receive text.
     */
    public String getAccountName() {
        if (accountName != null) {
            return accountName;
        }
        return "";
    }

    public String getAccountNumber() {
        if (accountNumber != null) {
            return accountNumber;
        }
        return "";
    }

    /**
     * The same listener is attached to the navigation back button and to the single right button.
     * Both actions therefore reach the caller through one callback, which must tell them apart by
     * the clicked View if it needs to.
     */
    public BindingDialogHeaderIconModel prepareReplaceLostStolenCardConfirmationFrame(int actionBarTitle, View.OnClickListener clickListener) {
        return new BindingHeaderModelBuilder()
                .setActionBarTitle(actionBarTitle)
                .setHeaderTitle(2132020852)
                .useNavigationBackButton(clickListener)
                .setHeaderIconRes(2131231571)
                .setBindingButtonBar(
                        new BindingButtonbarModelBuilder()
                                .setRightButtonModel(
                                        new BindingButtonModelBuilder()
                                                .setText(2132020848)
                                                .setClickListener(clickListener)
                                                .create()
                                )
                                .setLayoutType(8)
                                .create()
                )
                .create();
    }

    /**
     * onCancelClick serves both the back button and the left button, and onConfirmClick is
     * attached only to the right button. The builder is kept in a local before create so that the
     * account title and subtitle can be added conditionally.
     */
    public BindingDialogHeaderIconModel prepareReplaceLostStolenCardDetailsFrame(boolean showAccountInformation,
                                                                                 int fragmentTitle,
                                                                                 View.OnClickListener onCancelClick,
                                                                                 View.OnClickListener onConfirmClick) {
        BindingHeaderModelBuilder aBindingDialogHeaderIconModel;
        aBindingDialogHeaderIconModel = new BindingHeaderModelBuilder()
                .setDescriptionTitle(fragmentTitle)
                .useNavigationBackButton(onCancelClick)
                .setBindingButtonBar(
                        new BindingButtonbarModelBuilder()
                                .setLeftButtonModel(
                                        new BindingButtonModelBuilder()
                                                .setText(2132020855)
                                                .setClickListener(onCancelClick)
                                                .create()
                                )
                                .setRightButtonModel(
                                        new BindingButtonModelBuilder()
                                                .setText(2132020856)
                                                .setClickListener(onConfirmClick)
                                                .create()
                                )
                                .setLayoutType(4).create());
        // Runs before create so the title and subtitle become part of the built model. When the
        // flag is false, the header carries only the description title and the buttons, and a null
        // name or number shows as empty text.
        if (showAccountInformation) {
            aBindingDialogHeaderIconModel
                    .setHeaderTitle(getAccountName())
                    .setSubtitleTitle(getAccountNumber());
        }
        return aBindingDialogHeaderIconModel.create();
    }

    /**
     * Built the same way as the details frame, but with different button texts and onVerifyClick
     * on the right button. onCancelClick again drives both the back button and the left button.
     */
    public BindingDialogHeaderIconModel prepareReplaceLostStolenCardVerificationFrame(boolean showAccountInformation,
                                                                                      int fragmentTitle,
                                                                                      View.OnClickListener onCancelClick,
                                                                                      View.OnClickListener onVerifyClick) {
        BindingHeaderModelBuilder aBindingDialogHeaderIconModel;
        aBindingDialogHeaderIconModel = new BindingHeaderModelBuilder()
                .setDescriptionTitle(fragmentTitle)
                .useNavigationBackButton(onCancelClick)
                .setBindingButtonBar(
                        new BindingButtonbarModelBuilder()
                                .setLeftButtonModel(
                                        new BindingButtonModelBuilder()
                                                .setText(2132020880)
                                                .setClickListener(onCancelClick)
                                                .create()
                                )
                                .setRightButtonModel(
                                        new BindingButtonModelBuilder()
                                                .setText(2132020881)
                                                .setClickListener(onVerifyClick)
                                                .create()
                                )
                                .setLayoutType(4).create());
        // Must happen before create; otherwise the account details would not appear in the
        // returned model.
        if (showAccountInformation) {
            aBindingDialogHeaderIconModel
                    .setHeaderTitle(getAccountName())
                    .setSubtitleTitle(getAccountNumber());
        }
        return aBindingDialogHeaderIconModel.create();
    }
}
