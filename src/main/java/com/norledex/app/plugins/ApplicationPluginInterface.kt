/*
 * Contract for app configuration, an optional session, and reading and adding e-banking cookies.
 */
package com.norledex.app.plugins

interface ApplicationPluginInterface {
    fun getConfiguration(): Configuration
    fun getSession(): String?
    fun getEBankingCookies(): Map<String, String>
    fun addEBankingCookies(key: String, value: String)
}
