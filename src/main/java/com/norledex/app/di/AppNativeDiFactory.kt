/*
 * Implements NativeDiFactory for the Android app: each plugin of the shared graph is an anonymous
 * object backed by Android services, the SERVICES and BANKING session and config, Braze or Adobe's
 * MobileCore. The biometrics, consent and user-profile plugins share one lazily opened
 * "shared_services" preferences file. The encrypted plugin alone uses a second file and an AES key
 * in the Android key store. Every create call returns a fresh object, so state held inside a
 * plugin, such as the cookie map or the previous page name, belongs to that instance and not to
 * the factory.
 */
package com.norledex.app.di

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import android.util.Log
import android.view.accessibility.AccessibilityManager
import androidx.biometric.BiometricManager
import androidx.browser.customtabs.CustomTabColorSchemeParams
import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.MobileCore
import com.braze.Braze
import com.braze.models.outgoing.BrazeProperties
import com.norledex.android.mobi.banking.extensions.hasFeature
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.biometric.KeyStoreHelper
import com.norledex.app.configuration.SessionManagerInterface
import com.norledex.app.plugins.ApplicationPluginInterface
import com.norledex.app.plugins.Configuration
import com.norledex.app.plugins.Environment
import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.api.ApiProfile
import com.norledex.services.adobe.AnalyticsConsentDataPlugin
import com.norledex.services.adobe.UserProfilePlugin
import com.norledex.services.adobe.plugins.AdobeSdkWrapper
import com.norledex.services.adobe.plugins.Proposition
import com.norledex.services.braze.BrazeWrapper
import com.norledex.services.caching.preferences.BiometricsPreferencePluginInterface
import com.norledex.services.caching.preferences.EncryptedPreferencePluginInterface
import com.norledex.services.featureflag.FeaturesPluginInterface
import com.norledex.services.routing.router.ApplicationNavigator
import com.norledex.services.utilities.plugins.BiometricsPluginInterface
import com.norledex.services.utilities.plugins.UtilitiesPluginInterface
import java.security.KeyStore
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * The Android app's native implementations for the shared (Koin) graph ([NativeDiFactory]): its
 * preferences, session, configuration, feature flags, device utilities, Braze and Adobe, built on
 * the same layers the app's own screens use (SERVICES, BANKING, the app's preferences).
 */
class AppNativeDiFactory(private val application: Application) : NativeDiFactory {

