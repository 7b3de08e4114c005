package tracking

import android.net.Uri

/**
 * Where the chat bot's tracked events go and what they carry: the tracking address, the headers
 * of the bot's account, its knowledge base and account names.
 */
class TrackParams {

    var uriBuilder: Uri.Builder? = null

    var headers: MutableMap<String, String> = mutableMapOf()

    var kbName: String? = null

    var accountName: String? = null
}
