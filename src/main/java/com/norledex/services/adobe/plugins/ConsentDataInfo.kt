package com.norledex.services.adobe.plugins

/**
 * The analytics consent of the client: the consent template and the groups allowed.
 */
data class ConsentDataInfo(
    val template: String,
    val groups: String,
)
