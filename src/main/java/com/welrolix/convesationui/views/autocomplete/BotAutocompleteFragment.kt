/*
 * Hosts an autocomplete input that suggests articles from a bot chat and keeps its text and
 * dropdown state across pauses and rotations. The chat, a bundle of saved state and the UI config
 * live in a view model scoped to the activity, so they outlast this fragment. On activity creation
 * the fragment either asks the chat for a conversation id and installs the suggestion provider
 * when the listener reports it, or installs the provider at once when an id already exists.
 * Pausing writes text and dropdown state into the view model's bundle. Resuming or restoring the
 * view reads that bundle back, and the content of the system bundle is never used. Picked articles
 * and errors are passed on through the view model.
 */
package com.welrolix.convesationui.views.autocomplete

import android.content.res.Configuration
import android.os.Bundle
import android.text.Spannable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.welrolix.convesationui.R
import com.welrolix.convesationui.structure.providers.AutocompleteBot
import com.welrolix.convesationui.structure.providers.AutocompleteProvider
import com.welrolix.convesationui.structure.providers.SpannedArticle
import com.welrolix.nanoengine.bot.BotChat
import com.welrolix.nanoengine.model.deserializers.StatementResponseAdapter
import com.welrolix.sdkcore.utils.isPortrait
import com.welrolix.sdkcore.utils.runOnMainThread
import bot.BotAccount
import botcore.ConversationListener
import faq.FaqAnswer as Article
import article.ArticleResult
import gt.AccountInfo
import model.StatementResponse
import java.lang.reflect.Type
import core.ChatError
import core.HttpResponse
import core.RequestHandler

class BotAutocompleteFragment: Fragment() {

    /**
     * Refreshed on each onViewStateRestored; onSaveInstanceState stores the dropdown flag only
     * while this is true.
     */
    private var isPortraitMode: Boolean = true

    private val botChat: BotChat
        get() = botViewModel.botChat

    /** The input of layout bot_complete_view. */
    private val completion_input: AutocompleteView
        get() = requireView().findViewById(R.id.completion_input)

    /**
     * The listener is set before the id is requested, so the conversationIdUpdated callback has a
     * receiver when it arrives.
     */
    private fun createConversation(chat: BotChat) {

        chat.setConversationListener(internalListener)
        chat.updateConversationId()
    }

    private val internalListener: ConversationListener by lazy { object : ConversationListener {

        override fun getType(): Type {
            return StatementResponse::class.java
        }

        override fun getTypeAdapter(): Any?{
            return StatementResponseAdapter()
        }

        override fun onResponse(response: HttpResponse<StatementResponse>) {
        }

        override fun conversationIdUpdated(conversationId: String) {

            // Stored on the account first, so the account passed to onConversationReady already
            // carries the new id.
            botChat.getAccount().info().conversationId = conversationId

            Log.d("BotAutocompleteFragment", "conversationIdUpdated: new conversation was created $conversationId")

            // The callback may come off the main thread, while the view model's live data and
            // onConversationReady need it.
            runOnMainThread {
                botViewModel.dispatchConversationId(conversationId)
                // The view may be gone by the time the id arrives, and completion_input would then
                // throw; the id is still dispatched to the view model.
                if (view != null) onConversationReady(botChat.getAccount())
            }
        }

        override fun onError(error: ChatError) {

            Log.e("BotAutocompleteFragment", "createConversation: Failed to create conversation, $error")
            botViewModel.dispatchError(error)
        }
    }}

    /**
     * Installs the bot-backed suggestion provider. The opening query is focused and typed in only
     * when savedState is null, i.e. before any pause; afterwards onViewStateRestored supplies the
     * text.
     */
    private fun onConversationReady(b: BotAccount) {
        Log.v("BotAutocompleteFragment", "onConversationReady: ${Thread.currentThread().name}")
        completion_input.setAutocomplete(AutocompleteProvider(source = AutocompleteBot(b)))
        if (botViewModel.savedState==null) {
            completion_input.getFocused()
            completion_input.setText(botViewModel.openingQuery)
        }

    }

