package n5;

import androidx.appcompat.app.ActionBar;

import com.norledex.android.mobi.banking.main.activities.BankingActivity;
import com.norledex.component.masthead.MastheadNavigationType;

/** The masthead set-up for the screens that fill their menu with {@link MastheadMenuInflater}. */
public final class MastheadMenuInflater_Helper {

    private MastheadMenuInflater_Helper() {
    }

    /** Sets the masthead's title and navigation button (see {@link MastheadHelper#setup}). */
    public static ActionBar setup(BankingActivity activity, CharSequence title, MastheadNavigationType navigationType) {
        return MastheadHelper.setup(activity, title, navigationType);
    }
}
