package com.welrolix.convesationui.structure.providers

import android.content.Context
import com.welrolix.convesationui.structure.FriendlyDatestampFormatFactory
import configuration.ConfigurationProvider
import ft.DatestampFormatFactory

/**
 * The chat's settings as the conversation screen reads them (read-more threshold, text and
 * timestamp styles, text-to-speech, feedback, features); without a format of its own the datestamp
 * headers read "Today", "Yesterday" or the date.
 */
interface UIConfigurationProvider : ConfigurationProvider {

    override fun datestampFormatFactory(applicationContext: Context?): DatestampFormatFactory =
        FriendlyDatestampFormatFactory(applicationContext)
}
