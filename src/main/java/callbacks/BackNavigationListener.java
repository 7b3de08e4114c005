package callbacks;

import android.view.View;

/** Takes the back navigation of a screen's masthead (the view pressed, or null for system back). */
public interface BackNavigationListener {
    void onBackNavigate(View view);
}
