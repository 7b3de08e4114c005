/*
 * Collects a savings goal's target amount and target month and year, and shows the monthly
 * contribution needed as either changes. The goal arrives through setGoal, before or after the
 * view exists, and bindGoal fills the fields from it. The date and text listeners recompute the
 * contribution through targetDate, monthsUntil and monthlyContribution. Save checks both inputs,
 * writes amount, date and contribution into that same goal object, then hands it to the hosting
 * activity to create (no id yet) or update. Navigation and saving go through the activity, which
 * must implement BillPaymentHelperListener.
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

import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.pfm.SavingsGoal;
import com.norledex.framework.ui.views.ButtonBarComponent;
import com.norledex.framework.views.component.CurrencyComponentView;
import com.norledex.framework.views.component.DateComponentView;
import com.pcfinancial.mobile.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The amount and date step of a goal: the target amount and the month and year it is to be
 * reached by; the monthly contribution that gets there from the account's balance is worked out
 * as they change. Save creates the goal (or saves a goal that has an id); Back returns to the
 * first step.
 */
public class BillPaymentNavigator extends Fragment {

    /** What the step asks of its screen. */
    public interface BillPaymentHelperListener {
        void createSavingsGoal(SavingsGoal savingsGoal);

        void updateSavingsGoal(SavingsGoal savingsGoal);

        void showCreateGoal();
    }

    private SavingsGoal goal;
    private CurrencyComponentView amount;
    private DateComponentView month;
    private DateComponentView year;
    private TextView contribution;

    /**
     * Binding waits for the views: while amount is null (before onViewCreated, or after
     * onDestroyView) nothing is touched, and onViewCreated binds the goal once the views exist.
     */
    public void setGoal(SavingsGoal savingsGoal) {
        this.goal = savingsGoal;
        if (amount != null) {
            bindGoal();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_savingsgoals_create_step2, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        amount = view.findViewById(R.id.component_currency);
        month = view.findViewById(R.id.component_month);
        year = view.findViewById(R.id.component_year);
        contribution = view.findViewById(R.id.monthly_contribution);
        ((TextView) view.findViewById(R.id.description_title)).setText(R.string.savingsgoals_amount_title);
        amount.setTitle(R.string.savingsgoals_amount_target);
        month.setTitle(R.string.savingsgoals_amount_month);
        // Both pickers hold whole dates, but targetDate uses only the month of this one and the
        // year of the other.
        month.setDateFormat("MMMM");
        year.setTitle(R.string.savingsgoals_amount_year);
        year.setDateFormat("yyyy");
        // One listener serves both pickers; their dialogs go in the child fragment manager, so
        // they belong to this fragment.
        DateComponentView.DateListener dates = new DateComponentView.DateListener() {
            @Override
            public androidx.fragment.app.FragmentManager getPickerFragmentManager() {
                return getChildFragmentManager();
            }

            @Override
            public void onDateSelected(com.norledex.framework.views.component.BaseComponentView view, Date date) {
                updateContribution();
            }
        };
        month.setDateListener(dates);
        year.setDateListener(dates);
        // Recomputes on every edit of the amount text, so the contribution follows typing.
        amount.getCurrencyTextView().addTextChangedListener(new android.text.TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            public void afterTextChanged(android.text.Editable s) { updateContribution(); }
        });
        view.findViewById(R.id.back_button).setOnClickListener(v -> listener().showCreateGoal());
        ButtonBarComponent buttons = view.findViewById(R.id.toolbar);
        view.findViewById(R.id.info).setOnClickListener(v -> new androidx.appcompat.app.AlertDialog.Builder(requireContext())
                .setMessage(R.string.savingsgoals_amount_info)
                .setPositiveButton(android.R.string.ok, null)
                .show());
        buttons.getLeftButtonView().setVisibility(View.VISIBLE);
        buttons.getRightButtonView().setVisibility(View.VISIBLE);
        buttons.getLeftButtonView().setText(R.string.savingsgoals_button_back);
        buttons.getLeftButtonView().setOnClickListener(v -> listener().showCreateGoal());
        buttons.getRightButtonView().setText(R.string.savingsgoals_button_save);
        buttons.getRightButtonView().setOnClickListener(v -> save());
        if (goal != null) {
            bindGoal();
        }
    }

