package delegates;

import android.app.Activity;

/**
 * A piece of behaviour a screen hands to its host to run alongside it (BillPaymentNavigator's
 * getActivityExtension); a screen with none answers null.
 */
public interface ActivityExtension<T extends Activity> {
}
