package com.norledex.welcome.presenter;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * Bindable state of the sign-on form, shared by the sign-on frame (its buttons) and the form
 * content (card and password fields): which card is shown, which parts of the form are visible,
 * and whether the biometric sign-on is offered or in use. Every change rebinds both layouts.
 */
public class SignOnFormFragmentPresenter extends BaseObservable {

    private boolean verifyMeSignOn;
    private boolean switchCardVisible;
    private boolean rememberCardVisible = true;
    private boolean cardNumberEditable = true;
    private boolean useBiometric;
    private boolean hasBiometrics;
    private String nickname = "";
    private String maskedCard = "";

    /** A VerifyMe sign-on shows a cancel button and keeps only the password field. */
    @Bindable
    public boolean isVerifyMeSignOn() {
        return verifyMeSignOn;
    }

    public void setVerifyMeSignOn(boolean verifyMeSignOn) {
        this.verifyMeSignOn = verifyMeSignOn;
        notifyChange();
    }

    /** The switch-card action shows when saved cards can be picked from. */
    @Bindable
    public boolean isSwitchCardVisible() {
        return switchCardVisible;
    }

    public void setSwitchCardVisible(boolean switchCardVisible) {
        this.switchCardVisible = switchCardVisible;
        notifyChange();
    }

    /** Remember card is offered only for a card typed in, not for a saved one. */
    @Bindable
    public boolean isRememberCardVisible() {
        return rememberCardVisible;
    }

    public void setRememberCardVisible(boolean rememberCardVisible) {
        this.rememberCardVisible = rememberCardVisible;
        notifyChange();
    }

    /** A saved card is shown masked and locked; a new card is typed. */
    @Bindable
    public boolean isCardNumberEditable() {
        return cardNumberEditable;
    }

    public void setCardNumberEditable(boolean cardNumberEditable) {
        this.cardNumberEditable = cardNumberEditable;
        notifyChange();
    }

    /** True while the biometric form replaces the password. */
    @Bindable
    public boolean isUseBiometric() {
        return useBiometric;
    }

    public void setUseBiometric(boolean useBiometric) {
        this.useBiometric = useBiometric;
        notifyChange();
    }

    /** True when the selected card can sign on with biometrics. */
    @Bindable
    public boolean isHasBiometrics() {
        return hasBiometrics;
    }

    public void setHasBiometrics(boolean hasBiometrics) {
        this.hasBiometrics = hasBiometrics;
        notifyChange();
    }

    @Bindable
    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        notifyChange();
    }

    @Bindable
    public String getMaskedCard() {
        return maskedCard;
    }

    public void setMaskedCard(String maskedCard) {
        this.maskedCard = maskedCard;
        notifyChange();
    }
}
