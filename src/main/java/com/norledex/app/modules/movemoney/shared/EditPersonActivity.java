/*
 * Hosts payee screens and handles the callbacks for selecting, updating, adding and deleting a
 * receiver. Service calls go through the PayeeRequestHelper kept in the DFA helper's presenter
 * store, while the PayeePresenter from the view binding refreshes the view and tracks analytics.
 * initPresenters creates the BillPaymentNavigator that delete confirmations and update errors use,
 * so those callbacks need it to have run first. Error callbacks turn one known code each into a
 * retry or a return to editing and pass all other problems to ErrorHandler.
 */
package com.norledex.app.modules.movemoney.shared;

import android.os.Bundle;
import android.view.Menu;
import android.widget.Toast;

import com.norledex.android.mobi.banking.modules.analytics.mvg.models.DeletePayeeAnalyticsData;
import com.norledex.android.mobi.banking.modules.base.SpecialDfaHelperActivity;
import com.norledex.component.masthead.MastheadNavigationType;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.EmtRecipient;
import com.norledex.ebanking.models.Payee;
import com.norledex.framework.services.models.Problems;
import com.pcfinancial.mobile.R;

import el.AccessibilityUtils;
import el.StringUtils;

import g6.PayeePresenter;

import j9.ReceiverListener;

import n5.MastheadMenuInflater;
import n5.MastheadHelper;

import oe.TransactionParty;

import pf.AddPayeeRequest;
import pf.ServiceResponseListener;

import t5.ErrorHandler;

import th.BottomNavigation;

import x8.BillPaymentNavigator;
import x8.PayeeDialogs;

import yd.PayeeRequestHelper;

import zi.ToastUtils;

