/*
 * Holds a file's name, language (default "en"), optional segment and URL path, with a shared 8192
 * buffer size.
 */
package com.norledex.services.utilities.filehandler

data class FileProperties(
    val fileName: String,
    val lang: String = "en",
    val segment: String? = null,
    val urlPath: String
    ) {

    companion object {
        val BUFFER_SIZE: Int = 8192
    }
}
