/*
 * Runtime-retained marker annotation, placed on the analytics plugin classes.
 */
package com.norledex.services.adobe.annotations

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
annotation class OpenForMokkery
