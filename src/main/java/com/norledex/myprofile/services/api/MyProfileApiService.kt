package com.norledex.myprofile.services.api

/**
 * The profile service of the shared profile feature, bound in Koin to [com.norledex.myprofile.services.impl.MyProfileApiServiceImpl].
 * Its calls are added with the screens that make them.
 */
interface MyProfileApiService