    /**
     * Views are dropped so that setGoal and updateContribution do not reach a destroyed layout.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        amount = null;
        month = null;
        year = null;
        contribution = null;
    }

    /**
     * The hosting activity must implement BillPaymentHelperListener, otherwise the cast throws.
     */
    private BillPaymentHelperListener listener() {
        return (BillPaymentHelperListener) requireActivity();
    }

    private void bindGoal() {
        amount.setContentAmount(goal.getTargetBalance());
        // The same target date fills both pickers; each shows only its own part (month name,
        // four-digit year).
        month.setDate(goal.getTargetDate());
        year.setDate(goal.getTargetDate());
        updateContribution();
    }

    /** The month of the month field in the year of the year field, on its last day; null until both are set. */
    private Date targetDate() {
        if (month.getDate() == null || year.getDate() == null) {
            return null;
        }
        Calendar picked = Calendar.getInstance();
        picked.setTime(month.getDate());
        int monthOfYear = picked.get(Calendar.MONTH);
        picked.setTime(year.getDate());
        Calendar target = Calendar.getInstance();
        // clear() drops the time of day, so the target is midnight at the start of the month's
        // last day; February of a leap year gives the 29th.
        target.clear();
        target.set(picked.get(Calendar.YEAR), monthOfYear, 1);
        target.set(Calendar.DAY_OF_MONTH, target.getActualMaximum(Calendar.DAY_OF_MONTH));
        return target.getTime();
    }

    /** Whole months from this month to the target's month, at least one. */
    private static int monthsUntil(Date target) {
        Calendar now = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        end.setTime(target);
        // Counts calendar months only, ignoring days: from November to March of the next year
        // gives 12 + 2 - 10 = 4. A target in this month or earlier gives zero or less and is
        // raised to one, so the division in monthlyContribution never divides by zero.
        int months = (end.get(Calendar.YEAR) - now.get(Calendar.YEAR)) * 12 + end.get(Calendar.MONTH) - now.get(Calendar.MONTH);
        return Math.max(months, 1);
    }

    /** What is still to be saved each month to reach the target from the account's balance. */
    private BigDecimal monthlyContribution(BigDecimal target, Date targetDate) {
        BigDecimal saved = BigDecimal.ZERO;
        // Without a goal, an account or a balance, nothing counts as saved and the whole target is
        // spread over the months.
        Account account = goal == null ? null : goal.getAccount();
        if (account != null && account.getBalance() != null) {
            saved = account.getBalance().getAmount();
        }
        // A balance already above the target gives zero rather than a negative contribution.
        BigDecimal missing = target.subtract(saved).max(BigDecimal.ZERO);
        // Rounded up to cents so the payments never fall short: 1000 over 3 months is 333.34; with
        // 250 saved and 4 months, 750 / 4 = 187.50.
        return missing.divide(BigDecimal.valueOf(monthsUntil(targetDate)), 2, RoundingMode.UP);
    }

    private void updateContribution() {
        // Listeners can fire before the view is bound or after it is gone; without the
        // contribution view there is nothing to show.
        if (contribution == null) {
            return;
        }
        BigDecimal target = amount.getAmount();
        Date date = targetDate();
        if (target == null || date == null) {
            contribution.setText(R.string.savingsgoals_amount_contribution_unknown);
            return;
        }
        // Always formatted as Canadian currency, whatever the device's locale.
        contribution.setText(NumberFormat.getCurrencyInstance(Locale.CANADA).format(monthlyContribution(target, date)));
    }

    private void save() {
        BigDecimal target = amount.getAmount();
        Date date = targetDate();
        if (target == null || target.signum() <= 0) {
            amount.setMessage(R.string.savingsgoals_amount_error_target);
            return;
        }
        // The date must be strictly after now; because the target is the start of the month's last
        // day, the current month is refused once that day has begun.
        if (date == null || !date.after(new Date())) {
            month.setMessage(R.string.savingsgoals_amount_error_date);
            return;
        }
        goal.setTargetBalance(target);
        goal.setTargetDate(date);
        goal.setMonthlyContribution(monthlyContribution(target, date));
        // A goal with no id is new and gets today as its start date; one with an id keeps its
        // start and is updated.
        if (goal.getId() == null) {
            goal.setStartDate(new Date());
            listener().createSavingsGoal(goal);
        } else {
            listener().updateSavingsGoal(goal);
        }
    }
}
