package resourceresult

/**
 * The outcome of loading a raw resource as text: its content, or the reason it could not be
 * read.
 */
sealed class ResourceLoadResult {

    data class Success(val data: String) : ResourceLoadResult()

    data class Failure(val message: String?) : ResourceLoadResult()
}
