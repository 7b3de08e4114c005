package com.norledex.rallaren.annotations

/**
 * Marks a class as open for Mokkery mocking.
 */
@Retention(value = AnnotationRetention.RUNTIME)
internal annotation class OpenForMokkery
