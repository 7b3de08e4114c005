package payments;

import androidx.fragment.app.Fragment;

/**
 * Base of the move-money list fragments; also joins two pieces of text for the log formatters.
 */
public class MoveMoneyBaseListFragment extends Fragment {

    /** The two texts one after the other; a null piece counts as "null", as string joining does. */
    public static String concat(String first, String second) {
        return first + second;
    }
}
