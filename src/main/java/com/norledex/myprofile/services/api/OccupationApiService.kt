package com.norledex.myprofile.services.api

/**
 * The occupation service of the shared profile feature, bound in Koin to [com.norledex.myprofile.services.impl.OccupationApiServiceImpl].
 * Its calls are added with the screens that make them.
 */
interface OccupationApiService
