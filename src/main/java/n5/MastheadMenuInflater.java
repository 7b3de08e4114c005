package n5;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;

import androidx.fragment.app.Fragment;

import com.norledex.android.mobi.banking.R;
import com.norledex.android.mobi.banking.extensions.ToolbarExtensionsKt;

import java.lang.ref.WeakReference;

/**
 * Fills a screen's masthead menu from a menu resource (the menu is cleared first), through
 * setupGenericToolbarMenu. The menu filled last is remembered (weakly), so that
 * {@code getInstance().clear()} can empty it when the screen's state changes.
 */
public final class MastheadMenuInflater {

    private static final MastheadMenuInflater INSTANCE = new MastheadMenuInflater();

    private WeakReference<Menu> lastMenu = new WeakReference<>(null);

    private MastheadMenuInflater() {
    }

    public static MastheadMenuInflater getInstance() {
        return INSTANCE;
    }

    /** Empties the masthead menu filled last, if it is still around. */
    public void clear() {
        Menu menu = lastMenu.get();
        if (menu != null) {
            menu.clear();
        }
        lastMenu.clear();
    }

    private void remember(Menu menu) {
        lastMenu = new WeakReference<>(menu);
    }

    /** An activity's masthead menu from menuRes (0: left empty). */
    public static void inflate(Context context, int menuRes, Menu menu, MenuInflater inflater) {
        ToolbarExtensionsKt.setupGenericToolbarMenu(context, menuRes, menu, inflater);
        INSTANCE.remember(menu);
    }

    /** A fragment's masthead menu from menuRes (0: left empty). */
    public static void inflate(Fragment fragment, int menuRes, Menu menu, MenuInflater inflater) {
        ToolbarExtensionsKt.setupGenericToolbarMenuOfFragment(fragment, menuRes, menu, inflater);
        INSTANCE.remember(menu);
    }

    /** The same as {@link #inflate(Context, int, Menu, MenuInflater)}. */
    public static void inflateMenu(Context context, int menuRes, Menu menu, MenuInflater inflater) {
        inflate(context, menuRes, menu, inflater);
    }

    /** The same as {@link #inflate(Context, int, Menu, MenuInflater)}. */
    public static void inflateForActivity(Context context, int menuRes, Menu menu, MenuInflater inflater) {
        inflate(context, menuRes, menu, inflater);
    }

    /** A fragment's standard masthead menu (the masthead action bar menu). */
    public static void inflateFragmentMenu(Fragment fragment, Menu menu, MenuInflater inflater) {
        inflate(fragment, R.menu.menu_masthead_actionbar, menu, inflater);
    }
}
