/*
 * A serializable holder with plain getters and setters for the device id, nickname and status;
 * nothing is derived or checked here.
 */
package com.norledex.ebanking.models.nga;

import java.io.Serializable;

/** This device's registration with the bank: its nickname and registration status. */
public class DeviceResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    private String deviceId;
    private String nickname;
    /**
     * One of the four DeviceRegistrationStatus values, or null until set.
     */
    private DeviceRegistrationStatus status;

    public String getDeviceId() { return deviceId; }
    public void setDeviceId(String deviceId) { this.deviceId = deviceId; }

    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }

    public DeviceRegistrationStatus getStatus() { return status; }
    public void setStatus(DeviceRegistrationStatus status) { this.status = status; }
}
