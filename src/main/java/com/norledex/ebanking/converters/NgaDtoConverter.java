package com.norledex.ebanking.converters;

import com.norledex.ebanking.dtos.nga.DtoOtvcResponse;
import com.norledex.ebanking.models.nga.DeliveryChannel;
import com.norledex.ebanking.models.nga.NgaResponse;
import com.norledex.ebanking.types.DeliveryChannelType;

import java.util.ArrayList;

/**
 * Converts the one-time verification challenge of the eBanking service into the app's model.
 */
public class NgaDtoConverter {

    private NgaDtoConverter() {
    }

    /**
     * Null for a null DTO. Channels of a type the app does not know are left out, so the client
     * is only offered channels it can use.
     */
    public static NgaResponse convert(DtoOtvcResponse dto) {
        if (dto == null) {
            return null;
        }
        NgaResponse response = new NgaResponse();
        response.setTransactionId(dto.transactionId);
        response.setTransactionCode(dto.transactionCode);
        response.setSegment(dto.segment);
        ArrayList<DeliveryChannel> channels = new ArrayList<>();
        if (dto.deliveryChannels != null) {
            for (DtoOtvcResponse.DtoDeliveryChannel channel : dto.deliveryChannels) {
                DeliveryChannelType type = channel == null ? null : DeliveryChannelType.find(channel.type);
                if (type != null) {
                    channels.add(new DeliveryChannel(channel.id, type, channel.value, channel.maskedValue, channel.preferred));
                }
            }
        }
        response.setDeliveryChannels(channels);
        return response;
    }
}
