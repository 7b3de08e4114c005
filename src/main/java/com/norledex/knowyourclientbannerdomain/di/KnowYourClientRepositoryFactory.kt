/*
 * Builds the banner repository for the dependency container, which calls it as a definition with
 * the scope and any parameters.
 */
package com.norledex.knowyourclientbannerdomain.di

import com.norledex.knowyourclientbannerdomain.data.datasources.KnowYourClientBannerRepositoryImpl
import com.norledex.knowyourclientbannerdomain.ui.router.KnowYourClientBannerFeatureRouter
import com.norledex.services.remoteresource.domain.repositories.RemoteResourceRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** The container's definition of the banner repository: built from the remote resources and the router. */
class KnowYourClientRepositoryFactory : Function2<Scope, ParametersHolder, KnowYourClientBannerRepositoryImpl> {
    /**
     * Parameters are ignored; both dependencies come from the scope, which fails if either is not
     * defined.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): KnowYourClientBannerRepositoryImpl =
        KnowYourClientBannerRepositoryImpl(
            scope.get<RemoteResourceRepository>(),
            scope.get<KnowYourClientBannerFeatureRouter>(),
        )
}
