package masthead;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.norledex.component.masthead.MastheadNavigationType;

import hosts.ScreenHost;
import mastheadbuilder.MastheadBuilder;

/**
 * Sets up an activity's masthead (its action bar): shown or hidden as its host asks, with the
 * navigation button of the type (back or close shows the up button; drawer and none show none),
 * then the host's own builder, when it has one.
 */
public final class MastheadUtils {

    private MastheadUtils() {
    }

    public static void setup(AppCompatActivity activity, MastheadBuilder<AppCompatActivity> builder,
            MastheadNavigationType navigationType) {
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            boolean shown = !(activity instanceof ScreenHost) || ((ScreenHost) activity).shouldShowMasthead();
            if (shown) {
                actionBar.show();
            } else {
                actionBar.hide();
            }
            boolean up = navigationType == MastheadNavigationType.BACK || navigationType == MastheadNavigationType.CLOSE;
            actionBar.setDisplayHomeAsUpEnabled(up);
        }
        if (builder != null) {
            builder.build(activity);
        }
    }
}
