/*
 * Immutable value pair of a nullable id and a nullable name.
 */
package com.norledex.services.adobe.plugins

data class Activity(
    val id: String?,
    val name: String?
)
