/*
 * Shows an article inside a fragment: the HTML body goes into a WebView, channel options into a
 * horizontal RecyclerView, and an optional feedback widget into a frame container. When the view
 * is created, the article is either fetched again by id through the view model or shown straight
 * from the stored response. Both paths end in updateArticleDisplay, which also sets up feedback.
 * Link taps, channel picks and feedback choices become events passed to the view model, which is
 * scoped to the Activity, and several of them pop this fragment off the back stack.
 */
package com.welrolix.convesationui.fragments

import android.annotation.TargetApi
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import articles.LinkedArticleHandler
import entities.Channel
import channels.ChannelOptionItem
import channels.ChannelsContainer
import core.BaseEvent
import core.ChatError
import core.ChatEventSource
import com.welrolix.convesationui.R
import com.welrolix.convesationui.adapter.ChannelListener
import com.welrolix.convesationui.adapter.ChannelsAdapter
import com.welrolix.convesationui.bot.InstantFeedbackController
import com.welrolix.convesationui.structure.UiConfigurations
import com.welrolix.convesationui.structure.elements.FeedbackElement
import com.welrolix.convesationui.structure.feedback.FeedbackOption
import com.welrolix.convesationui.structure.feedback.FeedbackUIAdapter
import com.welrolix.convesationui.structure.feedback.FeedbackViewHolder
import com.welrolix.nanoengine.model.deserializers.StatementResponseAdapter
import com.welrolix.sdkcore.model.StatementScope
import events.ChatMessageEvent
import events.OptionSelectionEvent
import events.UserActionEvent
import core.HttpResponse as ResponseResult
import statement.ArticleRequest
import core.ChatMessage as IncomingStatement
import statements.ServiceResponseListener as ResponseCallback
import model.StatementResponse

class ArticleFragment: Fragment() {

    // viewModelProvider is a lambda that constructs a ViewModelProvider bound to the fragment's Activity
    var viewModelProvider : () -> ViewModelProvider = { ViewModelProvider(activity!!) }

    /**
     * Lazy, so a replacement viewModelProvider assigned before first use takes effect; the default
     * throws if the fragment has no Activity.
     */
    private val articleViewModel: ArticleViewModel by lazy { viewModelProvider().get(ArticleViewModel::class.java) }

    private var channelingAdapter: ChannelsAdapter? = null

