/*
 * Holds an OPC string in memory, where an empty string means none is set.
 */
package com.norledex.googlepushpay.tools

class OPCManager {

    // Google OPC string.
    private var opc: String = ""

    fun getOPC(): String {
        return opc
    }

    fun isOPCSet(): Boolean {
        return getOPC() != ""
    }

    fun setOPC(opc: String) {
        this.opc = opc
    }
}