public class EditPersonActivity extends SpecialDfaHelperActivity implements
        ReceiverListener,
        PayeeRequestHelper.PayeeRequestErrorListener,
        PayeeRequestHelper.PayeeDeleteListener,
        BillPaymentNavigator.BillPaymentHelperListener {

    /**
     * Null until initPresenters runs.
     */
    public BillPaymentNavigator payeeController;

    @Override
    public void onPayeeSelected(Payee payee) {
        // The presenter is refreshed before the details request only when isWideScreen passes with
        // 600.
        if (AccessibilityUtils.isWideScreen(this, 600)) {
            getCommandView().refresh();
        }

        getPayeeService().requestDetails(payee);
    }

    @Override
    public BottomNavigation getBottomNavigation() {
        return null;
    }

    @Override
    public void initPresenters() {
        super.initPresenters();

        getPayeeService();
        payeeController = new BillPaymentNavigator();
    }

    @Override
    public void setDfaLayout() {
        setContentView(R.layout.activity_parity_dfa);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The masthead uses drawer navigation with the activity title.
        MastheadHelper.setup(this, getTitle(), MastheadNavigationType.DRAWER);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu visible.
        MastheadMenuInflater.inflateForActivity(this, R.menu.menu_masthead_actionbar, menu, getMenuInflater());
        return true;
    }

    // ======= Delete Receiver ======= //

    @Override
    public void onDeleteConfirmed(TransactionParty recipient) {
        // Payees close their dialogs, record the delete analytics, go back to the payee list and
        // refresh; EMT recipients only call F(); other party types are ignored.
        if (recipient instanceof Payee) {
            PayeeDialogs.dismissAll(getSupportFragmentManager());
            getSupportFragmentManager().F();

            PayeePresenter presenter = getCommandView();
            // Requires the presenter's analyticsData to be a DeletePayeeAnalyticsData, otherwise
            // the cast throws.
            presenter.trackState(((DeletePayeeAnalyticsData) presenter.analyticsData).getDetails().getPage());
            presenter.trackAction();
            payeeController.navigateToPayees(this, (Payee) recipient);

            getCommandView().refresh();
        } else if (recipient instanceof EmtRecipient) {
            getSupportFragmentManager().F();
        }
    }

    @Override
    public void onPayeeDeleted(Payee recipient) {
        getCommandView().trackDeleteSuccess();
        // Passing true shows the toast, which also finishes the activity.
        showDeleteToast(true, recipient);
    }

    @Override
    public void showDeleteToast(boolean success, TransactionParty recipient) {
        // A failed delete shows nothing and keeps the activity open.
        if (success) {
            ToastUtils.makeText(this, getString(R.string.delete_receiver_confirmation_toast), Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    public final PayeePresenter getCommandView() {
        return getViewBinding().presenter;
    }

    // ======= Update Receiver ======= //

    @Override
    public void onUpdateConfirmed(TransactionParty recipient) {
        // Only payees are sent; the request is given error handling flags for 911 and 500 and sent
        // with request code 89.
        if (recipient instanceof Payee) {
            showConnectionState();
            PayeeDialogs.dismissAll(getSupportFragmentManager());
            getSupportFragmentManager().F();
            PayeeRequestHelper payeeService = getPayeeService();
            ServiceResponseListener request = new ServiceResponseListener(RequestName.UPDATE_PAYEE, (Payee) recipient);
            request.setErrorHandling(911, false);
            request.setErrorHandling(500, true);
            payeeService.serviceRequester.makeServiceRequest(request, 89);
        }
    }

    @Override
    public void showUpdateToast(boolean success, TransactionParty recipient) {
        if (success) {
            // The name is a payee's nickname or an EMT recipient's display name; a null or empty
            // name selects the message without a nickname.
            String name = null;
            if (recipient instanceof Payee) {
                name = ((Payee) recipient).getNickname();
            } else if (recipient instanceof EmtRecipient) {
                name = recipient.getDisplayName();
            }

            ToastUtils.makeText(this, StringUtils.isEmpty(name) ?
                    getString(R.string.billpayment_editpayee_toast_confirmation_update_without_nickname) :
                    getString(R.string.billpayment_editpayee_toast_confirmation_update, name),
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPayeeChanged(Payee payee) {
        // no-op
    }

    @Override
    public void onEditPayee(Payee details) {
        getPayeeService().update(details);
    }

    @Override
    public void onUpdateError(Problems problems, Payee recipient) {
        // Error code "0082" reopens the edit screen with the flag set to true and hides the
        // progress view; any other problem goes to ErrorHandler.
        if (problems.hasErrorCode("0082")) {
            payeeController.navigateToEdit(this, recipient, true);
            getViewBinding().progressView.hide();
        } else {
            ErrorHandler.handle(this, problems);
        }
    }

    public final void showConnectionState() {
        // Tablets show the progress view; other devices show the error view.
        if (AccessibilityUtils.isTablet(getApplicationContext())) {
            getViewBinding().progressView.show();
        } else {
            getViewBinding().errorView.show();
        }
    }

    // ======= Add receiver ======= //

    @Override
    public void onAddPayee(Payee payee) {
        PayeeRequestHelper payeeService = getPayeeService();
        AddPayeeRequest request = new AddPayeeRequest(RequestName.ADD_PAYEE, payee);
        // Sends the add request with request code 491.
        payeeService.serviceRequester.makeServiceRequest(request, 491);
    }

    @Override
    public void onAddError(Problems problems, Payee payee) {
        // Error code "0072" retries the same payee; any other problem goes to ErrorHandler.
        if (problems.hasErrorCode("0072")) {
            getPayeeService().retryAdd(payee);
        } else {
            ErrorHandler.handle(this, problems);
        }
    }

    @Override
    public void onCloseRequested() {
        // The connection state is shown before the activity finishes.
        showConnectionState();
        finish();
    }

    public final PayeeRequestHelper getPayeeService() {
        // Looks up the shared helper by class in the DFA helper's presenter store.
        return dfaHelper.presenterStore.get(PayeeRequestHelper.class);
    }
}
