package g3;

import android.view.View;

import com.norledex.app.modules.accounts.replaceloststolencard.fragments.ReplaceLostStolenCardVerificationFragment;

/**
 * The buttons of the replace lost or stolen card verification step: verify (action 0) sends the
 * replacement request, as the fragment's back listener does; cancel (action 1) steps back to the
 * details step through the activity's back handling.
 */
public class LostStolenCardVerificationButtonListener implements View.OnClickListener {

    public final ReplaceLostStolenCardVerificationFragment fragment;
    public final int action;

    public LostStolenCardVerificationButtonListener(ReplaceLostStolenCardVerificationFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                fragment.createBackListener().onClick(view);
                break;
            case 1:
                if (fragment.getActivity() != null) {
                    fragment.requireActivity().onBackPressed();
                }
                break;
            default:
                throw new IllegalArgumentException("Unknown action " + action);
        }
    }
}
