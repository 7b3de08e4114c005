/*
 * Gathers small standalone helpers for the landing screens. They cover composable readers of theme
 * spacing, activity-scoped ViewModel lookups for a fragment, button-bar and string building, and
 * updates to maps and analytics hierarchy. They also unwrap a binder from a Parcel, build a
 * double-checked dependency provider and build Ktor requests. No state is kept between calls; each
 * helper works only through its arguments.
 */
package com.norledex.accountstiers.ui.landing

import android.os.Parcel
import android.view.View.OnClickListener
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import com.norledex.analytics.models.generic.PageAnalyticsData
import com.norledex.analytics.models.generic.TrackStateAnalyticsData
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.MyAccountDetailsAnalyticsTracking
import com.norledex.app.AppComponent
import com.norledex.app.DependencyProvider
import com.norledex.framework.controllers.multiuse.BaseFragment
import com.norledex.framework.ui.binding.factories.BindingButtonModelBuilder
import com.norledex.framework.ui.binding.factories.BindingButtonbarModelBuilder
import com.norledex.theme.spacing
import com.google.android.gms.dynamic.IObjectWrapper
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.http.Url
import io.ktor.http.takeFrom
import org.json.JSONException

// logDebug, logWarning, logInfo: Google Analytics for Firebase (measurement) internals: the measurement library holds that code.

@Composable
fun getGenericSpacing5(theme: MaterialTheme): Dp {
    return theme.spacing.generic.sizeRef5
}

// logJsonFailure: OneTrust SDK internal helper: the consent SDK holds that code.

@Composable
fun getFractionFloat(theme: MaterialTheme): Float {
    return theme.spacing.fractions.floatRef1
}

@Composable
fun getGenericSpacing32(theme: MaterialTheme): Dp {
    return theme.spacing.generic.sizeRef32
}

// sumWithVarint: protobuf-lite internals of the measurement library: that library holds that code.

// logJsonParseError: OneTrust SDK internal helper: the consent SDK holds that code.

fun stringLengthPlus(literalLength: Int, text: String?): Int {
    // text.toString() turns null into "null", so a null text with literalLength 3 returns 7.
    return text.toString().length + literalLength
}

// sumWithVarint4: protobuf-lite internals of the measurement library: that library holds that code.

fun hashMultiply(data: TrackStateAnalyticsData, hash: Int, multiplier: Int): Int {
    // The hash is added to the data's hashCode before multiplying, and Int overflow wraps; for
    // example, hashCode 5, hash 2 and multiplier 31 give 217.
    return (data.hashCode() + hash) * multiplier
}

@Composable
fun applyGenericPadding16(theme: MaterialTheme, modifier: Modifier): Modifier {
    // The same 16-size spacing is applied on all four sides of the given modifier.
    return modifier.padding(theme.spacing.generic.sizeRef16)
}

/**
 * Returns the host activity's factory rather than the fragment's; requireActivity throws
 * IllegalStateException if the fragment is not attached to an activity.
 */
fun getDefaultViewModelFactory(fragment: Fragment, tag: String): ViewModelProvider.Factory {
    return fragment.requireActivity().defaultViewModelProviderFactory
}

/**
 * Returns normally only for null; any non-null object, whatever its type, leads to a
 * ClassCastException.
 */
fun checkNull(obj: Any?) {
    if (obj != null)
        throw ClassCastException()
}

/**
 * Together with the factory and creation-extras helpers, this supplies the activity-level pieces a
 * ViewModelProvider needs, so ViewModels obtained this way are shared with the activity.
 */
fun getActivityViewModelStore(fragment: Fragment, tag: String): ViewModelStore {
    return fragment.requireActivity().viewModelStore
}

fun getViewModelCreationExtras(fragment: Fragment, tag: String): CreationExtras {
    return fragment.requireActivity().defaultViewModelCreationExtras
}

/**
 * The button model is created before it is placed, only the left slot is filled, and layoutType is
 * applied last on the bar builder.
 */
fun buildButtonBar(
    binding: BindingButtonModelBuilder,
    text: Int,
    listener: OnClickListener,
    builder: BindingButtonbarModelBuilder,
    layoutType: Int
): BindingButtonbarModelBuilder {
    return builder.setLeftButtonModel(
        binding.setText(text)
            .setClickListener(listener)
            .create()
    ).setLayoutType(layoutType)
}

// logException: OneTrust SDK internal helper: the consent SDK holds that code.

fun unwrapBinder(parcel: Parcel): IObjectWrapper {
    val asInterface = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder())
    // The parcel is recycled right after its binder is read, so the caller must not read or reuse
    // it once this returns.
    parcel.recycle()
    return asInterface
}

fun provideDoubleChecked(component: AppComponent, arg: Int): Provider<*> {
    // DoubleCheck makes the wrapped DependencyProvider compute its value at most once and hand
    // back that same instance afterwards; arg goes straight to DependencyProvider.
    return DoubleCheck.provider(DependencyProvider(component, arg))
}

fun buildHttpRequest(urlString: String, block: (HttpRequestBuilder) -> Unit): HttpRequestBuilder {
    return HttpRequestBuilder().apply {
        // The URL is set before block runs, so block can still change or replace it.
        url(urlString)
        block(this)
    }
}

// varintMultiplyAdd, getListItem: protobuf-lite internals of the measurement library: that library holds that code.

fun concatStrings(capacity: Int, s1: String, s2: String, s3: String, s4: String): String {
    // capacity only presizes the buffer; a value that is too small just makes the builder grow.
    return StringBuilder(capacity).append(s1).append(s2).append(s3).append(s4).toString()
}

fun appendMode(builder: StringBuilder, mode: BaseFragment.Mode, str: String): String {
    // mode is appended through its toString and then str, and the passed builder keeps both
    // additions.
    builder.append(mode)
    builder.append(str)
    return builder.toString()
}

fun newStringBuilder(s1: String, s2: String): StringBuilder {
    return StringBuilder().append(s1).append(s2)
}

fun putIntPairs(value: Int, map: HashMap<String, Int>, firstKey: String, value2: Int, secondKey: String) {
    // If firstKey equals secondKey, value2 overwrites value.
    map[firstKey] = value
    map[secondKey] = value2
}

fun appendHierarchy(tracking: MyAccountDetailsAnalyticsTracking, analyticsKey: String, builder: StringBuilder, data: PageAnalyticsData) {
    // The builder's existing text is kept, the formatted string is appended, and the whole text
    // then replaces data's previous hierarchy.
    builder.append(tracking.getFormattedAnalyticsString(analyticsKey))
    data.hierarchy = builder.toString()
}

fun takeUrlFrom(builder: HttpRequestBuilder, target: Url, block: HttpRequestBuilder.() -> Unit, other: HttpRequestBuilder) {
    // The target URL is copied into builder, while block runs against other, which may or may not
    // be the same instance.
    builder.url.takeFrom(target)
    other.block()
}
