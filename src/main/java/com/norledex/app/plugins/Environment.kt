/*
 * Immutable value grouping the service base URLs with an environment type label.
 */
package com.norledex.app.plugins

data class Environment(
    val baseUrl: String,
    val olbUrl: String,
    val aemUrl: String,
    val type: String
)
