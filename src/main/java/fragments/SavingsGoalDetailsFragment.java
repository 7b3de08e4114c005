/*
 * Pages through the active goals and shows the details of whichever is selected. showGoals can be
 * called before the view exists: it then only records the goals and picks the selected one, and
 * onViewCreated runs it again to build the pager. Page changes, the arrows and selectGoal update
 * selectedGoal, then bindSelected fills the detail fields. The action buttons pass selectedGoal to
 * the hosting activity, which must implement Listener.
 */
package fragments;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.norledex.ebanking.models.pfm.SavingsGoal;
import com.norledex.framework.views.component.SimpleComponentView;
import com.pcfinancial.mobile.R;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;

/**
 * One active goal at a time: a page per goal (its name and progress) that the arrows or a swipe
 * turn, and the selected goal's account, start, monthly contribution and target date, with its
 * actions: transfer to the goal, cancel it, mark it achieved.
 */
public class SavingsGoalDetailsFragment extends Fragment {

    /** What the details ask of their screen. */
    public interface Listener {
        void launchContributionTransfer(SavingsGoal savingsGoal, boolean recurring);

        void confirmCancelGoal(SavingsGoal savingsGoal);

        void confirmAchieveGoal(SavingsGoal savingsGoal);

        void confirmDeleteGoal(SavingsGoal savingsGoal);

        void showCustomizeGoal(SavingsGoal savingsGoal);

        void showAmountAndDate(SavingsGoal savingsGoal);
    }

    public ArrayList<SavingsGoal> activeGoals = new ArrayList<>();
    /** The goal just created, shown first when the goals come back. */
    public SavingsGoal createdGoal;
    private SavingsGoal selectedGoal;
    private ViewPager pager;
    private View root;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_savingsgoals_details, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        root = view;
        pager = view.findViewById(R.id.progress_view_pager);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // selectedGoal and the detail fields follow each page the user turns to.
                if (position < activeGoals.size()) {
                    selectedGoal = activeGoals.get(position);
                    bindSelected();
                }
            }
        });
        // ViewPager keeps the item within its pages, so Previous on the first page and Next on the
        // last leave it in place.
        view.findViewById(R.id.previous_goal_button).setOnClickListener(v -> pager.setCurrentItem(pager.getCurrentItem() - 1));
        view.findViewById(R.id.next_goal_button).setOnClickListener(v -> pager.setCurrentItem(pager.getCurrentItem() + 1));
        // A transfer started here is a one-off, as recurring is false.
        view.findViewById(R.id.transfer_to_goal_button).setOnClickListener(v -> listener().launchContributionTransfer(selectedGoal, false));
        view.findViewById(R.id.cancel_goal_button).setOnClickListener(v -> listener().confirmCancelGoal(selectedGoal));
        view.findViewById(R.id.goal_achieved_button).setOnClickListener(v -> listener().confirmAchieveGoal(selectedGoal));
        // Builds the pages from goals given before the view existed, or from the empty list.
        showGoals(activeGoals);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        pager = null;
        root = null;
    }

    private Listener listener() {
        return (Listener) requireActivity();
    }

    /** Shows these goals' pages, keeping the selected goal (else the created one, else the first). */
    public void showGoals(ArrayList<SavingsGoal> goals) {
        // A null list is kept as an empty one, so getCount and contains never see null.
        activeGoals = goals != null ? goals : new ArrayList<>();
        // The created goal is chosen once and then cleared, so later refreshes keep the user's
        // choice; matching relies on SavingsGoal's equals.
        if (createdGoal != null && activeGoals.contains(createdGoal)) {
            selectedGoal = createdGoal;
            createdGoal = null;
        }
        // Otherwise the earlier selection stays if it is still active, else the first goal is
        // taken; with no goals nothing is selected.
        if (selectedGoal == null || !activeGoals.contains(selectedGoal)) {
            selectedGoal = activeGoals.isEmpty() ? null : activeGoals.get(0);
        }
        if (pager == null) {
            return;
        }
        // A new adapter each time rebuilds every page from the current list.
        pager.setAdapter(new GoalPages());
        CirclePageIndicator indicator = root.findViewById(R.id.page_indicator);
        indicator.setViewPager(pager);
        if (selectedGoal != null) {
            // Without smooth scrolling; bindSelected still runs below because moving to the page
            // already current fires no page change.
            pager.setCurrentItem(activeGoals.indexOf(selectedGoal), false);
        }
        bindSelected();
    }

    /** Makes the goal the one shown. */
    public void selectGoal(SavingsGoal savingsGoal) {
        selectedGoal = savingsGoal;
        // The goal is recorded even without a view or when not in the list; a later showGoals
        // replaces it with the first goal if it is not among the active ones.
        if (pager != null && activeGoals.contains(savingsGoal)) {
            pager.setCurrentItem(activeGoals.indexOf(savingsGoal), false);
            bindSelected();
        }
    }

    public SavingsGoal getSelectedGoal() {
        return selectedGoal;
    }

    private void bindSelected() {
        if (root == null || selectedGoal == null) {
            return;
        }
        SavingsGoal goal = selectedGoal;
        // When the account is not loaded, the raw account id is shown instead of its name.
        field(R.id.account_view, R.string.savingsgoals_details_account, goal.getAccount() != null ? goal.getFormattedAccountName() : goal.getAccountId());
        field(R.id.goal_created_view, R.string.savingsgoals_details_created, goal.getFormattedStartDate());
        field(R.id.monthly_contribution_view, R.string.savingsgoals_details_monthly, goal.getFormattedMonthlyContribution());
        field(R.id.target_date_view, R.string.savingsgoals_details_target_date, goal.getFormattedTargetDate());
    }

    private void field(int viewId, int titleId, CharSequence content) {
        SimpleComponentView view = root.findViewById(viewId);
        view.setTitle(titleId);
        view.setContent(content);
    }

    /** A page per goal: its name, target and how far it is. */
    private class GoalPages extends PagerAdapter {
        @Override
        public int getCount() {
            return activeGoals.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page's view is its own key object, as returned by instantiateItem.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            SavingsGoal goal = activeGoals.get(position);
            TextView page = new TextView(container.getContext());
            page.setGravity(Gravity.CENTER);
            page.setTextAppearance(android.R.style.TextAppearance_Medium);
            // The progress text comes from SavingsGoalsRulesImpl, built anew for each page.
            goals.SavingsGoalsRulesImpl rules = new goals.SavingsGoalsRulesImpl();
            page.setText(getString(R.string.savingsgoals_details_page, goal.getName(), rules.getProgress(goal), goal.getFormattedTargetBalance()));
            // Tapping a page opens customization for that page's goal.
            page.setOnClickListener(v -> listener().showCustomizeGoal(goal));
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Pages dropped by the pager leave the container; instantiateItem builds them anew
            // when they come back.
            container.removeView((View) object);
        }
    }
}
