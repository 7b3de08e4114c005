/*
 * Forwards every configuration, session and e-banking cookie call unchanged to the wrapped
 * implementation, adding no state or logic of its own.
 */
package com.norledex.app.plugins

class ApplicationPlugin(private val appConfigPlugin: ApplicationPluginInterface): ApplicationPluginInterface {

    override fun getConfiguration(): Configuration {
        return appConfigPlugin.getConfiguration()
    }

    override fun getSession(): String? {
        return appConfigPlugin.getSession()
    }

    override fun getEBankingCookies(): Map<String, String> {
        return appConfigPlugin.getEBankingCookies()
    }

    /**
     * Key handling, including repeated keys, is decided by the delegate.
     */
    override fun addEBankingCookies(key: String, value: String) {
        appConfigPlugin.addEBankingCookies(key, value)
    }
}
