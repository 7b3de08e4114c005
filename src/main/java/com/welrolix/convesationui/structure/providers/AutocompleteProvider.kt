/*
 * Serves autocomplete results cache-first, wrapping another source. An empty phrase gets an empty
 * result. A cached phrase is answered from storage on the calling thread. Otherwise the source is
 * queried and its reply is delivered on the main thread. While paused, requests get no callback at
 * all.
 */
package com.welrolix.convesationui.structure.providers

import android.text.Spannable
import android.util.Log

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AutocompleteProvider(private var storage: Storage = SuggestionsStorage(), var source: AutocompleteSource? = null)
    : AutocompleteSource {


    /**
     * Drops cached suggestions and the source, so later cache misses answer with empty results.
     */
    fun clear() {
        storage.clear()
        source = null
    }

    internal var paused = false

    override fun produce(phrase: String, onReady: AutocompleteResponse) {
        Log.d("AutocompleteProvider", "got requests for autocomplete for $phrase")

        if (paused) return

        if (phrase.isEmpty())
            onReady(AutocompleteResults(phrase, mutableListOf(), null))
        else {

            val storageResults: List<Spannable>? = storage[phrase]

            if (storageResults != null) {
                Log.d("AutocompleteProvider", "found [phrase: $phrase] in storage")
                onReady(AutocompleteResults(phrase, storageResults, null))
            } else {
                Log.d("AutocompleteProvider", "[phrase: $phrase], not in storage, fetching from source")
                source?.produce(phrase) {
                    // Only error-free, non-empty results are cached, so failures and empty replies
                    // are fetched again next time.
                    val data = if (it.error != null || it.data.isNullOrEmpty()) null else it.data
                    data?.let { storage.store(phrase, data) }
                    // Only source replies are re-posted to the main dispatcher; the other branches
                    // call onReady directly.
                    GlobalScope.launch {
                        withContext(Dispatchers.Main) {
                            onReady(it)
                        }
                    }
                } ?: onReady(AutocompleteResults(phrase, mutableListOf(), null))
            }
        }
    }
}
