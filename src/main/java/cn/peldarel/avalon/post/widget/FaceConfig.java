/*
 * Mode constants that pick the emoji grid or the express-image grid.
 */
package cn.peldarel.avalon.post.widget;

public class FaceConfig {
    public static final int MODE_EMOJI = 0;
    public static final int MODE_EXPRESS = 1;
}
