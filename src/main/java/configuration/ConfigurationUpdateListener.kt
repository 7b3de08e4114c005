package configuration

import core.ConfigurationListener
import core.ConfigurationResult

/**
 * Hears that the chat's configuration was fetched (or failed to be): the result says whether it
 * loaded, and its error why not.
 */
interface ConfigurationUpdateListener : ConfigurationListener<ConfigurationResult<Boolean?>>
