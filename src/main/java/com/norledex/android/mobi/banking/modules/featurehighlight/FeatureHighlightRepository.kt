package com.norledex.android.mobi.banking.modules.featurehighlight

import android.content.Context
import androidx.annotation.RawRes
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.norledex.framework.controllers.featurediscovery.FeatureHighlights
import com.norledex.tools.basic.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads the feature highlights (the "what's new" tours) a screen shows from their JSON resources.
 */
class FeatureHighlightRepository(private val context: () -> Context?) {

    /** For a fragment's screen; the resources are read through its context when it is attached. */
    constructor(fragment: Fragment) : this({ fragment.context })

    constructor(context: Context) : this({ context })

    /**
     * The highlights of the raw JSON resource, read off the main thread; null when the screen is
     * gone or the resource can't be read.
     */
    suspend fun getFeatureHighlight(@RawRes resourceId: Int): FeatureHighlights? {
        val context = context()?.applicationContext ?: return null
        return withContext(Dispatchers.IO) {
            val json = Utils.loadResourceFile(context, resourceId) ?: return@withContext null
            try {
                Gson().fromJson(json, FeatureHighlights::class.java)
            } catch (e: JsonParseException) {
                null
            }
        }
    }
}
