/*
 * Runs one of many small callbacks through a single (Any?) -> Any? function, picking the behaviour
 * by an index fixed at construction. Each call casts the argument to the type its case expects,
 * then transforms text, tests a character, sets up a Compose semantics or Navigation builder, or
 * registers services in a Koin module. A mistyped argument throws ClassCastException at the cast,
 * before any other work. Every index outside 0 to 28, negative ones included, reaches the Koin
 * registration branch.
 */
package app.dispatch2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.invisibleToUser
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import androidx.navigation.PopUpToBuilder
import com.norledex.accounttiersdomain.api.analytics.InfoButtonType
import com.norledex.edesauthmobile.EdesAuthAnalytics
import com.norledex.edesauthmobile.EdesAuthEvent
import com.norledex.linkaccount.ui.navigation.LinkAccountScreenRoutes
import com.norledex.myprofile.data.datasources.MyProfileApiCache
import com.norledex.myprofile.data.datasources.OccupationApiCache
import com.norledex.myprofile.services.api.MyProfileApiService
import com.norledex.myprofile.services.api.OccupationApiService
import com.norledex.myprofile.services.impl.MyProfileApiServiceImpl
import com.norledex.myprofile.services.impl.OccupationApiServiceImpl
import com.norledex.services.api.accounts.AccountsApiCache
import com.norledex.services.api.accounts.AccountsApiService
import com.norledex.services.api.accounts.AccountsApiServiceImpl
import com.norledex.services.api.mirator.api.MiraTorApiService
import com.norledex.services.api.mirator.datasource.UserMiraTorCache
import com.norledex.services.api.mirator.impl.MiraTorApiServiceImpl
import com.norledex.services.api.rallaren.RallarenApiService
import com.norledex.services.api.rallaren.RallarenApiServiceImpl
import com.norledex.services.api.installmentpayments.InstallmentPaymentApiCache
import com.norledex.services.api.installmentpayments.InstallmentPaymentsApiService
import com.norledex.services.api.installmentpayments.InstallmentPaymentsApiServiceImpl
import com.norledex.services.remoteresource.RemoteResourceApiCache
import com.norledex.services.remoteresource.RemoteResourceApiService
import com.norledex.services.remoteresource.RemoteResourceApiServiceImpl
import com.norledex.tools.system.AccessibilityUtils
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind

/** One Function1 that runs one of several small callbacks, chosen by [caseIndex]. */
class DispatchFunction1(@JvmField val caseIndex: Int) : (Any?) -> Any? {
    /**
     * The cases that only cast and return Unit still fail fast on a wrong argument type. Boolean
     * cases act as character predicates, and the string cases return a new string.
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex) {

        0 -> { p1 as String; AccessibilityUtils.toCharactersReadIndividually(p1) }
        1 -> { p1 as SemanticsPropertyReceiver; Unit }
        2 -> { p1 as SemanticsPropertyReceiver; Unit }
        3 -> { p1 as SemanticsPropertyReceiver; Unit }
        4 -> { p1 as SemanticsPropertyReceiver; Unit }
        // Pops the back stack up to and including the link-account verification route, so that
        // screen leaves the stack before the next destination opens.
        5 -> { p1 as NavOptionsBuilder; p1.popUpTo(LinkAccountScreenRoutes.LinkAccountVerificationScreen.route) { inclusive = true } }
        6 -> { p1 as PopUpToBuilder; p1.inclusive = true; Unit }
        // Declares the navigation argument as a boolean, so it is read and written with the
        // boolean nav type.
        7 -> { p1 as NavArgumentBuilder; p1.type = NavType.BoolType; Unit }
        // Hides the node from accessibility services such as screen readers.
        8 -> { p1 as SemanticsPropertyReceiver; p1.invisibleToUser() }
        // For example, "timeout" becomes "Unknown error: timeout".
        9 -> { p1 as String; "Unknown error: $p1" }
        10 -> { p1 as EdesAuthAnalytics; Unit }
        11 -> { p1 as EdesAuthEvent; Unit }
        12 -> { p1 as SemanticsPropertyReceiver; p1.invisibleToUser() }
        // Cases 13 to 18 each test for a single character class: dash, T in either case, colon, or
        // digit.
        13 -> { p1 as Char; p1 == '-' }
        14 -> { p1 as Char; p1 == '-' }
        15 -> { p1 as Char; p1 == 'T' || p1 == 't' }
        16 -> { p1 as Char; p1 == ':' }
        17 -> { p1 as Char; p1 == ':' }
        // Only ASCII '0' through '9' pass, so digits from other scripts return false.
        18 -> { p1 as Char; p1 in '0'..'9' }
        // For example, "  hello " becomes "Hello". A blank string trims to empty and stays empty,
        // because there is no first character to replace.
        19 -> { p1 as String; p1.trim().replaceFirstChar { it.uppercase() } }
        // Marks the node as a heading, so accessibility services can move between headings.
        20 -> { p1 as SemanticsPropertyReceiver; p1.heading() }
        21 -> { p1 as InfoButtonType; Unit }
        22 -> { p1 as String; Unit }
        23 -> { p1 as Int; Unit }
        24 -> { p1 as Boolean; Unit }
        25 -> { p1 as InfoButtonType; Unit }
        26 -> { p1 as SemanticsPropertyReceiver; Unit }
        27 -> { p1 as SemanticsPropertyReceiver; Unit }
        28 -> { p1 as SemanticsPropertyReceiver; Unit }

        else -> {
            p1 as Module
            // singleOf builds the instance from the constructor, taking its parameters from the
            // container. bind also exposes that same instance under the service interface.
            p1.singleOf(::RemoteResourceApiServiceImpl).bind(RemoteResourceApiService::class)
            p1.single { RemoteResourceApiCache() }

            p1.singleOf(::InstallmentPaymentsApiServiceImpl).bind(InstallmentPaymentsApiService::class)
            p1.single { InstallmentPaymentApiCache() }

            p1.singleOf(::AccountsApiServiceImpl).bind(AccountsApiService::class)
            p1.single { AccountsApiCache() }

            p1.singleOf(::RallarenApiServiceImpl).bind(RallarenApiService::class)
            // This cache is registered alongside the Rallaren service, just before the MiraTor
            // service is registered.
            p1.single { UserMiraTorCache() }

            p1.singleOf(::MiraTorApiServiceImpl).bind(MiraTorApiService::class)

            p1.singleOf(::MyProfileApiServiceImpl).bind(MyProfileApiService::class)
            p1.single { MyProfileApiCache() }

            p1.singleOf(::OccupationApiServiceImpl).bind(OccupationApiService::class)
            p1.single { OccupationApiCache() }
            // Returns Unit, so this branch gives the same result type as the other configuration
            // cases.
            Unit
        }
    }
}
