/*
 * Shows the outcome of cancelling a goal or marking it achieved, read from the fragment's
 * arguments: the goal's name as title and a message chosen by ARG_IS_CANCEL.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.norledex.ebanking.models.pfm.SavingsGoal;
import com.pcfinancial.mobile.R;

/**
 * Confirms that a goal was cancelled (ARG_IS_CANCEL) or marked achieved (ARG_SAVINGS_GOAL is the
 * goal); Done closes the confirmation and the goals show again.
 */
public class GoalStatusConfirmationFragment extends Fragment {

    public static final int REQUEST_CODE = 655;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_savingsgoals_confirmation, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments must be set, otherwise requireArguments throws; a missing ARG_IS_CANCEL reads
        // as false and gives the achieved message, and a missing goal leaves the title empty.
        Bundle args = requireArguments();
        SavingsGoal goal = (SavingsGoal) args.getSerializable("ARG_SAVINGS_GOAL");
        boolean cancelled = args.getBoolean("ARG_IS_CANCEL");
        ((TextView) view.findViewById(R.id.title)).setText(goal != null ? goal.getName() : "");
        ((TextView) view.findViewById(R.id.message)).setText(cancelled
                ? R.string.savingsgoals_confirmation_cancelled : R.string.savingsgoals_confirmation_achieved);
        // Done finishes the whole hosting activity, not only this fragment.
        view.findViewById(R.id.savingsgoals_confirmation_done).setOnClickListener(v -> requireActivity().finish());
    }
}
