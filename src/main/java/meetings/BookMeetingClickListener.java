/*
 * Click handling for the savings-account offer dialog: whichever button is pressed, the dialog is
 * dismissed first, and only the positive button's id goes on to record the book-meeting analytics
 * action and open the scheduler page through the hosting activity.
 */
package meetings;

import android.view.View;

import com.norledex.android.mobi.banking.modules.base.ParityActivity;
import com.norledex.app.modules.savingsgoals.SavingsGoalsDialogs;
import com.pcfinancial.mobile.R;

import dialogs.AlertDialogFragment;

/**
 * The "open a savings account" offer's buttons: Book a meeting opens the bank's meeting booking
 * page; Cancel only closes the offer.
 */
public class BookMeetingClickListener implements View.OnClickListener {

    private final SavingsGoalsDialogs dialogs;
    private final AlertDialogFragment dialog;
    private final ParityActivity activity;

    public BookMeetingClickListener(SavingsGoalsDialogs dialogs, AlertDialogFragment dialog, ParityActivity activity) {
        this.dialogs = dialogs;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View button) {
        // Dismissing before the id check means every button, not just Cancel, closes the offer.
        dialog.dismiss();
        if (button.getId() == R.id.positive) {
            // The book-meeting interaction data comes from the analytics config and is tracked
            // before the web view opens.
            dialogs.getAnalytics().trackAction(dialogs.getAnalytics().config.getBookMeeting().getInteractionAnalyticsData(), true);
            // Both arguments are string resource ids: the scheduler address and the book-a-meeting
            // button label.
            activity.launchEmberWebView(R.string.meeting_scheduler_url, R.string.savingsgoals_osab_button_book_a_meeting);
        }
    }
}
