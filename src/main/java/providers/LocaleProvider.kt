package providers

import android.content.Context
import java.util.Locale

/**
 * Gives the locale the app shows its content in, at the time of the call: the first locale of the
 * user's list whose language the brand supports, else the first supported one. [source] picks
 * where the user's locales are read: 0 the context's configuration, 1 the default locale of the
 * process.
 */
class LocaleProvider(
    private val context: Context,
    private val supported: List<Locale>,
    private val source: Int
) : () -> Locale {

    override fun invoke(): Locale {
        val userLocales: List<Locale> = when (source) {
            1 -> listOf(Locale.getDefault())
            else -> {
                val list = context.resources.configuration.locales
                (0 until list.size()).map { list[it] }.ifEmpty { listOf(Locale.getDefault()) }
            }
        }
        if (supported.isEmpty()) return userLocales.first()
        for (locale in userLocales) {
            supported.firstOrNull { it.language.equals(locale.language, ignoreCase = true) }?.let { return it }
        }
        return supported.first()
    }
}
