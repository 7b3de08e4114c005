/*
 * Builds Koin definitions as a function of a scope and call parameters, and caseIndex picks what
 * to build. A navigator or repository held by diFactory takes precedence. Without one, the scope
 * or the call's parameters supply it.
 */
package app.myprofile.di

import com.norledex.myprofile.di.MyProfileDiFactory
import com.norledex.myprofile.repositories.api.TiersProfileRepository
import com.norledex.myprofile.ui.router.MyProfileFeatureRouter
import com.norledex.myprofile.ui.screens.myProfile.MyProfileViewModel
import com.norledex.services.routing.router.FeatureNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MyProfileKoinFactory(
    val diFactory: MyProfileDiFactory?,
    val caseIndex: Int,
) : (
    Scope,
    ParametersHolder,
) -> Any {
    // Case 0 builds the feature router, any other case builds the profile view model.
    override fun invoke(arg1: Scope, arg2: ParametersHolder): Any = when (caseIndex) {
    0 -> {
        MyProfileFeatureRouter(
                diFactory?.navigator,
                arg1.get()
            )
    }

    else -> {
        // Without a navigator from the factory, the router is built from the passed parameters.
        val router = if (diFactory?.navigator != null) {
                // With a factory navigator, the router is not rebuilt here; the scope's resolved
                // router is reused.
                arg1.get<MyProfileFeatureRouter>()
            } else {
                MyProfileFeatureRouter(arg2.get<FeatureNavigator>(), arg1.get())
            }
        // The factory's repository wins; otherwise it must be passed as a parameter, and the
        // lookup fails when absent.
        val tiersProfileRepository = diFactory?.tiersProfileRepository ?: arg2.get<TiersProfileRepository>()
        // Each bare arg1.get() is resolved from the scope by the type of the constructor slot it
        // fills.
        MyProfileViewModel(
                arg1.get(),
                arg1.get(),
                arg1.get(),
                arg1.get(),
                arg1.get(),
                router,
                arg1.get(),
                tiersProfileRepository,
                arg1.get()
            )
    }
}
}
