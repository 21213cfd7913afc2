/*
 * One shared AtomicInteger hands out ids through a compare-and-set loop. Concurrent callers
 * therefore never receive the same id within one pass of the range.
 */
package cn.peldarel.utils;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Hands out ids unique within the process, e.g. request codes for activity results. Ids start at
 * 1000 and stay below 0xFFFF, the range startActivityForResult accepts from a fragment activity.
 */
public class UniqueIdGenerator {

    private static final int FIRST_ID = 1000;
    private static final int LAST_ID = 0xFFFF;

    private static final UniqueIdGenerator sInstance = new UniqueIdGenerator();

    private final AtomicInteger mNext = new AtomicInteger(FIRST_ID);

    private UniqueIdGenerator() {
    }

    public static UniqueIdGenerator getInstance() {
        return sInstance;
    }

    /**
     * Each call returns a new id; after LAST_ID the sequence wraps around to FIRST_ID.
     */
    public int getId() {
        while (true) {
            int id = mNext.get();
            // At LAST_ID the next value resets to FIRST_ID, so 0xFFFF itself is returned once per
            // cycle before the wrap. A failed compareAndSet means another thread took this id, and
            // the loop retries with the fresh value.
            int next = id >= LAST_ID ? FIRST_ID : id + 1;
            if (mNext.compareAndSet(id, next)) {
                return id;
            }
        }
    }
}
