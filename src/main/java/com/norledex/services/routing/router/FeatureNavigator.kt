package com.norledex.services.routing.router

/**
 * Navigation a feature module asks the app to do; each feature extends it with its own screens.
 */
interface FeatureNavigator
