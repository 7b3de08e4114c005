package com.norledex.services.featureflag

/** The app's feature switches, as the platform knows them (server rules and local toggles). */
interface FeaturesPluginInterface {
    /** Whether the feature called [name] is on. */
    fun hasFeature(name: String): Boolean

    /** The value of a feature parameter, or null when the feature carries none. */
    fun getFeatureValue(name: String): String? = null
}
