package hosts;

import com.norledex.ebanking.models.systemaccess.profile.EditProfileType;

/** What the client data review's details screen asks of its host. */
public interface ProfileEditListener {

    /** The client wants to change the details shown. */
    void onEditRequested();

    void onProfileTypeSelected(EditProfileType type);

    /** The details of the part chosen are to be saved. */
    void onEditProfile(EditProfileType type);

    void onCancel();

    /** Whether the host lets the client leave with back without confirming or putting off. */
    boolean isSkipAllowed();

    /** The client puts the review off. */
    void onSkipDetails();
}
