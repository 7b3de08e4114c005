/*
 * Fills "{@replacement}" placeholders with the arguments, the first placeholder taking the first
 * argument.
 */
package com.norledex.services.api.mirator.models

fun String.replaceSequentialReplacements(vararg replacements: String): String {
    var result = this
    replacements.forEach { replacement ->
        result = result.replaceFirst("{@replacement}", replacement)
    }
    return result
}
