package providers

import android.content.Context
import android.content.res.Resources

/**
 * Gives the resources of a context at the time of the call, so a later change of language or
 * configuration is followed. [source] picks the context: 0 the context itself, 1 its application
 * context.
 */
class ContextResourceProvider(
    private val context: Context,
    private val source: Int
) : () -> Resources {

    override fun invoke(): Resources = when (source) {
        1 -> (context.applicationContext ?: context).resources
        else -> context.resources
    }
}
