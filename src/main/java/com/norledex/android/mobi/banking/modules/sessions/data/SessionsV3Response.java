package com.norledex.android.mobi.banking.modules.sessions.data;

import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile;
import com.norledex.ebanking.models.User;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The answer of the sessions v3 service, which opens the banking session from a completed EDES
 * authentication: the signed-on client, in the same form as the sign-on service's {@link User},
 * and the card the client signed on with. The session token comes in the x-auth-token header.
 */
public class SessionsV3Response extends User {

    @SerializedName("card")
    private Card card;

    public Card getCard() {
        return card;
    }

    public void setCard(Card card) {
        this.card = card;
    }

    /**
     * The client as a plain {@link User}, the card left out, for the session info.
     */
    public User toUser() {
        Gson gson = new Gson();
        return gson.fromJson(gson.toJsonTree(this, User.class), User.class);
    }

    /**
     * The card the client signed on with, and whether they asked to save it on the device.
     */
    public static class Card implements Serializable {

        @SerializedName("maskedCard")
        private String maskedCard;

        @SerializedName("hashedCard")
        private String hashedCard;

        @SerializedName("cardHolderType")
        private String cardHolderType;

        @SerializedName("rememberCard")
        private Boolean rememberCard;

        public String getMaskedCard() {
            return maskedCard;
        }

        public void setMaskedCard(String maskedCard) {
            this.maskedCard = maskedCard;
        }

        public String getHashedCard() {
            return hashedCard;
        }

        public void setHashedCard(String hashedCard) {
            this.hashedCard = hashedCard;
        }

        public String getCardHolderType() {
            return cardHolderType;
        }

        public void setCardHolderType(String cardHolderType) {
            this.cardHolderType = cardHolderType;
        }

        /** Null when the service did not say. */
        public Boolean getRememberCard() {
            return rememberCard;
        }

        public void setRememberCard(Boolean rememberCard) {
            this.rememberCard = rememberCard;
        }

        /**
         * The card profile of this card: the saved profile with the same hashed card when there is
         * one (so its id, nickname, photo and preferences stay), else a new profile with a new id.
         * The masked card and card holder type are taken from the service when it gives them.
         */
        public CardProfile toCardProfile(List<CardProfile> savedProfiles) {
            CardProfile profile = null;
            if (hashedCard != null && savedProfiles != null) {
                for (CardProfile saved : savedProfiles) {
                    if (hashedCard.equals(saved.getHashedCard())) {
                        profile = saved;
                        break;
                    }
                }
            }
            if (profile == null) {
                profile = new CardProfile();
                profile.generateId();
                profile.setHashedCard(hashedCard);
            }
            if (maskedCard != null) {
                profile.setMaskedCard(maskedCard);
            }
            if (cardHolderType != null) {
                profile.setCardHolderType(cardHolderType);
            }
            return profile;
        }
    }
}
