package com.norledex.services.adobe

/**
 * Turns the flat analytics state ("digitaldata.page.name" to "home", ...) into the nested
 * Experience Data Model event the Adobe Edge network takes.
 */
object XdmMapping {

    const val EVENT_TYPE_PAGE_VIEW = "web.webpagedetails.pageViews"
    const val EVENT_TYPE_INTERACTION = "web.webinteraction.linkClicks"

    /**
     * The event for [map], a page view when [isState] is true and an interaction otherwise, with
     * the flat values that went into it (blank values are left out of both).
     */
    fun mapToXDMSchema(map: Map<String, String>, isState: Boolean): Pair<XdmEvent, Map<String, String>> {
        val mapped = map.filter { (key, value) -> key.isNotBlank() && value.isNotBlank() }
        val root = LinkedHashMap<String, Any?>()
        for ((key, value) in mapped) {
            val parts = key.split('.').filter { it.isNotEmpty() }
            var node = root
            for (part in parts.dropLast(1)) {
                val child = node[part]
                @Suppress("UNCHECKED_CAST")
                node = if (child is LinkedHashMap<*, *>) {
                    child as LinkedHashMap<String, Any?>
                } else {
                    // A value already stored under this key is replaced by the group.
                    LinkedHashMap<String, Any?>().also { node[part] = it }
                }
            }
            parts.lastOrNull()?.let { node[it] = value }
        }
        val eventType = if (isState) EVENT_TYPE_PAGE_VIEW else EVENT_TYPE_INTERACTION
        return XdmEvent(eventType, root) to mapped
    }
}

/**
 * One Experience Data Model event: its type and its nested data.
 */
data class XdmEvent(val eventType: String, val data: Map<String, Any?>) {

    fun toMap(): Map<String, Any?> = mapOf("eventType" to eventType, "_experience" to data)
}
