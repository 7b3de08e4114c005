package t7

import android.view.View
import android.widget.CompoundButton
import com.norledex.chat.fragments.OmniChatPostChatSurveyFormFragment

/**
 * The post-chat survey's email-transcript box: ticked, the email address field shows under it
 * (with its messages); unticked, it hides.
 */
class EmailCheckedListener(private val fragment: OmniChatPostChatSurveyFormFragment) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        val visibility = if (checked) View.VISIBLE else View.GONE
        fragment.contentBinding.omnichatPostChatSurveyFormEmail.visibility = visibility
        fragment.emailContainer.visibility = visibility
    }
}
