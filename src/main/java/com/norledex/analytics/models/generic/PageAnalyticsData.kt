package com.norledex.analytics.models.generic

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The page of an analytics state: its name and its place in the site hierarchy, sent as
 * digitaldata.page.name and digitaldata.page.hierarchy.
 *
 * Screens name these two values differently, so the constructor takes every name in use, and each
 * name is an alias of one stored value:
 * - name = pageName = pageTitle = pageType
 * - hierarchy = sectionId = filterClickTags
 * When a caller passes more than one alias of a value, the first non-null one in that order wins.
 * Read from the analytics JSON through Gson under the keys "name" and "hierarchy".
 */
class PageAnalyticsData(
    name: String? = null,
    hierarchy: String? = null,
    pageName: String? = null,
    pageTitle: String? = null,
    pageType: String? = null,
    sectionId: String? = null,
    filterClickTags: String? = null,
) : Serializable {

    @SerializedName("name")
    var name: String? = name ?: pageName ?: pageTitle ?: pageType

    @SerializedName("hierarchy")
    var hierarchy: String? = hierarchy ?: sectionId ?: filterClickTags

    var pageName: String?
        get() = name
        set(value) { name = value }

    var pageTitle: String?
        get() = name
        set(value) { name = value }

    var pageType: String?
        get() = name
        set(value) { name = value }

    var sectionId: String?
        get() = hierarchy
        set(value) { hierarchy = value }

    var filterClickTags: String?
        get() = hierarchy
        set(value) { hierarchy = value }

    /** The page's context data; a value not set is left out. */
    fun toContextData(): Map<String, String> = buildMap {
        name?.let { put("digitaldata.page.name", it) }
        hierarchy?.let { put("digitaldata.page.hierarchy", it) }
    }
}
