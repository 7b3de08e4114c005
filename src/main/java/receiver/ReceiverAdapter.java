package receiver;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

import receivers.TransactionReceiver;

/**
 * The choices of a receiver selector (accounts, payees): each row shows the receiver's name and
 * number, and the selector remembers the one chosen.
 */
public class ReceiverAdapter extends BaseAdapter {

    /** Told when the user picks a receiver, or asks to add a payee. */
    public interface SpinnerListener {
        void onItemSelected(Object item, View view, int position);

        /** The "add a payee" choice was picked; nothing happens unless the screen offers it. */
        default void onAddPayee() {
        }
    }

    protected final Context context;
    protected final List<Object> items = new ArrayList<>();
    protected int selectedPosition = -1;

    public ReceiverAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<?> receivers) {
        items.clear();
        if (receivers != null) {
            items.addAll(receivers);
        }
        selectedPosition = items.isEmpty() ? -1 : 0;
        notifyDataSetChanged();
    }

    public List<Object> getItems() {
        return items;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position >= 0 && position < items.size() ? position : -1;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /** The receiver chosen, or null when there is none. */
    public Object getSelectedItem() {
        return selectedPosition >= 0 && selectedPosition < items.size() ? items.get(selectedPosition) : null;
    }

    public int indexOf(Object item) {
        return items.indexOf(item);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new AppCompatTextView(context);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setText(describe(getItem(position)));
        return view;
    }

    /** "Name (number)" of a receiver; other items show as text. */
    public CharSequence describe(Object item) {
        if (item instanceof TransactionReceiver) {
            TransactionReceiver receiver = (TransactionReceiver) item;
            String name = receiver.getDisplayName() == null ? "" : receiver.getDisplayName();
            String number = receiver.getAccountNumber();
            return number == null || number.isEmpty() ? name : name + " (" + number + ")";
        }
        return item == null ? "" : item.toString();
    }
}
