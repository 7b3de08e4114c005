package logging

import timber.log.Timber

/**
 * Debug logging of the app, written through Timber so it goes wherever the app planted a tree.
 */
object DebugLog {

    @JvmStatic
    fun log(tag: String?, message: String?) {
        Timber.tag(tag ?: "DebugLog").d(message ?: "")
    }

    @JvmStatic
    fun d(tag: String?, message: String?) = log(tag, message)

    @JvmStatic
    fun debug(tag: String?, message: String?) = log(tag, message)

    @JvmStatic
    fun error(tag: String?, message: String?, detail: String?) {
        Timber.tag(tag ?: "DebugLog").e("%s %s", message ?: "", detail ?: "")
    }

    @JvmStatic
    fun e(tag: String?, throwable: Throwable?) {
        Timber.tag(tag ?: "DebugLog").e(throwable)
    }

    @JvmStatic
    fun exception(tag: String?, throwable: Throwable?) = e(tag, throwable)
}
