/*
 * Serializable holder of a top-activity string and a background flag.
 */
package cn.peldarel.data;

import java.io.Serializable;

public class ActivityStateData implements Serializable {
    public String mTopActivity;
    public boolean mIsBackground;
}
