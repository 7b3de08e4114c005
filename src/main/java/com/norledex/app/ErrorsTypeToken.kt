package com.norledex.app

import java.util.HashMap

import ur.a_2

/**
 * A concrete subclass fixing the type argument to HashMap<String, String>. The errors resource is
 * parsed with it.
 */
internal class ErrorsTypeToken: a_2<HashMap<String, String>>()
