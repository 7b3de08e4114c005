package events

import uploads.UploadSession

/**
 * The running live chat's details an upload needs, set by name (the session's client id, the
 * visitor, the account's site and group, the chat), as the upload session's parameters.
 */
class UploadParams : UploadSession() {

    private val values = LinkedHashMap<String, String>()

    init {
        params = values
    }

    var sessionId: String?
        get() = values["clientId"]
        set(value) = put("clientId", value)

    var visitorId: String?
        get() = values["visitorId"]
        set(value) = put("visitorId", value)

    var siteId: String?
        get() = values["accountId"]
        set(value) = put("accountId", value)

    var groupId: String?
        get() = values["groupId"]
        set(value) = put("groupId", value)

    var chatId: String?
        get() = values["chatId"]
        set(value) = put("chatId", value)

    private fun put(key: String, value: String?) {
        if (value == null) values.remove(key) else values[key] = value
    }
}
