package com.norledex.network.model

import com.google.gson.annotations.SerializedName

/**
 * One alert as the alerts service sends it, named by its purpose code (the code that tells which
 * kind of alert it is, such as a low-balance or a spend alert).
 */
data class AlertObject(
    @SerializedName("purposeCode")
    val purposeCode: String? = null,
)
