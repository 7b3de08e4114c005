/*
 * Binds account groups to sortable rows: the list goes to DragAdapter, each row's view is inflated
 * from the sort holder layout, and each bound row gets the group at its position in the adapter's
 * items.
 */
package k7;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.norledex.app.databinding.HolderAccountSortBinding;
import com.norledex.ebanking.models.AccountGroup;

import java.util.List;

import u7.AccountGroupRow;
import vh.DragAdapter;

/**
 * The account groups of the sort screen, one draggable row each, in the order given.
 */
public class AccountGroupAdapter extends DragAdapter<AccountGroup, AccountGroupRow> {

    private final Context context;

    public AccountGroupAdapter(Context context, List<AccountGroup> groups) {
        super(groups);
        this.context = context;
    }

    @NonNull
    @Override
    public AccountGroupRow onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // False leaves attaching the row's view to the RecyclerView, which adds it to the parent
        // itself.
        return new AccountGroupRow(HolderAccountSortBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AccountGroupRow holder, int position) {
        holder.bind(items.get(position));
    }
}
