package com.norledex.android.mobi.banking.main.helpers.preferences;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.integration.utilities.Preferences;
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

/**
 * The remembered sign-on cards, kept in the app preferences as one JSON array. At most
 * {@link #MAX_PROFILES} cards can be remembered.
 */
public class CardProfilesManager {

    public static final int MAX_PROFILES = 5;
    public static final String KEY_CARD_PROFILES = "CARD_PROFILES";

    private static CardProfilesManager instance;

    public static synchronized CardProfilesManager getInstance() {
        if (instance == null) {
            instance = new CardProfilesManager();
        }
        return instance;
    }

    private Preferences getStore() {
        return BANKING.getUtilities().getPreferenceManager();
    }

    /**
     * All remembered cards, oldest first; an empty list when none is stored.
     */
    public ArrayList<CardProfile> get() {
        CardProfile[] stored = getStore().getObject(KEY_CARD_PROFILES, CardProfile[].class);
        return stored == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(stored));
    }

    /**
     * The remembered card with this id, or null.
     */
    public CardProfile get(String id) {
        if (id == null) {
            return null;
        }
        for (CardProfile profile : get()) {
            if (id.equals(profile.getId())) {
                return profile;
            }
        }
        return null;
    }

    public boolean exists(String id) {
        return get(id) != null;
    }

    public boolean hasMax() {
        return get().size() >= MAX_PROFILES;
    }

    /**
     * Remembers a card. A card with the same id replaces the stored one; a new card is refused
     * once the maximum is reached.
     */
    public boolean add(CardProfile profile) {
        if (profile == null) {
            return false;
        }
        profile.generateId();
        ArrayList<CardProfile> profiles = get();
        for (int i = 0; i < profiles.size(); i++) {
            if (profile.getId().equals(profiles.get(i).getId())) {
                profiles.set(i, profile);
                save(profiles);
                return true;
            }
        }
        if (profiles.size() >= MAX_PROFILES) {
            return false;
        }
        profiles.add(profile);
        save(profiles);
        return true;
    }

    /**
     * Replaces the stored card that has the same id; does nothing for an unknown card.
     */
    public void update(CardProfile profile) {
        if (profile == null || profile.getId() == null) {
            return;
        }
        ArrayList<CardProfile> profiles = get();
        for (int i = 0; i < profiles.size(); i++) {
            if (profile.getId().equals(profiles.get(i).getId())) {
                profiles.set(i, profile);
                save(profiles);
                return;
            }
        }
    }

    /**
     * Forgets the card. When clearSession is set and it is the session's card, the session no
     * longer counts as remembered.
     */
    public void remove(String id, boolean clearSession) {
        ArrayList<CardProfile> profiles = get();
        Iterator<CardProfile> iterator = profiles.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getId().equals(id)) {
                iterator.remove();
            }
        }
        save(profiles);
        if (clearSession) {
            CardProfile current = BANKING.getSessionInfo().getCardProfile();
            if (current != null && id != null && id.equals(current.getId())) {
                BANKING.getSessionInfo().setCardProfile(null);
            }
        }
    }

    /**
     * Sets the photo of the session's card and stores the change.
     */
    public void setPhoto(String photoUri) {
        CardProfile profile = BANKING.getSessionInfo().getCardProfile();
        if (profile == null) {
            return;
        }
        profile.setPhotoUri(photoUri);
        update(profile);
    }

    public void clearPhoto() {
        setPhoto(null);
    }

    private void save(ArrayList<CardProfile> profiles) {
        getStore().setObject(KEY_CARD_PROFILES, profiles.toArray(new CardProfile[0]));
    }
}
