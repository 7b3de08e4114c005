/*
 * Lets Koin build the presentments repository. invoke ignores the parameters and resolves
 * RemoteResourceRepository from the requesting scope at creation time, so that dependency must be
 * resolvable when the single is first requested.
 */
package com.norledex.digitalpresentment.di

import com.norledex.digitalpresentment.data.datasources.DigitalPresentmentRepositoryImpl
import com.norledex.services.remoteresource.domain.repositories.RemoteResourceRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** The container's definition of the presentments repository. */
class DigitalPresentmentRepositoryFactory : Function2<Scope, ParametersHolder, DigitalPresentmentRepositoryImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DigitalPresentmentRepositoryImpl =
        DigitalPresentmentRepositoryImpl(scope.get<RemoteResourceRepository>())
}
