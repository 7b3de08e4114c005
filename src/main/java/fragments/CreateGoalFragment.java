package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.norledex.android.mobi.banking.views.components.ReceiverComponentView;
import com.norledex.component.textfield.TextFieldComponent;
import com.norledex.ebanking.managers.AccountsManager;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.pfm.SavingsGoal;
import com.norledex.ebanking.models.pfm.SavingsGoals;
import receivers.TransactionReceiver;
import com.pcfinancial.mobile.R;

import java.util.ArrayList;

/**
 * The first step of a new goal: the deposit account that will hold the savings and the goal's
 * name; Next goes on to amount and date. A client without a fitting account is offered to open
 * one.
 */
public class CreateGoalFragment extends Fragment {

    /** What the create page asks of its screen. */
    public interface Listener {
        void showAmountAndDate(SavingsGoal savingsGoal);

        void onOpenAccountRequested();

        void trackAccountSelected(String accountName);

        SavingsGoals getSavingsGoals();

        /** Leaves the goals for the client's accounts. */
        void exitToAccounts();
    }

    private ReceiverComponentView accountSelector;
    private TextFieldComponent goalName;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_savingsgoals_create_step1, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        accountSelector = view.findViewById(R.id.component_savingsgoals_account_selector);
        goalName = view.findViewById(R.id.component_savingsgoals_goal_name);
        view.findViewById(R.id.button_savingsgoals_step_1_apply_for_account).setOnClickListener(v -> listener().onOpenAccountRequested());
        view.findViewById(R.id.button_savingsgoals_step_1_next).setOnClickListener(v -> next());
        refresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        accountSelector = null;
        goalName = null;
    }

    private Listener listener() {
        return (Listener) requireActivity();
    }

    /** The deposit accounts a goal can be kept in: those that take transfers. */
    private static ArrayList<Account> goalAccounts() {
        ArrayList<Account> accounts = new ArrayList<>();
        for (Account account : AccountsManager.getInstance().getTransferToAccounts()) {
            if (account.isDepositAccount()) {
                accounts.add(account);
            }
        }
        return accounts;
    }

    /** Offers the accounts again (the session's accounts may have changed). */
    public void refresh() {
        if (accountSelector == null) {
            return;
        }
        accountSelector.setAccounts(goalAccounts());
    }

    private void next() {
        TransactionReceiver receiver = accountSelector.getReceiver();
        Account account = receiver instanceof Account ? (Account) receiver : accountSelector.getAccountAdapter().getSelected();
        String name = goalName.getContent() == null ? "" : goalName.getContent().trim();
        if (account == null) {
            accountSelector.setMessage(R.string.savingsgoals_create_error_account);
            return;
        }
        if (name.isEmpty()) {
            goalName.getEditText().setError(getString(R.string.savingsgoals_create_error_name));
            return;
        }
        listener().trackAccountSelected(account.getDisplayName());
        SavingsGoal goal = new SavingsGoal();
        goal.setName(name);
        goal.setAccountId(account.getId());
        goal.setStatus(SavingsGoal.Status.ACTIVE);
        listener().showAmountAndDate(goal);
    }
}
