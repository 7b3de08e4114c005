/*
 * Marker annotation with no members, retained so reflection can see it at runtime.
 */
package com.norledex.knowyourclientbannerdomain.annotations

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
annotation class OpenForMokkery
