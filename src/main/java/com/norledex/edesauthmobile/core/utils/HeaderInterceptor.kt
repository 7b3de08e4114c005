package com.norledex.edesauthmobile.core.utils

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the CAH headers to every call: JSON content, the device type, the device sensor data (read
 * at the time of each call) and the session headers kept in [AuthSessionState]; and keeps the
 * session headers the answers bring.
 */
class HeaderInterceptor(
    private val deviceType: String,
    private val getSensorData: () -> String,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
            .header("Accept", "application/json")
            .header("Content-Type", "application/json")
            .header("X-Device-Type", deviceType)
        val sensorData = getSensorData()
        if (sensorData.isNotEmpty()) {
            builder.header("X-Sensor-Data", sensorData)
        }
        for ((name, value) in AuthSessionState.current()) {
            builder.header(name, value)
        }
        val response = chain.proceed(builder.build())
        for (name in AuthSessionState.echoedHeaders) {
            response.header(name)?.let { AuthSessionState.update(name, it) }
        }
        return response
    }
}
