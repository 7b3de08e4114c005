package com.norledex.biometric;

/**
 * Outcomes of a biometric prompt that encrypts or decrypts a value with a key-store key. Every
 * outcome but the value itself has an empty default, so a caller handles only what it needs.
 */
public interface BiometricResult {

    /** Result of encrypting a value behind a biometric prompt. */
    interface BiometricEncryptResult extends BiometricResult {
        /** The encrypted value and the cipher's IV; both are needed to decrypt it later. */
        void onEncrypt(byte[] hashedValue, byte[] vector);

        default void onBiometricAuthenticationCancel() {
        }

        default void onInvalidKey() {
        }

        default void onBiometricNotSupported() {
        }

        default void onBiometricLockout() {
        }

        default void onBiometricLockoutPermanent() {
        }

        default void onBiometricGeneralError() {
        }
    }

    /** Result of decrypting a value behind a biometric prompt. */
    interface BiometricDecryptResult<T> extends BiometricResult {
        void onDecrypt(T value);

        default void onBiometricAuthenticationCancel() {
        }

        default void onInvalidKey() {
        }

        default void onBiometricNotSupported() {
        }

        default void onBiometricLockout() {
        }

        default void onBiometricLockoutPermanent() {
        }

        default void onBiometricGeneralError() {
        }
    }
}
