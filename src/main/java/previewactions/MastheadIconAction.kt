package previewactions

import android.content.Context
import android.widget.Toast

/**
 * The click action of the masthead previews' icons (back, menu, shield, profile), one class for
 * all, told apart by [variant]. Like the other masthead previews it answers a click with a toast.
 */
open class MastheadIconAction(
    @JvmField val context: Context,
    @JvmField val variant: Int,
) : () -> Unit {
    override fun invoke() {
        Toast.makeText(context, "Action clicked", Toast.LENGTH_SHORT).show()
    }
}
