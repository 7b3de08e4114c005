package u9

import android.view.View
import com.norledex.chat.fragments.OmniChatAgentAvailableFragment
import com.norledex.chat.fragments.OmniChatPostChatSurveyFormFragment
import com.norledex.framework.fragments.BaseMapFragment

/**
 * The start button of a map screen (its location button): a click starts the location updates,
 * asking for the permission first when it is missing; the live chat's agent-available screen's
 * start chat button: the host starts the live chat; the post-chat survey's email-transcript row: a
 * tap anywhere on it ticks or unticks its box.
 */
class StartButtonListener(private val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (target) {
            is BaseMapFragment -> target.startLocationUpdates()
            is OmniChatAgentAvailableFragment -> target.availableListener?.startLiveChat()
            is OmniChatPostChatSurveyFormFragment -> target.postChatSurveyFormEmailTranscriptCheckbox.toggle()
        }
    }
}
