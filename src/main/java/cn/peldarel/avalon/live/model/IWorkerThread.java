/*
 * Contract for a worker that configures an engine with a client role, joins and leaves a channel
 * for a UserVideo, and takes an audio callback. It also reports its uid and role.
 */
package cn.peldarel.avalon.live.model;

import cn.peldarel.avalon.data.UserVideo;

/**
 * Worker Thread 的封装类
 */
public interface IWorkerThread {

    int ROLE_BROADCASTER = 1;
    int ROLE_AUDIENCE = 2;

    void exit();

    void destory();

    void joinChannel(UserVideo userVideo);

    void leaveChannel();

    void registerAudioCallback(AVLAudioFrameCallback callback);

    void configEngine(int cRole);

    String getRtcUid();

    int getRole();
}
