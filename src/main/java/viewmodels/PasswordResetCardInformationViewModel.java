package viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.norledex.ebanking.models.Phone;
import com.pcfinancial.mobile.R;

import models.CardInformation;
import passwordlisteners.PasswordListener;

/**
 * The card-information step of a forgotten password: the card number, its expiry (where the step
 * asks for it) and the phone number on file, local or international. Continue checks them and asks
 * the host to identify the card.
 */
public class PasswordResetCardInformationViewModel extends ViewModel {

    public final MutableLiveData<String> cardNumber = new MutableLiveData<>("");
    public final MutableLiveData<String> expiryMonth = new MutableLiveData<>("");
    public final MutableLiveData<String> expiryYear = new MutableLiveData<>("");
    public final MutableLiveData<String> localPhoneNumber = new MutableLiveData<>("");
    public final MutableLiveData<String> internationalPhoneNumber = new MutableLiveData<>("");

    /** Each field's error message (a string resource), 0 for none. */
    public final MutableLiveData<Integer> cardNumberError = new MutableLiveData<>(0);
    public final MutableLiveData<Integer> expiryError = new MutableLiveData<>(0);
    public final MutableLiveData<Integer> phoneNumberError = new MutableLiveData<>(0);

    /** The host the step reports to (the password activity). */
    public PasswordListener listener;

    private boolean cardExpiryHidden;
    private boolean localPhone = true;

    public boolean isCardExpiryHidden() {
        return cardExpiryHidden;
    }

    public void setCardExpiryHidden(boolean cardExpiryHidden) {
        this.cardExpiryHidden = cardExpiryHidden;
    }

    public boolean isLocalPhoneNumber() {
        return localPhone;
    }

    public void setLocalPhoneNumber(boolean localPhoneNumber) {
        this.localPhone = localPhoneNumber;
    }

    /** The card as typed (spaces dropped), or null when no number was typed. */
    public CardInformation getCardInformation() {
        String number = digits(cardNumber.getValue());
        if (number.isEmpty()) {
            return null;
        }
        return cardExpiryHidden
                ? new CardInformation(number, null, null)
                : new CardInformation(number, digits(expiryMonth.getValue()), digits(expiryYear.getValue()));
    }

    /** The phone number typed in whichever phone field is in use (the other one is cleared). */
    public Phone getPhone() {
        String local = digits(localPhoneNumber.getValue());
        String number = local.isEmpty() ? digits(internationalPhoneNumber.getValue()) : local;
        Phone phone = new Phone();
        phone.setPhoneNumber(number);
        return phone;
    }

    public void continueButtonClick() {
        if (validate() && listener != null) {
            listener.onIdentifyCardRequested();
        }
    }

    public void cancelButtonClick() {
        if (listener != null) {
            listener.onCancelRequested();
        }
    }

    /** Shows each field's error; true when there are none. */
    public boolean validate() {
        String number = digits(cardNumber.getValue());
        cardNumberError.setValue(number.length() < 12 || number.length() > 19
                ? R.string.password_reset_card_information_card_number_error : 0);
        if (cardExpiryHidden) {
            expiryError.setValue(0);
        } else {
            String month = digits(expiryMonth.getValue());
            String year = digits(expiryYear.getValue());
            boolean monthValid = !month.isEmpty() && Integer.parseInt(month) >= 1 && Integer.parseInt(month) <= 12;
            expiryError.setValue(monthValid && year.length() == 2 ? 0 : R.string.password_reset_card_information_expiry_error);
        }
        String phone = getPhone().getPhoneNumber();
        boolean local = !digits(localPhoneNumber.getValue()).isEmpty();
        boolean phoneValid = local ? phone.length() == 10 : phone.length() >= 7 && phone.length() <= 15;
        phoneNumberError.setValue(phoneValid ? 0 : R.string.password_reset_card_information_phone_number_error);
        return cardNumberError.getValue() == 0 && expiryError.getValue() == 0 && phoneNumberError.getValue() == 0;
    }

    private static String digits(String value) {
        return value == null ? "" : value.replaceAll("[^0-9]", "");
    }
}
