package net.renvatec.negotiation

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

class ProtocolNegotiationHandler(val protocols: List<String>) : InvocationHandler {
    var unsupported: Boolean = false
    var selectedProtocol: String? = null

    override fun invoke(proxy: Any, method: Method, rawArgs: Array<Any?>?): Any? {
        // Reflection passes null for methods without parameters, so an empty array keeps the size
        // checks below valid.
        val args: Array<Any?> = rawArgs ?: arrayOf()

        val name = method.name
        val returnType = method.returnType

        // Handle 'supports' method: returns true (indicating the protocol negotiation is supported)
        if (name == "supports" && returnType == Boolean::class.java) {
            return true
        }

        // Handle 'unsupported' method: sets unsupported flag to true
        if (name == "unsupported" && returnType == Void.TYPE) {
            unsupported = true
            return null
        }

        // Handle 'protocols' method: returns the list of supported protocols
        if (name == "protocols" && args.isEmpty()) {
            return protocols
        }

        // Handle 'selectProtocol' or 'select' methods: returns the selected protocol
        if ((name == "selectProtocol" || name == "select") && returnType == String::class.java && args.size == 1) {
            val peerProtocols = args[0]
            // An argument that is not a List falls through to the last line.
            if (peerProtocols is List<*>) {
                // Find the first matching protocol from the peer's list
                for (peerProtocol in peerProtocols) {
                    // A non-String entry throws ClassCastException.
                    if (protocols.contains(peerProtocol as String)) {
                        selectedProtocol = peerProtocol
                        return selectedProtocol
                    }
                }
                // If no match, default to the first protocol in our own list
                selectedProtocol = protocols[0]
                return selectedProtocol
            }
        }

        // Handle 'protocolSelected' or 'selected' methods: records the selected protocol
        if ((name == "protocolSelected" || name == "selected") && args.size == 1) {
            // A null or non-String argument throws instead of being recorded.
            selectedProtocol = args[0] as String
            return null
        }

        // Any other method is invoked on this handler itself
        return method.invoke(this, *args)
    }
}
