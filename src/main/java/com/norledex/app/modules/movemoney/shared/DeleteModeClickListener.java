/*
 * Delete-toggle click handler: it stores the state returned by the presenter's listener in the
 * shared state view model and updates the delete button and its label to match.
 */
package com.norledex.app.modules.movemoney.shared;

import android.view.View;

public final class DeleteModeClickListener implements View.OnClickListener
{
  public final ModifyRecipientPresenter modifyRecipientPresenter;

  public DeleteModeClickListener(ModifyRecipientPresenter presenter)
  {
    modifyRecipientPresenter = presenter;
  }

  @Override
  public final void onClick(View v)
  {
    // The clicked view is never read, so the presenter passes null to replay or undo delete mode.
    // The presenter's listener and buttons must already be set.
    modifyRecipientPresenter.stateViewModel.deleteModeActive = modifyRecipientPresenter.listener.toggleDeleteMode();
    if (modifyRecipientPresenter.stateViewModel.deleteModeActive) {
      modifyRecipientPresenter.deleteButton.setEnabled(false);
      modifyRecipientPresenter.deleteButtonLabel.setText(R.string.sendmoney_recipients_hide_delete_options);
    } else {
      modifyRecipientPresenter.deleteButton.setEnabled(true);
      modifyRecipientPresenter.deleteButtonLabel.setText(R.string.sendmoney_recipients_delete);
    }
  }
}
