package delegates;

import android.app.Activity;

/** A part of a screen's work handed to another object; a screen without one returns null. */
public interface ActivityDelegate<A extends Activity> {
    A getActivity();
}
