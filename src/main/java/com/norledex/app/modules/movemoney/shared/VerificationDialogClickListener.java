/*
 * Handles both verification-dialog buttons: it always dismisses the dialog, and on the right
 * button sends the held data through the controller and reports the confirmation; otherwise it
 * reports a cancel.
 */
package com.norledex.app.modules.movemoney.shared;

import android.view.View;

import com.norledex.framework.fragments.alert.SimpleAlertFragment;

import java.io.Serializable;

public final class VerificationDialogClickListener implements View.OnClickListener
{
  public final TransferBaseController verificationController;
  public final SimpleAlertFragment    verificationDialog;
  public final Serializable           verificationData;

  public VerificationDialogClickListener(TransferBaseController controller, SimpleAlertFragment dialog,
                                         Serializable data)
  {
    verificationController = controller;
    verificationDialog = dialog;
    verificationData = data;
  }

  @Override
  public final void onClick(View v)
  {
    verificationDialog.dismiss();
    // Any view other than the alert's right (OK) button counts as cancel.
    if (v.getId() == R.id.right_button) {
      // verificationInProgress is reset only by showVerificationDialog, so repeated OK taps before
      // the next dialog send nothing more.
      if (!verificationController.verificationInProgress) {
        verificationController.verificationInProgress = true;
        verificationController.send(verificationData);
        verificationController.onVerificationYes();
      }
    } else {
      verificationController.onVerificationCancel();
    }
  }
}
