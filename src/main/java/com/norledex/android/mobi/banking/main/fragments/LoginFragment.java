package com.norledex.android.mobi.banking.main.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.norledex.android.mobi.banking.AppResources;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.main.helpers.preferences.CardProfilesManager;
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile;

import app.listeners2.ViewClickDispatcher;
import app.signon.handlers.LongClickHandler;

/**
 * The card and password sign-on form: a card number (or a remembered card picked from the saved
 * cards), a password, and the sign-in action, which the host ({@link LoginListener}) runs.
 */
public class LoginFragment extends Fragment {

    public static final String TAG_SAVED_CARDS = "saved_cards";

    /**
     * Runs the sign-on with the form's values.
     */
    public interface LoginListener {
        void onLogin(View view);
    }

    /**
     * Keeps the password masked whenever its field is left, so a shown password does not stay
     * readable once the user moves on.
     */
    public static class PasswordShieldHelper {
        @Nullable
        public EditText passwordField;

        public void onFocusChange(View view, boolean hasFocus) {
            if (!hasFocus && view == passwordField && passwordField != null) {
                passwordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                passwordField.setSelection(passwordField.length());
            }
        }
    }

    public LoginListener loginListener;
    @Nullable
    public View focusedView;
    public final PasswordShieldHelper passwordShieldHelper = new PasswordShieldHelper();
    public EditText cardNumberEditText;
    public EditText passwordEditText;
    /** The remembered card picked, or null when a card number is typed. */
    @Nullable
    public CardProfile selectedProfile;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (getParentFragment() instanceof LoginListener) {
            loginListener = (LoginListener) getParentFragment();
        } else if (context instanceof LoginListener) {
            loginListener = (LoginListener) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(AppResources.layout.fragment_login, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        cardNumberEditText = view.findViewById(AppResources.id.card_number);
        passwordEditText = view.findViewById(AppResources.id.password);
        passwordShieldHelper.passwordField = passwordEditText;

        LoginFocusChangeListener focusChangeListener = new LoginFocusChangeListener(this);
        cardNumberEditText.setOnFocusChangeListener(focusChangeListener);
        passwordEditText.setOnFocusChangeListener(focusChangeListener);
        passwordEditText.setOnEditorActionListener(new LoginEditorActionListener(this));
        passwordEditText.setOnLongClickListener(new LongClickHandler(this, 2));

        View signIn = view.findViewById(AppResources.id.sign_in);
        signIn.setOnClickListener(v -> {
            if (loginListener != null) {
                loginListener.onLogin(v);
            }
        });

        View savedCards = view.findViewById(AppResources.id.saved_cards);
        savedCards.setOnClickListener(new ViewClickDispatcher(this, 17));
        savedCards.setVisibility(getProfilesManager().get().isEmpty() ? View.GONE : View.VISIBLE);

        if (!getProfilesManager().get().isEmpty()) {
            showProfile(getProfilesManager().get().get(0));
        }
    }

    public CardProfilesManager getProfilesManager() {
        return BANKING.getUtilities().getCardProfilesManager();
    }

    /**
     * Opens the list of the remembered cards, from which one is picked for the form.
     */
    public void showSavedCardsFragment(boolean fromUser) {
        if (!isAdded() || getChildFragmentManager().isStateSaved()
                || getChildFragmentManager().findFragmentByTag(TAG_SAVED_CARDS) != null) {
            return;
        }
        SavedCardsFragment savedCardsFragment = new SavedCardsFragment();
        savedCardsFragment.setUserProfiles(getProfilesManager());
        savedCardsFragment.setListener(this);
        savedCardsFragment.show(getChildFragmentManager(), TAG_SAVED_CARDS);
        if (fromUser) {
            savedCardsFragment.getSignOnAnalytics().trackSavedCardState();
        }
    }

    /**
     * The user chose to sign on with a card that is not remembered: the form is emptied for it.
     */
    public void showNewCard() {
        showProfile(null);
    }

    /**
     * Fills the form with the remembered card: its nickname (or masked number) stands in the card
     * field, and the password is asked for again.
     */
    public void showProfile(@Nullable CardProfile profile) {
        selectedProfile = profile;
        if (cardNumberEditText == null) {
            return;
        }
        if (profile == null) {
            cardNumberEditText.setText("");
            cardNumberEditText.setEnabled(true);
        } else {
            cardNumberEditText.setText(TextUtils.isEmpty(profile.getNickname()) ? profile.getMaskedCard() : profile.getNickname());
            cardNumberEditText.setEnabled(false);
        }
        if (passwordEditText != null) {
            passwordEditText.setText("");
        }
    }

    /**
     * A remembered card was removed: the form no longer uses it.
     */
    public void removeSavedCard(@NonNull CardProfile profile) {
        if (selectedProfile != null && TextUtils.equals(selectedProfile.getId(), profile.getId())) {
            showProfile(null);
        }
        View view = getView();
        if (view != null && getProfilesManager().get().isEmpty()) {
            view.findViewById(AppResources.id.saved_cards).setVisibility(View.GONE);
        }
    }
}
