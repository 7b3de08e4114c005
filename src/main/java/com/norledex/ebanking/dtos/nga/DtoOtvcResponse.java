/*
 * Carries a one-time verification challenge: the transaction it belongs to and the channels the
 * code can be sent through, each read by Gson from the key named in its annotation.
 */
package com.norledex.ebanking.dtos.nga;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The one-time verification challenge as the eBanking service sends it (read with Gson).
 */
public class DtoOtvcResponse {

    public static class DtoDeliveryChannel {
        @SerializedName("id")
        public String id;

        @SerializedName("type")
        public String type;

        @SerializedName("value")
        public String value;

        @SerializedName("maskedValue")
        public String maskedValue;

        /**
         * Primitive, so it is false when the key is absent.
         */
        @SerializedName("preferred")
        public boolean preferred;
    }

    @SerializedName("transactionId")
    public String transactionId;

    @SerializedName("transactionCode")
    public String transactionCode;

    @SerializedName("segment")
    public String segment;

    @SerializedName("deliveryChannels")
    public List<DtoDeliveryChannel> deliveryChannels;
}
