package consent

import com.norledex.analytics.consentmanagement.UserConsentState
import com.norledex.ebanking.helpers.LoginCarouselRequestHelper
import com.norledex.welcome.WelcomeActivity

/**
 * The answer of a consent query (UserConsentManager.getUserConsentFor), acted on by the screen
 * that asked. The id says which screen and what it does.
 */
class ConsentCallback(
    private val target: Any,
    private val id: Int
) : (UserConsentState, String) -> Unit {

    override fun invoke(state: UserConsentState, sdkName: String) {
        when (id) {
            23 -> {
                val activity = target as WelcomeActivity
                // The sign-on carousel is personalised only with optimisation consent; once it is
                // granted the carousel is loaded again from the start.
                if (state == UserConsentState.Granted && sdkName == "Adobe_Optimize_Android") {
                    activity.signOnViewModel.resetCarouselValues()
                    activity.requestHelpers.getHelper(LoginCarouselRequestHelper::class.java)
                        .fetchLoginCarouselContent()
                }
            }
        }
    }
}
