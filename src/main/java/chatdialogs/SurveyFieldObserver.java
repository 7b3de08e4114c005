package chatdialogs;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

import chatlisteners.OmniChatSurveyListener;

/**
 * Redraws the survey row of a choice field once the client chose one of its options (the options
 * sheet put the option into the field): the row's id is the field's position in the survey's list.
 */
public final class SurveyFieldObserver implements Observer<String> {

    private final WeakReference<View> row;

    public SurveyFieldObserver(View row, OmniChatSurveyListener host) {
        this.row = new WeakReference<>(row);
    }

    @Override
    public void onChanged(@Nullable String value) {
        final View view = row.get();
        if (view == null || value == null) {
            return;
        }
        ViewParent parent = view.getParent();
        while (parent != null && !(parent instanceof RecyclerView)) {
            parent = parent.getParent();
        }
        if (parent != null) {
            final RecyclerView.Adapter<?> adapter = ((RecyclerView) parent).getAdapter();
            if (adapter != null && view.getId() >= 0 && view.getId() < adapter.getItemCount()) {
                adapter.notifyItemChanged(view.getId());
            }
        }
    }
}
