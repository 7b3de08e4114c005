package com.norledex.services.caching.preferences

/** The shared services' view of the platform's encrypted storage; it forwards every call. */
class EncryptedPreferencePlugin(private val delegate: EncryptedPreferencePluginInterface) :
    EncryptedPreferencePluginInterface by delegate
