package com.norledex.app.di

import com.norledex.digitalpresentment.di.digitalPresentmentDiModule
import com.norledex.knowyourclientbannerdomain.di.knowyourclientbannerDiModule
import com.norledex.rallaren.di.rallarenDiModule
import com.norledex.services.routing.router.FeatureRouter
import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.context.startKoin
import org.koin.core.error.KoinApplicationAlreadyStartedException
import org.koin.core.qualifier.named

/**
 * Returns the [FeatureRouter] declared in the root scope under the name [qualifier],
 * or null if no such router is declared.
 */
fun Koin.findRouter(qualifier: String): FeatureRouter? = getOrNull<FeatureRouter>(named(qualifier))

/**
 * Instantiates the Koin DI instance for the application.
 *
 * [nativeDiFactory], [featureDiFactories], and [appDeclaration] are used to 'fill' the definition and
 * declaration for the modules.
 */
fun koinDeclaration(
    nativeDiFactory: NativeDiFactory,
    featureDiFactories: FeatureDiFactories,
    appDeclaration: KoinApplication.() -> Unit = {}
): KoinApplication.() -> Unit = {

    // Add the appDeclaration to the declarations chain
    apply(appDeclaration)

    // Modules backed by the native factory, then the features' modules
    modules(
        coreDiModule(nativeDiFactory),
        nativeDiModule(nativeDiFactory),
        platformNativeDiModule(nativeDiFactory),
        clientDiModule(nativeDiFactory),
        apiDiModule(nativeDiFactory),
        digitalPresentmentDiModule(featureDiFactories.digitalPresentment),
        rallarenDiModule(),
        knowyourclientbannerDiModule(featureDiFactories.knowYourClientBanner)
    )
}

/**
 * Creates and starts the [KoinApplication] using the [nativeDiFactory] to fill the list of declared modules in
 * [koinDeclaration].
 */
@Throws(KoinApplicationAlreadyStartedException::class)
fun KoinApplication.Companion.start(
    nativeDiFactory: NativeDiFactory,
    featureDiFactories: FeatureDiFactories
): KoinApplication =
    koinDeclaration(nativeDiFactory, featureDiFactories)
        .let(::startKoin)
