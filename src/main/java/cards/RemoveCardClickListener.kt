package cards

import android.view.View
import com.norledex.android.mobi.banking.main.helpers.preferences.CardProfilesManager
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile
import com.norledex.welcome.WelcomeActivity
import com.norledex.welcome.fragment.SignOnFormFragment

/**
 * The confirm button of a remove-saved-card prompt. The id says which screen asked.
 */
class RemoveCardClickListener(
    private val target: Any,
    private val id: Int,
    private val cardProfile: CardProfile,
    private val onRemoved: () -> Unit
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (id) {
            8 -> {
                val activity = target as WelcomeActivity
                val manager = CardProfilesManager.getInstance()
                // The card is forgotten on the device, together with what was saved for it.
                manager.remove(cardProfile.id, true)
                onRemoved()
                val viewModel = activity.signOnViewModel
                viewModel.savedCardProfiles = manager.get()
                val preferences = activity.preferences
                if (viewModel.savedCardProfiles.isEmpty()) {
                    // Without saved cards the form asks for a card number.
                    preferences.setString("LAST_CARD_SELECTED", null)
                    viewModel.selectedSavedCardProfile = CardProfile()
                    viewModel.signOnFormTypeLiveData.value = SignOnFormFragment.FormType.NO_SAVED_CARDS
                } else if (cardProfile.id == viewModel.selectedSavedCardProfile.id) {
                    // The removed card was selected: the first remaining card takes its place.
                    val next = viewModel.savedCardProfiles[0]
                    preferences.setString("LAST_CARD_SELECTED", next.id)
                    viewModel.selectedSavedCardProfile = next
                    viewModel.signOnFormTypeLiveData.value = if (next.preferences.isUsesFingerprint) {
                        SignOnFormFragment.FormType.BIOMETRIC
                    } else {
                        SignOnFormFragment.FormType.SAVED_CARDS
                    }
                }
            }
        }
    }
}
