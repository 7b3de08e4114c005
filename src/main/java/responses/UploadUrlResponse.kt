package responses

/** The chat service's answer to an upload request: where the file goes and its token. */
class UploadUrlResponse {
    var uploadUrl: String? = null
    var uploadToken: String? = null
}
