package com.norledex.ebanking.models.nga;

/**
 * Whether this device can take one-time verification codes by push: it can be registered, it is
 * registered with push on, it is not available, or the client must first remove another device.
 */
public enum DeviceRegistrationStatus {
    DEVICE_AVAILABLE,
    DEVICE_PUSH_ENABLED,
    DEVICE_NOT_AVAILABLE,
    CUSTOMER_MUST_UNENROLL
}
