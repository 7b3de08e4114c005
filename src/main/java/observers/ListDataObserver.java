package observers;

import android.database.DataSetObserver;
import android.view.View;
import android.widget.ListView;

import com.norledex.framework.controllers.multiuse.ListBasePresenter;

/**
 * Data observers of the framework's lists, chosen by mode.
 * Mode 2 (a {@link ListBasePresenter} handling its empty list itself): when the adapter's data
 * change, the empty view shows and the list hides while the adapter is empty, and the other way
 * round otherwise.
 */
public class ListDataObserver extends DataSetObserver {

    public static final int MODE_EMPTY_LIST = 2;

    public final Object target;
    public final int mode;

    public ListDataObserver(Object target, int mode) {
        if (mode != MODE_EMPTY_LIST || !(target instanceof ListBasePresenter)) {
            throw new IllegalArgumentException("Unknown list observer mode " + mode);
        }
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void onChanged() {
        ListBasePresenter<?> presenter = (ListBasePresenter<?>) target;
        boolean empty = presenter.adapter == null || presenter.adapter.isEmpty();
        ListView listView = presenter.listView;
        View emptyView = presenter.emptyView;
        if (listView != null) {
            listView.setVisibility(empty && emptyView != null ? View.GONE : View.VISIBLE);
        }
        if (emptyView != null) {
            emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onInvalidated() {
        onChanged();
    }
}
