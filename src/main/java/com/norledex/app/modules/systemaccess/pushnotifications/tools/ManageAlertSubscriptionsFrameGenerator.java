/*
 * Builds the header models for the alert subscription screens by chaining
 * BindingHeaderModelBuilder calls. Every method sets the description title, wires the navigation
 * back button to the given back listener, and attaches a button bar. The list, low-balance and
 * summary headers attach a bar flagged invisible. The activation and spend-category headers attach
 * a visible two-button bar whose left Cancel button reuses the back listener. The class keeps no
 * state, so calls can be made in any order and on any instance with the same result.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.tools;

import android.view.View;

import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel;
import com.norledex.framework.ui.binding.BindingDialogHeaderModel;
import com.norledex.framework.ui.binding.factories.BindingButtonModelBuilder;
import com.norledex.framework.ui.binding.factories.BindingButtonbarModelBuilder;
import com.norledex.framework.ui.binding.factories.BindingHeaderModelBuilder;

public class ManageAlertSubscriptionsFrameGenerator {

    /**
     * @return the model for a the manage alerts category list fragment header
     */
    public BindingDialogHeaderModel prepareManageAlertSubscriptionsListFrame(String title,
                                                                             View.OnClickListener mBackClickListener) {
        // The button bar is still built and attached, only marked not visible, so the header
        // carries an explicit hidden bar rather than none at all.
        return new BindingHeaderModelBuilder().setDescriptionTitle(title)
                .useNavigationBackButton(mBackClickListener)
                .setBindingButtonBar(new BindingButtonbarModelBuilder().setIsVisible(false).create()).create();
    }

    /**
     * @return the model for a manage alerts activation header
     */
    public BindingDialogHeaderModel prepareManageAlertSubscriptionsActivateAlertFrame(String title,
                                                                                      View.OnClickListener mBackClickListener,
                                                                                      View.OnClickListener mDoneClickListener) {
        // mBackClickListener is given to both the navigation back button and the left Cancel
        // button, so either one runs the same handler. The right Done button runs
        // mDoneClickListener. The bar's layout type value is passed through to the builder
        // unchanged.
        return new BindingHeaderModelBuilder().setDescriptionTitle(title)
                .useNavigationBackButton(mBackClickListener)
                .setBindingButtonBar(new BindingButtonbarModelBuilder()
                        .setLeftButtonModel(new BindingButtonModelBuilder().setText(R.string.dialog_cancel)
                                .setClickListener(mBackClickListener).create())
                        .setRightButtonModel(new BindingButtonModelBuilder().setText(R.string.dialog_done)
                                .setClickListener(mDoneClickListener).create())
                        .setLayoutType(4).create()).create();
    }

    /**
     * Overload of the activation header that also adds a navigation info button, labelled with
     * subTitle and wired to notifyMeInfoClickListener. Title, back button and the Cancel/Done bar
     * are built exactly as in the three-argument version, with backClickListener again shared by
     * the back and Cancel buttons.
     */
    public BindingDialogHeaderModel prepareManageAlertSubscriptionsActivateAlertFrame(String title, View.OnClickListener backClickListener, String subTitle, View.OnClickListener notifyMeInfoClickListener,
                                                                                      View.OnClickListener doneClickListener) {
        return new BindingHeaderModelBuilder().setDescriptionTitle(title)
                .useNavigationBackButton(backClickListener)
                .useNavigationInfoButton(subTitle,notifyMeInfoClickListener)
                .setBindingButtonBar(new BindingButtonbarModelBuilder()
                        .setLeftButtonModel(new BindingButtonModelBuilder().setText(R.string.dialog_cancel)
                                .setClickListener(backClickListener).create())
                        .setRightButtonModel(new BindingButtonModelBuilder().setText(R.string.dialog_done)
                                .setClickListener(doneClickListener).create())
                        .setLayoutType(4).create()).create();
    }

    /**
     * @return the model for a the manage alerts low balance alerts list fragment header
     */
    public BindingDialogHeaderModel prepareManageAlertSubscriptionsLowBalanceAlertsFrame(String title,
                                                                                         View.OnClickListener mBackClickListener) {
        // Same shape as the category list header: title, back button and a hidden button bar.
        return new BindingHeaderModelBuilder().setDescriptionTitle(title)
                .useNavigationBackButton(mBackClickListener)
                .setBindingButtonBar(new BindingButtonbarModelBuilder().setIsVisible(false).create()).create();
    }

    /**
     * @return the model for a the manage alerts spend category list fragment header
     */
    public BindingDialogHeaderIconModel prepareManageAlertSubscriptionsSpendCategoryListFrame(String title,
                                                                         View.OnClickListener mBackClickListener,
                                                                         View.OnClickListener mClearAllClickListener) {
        // The right button reads "clear all" and runs mClearAllClickListener in place of Done. As
        // in the activation header, the left Cancel button shares mBackClickListener with the
        // navigation back button. The builder's result is returned as BindingDialogHeaderIconModel
        // here.
        return new BindingHeaderModelBuilder().setDescriptionTitle(title)
                .useNavigationBackButton(mBackClickListener)
                .setBindingButtonBar(new BindingButtonbarModelBuilder()
                        .setLeftButtonModel(new BindingButtonModelBuilder().setText(R.string.dialog_cancel)
                                .setClickListener(mBackClickListener).create())
                        .setRightButtonModel(new BindingButtonModelBuilder().setText(R.string.clear_all_upper)
                                .setClickListener(mClearAllClickListener).create())
                        .setLayoutType(4).create()).create();
    }

    /**
     * @return the model for a the manage alerts summary fragment header
     */
    public BindingDialogHeaderIconModel prepareManageAlertSubscriptionsSummaryFrame(String title,
                                                                                    View.OnClickListener mBackClickListener) {
        // Same content as the list and low-balance headers, but the result is declared as
        // BindingDialogHeaderIconModel.
        return new BindingHeaderModelBuilder().setDescriptionTitle(title)
                .useNavigationBackButton(mBackClickListener)
                .setBindingButtonBar(new BindingButtonbarModelBuilder().setIsVisible(false).create()).create();
    }
}
