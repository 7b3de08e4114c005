/*
 * Turns a tapped phone number into an action: type 0 opens the dialer prefilled with a tel: URI,
 * while any other type only shows a long toast containing the number.
 */
package banner

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

class DialOrToastHandler(private val context: Context, private val actionType: Int) : (String) -> Unit {
    override fun invoke(phoneNumber: String) {
        when (actionType) {
            0 -> {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:${phoneNumber}")
                context.startActivity(intent)
            }
            else -> {
                Toast.makeText(context, "Illustration ${phoneNumber}", Toast.LENGTH_LONG).show()
            }
        }
    }
}