    /**
     * Opened on first use, so building the factory touches no storage, and MODE_PRIVATE keeps the
     * file to this app.
     */
    private val preferences by lazy { application.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE) }

    override val chromeTabStyleLight: CustomTabColorSchemeParams =
        CustomTabColorSchemeParams.Builder().setToolbarColor(Color.WHITE).build()

    override val chromeTabStyleDark: CustomTabColorSchemeParams =
        CustomTabColorSchemeParams.Builder().setToolbarColor(Color.BLACK).build()

    /**
     * Writes use apply(), so they reach disk asynchronously, while reads through the same
     * preferences see the new value at once.
     */
    override fun createBiometricsPreferencePlugin(): BiometricsPreferencePluginInterface =
        object : BiometricsPreferencePluginInterface {
            override fun isBiometricsEnabled(): Boolean = preferences.getBoolean(KEY_BIOMETRICS, false)
            override fun setBiometricsEnabled(enabled: Boolean) {
                preferences.edit().putBoolean(KEY_BIOMETRICS, enabled).apply()
            }
            // Null when nothing is stored. Passing null to setEncryptedCredential removes the key,
            // because SharedPreferences treats a null string as remove.
            override fun getEncryptedCredential(): String? = preferences.getString(KEY_CREDENTIAL, null)
            override fun setEncryptedCredential(value: String?) {
                preferences.edit().putString(KEY_CREDENTIAL, value).apply()
            }
            // Both keys go in one edit, so the flag and the credential disappear together.
            override fun clear() {
                preferences.edit().remove(KEY_BIOMETRICS).remove(KEY_CREDENTIAL).apply()
            }
        }

    override fun createEncryptedPreferencePlugin(): EncryptedPreferencePluginInterface =
        object : EncryptedPreferencePluginInterface {
            // This file holds only values produced by encrypt below, in the form
            // base64(iv):base64(ciphertext).
            private val secure = application.getSharedPreferences(SECURE_PREFERENCES, Context.MODE_PRIVATE)
            // Values are kept encrypted with AES/GCM under a key in the Android key store; the IV travels with the value.
            override fun getString(key: String): String? = secure.getString(key, null)?.let { stored ->
                val (iv, data) = stored.split(':')
                // The stored value is split at ':' into IV and ciphertext, and Base64 output never
                // contains ':'. GCM checks its tag on decrypt, so a value altered in storage or
                // written under another key makes doFinal throw, and the exception leaves
                // getString.
                val cipher = Cipher.getInstance(KeyStoreHelper.TRANSFORMATION)
                cipher.init(Cipher.DECRYPT_MODE, secureKey(), GCMParameterSpec(KeyStoreHelper.GCM_TAG_BITS, Base64.decode(iv, Base64.NO_WRAP)))
                String(cipher.doFinal(Base64.decode(data, Base64.NO_WRAP)), Charsets.UTF_8)
            }
            override fun putString(key: String, value: String?) {
                // A null value removes the key rather than storing anything. Any other value is
                // encrypted before the edit, and apply() writes it asynchronously.
                secure.edit().apply { if (value == null) remove(key) else putString(key, encrypt(value)) }.apply()
            }
            override fun remove(key: String) {
                secure.edit().remove(key).apply()
            }
            // Only checks that the key is present; it does not decrypt the value.
            override fun contains(key: String): Boolean = secure.contains(key)

            // Init in ENCRYPT_MODE without parameters lets the key-store cipher choose a fresh
            // random IV on each call, which cipher.iv then returns. For example, the 12-byte GCM
            // IV becomes 16 Base64 characters before the colon. NO_WRAP keeps both parts free of
            // line breaks.
            private fun encrypt(value: String): String {
                val cipher = Cipher.getInstance(KeyStoreHelper.TRANSFORMATION).apply { init(Cipher.ENCRYPT_MODE, secureKey()) }
                return Base64.encodeToString(cipher.iv, Base64.NO_WRAP) + ":" +
                    Base64.encodeToString(cipher.doFinal(value.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
            }

            // Synchronized on the plugin object, so two threads cannot both find the alias missing
            // and generate a key each. A second key under the same alias would replace the first
            // and leave values encrypted under it unreadable.
            @Synchronized
            private fun secureKey(): SecretKey {
                // The Android key store must be loaded with null before it can be read. A new
                // KeyStore is opened on every call, so each encrypt and decrypt looks the key up
                // again.
                val store = KeyStore.getInstance(KeyStoreHelper.ANDROID_KEY_STORE).apply { load(null) }
                // Reuses the key under the alias when one exists. Otherwise it generates an AES
                // key inside the key store, limited to GCM with no padding for encrypt and
                // decrypt, so the cipher transformation must match those settings.
                return store.getKey(SECURE_KEY_ALIAS, null) as? SecretKey
                    ?: KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KeyStoreHelper.ANDROID_KEY_STORE).apply {
                        init(
                            KeyGenParameterSpec.Builder(SECURE_KEY_ALIAS, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                                .build()
                        )
                    }.generateKey()
            }
        }

    /**
     * Both values are read fresh on every call: the token from the SERVICES session, the signed-on
     * flag from the BANKING session.
     */
    override fun createSessionManagerPlugin(): SessionManagerInterface = object : SessionManagerInterface {
        override fun getSessionToken(): String? = SERVICES.getSessionInfo().sessionToken
        override fun isSignedOn(): Boolean = BANKING.getSessionInfo().isUserLoggedIn
    }

    override fun createApplicationPlugin(): ApplicationPluginInterface = object : ApplicationPluginInterface {
        // ConcurrentHashMap lets cookies be read and added from different threads without outside
        // locking.
        private val cookies = ConcurrentHashMap<String, String>()
        // Built once, on the first getConfiguration(). The font scale, accessibility state, locale
        // and BANKING config are captured at that moment and kept for this plugin's life.
        private val appConfiguration by lazy {
            // isProduction drives three fields: true gives release, production and prod, false
            // gives debug, test and dev. All three URLs use the same default base URL. A locale
            // with no country, such as bare "en", gives the region "CA".
            Configuration(
                brand = BANKING.getConfig().brandName.orEmpty(),
                appVersion = versionName(),
                buildType = if (BANKING.getConfig().isProduction) "release" else "debug",
                appRegion = java.util.Locale.getDefault().country.ifEmpty { "CA" },
                environment = Environment(
                    baseUrl = ApiProfile.DEFAULT_EBANKING_BASE_URL,
                    olbUrl = ApiProfile.DEFAULT_EBANKING_BASE_URL,
                    aemUrl = ApiProfile.DEFAULT_EBANKING_BASE_URL,
                    type = if (BANKING.getConfig().isProduction) "production" else "test"
                ),
                analyticsEnvironment = if (BANKING.getConfig().isProduction) "prod" else "dev",
                analyticsAccessibilityDevice = accessibilityEnabled().toString(),
                analyticsFontScale = application.resources.configuration.fontScale.toString(),
                analyticsSdk = Build.VERSION.SDK_INT.toString(),
                analyticsLastBuildDate = ""
            )
        }

        override fun getConfiguration(): Configuration = appConfiguration
        override fun getSession(): String? = SERVICES.getSessionInfo().sessionToken
        // Returns a copy, so the caller holds a snapshot that later addEBankingCookies calls do
        // not change.
        override fun getEBankingCookies(): Map<String, String> = HashMap(cookies)
        override fun addEBankingCookies(key: String, value: String) {
            cookies[key] = value
        }
    }

    override fun createFeaturesPlugin(): FeaturesPluginInterface = object : FeaturesPluginInterface {
        override fun hasFeature(name: String): Boolean = name.hasFeature()
    }

    override fun createUtilitiesPlugin(): UtilitiesPluginInterface = object : UtilitiesPluginInterface {
        // orEmpty turns a missing platform value into an empty string.
        override fun getDeviceModel(): String = Build.MODEL.orEmpty()
        override fun getOsVersion(): String = Build.VERSION.RELEASE.orEmpty()
        override fun isAccessibilityEnabled(): Boolean = accessibilityEnabled()
        // Logs at debug level through Log.d whatever the build type.
        override fun log(tag: String, message: String) {
            Log.d(tag, message)
        }
    }

    override fun createBrazeWrapper(): BrazeWrapper = object : BrazeWrapper {
        override fun logCustomEvent(name: String, properties: Map<String, Any?>) {
            val brazeProperties = BrazeProperties()
            // Entries with a null value are dropped; every other entry goes to addProperty
            // unchanged.
            properties.forEach { (key, value) -> if (value != null) brazeProperties.addProperty(key, value) }
            Braze.getInstance(application).logCustomEvent(name, brazeProperties)
        }
        override fun setCustomUserAttribute(key: String, value: String?) {
            // Does nothing when Braze has no current user. A null value is sent as an empty
            // string, not as a removal.
            Braze.getInstance(application).currentUser?.setCustomUserAttribute(key, value.orEmpty())
        }
        override fun requestContentCardsRefresh() {
            Braze.getInstance(application).requestContentCardsRefresh()
        }
    }

    /**
     * Overrides nothing, which compiles only because every ApplicationNavigator member has a
     * default body.
     */
    override fun createApplicationNavigator(): ApplicationNavigator = object : ApplicationNavigator {}

    override fun createAnalyticsConsentDataPlugin(): AnalyticsConsentDataPlugin = object : AnalyticsConsentDataPlugin {
        // Both values are read from the shared preferences on each access, and a missing key gives
        // an empty string.
        override val template: String get() = preferences.getString(KEY_CONSENT_TEMPLATE, "").orEmpty()
        override val groups: String get() = preferences.getString(KEY_CONSENT_GROUPS, "").orEmpty()
    }

    override fun createBiometricsPlugin(): BiometricsPluginInterface = object : BiometricsPluginInterface {
        // Only a BIOMETRIC_SUCCESS status for strong biometrics counts. Any other status, such as
        // none enrolled or no hardware, gives false.
        override fun isBiometricsAvailable(): Boolean =
            BiometricManager.from(application).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) ==
                BiometricManager.BIOMETRIC_SUCCESS
        override fun hasBiometricsChanged(): Boolean = false
    }

    override fun createUserProfilePlugin(): UserProfilePlugin = object : UserProfilePlugin {
        // A getter, not a stored value, so each property below reads the current SERVICES session
        // user.
        private val user get() = SERVICES.getSessionInfo().user
        // userId and brazeId both come from the user's encryptedValue, and both are empty when
        // there is no user.
        override val userId: String get() = user?.encryptedValue.orEmpty()
        override val brazeId: String get() = user?.encryptedValue.orEmpty()
        override val userSegmentType: String get() = SERVICES.getSessionInfo().userSegment?.toString().orEmpty()
        // "client" whenever the SERVICES session has a user, otherwise empty, whereas authState
        // below follows BANKING's login flag.
        override val userRole: String get() = if (user != null) "client" else ""
        // Reads the same consent_groups key that the consent plugin exposes as groups.
        override val consentId: String get() = preferences.getString(KEY_CONSENT_GROUPS, "").orEmpty()
        override val authState: String get() = if (BANKING.getSessionInfo().isUserLoggedIn) "authenticated" else "unauthenticated"
        override val isQuebecUser: Boolean get() = false
    }

    override fun createAdobeSdkWrapper(): AdobeSdkWrapper = object : AdobeSdkWrapper {
        // Volatile, so a name set on one thread is visible to getPreviousPageName on another.
        @Volatile
        private var previousPageName = ""

        // initializeSdk and updatePropositions do nothing, so the proposition callback is never
        // invoked.
        override fun initializeSdk() {}
        override fun lifecycleStart() {
            send("Lifecycle Start", "com.adobe.eventType.generic.lifecycle", mapOf("action" to "start"))
        }
        override fun lifecyclePause() {
            send("Lifecycle Pause", "com.adobe.eventType.generic.lifecycle", mapOf("action" to "pause"))
        }
        override fun updatePropositions(decisionScopeName: String, getProposition: (Proposition) -> Unit) {}
        override fun sendEvent(map: Map<String, Any?>, dataStreamOverrideId: String) {
            // Map plus a pair adds datastreamIdOverride, and it replaces any caller entry with
            // that key.
            send("Edge Event", "com.adobe.eventType.edge", map + ("datastreamIdOverride" to dataStreamOverrideId))
        }
        override fun getPreviousPageName(): String = previousPageName
        override fun setPreviousPageName(name: String) {
            previousPageName = name
        }

        // Every event uses requestContent as its source, and its data is copied into a new HashMap
        // before it is set.
        private fun send(name: String, type: String, data: Map<String, Any?>) {
            MobileCore.dispatchEvent(
                Event.Builder(name, type, "com.adobe.eventSource.requestContent").setEventData(HashMap(data)).build()
            )
        }
    }

    /**
     * The as? cast and == true turn a missing or disabled accessibility manager into false.
     */
    private fun accessibilityEnabled(): Boolean =
        (application.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager)?.isEnabled == true

    /**
     * Any exception, such as the package not being found, or a null versionName gives an empty
     * string.
     */
    private fun versionName(): String = try {
        application.packageManager.getPackageInfo(application.packageName, 0).versionName.orEmpty()
    } catch (e: Exception) {
        ""
    }

    /**
     * Installed apps read back stored values by these file, alias and key names, so renaming one
     * loses what was stored under it.
     */
    private companion object {
        const val PREFERENCES = "shared_services"
        const val SECURE_PREFERENCES = "shared_services_secure"
        const val SECURE_KEY_ALIAS = "shared_services_secure_key"
        const val KEY_BIOMETRICS = "biometrics_enabled"
        const val KEY_CREDENTIAL = "biometrics_credential"
        const val KEY_CONSENT_TEMPLATE = "consent_template"
        const val KEY_CONSENT_GROUPS = "consent_groups"
    }
}

/** The app supplies no feature navigators: each feature's router works without one. */
class AppFeatureDiFactories : FeatureDiFactories {
    /**
     * Each property's type is Nothing?, which can override only because the matching
     * FeatureDiFactories members are nullable.
     */
    override val accountTier = null
    override val digitalPresentment = null
    override val installmentPayments = null
    override val knowYourClientBanner = null
    override val myProfile = null
}
