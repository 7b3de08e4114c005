/*
 * Supplies the companion's default config fetcher as asyncDetailsFetch's initial value.
 */
package com.garrilio.async

import asyncchat.AsyncDetails

internal object AsyncDetailsFetchProvider: () -> (suspend (AsyncDetails) -> AsyncDetails) {
    override fun invoke(): suspend (AsyncDetails) -> AsyncDetails {
        return AsyncSession.defaultAsyncDetailsFetcher
    }
}
