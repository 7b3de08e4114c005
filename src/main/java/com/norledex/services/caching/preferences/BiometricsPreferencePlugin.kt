package com.norledex.services.caching.preferences

/** The shared services' view of the platform's biometric preferences; it forwards every call. */
class BiometricsPreferencePlugin(private val delegate: BiometricsPreferencePluginInterface) :
    BiometricsPreferencePluginInterface by delegate
