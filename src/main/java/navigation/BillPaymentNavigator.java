package navigation;

import androidx.appcompat.app.AppCompatActivity;

import delegates.ActivityExtension;

import settings.SettingsProfile;

/**
 * What a screen of a flow tells its host about itself: the title it shows, the settings profile it
 * runs under, whether it needs the signed-on session, and the extension (if any) that adds to it.
 */
public interface BillPaymentNavigator {

    String getTitleText();

    SettingsProfile getSettingsProfile();

    boolean isSessionActive();

    ActivityExtension<AppCompatActivity> getActivityExtension();
}
