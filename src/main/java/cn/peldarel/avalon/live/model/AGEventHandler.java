/*
 * Callbacks for a channel join succeeding, a user going offline, and the first remote video frame
 * being decoded.
 */
package cn.peldarel.avalon.live.model;

public interface AGEventHandler {

    void onJoinChannelSuccess(String channel, int uid, int elapsed);

    void onUserOffline(int uid, int reason);

    void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed);
}
