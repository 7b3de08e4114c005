package com.norledex.services.routing.router

/**
 * Navigation the app itself offers to every feature, supplied by the app.
 */
interface ApplicationNavigator
