package app.callbacks

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/**
 * Button of the "both cards added" alert of [activity] ([kind] 0): closes that alert, found by its
 * "BothCardsAdded" tag.
 */
class CardsAddedButtonListener(
    @JvmField val activity: FragmentActivity,
    @JvmField val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        (activity.supportFragmentManager.findFragmentByTag("BothCardsAdded") as? DialogFragment)?.dismiss()
    }
}
