/*
 * Holds the engine settings and the join state, and works on the shared RtcEngine from
 * AgoraRtcEngine. joinChannel sets the role, registers mFrameObserver and joins; leaveChannel
 * removes the observer and leaves, once per join. mFrameObserver wraps each recorded and played
 * frame for the single AVLAudioFrameCallback and passes the raw frame to every observer in
 * mEventHandler. configEngine may run in or out of a channel, and the role it stores is also the
 * one the next join uses.
 */
package cn.peldarel.avalon.live.model;

import io.agora.rtc.AudioFrame;
import io.agora.rtc.Constants;
import io.agora.rtc.IAudioFrameObserver;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.audio.AudioParams;

import cn.peldarel.avalon.data.UserVideo;
import cn.peldarel.avalon.party.AgoraRtcEngine;

/**
 * The game room's voice over Agora, the twin of TRTCWorkerThread: joins the speaking channel named
 * by the user's UserVideo (agrId, agrUId, agrCnlKey), switches between broadcaster and audience,
 * and hands the engine's audio frames to the registered AVLAudioFrameCallback (the room's meter)
 * and to the seat views' observers kept by eventHandler().
 */
public class WorkerThread implements IWorkerThread {

    private final EngineConfig mEngineConfig = new EngineConfig();
    private final MyEngineEventHandler mEventHandler = new MyEngineEventHandler();
    private AVLAudioFrameCallback mAudioCallback;
    private UserVideo mUserVideo;
    /**
     * Guards leaveChannel, so extra calls after leaving, or before any join, do nothing.
     */
    private boolean mJoined;

    WorkerThread() {
        // Audience until configEngine sets another role.
        mEngineConfig.mClientRole = Constants.CLIENT_ROLE_AUDIENCE;
    }

    private RtcEngine engine() {
        return AgoraRtcEngine.INSTANCE.getInstance();
    }

    public MyEngineEventHandler eventHandler() {
        return mEventHandler;
    }

    public EngineConfig getEngineConfig() {
        return mEngineConfig;
    }

    @Override
    public void joinChannel(UserVideo userVideo) {
        mUserVideo = userVideo;
        RtcEngine engine = engine();
        AgoraRtcEngine.INSTANCE.changeLive(mEventHandler);
        // The role is set before joining, so the first moment in the channel already uses it.
        engine.setClientRole(mEngineConfig.mClientRole);
        engine.registerAudioFrameObserver(mFrameObserver);
        // The channel name is the numeric agrId as text.
        mEngineConfig.mChannel = String.valueOf(userVideo.getAgrId());
        mEngineConfig.mUid = userVideo.getAgrUId();
        // agrCnlKey is passed as the token and the empty string as the optional info; the uid
        // comes from the UserVideo.
        engine.joinChannel(userVideo.getAgrCnlKey(), mEngineConfig.mChannel, "", mEngineConfig.mUid);
        // Set as soon as the join is requested; the engine's answer arrives through the event
        // handler.
        mJoined = true;
    }

    @Override
    public void leaveChannel() {
        if (!mJoined) {
            return;
        }
        mJoined = false;
        RtcEngine engine = engine();
        // The observer is removed first, so no frame reaches the callbacks after the leave starts.
        engine.registerAudioFrameObserver(null);
        engine.leaveChannel();
        mEngineConfig.reset();
    }

    @Override
    public void registerAudioCallback(AVLAudioFrameCallback callback) {
        mAudioCallback = callback;
    }

    /**
     * Broadcaster (1) publishes the local voice, audience (2) only listens; the role is kept for
     * the next join when not in a channel.
     */
    @Override
    public void configEngine(int cRole) {
        mEngineConfig.mClientRole = cRole;
        RtcEngine engine = engine();
        engine.setClientRole(cRole);
        // Only the broadcaster role unmutes the local stream; any other value mutes it.
        engine.muteLocalAudioStream(cRole != Constants.CLIENT_ROLE_BROADCASTER);
    }

    @Override
    public String getRtcUid() {
        // Empty before the first join.
        return mUserVideo == null ? "" : String.valueOf(mUserVideo.getAgrUId());
    }

    @Override
    public int getRole() {
        return mEngineConfig.mClientRole;
    }

    @Override
    public void exit() {
        leaveChannel();
    }

    @Override
    public void destory() {
        leaveChannel();
        // Unlike exit, this also drops the frame callback; the worker itself stays held by
        // WorkerThreadHolder.
        mAudioCallback = null;
    }

    private final IAudioFrameObserver mFrameObserver = new IAudioFrameObserver() {
        @Override
        public boolean onRecordFrame(AudioFrame audioFrame) {
            // Read once into a local, because destory may clear the field from another thread
            // between the check and the call.
            AVLAudioFrameCallback callback = mAudioCallback;
            if (callback != null) {
                AVLAudioFrame frame = new AVLAudioFrame();
                frame.setAgoraFrame(audioFrame);
                callback.onRecordFrame(frame);
            }
            // Iterates a copy, so observers may register or leave while the frame is handed out.
            for (IAudioFrameObserver o : mEventHandler.observers()) {
                o.onRecordFrame(audioFrame);
            }
            // Returns true on every path; the frame is only read, never changed.
            return true;
        }

        @Override
        public boolean onPlaybackFrame(AudioFrame audioFrame) {
            AVLAudioFrameCallback callback = mAudioCallback;
            if (callback != null) {
                AVLAudioFrame frame = new AVLAudioFrame();
                frame.setAgoraFrame(audioFrame);
                callback.onPlaybackFrame(frame);
            }
            for (IAudioFrameObserver o : mEventHandler.observers()) {
                o.onPlaybackFrame(audioFrame);
            }
            return true;
        }

        @Override
        public boolean onPlaybackFrameBeforeMixing(AudioFrame audioFrame, int uid) {
            for (IAudioFrameObserver o : mEventHandler.observers()) {
                o.onPlaybackFrameBeforeMixing(audioFrame, uid);
            }
            return true;
        }

        @Override
        public boolean onPlaybackFrameBeforeMixingEx(AudioFrame audioFrame, int uid, String channelId) {
            for (IAudioFrameObserver o : mEventHandler.observers()) {
                o.onPlaybackFrameBeforeMixingEx(audioFrame, uid, channelId);
            }
            return true;
        }

        @Override
        public boolean onMixedFrame(AudioFrame audioFrame) {
            // Mixed frames are not passed on to anyone.
            return true;
        }

        @Override
        public boolean isMultipleChannelFrameWanted() {
            return false;
        }

        @Override
        public int getObservedAudioFramePosition() {
            // Asks for the record and playback positions, the two kinds of frame the room callback
            // takes.
            return IAudioFrameObserver.POSITION_RECORD | IAudioFrameObserver.POSITION_PLAYBACK;
        }

        @Override
        public AudioParams getRecordAudioParams() {
            return null;
        }

        @Override
        public AudioParams getPlaybackAudioParams() {
            return null;
        }

        @Override
        public AudioParams getMixedAudioParams() {
            return null;
        }
    };
}
