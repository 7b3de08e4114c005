/*
 * Shows the active savings goals as a scrolling column: a title, one inflated row per goal with
 * its name, progress and target date, then a create button. Goals may arrive before or after the
 * view exists. setSavingsGoals keeps them and rebinds at once only while the row container is
 * alive; otherwise onViewCreated binds them. Clicks and progress rules go through the host
 * activity, which must implement Listener.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.norledex.ebanking.models.pfm.SavingsGoal;
import com.norledex.ebanking.models.pfm.SavingsGoals;
import com.pcfinancial.mobile.R;

import goals.SavingsGoalsRulesImpl;
import providers.SavingsGoalsRules;
import tabs.TabSwitcherHost;

/**
 * The client's active savings goals, one row each (name, progress, target date); a row opens the
 * goal's details, and "Create a goal" starts a new one.
 */
public class SavingsGoalsListFragment extends Fragment {

    /** What the list asks of its screen. */
    public interface Listener {
        void showGoalDetails(SavingsGoal savingsGoal);

        void showCreateGoal();

        SavingsGoalsRules getSavingsGoalsRules();
    }

    private SavingsGoals savingsGoals;
    /**
     * Non-null only between onCreateView and onDestroyView; null means there is no view to bind
     * into.
     */
    private LinearLayout rows;

    public void setSavingsGoals(SavingsGoals savingsGoals) {
        this.savingsGoals = savingsGoals;
        if (rows != null) {
            bindRows();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ScrollView scroll = new ScrollView(requireContext());
        LinearLayout column = new LinearLayout(requireContext());
        column.setOrientation(LinearLayout.VERTICAL);
        // Sixteen density-independent pixels converted to pixels and truncated: density 1.5 gives
        // 24, density 2.0 gives 32.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        column.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(requireContext());
        title.setText(R.string.savingsgoals_list_title);
        title.setTextAppearance(android.R.style.TextAppearance_Large);
        column.addView(title);
        rows = new LinearLayout(requireContext());
        rows.setOrientation(LinearLayout.VERTICAL);
        column.addView(rows);
        Button create = new Button(requireContext());
        create.setId(R.id.savingsgoals_create_button);
        create.setText(R.string.savingsgoals_list_create);
        create.setOnClickListener(v -> listener().showCreateGoal());
        column.addView(create);
        scroll.addView(column);
        return scroll;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindRows();
        // Tells a tab-switching host the content is ready, after the rows are bound.
        if (getActivity() instanceof TabSwitcherHost) {
            ((TabSwitcherHost) getActivity()).onContentReady();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the container stops a later setSavingsGoals from binding into a destroyed view.
        rows = null;
    }

    private Listener listener() {
        // Looked up on each use. A host that does not implement Listener throws
        // ClassCastException, and a detached fragment throws IllegalStateException.
        return (Listener) requireActivity();
    }

    private void bindRows() {
        // Clearing first keeps a rebind from duplicating rows; with no goals yet, the list stays
        // empty.
        rows.removeAllViews();
        if (savingsGoals == null) {
            return;
        }
        // getProgress gives whole percent rounded down: balance 250 against target 1000 gives 25,
        // and an unknown account or target gives 0.
        SavingsGoalsRulesImpl rules = (SavingsGoalsRulesImpl) listener().getSavingsGoalsRules();
        LayoutInflater inflater = LayoutInflater.from(requireContext());
        for (SavingsGoal goal : savingsGoals.getActiveSavingsGoals()) {
            // Inflated against rows for its layout params but not attached; addView attaches it
            // below.
            View row = inflater.inflate(R.layout.holder_savingsgoal_list_item, rows, false);
            ((TextView) row.findViewById(R.id.savings_goal_name)).setText(goal.getName());
            ((TextView) row.findViewById(R.id.savings_goal_progress)).setText(
                    getString(R.string.savingsgoals_list_progress, rules.getProgress(goal), goal.getFormattedTargetBalance()));
            ((TextView) row.findViewById(R.id.savings_goal_target_date)).setText(goal.getFormattedTargetDate());
            row.setOnClickListener(v -> listener().showGoalDetails(goal));
            rows.addView(row);
        }
    }
}
