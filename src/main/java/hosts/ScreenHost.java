package hosts;

import androidx.appcompat.app.AppCompatActivity;

import mastheadbuilder.MastheadBuilder;
import screenconfig.ScreenConfig;

/** An activity hosting a flow's screens: its masthead and the screen it is (for analytics). */
public interface ScreenHost {

    boolean shouldShowMasthead();

    /** Whether the masthead offers a close button. */
    boolean isCloseEnabled();

    /** Builds the host's own masthead; null for the default one. */
    MastheadBuilder<AppCompatActivity> getMastheadBuilder();

    ScreenConfig getScreenConfig();
}
