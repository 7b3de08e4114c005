package com.norledex.edesauthmobile.screens.login

/** Outcome of the last biometric prompt, as the login screen consumes it. */
sealed class BiometricResults {
    /** No prompt result waiting. */
    data object Idle : BiometricResults()

    /** The prompt unlocked [password] for the saved card whose hashed number is [hashedCard]. */
    data class Success(val hashedCard: String, val password: String) : BiometricResults()

    /**
     * The prompt failed. [errorCode] is the app error code to show (such as "6053" for a temporary
     * lock-out), or empty when the client only dismissed the prompt.
     */
    data class Failed(val errorCode: String = "") : BiometricResults()
}
