package com.norledex.app.di

import com.norledex.services.adobe.plugins.AdobeSdkWrapper

/** The previous page name getter that AdobeSdkPlugin is built with: read from the wrapper. */
class AdobeSdkCallbackOne(private val wrapper: AdobeSdkWrapper) : () -> String {
    override fun invoke(): String = wrapper.getPreviousPageName()
}

/** The previous page name setter that AdobeSdkPlugin is built with: written to the wrapper. */
class AdobeSdkCallbackTwo(private val wrapper: AdobeSdkWrapper) : (String) -> Unit {
    override fun invoke(name: String) = wrapper.setPreviousPageName(name)
}
