package com.norledex.services.featureflag

/** The shared services' view of the platform's feature switches; it forwards every call. */
class FeaturesPlugin(private val delegate: FeaturesPluginInterface) : FeaturesPluginInterface by delegate
