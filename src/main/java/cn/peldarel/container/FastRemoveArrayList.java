/*
 * ArrayList subclass adding one clipped bulk removal.
 */
package cn.peldarel.container;

import java.util.ArrayList;

/**
 * ArrayList that can drop a run of elements in one call.
 */
public class FastRemoveArrayList<E> extends ArrayList<E> {

    public FastRemoveArrayList() {
        super();
    }

    /**
     * Removes count elements starting at start; the range is clipped to the list.
     */
    public void removeWithCount(int start, int count) {
        if (start < 0) {
            start = 0;
        }
        // E.g. size 5, start 3, count 10: end = min(5, 13) = 5, removing indices 3 and 4; a
        // negative count or a start past the end removes nothing.
        int end = Math.min(size(), start + Math.max(count, 0));
        if (start < end) {
            removeRange(start, end);
        }
    }
}
