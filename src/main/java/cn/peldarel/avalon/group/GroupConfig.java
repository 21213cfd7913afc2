/*
 * Integer codes 1 to 4 for group types, one constant per type.
 */
package cn.peldarel.avalon.group;

public class GroupConfig {
    public static final int TYPE_NEWER = 1;
    public static final int TYPE_DRIVER = 2;
    public static final int TYPE_HIGH_LEVEL = 3;
    public static final int TYPE_UNIVERSITY = 4;
}
