/*
 * Mutable holder for client role, video profile, channel and uid; reset clears only the channel.
 */
package cn.peldarel.avalon.live.model;

public class EngineConfig {

    public int mClientRole;

    public int mVideoProfile;

    public String mChannel;

    public int mUid;

    EngineConfig() {
    }

    public void reset() {
        mChannel = null;
    }
}
