package common;

import java.util.Comparator;

/**
 * Orders list positions: kind 1 from the top of the list down, any other kind from the bottom up.
 */
public final class ListPositionComparator implements Comparator<Integer> {

    public final int kind;

    public ListPositionComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Integer first, Integer second) {
        return kind == 1 ? Integer.compare(first, second) : Integer.compare(second, first);
    }
}
