package com.norledex.services.adobe.plugins

/**
 * prefixMapKey("name", "digitaldata.page.") gives "digitaldata.page.name".
 */
fun prefixMapKey(key: String, prefix: String): String = prefix + key
