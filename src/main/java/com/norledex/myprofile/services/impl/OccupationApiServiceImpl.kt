package com.norledex.myprofile.services.impl

import com.norledex.myprofile.services.api.OccupationApiService

/** The shared profile feature's [OccupationApiService] (Koin `singleOf(::OccupationApiServiceImpl)`). */
class OccupationApiServiceImpl : OccupationApiService
