package bi;

import android.view.View;

/** A tap on a row of a list; the row's view tells which (its id is the row's position). */
public interface OnItemClickListener {

    void onItemClick(View view);
}
