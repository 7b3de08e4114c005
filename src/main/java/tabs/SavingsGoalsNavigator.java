package tabs;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.pcfinancial.mobile.R;

import analytics.SavingsGoalsAnalytics;
import fragments.BillPaymentNavigator;
import fragments.CreateGoalFragment;
import fragments.SavingsGoalDetailsFragment;
import fragments.SavingsGoalsListFragment;
import fragments.CustomizeGoalFragment;

/**
 * Switches the savings goals screen's pages in its container: the list, a goal's details, the
 * create page (account and name), amount and date, and the customize page. Each page is made once
 * and found again by its class name; pages replace one another without a back stack (the screen
 * handles Back itself).
 */
public class SavingsGoalsNavigator extends navigation.FlowNavigator {

    public BillPaymentNavigator amountAndDateFragment;
    public CustomizeGoalFragment customizeFragment;
    private SavingsGoalsListFragment listFragment;
    private SavingsGoalDetailsFragment detailsFragment;
    private CreateGoalFragment createFragment;

    public SavingsGoalsNavigator(FragmentManager fragmentManager) {
        super(fragmentManager);
        this.containerId = R.id.container;
        this.addToBackStack = false;
    }

    /** The page of the class: the one the manager holds, else a new one. */
    public Fragment findOrCreateFragment(Class<? extends Fragment> type) {
        Fragment found = fragmentManager.findFragmentByTag(type.getCanonicalName());
        return found != null ? found : create(type);
    }

    public SavingsGoalsListFragment getListFragment() {
        if (listFragment == null) {
            listFragment = (SavingsGoalsListFragment) findOrCreateFragment(SavingsGoalsListFragment.class);
        }
        return listFragment;
    }

    public SavingsGoalDetailsFragment getDetailsFragment() {
        if (detailsFragment == null) {
            detailsFragment = (SavingsGoalDetailsFragment) findOrCreateFragment(SavingsGoalDetailsFragment.class);
        }
        return detailsFragment;
    }

    public CreateGoalFragment getCreateFragment() {
        if (createFragment == null) {
            createFragment = (CreateGoalFragment) findOrCreateFragment(CreateGoalFragment.class);
        }
        return createFragment;
    }

    public CustomizeGoalFragment getCustomizeFragment() {
        if (customizeFragment == null) {
            customizeFragment = (CustomizeGoalFragment) findOrCreateFragment(CustomizeGoalFragment.class);
        }
        return customizeFragment;
    }

    /** Puts the page in the container under its class name. */
    public void showFragment(Fragment fragment) {
        if (fragmentManager.isStateSaved() || fragment == getCurrentFragment()) {
            return;
        }
        fragmentManager.beginTransaction()
                .replace(containerId, fragment, fragment.getClass().getCanonicalName())
                .commit();
    }

    public void showListFragment(SavingsGoalsListFragment fragment) {
        showFragment(fragment);
    }

    public void showDetailsFragment() {
        showFragment(getDetailsFragment());
    }

    public Fragment getCurrentFragment() {
        return current();
    }

    public SavingsGoalsAnalytics getAnalytics() {
        return SavingsGoalsAnalytics.getInstance();
    }
}
