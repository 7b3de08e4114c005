package com.norledex.ebanking.models.nga;

import com.norledex.ebanking.types.TransactionCode;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A one-time verification (OTVC) challenge: the server asks the client to confirm the operation
 * (its transaction code) with a code sent over one of the delivery channels. During sign-on it
 * also carries the client's segment.
 */
public class NgaResponse implements Serializable {

    private String transactionId;
    private TransactionCode transactionCode;
    private String segment;
    private ArrayList<DeliveryChannel> deliveryChannels = new ArrayList<>();

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    /**
     * Null when the challenge protects an operation without special handling.
     */
    public TransactionCode getTransactionCode() {
        return transactionCode;
    }

    public void setTransactionCode(TransactionCode transactionCode) {
        this.transactionCode = transactionCode;
    }

    /**
     * Sets the operation from the code the request was sent with.
     */
    public void setTransactionCode(String transactionCode) {
        this.transactionCode = TransactionCode.find(transactionCode);
    }

    /**
     * The segment code of the client (see Segments.find); null outside sign-on.
     */
    public String getSegment() {
        return segment;
    }

    public void setSegment(String segment) {
        this.segment = segment;
    }

    /**
     * Never null; empty when the server offered no channel.
     */
    public ArrayList<DeliveryChannel> getDeliveryChannels() {
        return deliveryChannels;
    }

    public void setDeliveryChannels(ArrayList<DeliveryChannel> deliveryChannels) {
        this.deliveryChannels = deliveryChannels == null ? new ArrayList<>() : deliveryChannels;
    }
}
