package com.norledex.myprofile.services.impl

import com.norledex.myprofile.services.api.MyProfileApiService

/** The shared profile feature's [MyProfileApiService] (Koin `singleOf(::MyProfileApiServiceImpl)`). */
class MyProfileApiServiceImpl : MyProfileApiService
