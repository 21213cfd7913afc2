/*
 * Chooses a row layout for each adapter item from the item's runtime class. registViewType fills a
 * class-to-layout map and hands the same id to MultiTypeDelegate. getItemType answers from that
 * map: first by exact class, then by the closest registered supertype, storing each class it
 * resolves so that later items of that class need only one lookup.
 */
package cn.peldarel.widget.recyclerview2;

import com.chad.library.adapter.base.util.MultiTypeDelegate;

import java.util.HashMap;
import java.util.Map;

/**
 * Multi-type delegate that picks a row layout by the item's class: registViewType(Foo.class,
 * R.layout.item_foo) makes every Foo item (or item of a Foo subclass) use that layout. The
 * layout id itself is the view type. Subclasses may instead override getItemType and return a
 * layout id per item.
 */
public class CommonMultiTypeDelegate<T> extends MultiTypeDelegate<T> {

    private final Map<Class<?>, Integer> mTypes = new HashMap<>();

    public CommonMultiTypeDelegate() {
    }

    public CommonMultiTypeDelegate<T> registViewType(Class<?> cls, int layoutResId) {
        mTypes.put(cls, layoutResId);
        registerItemType(layoutResId, layoutResId);
        return this;
    }

    /**
     * The layout registered for the item's class, else for its nearest registered superclass or
     * interface; TYPE_NOT_FOUND when none is registered.
     */
    @Override
    protected int getItemType(T t) {
        if (t == null) {
            return TYPE_NOT_FOUND;
        }
        Class<?> cls = t.getClass();
        Integer type = mTypes.get(cls);
        if (type != null) {
            return type;
        }
        Class<?> best = null;
        for (Map.Entry<Class<?>, Integer> entry : mTypes.entrySet()) {
            Class<?> key = entry.getKey();
            // A match replaces the current best only when it is a subtype of it, so the closest
            // supertype wins: with Object and Number registered, an Integer item gets Number's
            // layout. Of two unrelated matching interfaces, the one the HashMap yields first
            // stays.
            if (key.isAssignableFrom(cls) && (best == null || best.isAssignableFrom(key))) {
                best = key;
                type = entry.getValue();
            }
        }
        if (best != null) {
            // Stored under the item's own class, so a supertype registered after this point no
            // longer changes this class's layout.
            mTypes.put(cls, type);
            return type;
        }
        return TYPE_NOT_FOUND;
    }
}
