package com.norledex.data.di

import com.norledex.data.BrazeContentDataSource
import com.norledex.data.ContentCardsRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
abstract class DataModuleActivity {

    /**
     * Content cards come from Braze through the activity's data source.
     */
    @Binds
    abstract fun bindContentCardsRepository(dataSource: BrazeContentDataSource): ContentCardsRepository
}
