package actionbar;

import android.app.Activity;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/** A masthead with a button at its end (its words and icon); a press runs onButtonClick. */
public class ButtonActionBarConfiguration extends ActionBarConfiguration<ButtonActionBarConfiguration> {

    @DrawableRes
    public int iconRes;

    public boolean iconVisible;

    @StringRes
    public int buttonTextRes;

    /** The masthead button was pressed on the screen. */
    public void onButtonClick(Activity activity) {
        activity.onBackPressed();
    }
}
