package app.functions

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

/**
 * A toolbar's navigation button for an activity. Mode 1 navigates up (the activity's own up
 * handling, which falls back to going back); any other mode closes the activity.
 */
class ActivityNavigateUpListener(
    private val activity: FragmentActivity,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (mode == 1) {
            val handled = (activity as? AppCompatActivity)?.onSupportNavigateUp() ?: false
            if (!handled) activity.onBackPressedDispatcher.onBackPressed()
        } else {
            activity.finish()
        }
    }
}
