/*
 * Gathers standalone extension helpers for Android views, resources, dates, threading and JSON.
 * The resource helpers share one path: getResourceId turns a dotted name into a type and an entry.
 * getDrawableByName, getStringResource, getFormattedString and getStringOrDefault treat its 0
 * result as not found and return null or a fallback. View helpers walk the hierarchy either down
 * through children or up through parents. Nothing here keeps shared state, and the date helpers
 * use the default-zone Calendar.
 */
package com.welrolix.sdkcore.utils

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Looper
import android.text.Spanned
import android.text.SpannedString
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Builds a new list of direct children only, and a view that is not a group yields an empty list.
 */
fun View.getChildViews(): List<View> {

    return if (this is ViewGroup){
        List(childCount) {index->
            getChildAt(index)
        }
    } else {
        listOf()
    }
}

fun Context.getDrawableByName(fullName: String?): Drawable? {

    return fullName?.run {

        val resourceId = getResourceId(this)

        // Zero means the name did not resolve, and a null name also gives null.
        if (resourceId != 0) {
            try {
                return@run getDrawable(resourceId)
            } catch (ex: Resources.NotFoundException) {
                Log.e("utilityMethods", "!!! Context.getDrawableResource: drawable resource not found")
            }
        }

        return@run null
    }
}

fun Context.getResourceId(fullName: String): Int {

    val infoList = fullName.split(".")
    // Example: "R.drawable.icon.big" takes part 1 ("drawable") as the type and rejoins parts 2
    // onward ("icon.big") as the name. Fewer than three parts returns 0 without any lookup.
    val info = if  ((infoList.size >= 3)) {
        Pair(infoList.subList(2, infoList.size).joinToString("."), infoList[1])
    } else null

    return info?.let {(resourceName, resourceType)->

        resources.getIdentifier(resourceName, resourceType, packageName)

    } ?: 0
}

fun Context.getStringResource(resourceName: String): CharSequence? {

    return getResourceId(resourceName).let { id ->
        if (id != 0) {
            val value = TypedValue()
            // Passing true resolves references, so value.string holds the final value rather than
            // another resource id.
            resources.getValue(id, value, true)
            value.string
        } else null
    }
}

fun String?.truncate(max_length: Int = 200): String {
    // Null becomes the empty string, and longer strings keep only their first max_length
    // characters.
    return this?.take(max_length)?:""
}

fun <T> runOnMainThread(input: T, run: (T)->Unit){
    // On the main thread the call runs synchronously before returning; from any other thread it is
    // posted and runs later.
    if(Thread.currentThread() == Looper.getMainLooper().thread)
        run(input)
    else
        GlobalScope.launch (Dispatchers.Main){
            run(input)
        }
}

fun Long.formatDate(pattern: String, locale: Locale = Locale.getDefault() ): String {
    return SimpleDateFormat(pattern, locale).format(this)
}

fun View.setViewVisibility(visible: Boolean, hidden: Int = View.GONE ){
    visibility = if (visible) View.VISIBLE else hidden
}

fun <T>T.toJsonBytes() : ByteArray {

    return try {
        // whole-number doubles are written as longs
        val gson = GsonBuilder().registerTypeAdapter(Double::class.java, object : JsonSerializer<Double?> {
            override fun serialize(src: Double?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
                // Example: 3.0 equals 3L converted back, so it is written as 3, while 3.5 stays a
                // decimal and 1e20 stays a double because it exceeds the Long range.
                return if (src != null && src.compareTo(src.toLong().toDouble()) == 0) JsonPrimitive(src.toLong()) else JsonPrimitive(src)
            }
        }).create()

        gson.toJson(this).toByteArray(Charsets.UTF_8)

    } catch (ignored: Exception){
        // Any serialization failure yields an empty array instead of throwing.
        ByteArray(0)
    }
}


internal fun String?.getStringOrDefault(context: Context?, defaultId: String) : String{

    // A non-blank receiver wins; otherwise defaultId is tried as a resource name and is returned
    // as-is when it does not resolve or context is null.
    return if (!this.isNullOrBlank()) this
    else
        context?.getStringResource(defaultId)?.toString() ?: defaultId
}

