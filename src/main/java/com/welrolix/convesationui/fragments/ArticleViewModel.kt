package com.welrolix.convesationui.fragments

import android.content.Context
import androidx.lifecycle.ViewModel
import com.welrolix.convesationui.structure.elements.FeedbackElement
import com.welrolix.convesationui.structure.feedback.FeedbackUIAdapter
import com.welrolix.convesationui.structure.providers.QuickOptionUIProvider
import core.BaseEvent
import core.ChatError
import core.ChatEventSource
import model.StatementResponse
import statement.StatementRequest
import statements.ServiceResponseListener

/**
 * What the article screen shows and where its requests and events go: the bot answer it opens
 * (fetched again when it is an article), its feedback element and how the feedback is drawn, and
 * the chat that takes the screen's requests ([requestPoster]) and events ([eventSource]).
 */
class ArticleViewModel : ViewModel() {

    /** How the instant feedback under the article is drawn: its display type. */
    class FeedbackConfig(val feedbackType: Int)

    var articleResponse: StatementResponse? = null

    var feedbackElement: FeedbackElement? = null

    var feedbackConfig: FeedbackConfig? = null

    /** Makes the feedback view of a display type; none when null. */
    var generateFeedbackView: ((Context, Int) -> FeedbackUIAdapter?)? = null

    var optionsUIProvider: QuickOptionUIProvider? = null

    var requestPoster: ((StatementRequest, ServiceResponseListener) -> Unit)? = null

    var eventSource: ChatEventSource? = null

    /** True when the answer is an article (its type "article" or an article id of its own). */
    fun isArticle(): Boolean = articleResponse?.let { it.type == "article" || it.articleId > 0 } ?: false

    /** Posts [request]; without a chat to take it the callback gets an error. */
    fun onPostRequestCall(request: StatementRequest, callback: ServiceResponseListener) {
        requestPoster?.invoke(request, callback)
            ?: callback.onError(ChatError("no_chat", "no chat takes the article request"))
    }

    fun onEventCall(event: BaseEvent) {
        eventSource?.handleEvent(event.type, event)
    }
}
