/*
 * Holds text-to-speech settings for rate, pitch, volume and locale, each delegated to
 * PropertyChangedObserver, which reports a real change to one optional listener as a key and the
 * new value. toTTSConfig is built once on first use and exposes the same fields through
 * TTSSettings, so writes through it update these properties and fire the listener too.
 */
package com.welrolix.convesationui.structure.components

import java.util.Locale
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import ws.TTSSettings

class TTSConfig {

    private var onPropChanged: ((propKey: String, value: Any) -> Unit)? = null

    internal val toTTSConfig: TTSSettings by lazy {
        object : TTSSettings {

            override var language: Locale?
                get() = this@TTSConfig.language
                set(value) {
                    this@TTSConfig.language = value ?: Locale.getDefault() // Resetting language incase new locale is null
                }

            override var pitch: Float?
                get() = this@TTSConfig.pitch
                set(value) {
                    // A null pitch is ignored and the current value is kept; speechRate and volume
                    // behave the same way.
                    value?.let {
                        this@TTSConfig.pitch = it
                    }
                }

            override var speechRate: Float?
                get() = this@TTSConfig.speechRate
                set(value) {
                    value?.let {
                        this@TTSConfig.speechRate = it
                    }
                }

            override var volume: Float?
                get() = this@TTSConfig.volume
                set(value) {
                    value?.let {
                        this@TTSConfig.volume = it
                    }
                }
        }
    }

    var speechRate: Float by PropertyChangedObserver("Rate", 1.0f)

    var pitch: Float by PropertyChangedObserver("Pitch", 1.0f)

    var volume: Float by PropertyChangedObserver("Volume", 1.0f )

    var language: Locale by PropertyChangedObserver("language", Locale.getDefault())

    fun onPropChanged(): ((propKey: String, value: Any) -> Unit)? = onPropChanged

    /**
     * Keeps only one listener: a new one replaces the old, and null stops notifications.
     */
    fun onPropChanged(onPropChanged: ((propKey: String, value: Any) -> Unit)?) {
        this.onPropChanged = onPropChanged
    }

    inner class PropertyChangedObserver<T : Any>(private val propKey: String, initialVal: T) : ObservableProperty<T>(initialVal) {

        override fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) {

            // Equal values are skipped, so pitch 1.0f to 1.0f sends nothing, while 1.0f to 1.5f
            // sends ("Pitch", 1.5f).
            if (oldValue != newValue) {
                onPropChanged()?.invoke(propKey, newValue)
            }
        }

    }
}
