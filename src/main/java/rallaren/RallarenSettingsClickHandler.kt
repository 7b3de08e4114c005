/*
 * Forwards a settings tap to the fragment's profile-click listener, passing true.
 */
package rallaren

import android.view.View
import com.norledex.rallaren.bottomsheet.RallarenLandingPageSettingsBottomSheetFragment

/**
 * Click handler for the etransfers settings modal
 */
class RallarenSettingsClickHandler (private val fragment: RallarenLandingPageSettingsBottomSheetFragment,
                                     private val action: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        // Action 0 reports a profile click, any other value an autodeposit click; nothing happens
        // while the listener is null.
        if (action == 0) {
            fragment.onProfileClickedListener?.onProfileClicked(true)
        } else {
            fragment.onProfileClickedListener?.onAutodepositClicked(true)
        }
    }
}
