package com.norledex.android.mobi.banking.service.factories

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.norledex.android.mobi.banking.service.clients.HttpClientProvider
import com.norledex.android.mobi.banking.service.interceptors.ApplicationInterceptor
import com.norledex.android.mobi.banking.service.interceptors.NetworkInterceptor
import com.norledex.android.mobi.banking.service.moshi
import com.squareup.moshi.JsonClass
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Creates the Retrofit implementation of a service interface on the client of a provider, with
 * the service's own interceptors added, at a base URL (one of ApiProfile's, so a test server can
 * stand in for every host). Bodies: text as is; Kotlin models (Moshi, with their JsonAdapters)
 * through Moshi; the Java models of the eBanking layer (Gson field names) through Gson.
 */
object ServiceClientFactory {

    @JvmStatic
    fun <T> create(
        service: Class<T>,
        clientProvider: HttpClientProvider,
        baseUrl: String,
        networkInterceptors: List<NetworkInterceptor>,
        applicationInterceptors: List<ApplicationInterceptor>
    ): T {
        val builder = clientProvider.client.newBuilder()
        applicationInterceptors.forEach { builder.addInterceptor(it) }
        networkInterceptors.forEach { builder.addNetworkInterceptor(it) }
        return Retrofit.Builder()
            .baseUrl(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/")
            .client(builder.build())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(ModelConverterFactory)
            .build()
            .create(service)
    }

    /**
     * Picks Moshi or Gson by the model class: Moshi for Kotlin classes and classes with a Moshi
     * annotation, Gson for the rest.
     */
    private object ModelConverterFactory : Converter.Factory() {
        private val moshiFactory = MoshiConverterFactory.create(moshi)
        private val gsonFactory = GsonConverterFactory.create(Gson())

        override fun responseBodyConverter(
            type: Type,
            annotations: Array<out Annotation>,
            retrofit: Retrofit
        ): Converter<ResponseBody, *>? =
            if (usesMoshi(type)) moshiFactory.responseBodyConverter(type, annotations, retrofit)
            else gsonFactory.responseBodyConverter(type, annotations, retrofit)

        override fun requestBodyConverter(
            type: Type,
            parameterAnnotations: Array<out Annotation>,
            methodAnnotations: Array<out Annotation>,
            retrofit: Retrofit
        ): Converter<*, RequestBody>? =
            if (usesMoshi(type)) moshiFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
            else gsonFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)

        private fun usesMoshi(type: Type): Boolean {
            val raw = rawClass(type) ?: return false
            if (raw.isAnnotationPresent(JsonClass::class.java)) return true
            if (raw.declaredFields.any { it.isAnnotationPresent(SerializedName::class.java) }) return false
            if (raw.isPrimitive || raw.name.startsWith("java.")) {
                // Lists and maps follow their element type.
                return type is ParameterizedType && type.actualTypeArguments.any { usesMoshi(it) }
            }
            return raw.isAnnotationPresent(Metadata::class.java)
        }

        private fun rawClass(type: Type): Class<*>? = when (type) {
            is Class<*> -> if (type.isArray) type.componentType else type
            is ParameterizedType -> type.rawType as? Class<*>
            is java.lang.reflect.WildcardType -> type.upperBounds.firstOrNull()?.let { rawClass(it) }
            else -> null
        }
    }
}
