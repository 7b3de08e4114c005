/*
 * Turns each scheduled transaction in a list into a row that the list view displays. getView fills
 * either a recycled row or a newly inflated one from the transaction at that position. The same
 * two click listeners are shared by every row. Each listener must therefore work out from the
 * clicked view which transaction was meant.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.UpcomingTransaction;
import com.norledex.tools.basic.DateUtils;
import com.pcfinancial.mobile.R;

import java.util.ArrayList;
import java.util.List;

import receivers.TransactionReceiver;

/**
 * Rows of the scheduled transactions: who receives each one, the account it comes from, its date
 * and amount, and an action button. The action button carries its row's transaction as its tag.
 */
public class UpcomingTransactionAdapter extends BaseAdapter {

    private final List<UpcomingTransaction> transactions;
    private final Context context;
    private final View.OnClickListener actionClickListener;
    private final View.OnClickListener rowClickListener;

    public UpcomingTransactionAdapter(ArrayList<UpcomingTransaction> transactions, Context context,
                                      View.OnClickListener actionClickListener,
                                      View.OnClickListener rowClickListener) {
        // A null list becomes an empty one, so getCount returns 0 and the list shows no rows
        // instead of failing.
        this.transactions = transactions != null ? transactions : new ArrayList<>();
        this.context = context;
        this.actionClickListener = actionClickListener;
        this.rowClickListener = rowClickListener;
    }

    @Override
    public int getCount() {
        return transactions.size();
    }

    @Override
    public UpcomingTransaction getItem(int position) {
        return transactions.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids follow list order and do not stay fixed to a
        // transaction.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the row the list recycled when there is one; otherwise it inflates a new row with
        // attach false, so the list view adds the row itself.
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.row_upcoming_transaction, parent, false);
        UpcomingTransaction transaction = getItem(position);

        // A null receiver, source account or start date sets null text, which leaves that view
        // empty instead of keeping a recycled row's old text.
        TransactionReceiver receiver = transaction.getToReceiver();
        Account fromAccount = transaction.getFromAccount();
        ((TextView) row.findViewById(R.id.upcoming_transaction_receiver))
                .setText(receiver != null ? receiver.getDisplayName() : null);
        ((TextView) row.findViewById(R.id.upcoming_transaction_from_account))
                .setText(fromAccount != null ? fromAccount.getDisplayName() : null);
        ((TextView) row.findViewById(R.id.upcoming_transaction_date))
                .setText(transaction.getStartDate() != null
                        ? DateUtils.formatDate(transaction.getStartDate(), DateUtils.getLongFormat()) : null);
        TextView amountView = row.findViewById(R.id.upcoming_transaction_amount);
        amountView.setText(transaction.getFormattedAmountWithCode());
        // Screen readers read this description in place of the formatted amount with its currency
        // code.
        amountView.setContentDescription(transaction.getAmountDescription());

        Button actionButton = row.findViewById(R.id.upcoming_transaction_action);
        // The tag is set on every bind because rows are recycled, so the shared listener always
        // finds the transaction now shown on that row.
        actionButton.setTag(transaction);
        actionButton.setOnClickListener(actionClickListener);
        // The row listener gets only the row view, which carries no tag here.
        row.setOnClickListener(rowClickListener);
        return row;
    }
}
