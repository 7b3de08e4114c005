/*
 * Base for service controllers that run a verify-then-send flow for a payload of type T. A
 * verification response with code 200 opens a confirmation dialog, and its OK button calls send. A
 * send response with code 200 clears the payee cache, then either fetches accounts, keeping the
 * payload in hold under the fetch request, or goes straight to refresh and confirmation. The fetch
 * response restores the payload, refreshes and confirms. Subclasses set the request codes in
 * populateRequestCodes, which onCreate calls after creating hold.
 */
package com.norledex.app.modules.movemoney.shared;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.managers.PayeesManager;
import com.norledex.ebanking.requests.accounts.FetchAccountsRequest;
import com.norledex.framework.activities.FrameworkActivity;
import com.norledex.framework.fragments.alert.AlertFragmentFactory;
import com.norledex.framework.fragments.alert.SimpleAlertFragment;
import com.norledex.framework.services.ServiceBaseController;
import com.norledex.framework.services.models.Problems;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;
import com.norledex.tools.system.Log;

import java.io.Serializable;
import java.util.HashMap;

@Deprecated
public abstract class TransferBaseController<T extends Serializable> extends ServiceBaseController
{
  /**
   * These codes are 0 until populateRequestCodes assigns them. They need distinct values, because
   * onCompleteServiceRequest tests verification first, then send, then fetch.
   */
  protected int SERVICE_REQUEST_FETCH_ACCOUNT;
  protected int SERVICE_REQUEST_SEND;
  protected int SERVICE_REQUEST_VERIFICATION;

  /* when an operation successfully completes, you may optionally request an accounts update to the account cache */
  protected boolean                requiresAccounts = true;
  protected HashMap<Request, T> hold;
  public    boolean                verificationInProgress = false;

  abstract public void begin(T data);

  /**
   * hold is created in onCreate, so this must not be called before then.
   */
  public void fetchAccounts(T data)
  {
    FetchAccountsRequest request = new FetchAccountsRequest(RequestName.FETCH_ACCOUNTS);
    hold.put(request, data); // retain data for update on response
    makeServiceRequest(request, SERVICE_REQUEST_FETCH_ACCOUNT);
  }

  /* overriding methods should supply the class type of the response result */
  public abstract Class<T> getType();

  /**
   * Subclasses override this to supply the text of the verification dialog.
   */
  public String getVerificationMessage(T data)
  {
    return "";
  }

  @Override
  public void onAttach(Context context)
  {
    super.onAttach(context);
    Log.d("SERVICE_CONTROLLER", "Attach");
  }

  @Override
  public void onCompleteServiceRequest(int responseCode, int requestCode, Request request, Response response)
  {
    T data;

    // Any response code not tested here is ignored for every request, with no callback.
    if (requestCode == SERVICE_REQUEST_VERIFICATION) {
      if (responseCode == 200) {
        data = response.getResult(getType());
        onVerificationSuccess(data);
        showVerificationDialog(data);
      } else if (responseCode == 403) {
        onVerificationError(request, response.getProblems());
      }
    } else if (requestCode == SERVICE_REQUEST_SEND) {
      if (responseCode == 200) {
        data = response.getResult(getType());
        PayeesManager.getInstance().flush();
        if (requiresAccounts) {
          fetchAccounts(data);
        } else {
          onDataRefreshSuccess(data);
          showConfirmation(data);
        }
      }
    } else if (requestCode == SERVICE_REQUEST_FETCH_ACCOUNT) {
      // A 403 on the account fetch still finishes the flow with the data kept from the send, so
      // the confirmation does not depend on the account refresh.
      if (responseCode == 200 || responseCode == 403) {
        T retainedData = hold.get(request);
        onDataRefreshSuccess(retainedData);
        showConfirmation(retainedData);
        hold.remove(request); // forget retained data
      }
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    hold = new HashMap<>();
    populateRequestCodes();
  }

  /**
   * Called when a data refresh completes; refreshes the hosting activity.
   */
  public void onDataRefreshSuccess(T data)
  {
    // Activities that are not a FrameworkActivity are not refreshed, and the data argument is not
    // used here.
    if (getActivity() instanceof FrameworkActivity) {
      ((FrameworkActivity) getActivity()).refresh();
    }
  }

  public void onSendSuccess(T data)
  {

  }

  public void onVerificationCancel()
  {
  }

  public void onVerificationError(Request request, Problems problems)
  {
  }

  public void onVerificationSuccess(T data)
  {
  }

  public void onVerificationYes()
  {
  }

  public abstract void populateRequestCodes();

  public abstract void send(T data);

  public abstract void showConfirmation(T data);

  public void showVerificationDialog(final T data)
  {
    // prevent double click
    verificationInProgress = false;

    final SimpleAlertFragment dialog = (SimpleAlertFragment) new AlertFragmentFactory.Builder().addTitle(R.string.alert_title_verify).addMessage(getVerificationMessage(data)).setLayoutId(R.layout.custom_alert).enableFlagDefaultLabels().disableFlagDialerLinks().create();

    // One listener serves both buttons and tells them apart by view id.
    VerificationDialogClickListener verificationDialogClickListener = new VerificationDialogClickListener(this, dialog, data);

    dialog.setLeftButtonListener(verificationDialogClickListener);
    dialog.setRightButtonListener(verificationDialogClickListener);

    // Dismissing any earlier dialog with the same tag keeps at most one verification alert on
    // screen. Both calls need the controller to be attached to an activity.
    AlertFragmentFactory.dismissPreviousMessage(getActivity().getSupportFragmentManager(), "alert_verify");
    dialog.show(getActivity().getSupportFragmentManager().beginTransaction(), "alert_verify");
  }
}
