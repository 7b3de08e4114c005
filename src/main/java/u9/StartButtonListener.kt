package u9

import android.view.View
import com.norledex.framework.fragments.BaseMapFragment

/**
 * The start button of a map screen (its location button): a click starts the location updates,
 * asking for the permission first when it is missing.
 */
class StartButtonListener(private val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (target) {
            is BaseMapFragment -> target.startLocationUpdates()
        }
    }
}