    /**
     * Fetches one article and reports it as an ArticleResult. A non-numeric id such as "abc" turns
     * into 0 and is still requested. A response without data becomes an "Empty response" error, so
     * exactly one of article or error is set. With onReady null the result is dropped.
     */
    fun getArticle(articleId: String, onReady: ((ArticleResult) -> Unit)? = null) {

            botChat.fetchAnswer(articleId.toLongOrNull()?:0, object : RequestHandler.ResponseCallback<Article>() {

                override fun onError(error: ChatError) {
                    onReady?.invoke(ArticleResult(article = null, error = error))
                }

                override fun onResponse(response: HttpResponse<Article>) {
                    onReady?.invoke(ArticleResult(
                        article= response.data,
                        error =
                        if (response.data == null) ChatError(
                            "Empty response",
                            "failed fetching article: $articleId")
                        else null))
                }
            })

        }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // A chat without an id goes through createConversation and waits for the callback;
        // otherwise the provider is installed immediately.
        botChat.takeIf { !it.hasConversationId() }?.let {
            Log.i("BotAutocompleteFragment", "onActivityCreated: need to create conversation")
            createConversation(it)
        } ?: run {
            Log.i("BotAutocompleteFragment", "onActivityCreated: conversation already ready")
            onConversationReady(botChat.getAccount())
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        Log.d("autocomplete", "frag onConfigurationChanged")
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.bot_complete_view, container, false)
    }

    private val botViewModel: BotCompletionViewModel by lazy {
            // Scoped to the activity, so the state survives this fragment; activity!! means the
            // first access must happen while attached.
            ViewModelProvider(activity!!).get(BotCompletionViewModel::class.java)
    }

    override fun onDestroy() {
        // Removed here, not in onDestroyView, because the observer was registered with the
        // fragment itself as lifecycle owner.
        botViewModel.autocompleteUIConfig.removeObserver(configObserver)

        super.onDestroy()
    }

    override fun onDestroyView() {
        completion_input.clear()
        super.onDestroyView()
    }

    override fun onPause() {
        Log.v("autocomplete", "frag onPause: ")

        // Saves to the view model on every pause, not only when the system asks, and the passed
        // Bundle is discarded. This runs before the dropdown is dismissed, so the recorded popup
        // state is the one the user saw.
        onSaveInstanceState(Bundle())
        super.onPause()

        completion_input.dismissDropdown()

    }

    override fun onResume() {

        super.onResume()

        // With null, the restore relies only on the view model bundle written in onPause.
        onViewStateRestored(null)

    }

    override fun onSaveInstanceState(outState: Bundle) {

        if (botViewModel.savedState == null) botViewModel.savedState = Bundle()

        // Nothing is written once the fragment's state is already saved.
        botViewModel.savedState?.takeIf { !isStateSaved }?.let {

            Log.d("autocomplete","frag onSaveInstanceState: saving state: popup showing? ${completion_input.isPopupShowing}, isPortraitMode = $isPortraitMode")

            // should hold current text status

            it.putCharSequence("textState", completion_input.text.toString())

            // no popup in landscape mode and no need for focus
            if (isPortraitMode) {
                it.putBoolean("dropdownState", completion_input.isPopupShowing)
            }
        }

        super.onSaveInstanceState(outState)

    }

    private val configObserver = Observer<AutocompleteViewUIConfig?> {
        // A null config is ignored and the current one stays.
        config -> config?.let { completion_input.uiConfig = it }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.v("BotAutocompleteFragment", "onViewCreated:")

        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        completion_input?.apply {
            listener = object: AutocompleteListener {
                override fun onSelection(selected: Spannable) {
                    // Only article spans are dispatched, and other selections are dropped;
                    // getArticle goes along so the receiver can fetch the article itself.
                    if (selected is SpannedArticle) {
                        botViewModel.dispatchSelection(Selection(selected.articleId, selected, ::getArticle))
                    }
                }

                override fun onError(error: ChatError) {
                    botViewModel.dispatchError(error)
                }
            }

            // don't cache last state
            isSaveEnabled = false

            // disables the automatic dropdown display in landscape mode on focus
            setAutocompleteEnabled(context.isPortrait)

            botViewModel.autocompleteUIConfig.observe(this@BotAutocompleteFragment, configObserver)
        }

        savedInstanceState?.let {
            // After recreation the system bundle only triggers the restore; the data still comes
            // from the view model.
            onViewStateRestored(it)
        }

    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        isPortraitMode = context.isPortrait

        Log.d("autocomplete", "frag onViewStateRestored: isPortraitMode = $isPortraitMode")

        super.onViewStateRestored(savedInstanceState)

        val isPortrait = context.isPortrait
        completion_input.setAutocompleteEnabled(isPortrait)

            // if settings = savedView state, do savedView
        botViewModel.savedState?.let { state ->

            val showDropdown =
                if (state.containsKey("dropdownState")) state.getBoolean("dropdownState") else true

            Log.v("autocomplete", "frag onViewStateRestored: showDropdown = $showDropdown")

            val text: CharSequence = state.getCharSequence("textState") ?: ""


            if (isPortrait && showDropdown) {

                completion_input.getFocused()
                completion_input.setText(text)

            } else {
                // In landscape, or when the popup was closed at save time, the text comes back
                // without focusing.
                completion_input.setTextOnly(text)
            }
        }


    }

}