    private var feedbackHolder : FeedbackViewHolder?= null
    /**
     * Replaced in handleFeedbackDisplay with a source that forwards every event to the view model.
     */
    var listener: ChatEventSource? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initWebView()
        initChannelsRecycler()
        // If the view model holds no articleResponse, nothing is fetched or displayed.
        articleViewModel.articleResponse?.let {
            if(articleViewModel.isArticle()) {
                fetchArticle(it.id)
            } else {
                updateArticleDisplay(ChanneledResponse(it))
            }
        }

    }

    /**
     * Sends an ArticleRequest carrying only the id; on success, only quick options flagged
     * isChannel become channel items, and a null quickOptions list leaves the channels null.
     */
    private fun fetchArticle(articleId: Long) = articleViewModel.onPostRequestCall(ArticleRequest().apply { this.articleId = articleId }, object : ResponseCallback {
        override fun onResponse(response: StatementResponse) {
            // Text already held in the stored response overwrites the text of the fetched one.
            articleViewModel.articleResponse?.text?.apply { response.text = this }
            updateArticleDisplay(ChanneledResponse(response, response.options.quickOptions?.filter { it.isChannel }?.map { option -> ChannelOptionItem(option) }?.let { channels ->
                ChannelsContainer().apply { setChannels(channels) }
            }))
        }

        // Only the unwrapped overload above updates the display; this one ignores the result.
        override fun onResponse(response: ResponseResult<StatementResponse>) {

        }

        // Falls back to the stored response with an empty channel container; the fetch only starts
        // after articleResponse was found non-null.
        override fun onError(error: ChatError) {
            Log.e("readmore", "Failed to get article data. Using provided response data instead")
            updateArticleDisplay(ChanneledResponse(articleViewModel.articleResponse!!, ChannelsContainer()))
        }

        // These tell the request layer which class to deserialize into and which adapter to use.
        override fun getType() = StatementResponse::class.java
        override fun getTypeAdapter(): Any = StatementResponseAdapter()
    })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.article_fragment, container, false)

    /**
     * Feedback is shown only when the view model has a feedbackElement; otherwise the container is
     * hidden.
     */
    private fun handleFeedbackDisplay(){
        articleViewModel.feedbackElement?.let { feedbackElement ->
            listener = object :ChatEventSource{
                override fun handleEvent(name: String, event: BaseEvent) {
                    articleViewModel.onEventCall(event)
                }
            }
            val displayType = articleViewModel.feedbackConfig?.feedbackType
                ?:UiConfigurations.FeaturesDefaults.getDefault<Int>("InstantFeedbackDisplayType")!! as Int
            val feedbackAdapter = fetchFeedbackView(feedbackElement,displayType)
             feedbackHolder = FeedbackViewHolder(feedbackAdapter,
                FeedbackDisplayCallback(context!!, this))

                Log.d("feedback", "updateArticleDisplay: setting listener on element ${feedbackElement.statementResponse.id}")
            feedbackHolder?.apply {
                setFeedbackListener(
                    ArticleFeedbackListener(feedbackElement, feedbackAdapter, listener) {
                        popBack()
                    }
                )
            }
                // Bound at position 0, after the listener is set, so taps on the bound view reach
                // ArticleFeedbackListener.
                feedbackHolder?.bind(feedbackElement, 0, 0)
                requireView().findViewById<FrameLayout>(R.id.fb_container).apply { visibility = View.VISIBLE }

        } ?: kotlin.run {
            requireView().findViewById<FrameLayout>(R.id.fb_container).apply { visibility = View.GONE }
        }
    }

    /**
     * Returns null when there is no context or no generateFeedbackView factory; each successful
     * call adds another child view to fb_container.
     */
    private fun  fetchFeedbackView(feedbackElement: FeedbackElement, displayType: Int):FeedbackUIAdapter? {
        context?.let {
            articleViewModel.generateFeedbackView?.invoke(context!!, displayType)?.let { adapter ->
                requireView().findViewById<FrameLayout>(R.id.fb_container).addView(adapter.view)
                return adapter
            }
        }
        return null
    }
        /**
         * Reports a chosen feedback option through the controller held by the base holder, then
         * dismisses the article.
         */
        class ArticleFeedbackListener(feedbackElement: FeedbackElement,
                                      adapter: FeedbackUIAdapter?,
                                      listener: ChatEventSource?, private val dismiss: () -> Unit):
            FeedbackViewHolder.FeedbackListenerHolder(feedbackElement, adapter, listener) {
            override fun onFeedback(option: FeedbackOption?) {
                // A null option sends nothing and leaves the fragment open.
                if (option == null) {
                    Log.e("feedback","onFeedback: feedbackOption is null")
                    return
                }
                feedbackElement.setSelectedType(option.value)
                Log.d("feedback", "onFeedback: passing feedback of type ${option.value} for ${feedbackElement.statementResponse.id}}")

                val compatibilityEvent = UserActionEvent("feedback",  InstantFeedbackController.feedbackSelectionEventOption(option, feedbackElement.statementResponse), feedbackElement.scope)
                // Unconfirmed feedback goes out as a message first; the user action is passed on from its callback
                feedbackElement.statementResponse.feedbackMeta
                    ?.takeIf { !it.visible }?.let {
                        // With no controller nothing is sent, but dismiss still runs below.
                        controller?.let { controller ->
                            val statement = feedbackElement.statementResponse.apply { timestamp = System.currentTimeMillis() }
                            ChatMessageEvent(statement) { controller.handleEvent("user_action", compatibilityEvent) }
                                .let { controller.handleEvent("message", it) }
                        }
                    } ?: kotlin.run {
                        controller?.let {
                            it.handleEvent("user_action", compatibilityEvent)
                        }
                    }
                dismiss.invoke()
            }
        }

    /**
     * Animations are turned off and the size fixed; items scroll horizontally.
     */
    private fun initChannelsRecycler() = with(requireView().findViewById<RecyclerView>(R.id.article_channeling)) {

        itemAnimator = null

        setHasFixedSize(true)
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }


    private fun initWebView() = with(requireView().findViewById<WebView>(R.id.article_webview)) {
        webViewClient = object: WebViewClient() {

            // Links to other articles carry the article id after the '/'; any other link is reported as clicked
            private fun shouldOverrideUrl(view: WebView?, url: String?): Boolean {

                // For a url such as nanoreplinkid/42, the text after the first slash is 42, which
                // is all digits, so the fragment pops and a linked_article event with id 42 is
                // sent.
                if (url != null && url.contains("nanoreplinkid")) {
                    val postId = url.substring(url.indexOf('/') + 1)
                    // If the part after the slash is not all digits, nothing is sent and the load
                    // is still blocked.
                    if (TextUtils.isDigitsOnly(postId)) {
                        popBack()
                        articleViewModel.onEventCall(UserActionEvent("linked_article", postId.toLong(), StatementScope.NanoBotScope))
                    }
                } else
                    articleViewModel.onEventCall(UserActionEvent("link_clicked", url))

                // Returning true stops the WebView from navigating to any link itself.
                return true
            }

            // Both overloads share one path; this one receives a request object on API 21 and
            // later.
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean = shouldOverrideUrl(view, request?.url?.toString())

            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean = shouldOverrideUrl(view, url)

            override fun onPageFinished(view: WebView, url: String) {
                // Guards against the callback arriving after the fragment is detached, when
                // requireView would throw.
                if (isAdded) {
                    Log.d("readmore","onPageFinished: webView loaded")
                    requireView().findViewById<ProgressBar>(R.id.article_progressbar)?.visibility = View.GONE
                    requireView().findViewById<ConstraintLayout>(R.id.article_body)?.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Does nothing if the fragment has no fragment manager.
     */
    private fun popBack() {
        fragmentManager?.popBackStack()
    }

    private fun updateArticleDisplay(article: Article) {
        // Results from a fetch can arrive after the fragment is detached, so the update is dropped
        // then.
        if(!isAdded) return
        article.title?.apply {
            with(requireView().findViewById<AppCompatTextView>(R.id.article_title)) {
                text = this@apply
                visibility = View.VISIBLE
            }
        } ?: requireView().findViewById<AppCompatTextView>(R.id.article_title).apply {
            visibility = View.GONE
        }

        // The body is wrapped in a doctype, the table style and a body tag, then rewritten by
        // LinkedArticleHandler before loading with no base URL.
        article.body?.apply { LinkedArticleHandler.updateLinkedArticles("<!DOCTYPE html>$STYLE_TO_HANDLE_TABLES<body>$this</body></html>").apply {
            with(requireView().findViewById<WebView>(R.id.article_webview)){

                loadDataWithBaseURL(null, this@apply, "text/html; charset=utf-8", "UTF-8", null)
            }}}

        // Channels are applied only when the list is non-empty; otherwise the recycler keeps
        // whatever adapter it had.
        article.channels?.takeIf { it.getChannels()?.isNotEmpty() == true }?.apply {
            // The stored articleResponse, not the fetched one, is the statement attached to
            // channel selection events.
            channelingAdapter = ChannelsAdapter(this.getChannels(), articleViewModel.optionsUIProvider, ChannelHandler(articleViewModel,articleViewModel.articleResponse!!) {
                popBack()
            })
            with(requireView().findViewById<RecyclerView>(R.id.article_channeling)) {
                adapter = channelingAdapter
            }
        }
        // Runs on every display update, so each call adds another feedback view to the container.
        handleFeedbackDisplay()
    }

    /**
     * Turns a channel tap into an option_selection event tied to the given statement.
     */
    class ChannelHandler(private val articleModel: ArticleViewModel, private val incomingStatement: IncomingStatement, private val onDismiss: () -> Unit) : ChannelListener {
        override fun onChannelSelected(channel: Channel) {
            articleModel.onEventCall(OptionSelectionEvent(incomingStatement, "option_selection", channel))
            // Only ChannelOptionItem channels close the article; other channel types send the
            // event and leave it open.
            channel.takeIf { it is ChannelOptionItem }?.apply { onDismiss() }
        }
    }

    companion object {

        @JvmStatic
        fun create() = ArticleFragment()

        /**
         * Table CSS placed before the body, so wide tables fill at least the full width with fixed
         * layout and thin borders.
         */
        const val STYLE_TO_HANDLE_TABLES ="<style>table{table-layout: fixed;max-width: none;width: auto;min-width: 100%;border: solid thin;}td {border: solid thin}tbody {border: solid thin;}</style>"
    }
}
