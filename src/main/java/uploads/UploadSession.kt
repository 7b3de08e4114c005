package uploads

/**
 * The running chat's details an upload needs (its account, server set, chat, client and visitor
 * ids), as named parameters.
 */
open class UploadSession(var params: Map<String, String>? = null)
