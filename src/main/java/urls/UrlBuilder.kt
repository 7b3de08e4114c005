package urls

/**
 * Builds the live chat service's upload address for an account and its server set, the way the
 * chat's own requests name the service's host ("api" + server set); the callers put the scheme in
 * front.
 */
object UrlBuilder {

    fun buildHost(accountId: String, serverSet: String): String =
        "/api$serverSet.boldchat.com/aid/$accountId/rest/json/v1/upload"
}
