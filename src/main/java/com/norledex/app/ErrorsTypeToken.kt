/*
 * Captures HashMap<String, String> as a Gson TypeToken so the generic type survives erasure.
 */
package com.norledex.app

import java.util.HashMap

import com.google.gson.reflect.TypeToken

internal class ErrorsTypeToken: TypeToken<HashMap<String, String>>()
