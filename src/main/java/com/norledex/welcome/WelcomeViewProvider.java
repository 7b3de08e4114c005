/*
 * Builds and shows the welcome screen's two alert dialogs with AlertFragmentFactory's builder.
 * Each method follows the same order: it builds a SimpleAlertFragment, wires its button listeners,
 * asks AlertFragmentFactory to dismiss any earlier message under the dialog's tag, then shows the
 * new fragment under that same tag.
 */
package com.norledex.welcome;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile;
import com.norledex.app.modules.systemaccess.pushnotifications.fragments.OnClickDispatcher;
import com.norledex.framework.fragments.alert.AlertFragmentFactory;
import com.norledex.framework.fragments.alert.SimpleAlertFragment;
import com.norledex.welcome.fragment.SignOnSwitchCardBottomSheet;

/**
 * Dialogs of the welcome screen: its help, and the confirmation before a saved card is removed.
 */
public class WelcomeViewProvider {

    /**
     * Each tag is used twice per call: once to look up and dismiss an earlier dialog, then to show
     * the new one, so both steps must use the same constant.
     */
    public static final String TAG_WELCOME_HELP = "TAG_WELCOME_HELP";
    public static final String TAG_REMOVE_SAVED_CARD = "TAG_REMOVE_SAVED_CARD";

    /** What the welcome screen offers and how to sign on; closed with its one button. */
    public void showWelcomeScreenHelpDialog(FragmentManager fragmentManager) {
        SimpleAlertFragment fragment = new AlertFragmentFactory.Builder()
                .addTitle(R.string.welcome_help_title)
                .addMessage(R.string.welcome_help_message)
                .addButton(ResourceIds.id.positive, R.string.ok, 0)
                .create();
        // The same close action is set both as the right-button listener and on the positive
        // button id, so either hook closes the dialog.
        fragment.setRightButtonListener(v -> fragment.dismissAllowingStateLoss());
        fragment.setButtonListener(ResourceIds.id.positive, v -> fragment.dismissAllowingStateLoss());
        // Dismissing by tag before show keeps a repeated call from leaving an older help dialog
        // under the new one.
        AlertFragmentFactory.dismissPreviousMessage(fragmentManager, TAG_WELCOME_HELP);
        fragment.show(fragmentManager, TAG_WELCOME_HELP);
    }

    /**
     * Asks before the saved card is removed. "Remove" runs removeListener and closes the prompt;
     * "Cancel" is reported to the callback and closes it.
     */
    public void showRemoveSavedCardConfirmation(FragmentActivity activity, CardProfile cardProfile,
                                                SignOnSwitchCardBottomSheet.Callback callback,
                                                View.OnClickListener removeListener) {
        // The label is the nickname unless it is null or empty, in which case it is the masked
        // card. For example, a nickname of "" with a masked card gives the masked card. A null
        // result is then passed to the message format as "".
        String card = cardProfile.getNickname() != null && !cardProfile.getNickname().isEmpty()
                ? cardProfile.getNickname() : cardProfile.getMaskedCard();
        SimpleAlertFragment fragment = new AlertFragmentFactory.Builder()
                .addTitle(R.string.signon_remove_card_title)
                .addMessage(activity.getString(R.string.signon_remove_card_message, card == null ? "" : card))
                .addButton(com.norledex.android.mobi.banking.ResourceIds.id.negative, R.string.signon_remove_card_cancel, 0)
                .addButton(ResourceIds.id.positive, R.string.signon_remove_card_confirm, 0)
                .enableFlagModal()
                .create();
        // The caller's removeListener runs before the dialog is dismissed. The same action goes on
        // both the positive button id and the right-button hook.
        View.OnClickListener remove = v -> {
            removeListener.onClick(v);
            fragment.dismissAllowingStateLoss();
        };
        fragment.setButtonListener(ResourceIds.id.positive, remove);
        fragment.setRightButtonListener(remove);
        // Cancel is handed to OnClickDispatcher together with the callback and the fragment. It is
        // set on the negative button id, which comes from the banking module's ResourceIds rather
        // than the welcome package's, and as the left-button listener.
        OnClickDispatcher cancel = new OnClickDispatcher(16, callback, fragment);
        fragment.setButtonListener(com.norledex.android.mobi.banking.ResourceIds.id.negative, cancel);
        fragment.setLeftButtonListener(cancel);
        // Both the dismissal and the show use the activity's support fragment manager, so the tag
        // lookup finds dialogs this method showed.
        AlertFragmentFactory.dismissPreviousMessage(activity.getSupportFragmentManager(), TAG_REMOVE_SAVED_CARD);
        fragment.show(activity.getSupportFragmentManager(), TAG_REMOVE_SAVED_CARD);
    }
}
