package cn.peldarel.container;

/**
 * An empty array of objects that can be used when <code>null</code> would
 * create garbage.
 */
public class EmptyArray {
    /**
     * A shared zero-length array; since it has no elements it can be handed out freely instead of
     * null.
     */
    public static final Object[] OBJECT = new Object[0];
}
