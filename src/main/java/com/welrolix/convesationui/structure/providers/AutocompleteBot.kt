/*
 * Fetches autocomplete suggestions for a phrase from the bot account's conversation endpoint and
 * reports them as AutocompleteResults. The fetched suggestions are turned into Spannables by the
 * companion formatter. Every outcome invokes onReady once: parsed suggestions, an empty list with
 * an "Empty response" error, or an empty list with the request's error.
 */
package com.welrolix.convesationui.structure.providers

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.Log

import com.welrolix.sdkcore.utils.data.DataManager
import com.welrolix.sdkcore.utils.network.prepareHttpRequest

import bot.BotAccount

import com.welrolix.convesationui.structure.providers.AutocompleteSuggestions as BillPaymentNavigator

import java.lang.reflect.Type

import core.ChatError

import core.HttpResponse
import core.RequestHandler

class AutocompleteBot(var account: BotAccount) : AutocompleteSource {

    var maxResults: Int = 3

    override fun produce(phrase: String, onReady: AutocompleteResponse) {

        // Sends the conversation id, the raw phrase, the result cap and verbose mode as query
        // parameters.
        val builder = account.baseUriBuilder()
            .appendEncodedPath("api/conversation/v1/autoComplete")
            .appendQueryParameter("id", account.info().conversationId)
            .appendQueryParameter("text", phrase)
            .appendQueryParameter("maxResults", maxResults.toString())
            .appendQueryParameter("verbose", "true")

        DataManager.fetchData(builder.prepareHttpRequest(account.headers),
            object : RequestHandler<BillPaymentNavigator> {
                override fun onResponse(response: HttpResponse<BillPaymentNavigator>) {

                    // Null response data is treated as a failure, so callers still get a result
                    // carrying an error.
                    val results = response.data?.let { AutocompleteResults(phrase, parseResponse(it), null) }
                        ?: AutocompleteResults(phrase, emptyList(), ChatError("Empty response", "Autocomplete results came empty"))
                    onReady(results)
                }

                override fun onError(error: ChatError) {
                    Log.e("AutocompleteBot", "failed to fetch results for $phrase")
                    onReady(AutocompleteResults(phrase, emptyList(), error))
                }

                // Tells the fetch layer which class to read the response into.
                override fun getType(): Type = BillPaymentNavigator::class.java

                override fun getTypeAdapter(): Any? = null
            })
    }

    /**
     * Formats against the phrase echoed in the response, and strips a trailing quote from each
     * article id.
     */
    internal fun parseResponse(response: BillPaymentNavigator): List<Spannable> =
        response.suggestions.map { ResultFormatter.formatResult(response.phrase, it.text, it.articleId.removeSuffix("\"")) }


    companion object ResultFormatter {

        /**
         * Builds styled text from a "|"-separated suggestion. For example, query "pay bill" and
         * text "pay*|my*" give "pay my": "pay" stays normal because it appears in the query, while
         * "my" becomes bold.
         */
        fun formatResult(query: String, text: String, articleId: String = "0"): Spannable {
            val sb: SpannableStringBuilder = SpannedArticle(articleId)

            // Splits the query on whitespace, so only whole query words suppress bolding.
            val queryArr = query.split("\\s+".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val textArr = text.split("\\|".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

            for (i in textArr.indices) {
                // Within each segment, comma-separated fields are read: the first field is the
                // word shown, and the last field's trailing "*" marks it as a candidate for bold.
                val valArr = textArr[i].split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                var phrase = valArr[0]
                val span: StyleSpan = if (valArr[valArr.size - 1].endsWith("*")) {
                    val textStyle = if (phrase.removeSuffix("*") in queryArr) Typeface.NORMAL else Typeface.BOLD
                    phrase = phrase.removeSuffix("*")
                    StyleSpan(textStyle)
                } else StyleSpan(Typeface.NORMAL)

                // Adds a separating space after every word except the last.
                if (i < textArr.size - 1) {
                    phrase += " "
                }

                sb.append(phrase, span, 0)
            }

            return sb
        }
    }
}
