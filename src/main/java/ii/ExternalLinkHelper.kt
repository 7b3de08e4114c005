package ii

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity

/**
 * Opens a link outside the app once the client agreed to leave it: the message (such as "You are
 * about to leave the app...") with Continue and Cancel; Continue opens the link in the browser.
 */
object ExternalLinkHelper {

    fun show(activity: FragmentActivity, url: String, @StringRes messageRes: Int) {
        AlertDialog.Builder(activity)
            .setMessage(messageRes)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                try {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: ActivityNotFoundException) {
                    // No browser to open the link with: the client stays in the chat.
                }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
