package u7;


import androidx.recyclerview.widget.RecyclerView;

import com.norledex.android.mobi.banking.main.tools.ViewContentUtils;
import com.norledex.app.R;
import com.norledex.app.databinding.HolderAccountSortBinding;
import com.norledex.ebanking.models.AccountGroup;

/**
 * One account group in the sort list: its name, its balance, how many accounts it holds, and the
 * drag handle (a long press on the row picks it up).
 */
public class AccountGroupRow extends RecyclerView.ViewHolder {

    public final HolderAccountSortBinding binding;

    public AccountGroupRow(HolderAccountSortBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(AccountGroup group) {
        if (group.getType() != null && group.getType().getAssociatedStringResource() != 0) {
            binding.accountGroupName.setText(group.getType().getAssociatedStringResource());
        }
        if (binding.balance != null && group.getBalance() != null) {
            ViewContentUtils.formatFunds(group.getBalance(), binding.balance);
        }
        int count = group.getAccounts() == null ? 0 : group.getAccounts().size();
        binding.countAccounts.setText(itemView.getResources().getQuantityString(R.plurals.sort_accounts_count, count, count));
    }
}
