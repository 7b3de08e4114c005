package botcore

import android.util.Log
import articles.ArticleChannels
import core.ChatError
import core.HttpResponse
import core.RequestHandler
import model.BotRequest
import statements.ServiceResponseListener
import java.lang.reflect.Type

/**
 * The bot service's hand-over side for a conversation: the channels (other ways to get help) an
 * article offers, the client's escalation reports, and the timed feedback question the bot asks
 * after an answer left unrated.
 */
class Channeling(private val controller: BotController) {

    /** The channels of an article, in the given channel state (true: the client asked for them). */
    fun channeling(articleId: Long, channelState: Boolean, handler: RequestHandler<ArticleChannels>) {
        controller.sendToBot(BotRequest(CHANNELS).apply {
            params?.put("articleId", articleId)
            params?.put("channelState", channelState)
        }, handler)
    }

    /** Reports an escalation (its type; the article it is about when positive; an api name and text when given). */
    fun reportChanneling(reportType: String, articleId: Long, apiName: String?, text: String?) {
        controller.sendToBot(BotRequest(REPORT).apply {
            params?.put("reportType", reportType)
            if (articleId > 0) params?.put("articleId", articleId)
            apiName?.let { params?.put("apiName", it) }
            text?.let { params?.put("text", it) }
        }, object : RequestHandler<Boolean> {
            override fun getType(): Type = Boolean::class.javaObjectType
            override fun onResponse(response: HttpResponse<Boolean>) {}
            override fun onError(error: ChatError) {
                Log.w("Channeling", "escalation report failed: $error")
            }
        })
    }

    /** The bot's feedback question for the conversation's last answer, as an answer. */
    fun getFeedbackResponse(listener: ServiceResponseListener) {
        controller.sendToBot(BotRequest(FEEDBACK_QUESTION), listener)
    }

    companion object {
        const val CHANNELS = "api/channeling/v1/channels"
        const val REPORT = "api/channeling/v1/report"
        const val FEEDBACK_QUESTION = "api/feedback/v1/request"
    }
}
