/*
 * Base for search menu expand listeners that refuses expansion and leaves collapse to subclasses.
 */
package app.search.menu

import android.view.MenuItem
import androidx.core.view.MenuItemCompat

abstract class SearchMenuExpandListener : MenuItemCompat.OnActionExpandListener {
    override fun onMenuItemActionExpand(item: MenuItem): Boolean {
        return false
    }
}
