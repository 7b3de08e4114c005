package com.norledex.app.di

import com.norledex.data.PayProRepository
import com.norledex.data.PayProRepositoryImp
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt module responsible for providing [PayProRepository] helper objects.
 *
 * We use [Binds] here to automatically create an instance of [PayProRepositoryImp]
 * wherein one is needed by a dependency.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryBindingModule {

    /**
     * Unscoped binding, so whether callers share one instance depends on how PayProRepositoryImp
     * itself is annotated.
     */
    @Binds
    abstract fun bindPayProRepository(repository: PayProRepositoryImp): PayProRepository
}
