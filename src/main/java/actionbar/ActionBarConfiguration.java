package actionbar;

import androidx.annotation.MenuRes;

/**
 * How a screen's masthead looks: its menu and whether it shows the back arrow (T: the kind of
 * configuration, for the screens that build on it).
 */
public class ActionBarConfiguration<T extends ActionBarConfiguration<T>> {

    @MenuRes
    public int menuRes;

    public boolean backEnabled = true;
}
