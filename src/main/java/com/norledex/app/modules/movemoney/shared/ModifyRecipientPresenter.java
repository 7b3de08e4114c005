/*
 * Drives the delete toggle and an optional button container for recipient editing, keeping their
 * state in a ViewModel scoped to the given fragment or activity. Because that ViewModel outlives
 * the views, initialize takes the new views, shows the container again and replays delete mode
 * through the same click listener. setListener has to be called before any path that reaches the
 * click listener.
 */
package com.norledex.app.modules.movemoney.shared;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;

import com.norledex.tools.system.ViewModelProviders;

@Deprecated
public class ModifyRecipientPresenter
{
  public View     buttonContainer;
  public Listener listener;
  public final ModifyRecipientStateViewModel stateViewModel;

  /**
   * Created with this during field initialisation; it only keeps the reference and reads the
   * presenter's other fields at click time.
   */
  public final DeleteModeClickListener deleteClickListener = new DeleteModeClickListener(this);

  public ModifyRecipientPresenter(Fragment fragment)
  {
    stateViewModel = ViewModelProviders.of(fragment).get(ModifyRecipientStateViewModel.class);
  }

  public ModifyRecipientPresenter(FragmentActivity activity)
  {
    this.stateViewModel = ViewModelProviders.of(activity).get(ModifyRecipientStateViewModel.class);
  }

  public View.OnClickListener getDeleteClickListener()
  {
    return deleteClickListener;
  }

  public void hideButtonContainer()
  {
    // Before initialize there is no container, so the call does nothing and the saved flag stays
    // unchanged.
    if (buttonContainer != null) {
      buttonContainer.setVisibility(View.GONE);
      stateViewModel.buttonContainerShown = false;
    }
  }

  public void initialize(TextView deleteButton, TextView deleteButtonLabel, View buttonContainer)
  {
    this.buttonContainer = buttonContainer;
    this.deleteButtonLabel = deleteButtonLabel;
    this.deleteButton = deleteButton;

    deleteButtonLabel.setOnClickListener(deleteClickListener);

    if (stateViewModel.buttonContainerShown) {
      showButtonContainer();
    }
    // The click listener stores whatever toggleDeleteMode returns, so the state after this replay
    // depends on the listener.
    if (stateViewModel.deleteModeActive) {
      getDeleteClickListener().onClick(null);
    }
  }

  public void reset()
  {
    // Goes once through the same toggle path when delete mode is recorded as active.
    if (stateViewModel.deleteModeActive) {
      getDeleteClickListener().onClick(null);
    }
  }

  public void setListener(Listener listener)
  {
    this.listener = listener;
  }

  public void showButtonContainer()
  {
    if (buttonContainer != null) {
      buttonContainer.setVisibility(View.VISIBLE);
      stateViewModel.buttonContainerShown = true;
    }
  }

  public interface Listener
  {
    boolean toggleDeleteMode();
  }

  public TextView deleteButtonLabel;
  public TextView deleteButton;

  public static class ModifyRecipientStateViewModel extends ViewModel {
    public boolean buttonContainerShown;
    public boolean deleteModeActive;
  }
}