fun <T: View> View.findOptionalViewIncSelf(dataResId: Int): T? {

    // Searches depth-first, including this view, and the lazy sequence stops at the first child
    // subtree that holds a match.
    return if (id == dataResId) this as T else
        (this as? ViewGroup)?.getChildViews()?.asSequence()?.mapNotNull {
            it.findOptionalViewIncSelf<View>(dataResId)
        }?.firstOrNull() as? T
}

fun <T>Any?.cast(): T? = this as? T

fun getStartOfDay(time: Long): Long {

    return Calendar.getInstance().run {

        // Keeps the date and zeroes the clock fields, so 15:42 on a day becomes that day's
        // midnight.
        timeInMillis = time
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)

        return@run timeInMillis
    }
}

fun Int.pxToDp(): Int {
    // Example: at density 2.0, 50 px gives 25 dp; toInt drops any fraction.
    return (this / Resources.getSystem().displayMetrics.density).toInt()
}

fun Int.dpToPx(): Int {
    return (this * Resources.getSystem().displayMetrics.density).toInt()
}

fun Context.getFormattedString(resourceName: String, vararg args: String): String? {

    val resourceId = getResourceId(resourceName)
    // The args fill the string's format placeholders.
    return if (resourceId != 0) resources.getString(resourceId, *args) else null
}

fun Context.getTypeface(path: String): Typeface {

    return try {
        // Looks only under the assets fonts folder, and a missing or unreadable file falls back to
        // the default typeface.
        Typeface.createFromAsset(this.assets, "fonts/$path")

    } catch (ex: RuntimeException) {
        Typeface.DEFAULT
    }
}

fun <K, V>Map<K, V>?.getOrDefaultValue(key: K, defaultValue: V): V {

    // A null map, a missing key and a key mapped to null all return defaultValue.
    return this?.get(key) ?: defaultValue
}

fun Context?.hideKeyboard(actor: View?){

    (this?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.run {

        // The actor's token is preferred; failing that, an Activity context supplies its decor
        // view's token; otherwise null is passed.
        hideSoftInputFromWindow(
            /* token = */ if (actor != null && actor.windowToken != null) actor.windowToken
                else (this@hideKeyboard as? Activity)?.window?.decorView?.windowToken,
            /* flags = */ 0)
    }
}

fun View.inflateLayout(layout: Int, container: ViewGroup? = null, autoAdd: Boolean = false): View {
    return LayoutInflater.from(context).inflate(layout, container, autoAdd)
}

val Context?.isPortrait: Boolean
    get() {

        // Without a context the orientation counts as undefined, so the result is false.
        val orientation = this?.resources?.configuration?.orientation ?: Configuration.ORIENTATION_UNDEFINED

        return orientation == Configuration.ORIENTATION_PORTRAIT
    }

fun Long.isSameDay(otherEventTime: Long): Boolean {

    val thisCal = Calendar.getInstance()
    val otherCal = Calendar.getInstance()

    thisCal.timeInMillis = this
    otherCal.timeInMillis = otherEventTime

    // Times two minutes apart on either side of midnight give false.
    return thisCal.get(Calendar.YEAR) == otherCal.get(Calendar.YEAR)
            && thisCal.get(Calendar.DAY_OF_YEAR) == otherCal.get(Calendar.DAY_OF_YEAR)
}

fun View.findAncestorViewById(id: Int): View? {

    if (this.id == id){
        return this
    }

    if (this is ViewGroup){

        // Searches this group's whole subtree before climbing, so after one step up, sibling
        // branches of the ancestor are searched too.
        val found: View? = (this as ViewGroup).findViewById(id)
        if (found != null) return found
    }

    return (parent as? View)?.findAncestorViewById(id)
}

fun <T : Any>T.toDebugString(): String {

    // Only fields declared on the runtime class are printed, not inherited ones, and making each
    // one accessible lets private values print.
    return this::class.java.declaredFields.map { field ->
        field.isAccessible = true
        "${field.name}: ${field.get(this)} "

    }.joinToString()
}

/**
 * Returns the new value only when it differs by equals from the receiver, and null otherwise.
 */
inline fun <T>T.getValueIfChanged(getValue: ()-> T): T? = getValue().takeIf { this != it }

inline fun String.toSpanned(): Spanned = SpannedString(this)
