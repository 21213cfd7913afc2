package cn.peldarel.avalon.live.model;

import io.agora.rtc.IAudioFrameObserver;
import io.agora.rtc.IRtcEngineEventHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The Agora worker's engine events: passes channel events to the AGEventHandlers added, and keeps
 * the audio-frame observers (the seat views' volume meters) that the worker feeds.
 */
public class MyEngineEventHandler extends IRtcEngineEventHandler {

    private final List<AGEventHandler> mEventHandlers = new CopyOnWriteArrayList<>();
    private final List<IAudioFrameObserver> mAudioObservers = new CopyOnWriteArrayList<>();

    public void addEventHandler(AGEventHandler handler) {
        if (!mEventHandlers.contains(handler)) {
            mEventHandlers.add(handler);
        }
    }

    public void removeEventHandler(AGEventHandler handler) {
        mEventHandlers.remove(handler);
    }

    public void registerAudioEventHandler(IAudioFrameObserver observer) {
        if (observer != null && !mAudioObservers.contains(observer)) {
            mAudioObservers.add(observer);
        }
    }

    public void unRegisterAudioEventHandler(IAudioFrameObserver observer) {
        mAudioObservers.remove(observer);
    }

    public void clearAudioEventHandler() {
        mAudioObservers.clear();
    }

    List<IAudioFrameObserver> observers() {
        return new ArrayList<>(mAudioObservers);
    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        for (AGEventHandler h : mEventHandlers) {
            h.onJoinChannelSuccess(channel, uid, elapsed);
        }
    }

    @Override
    public void onUserOffline(int uid, int reason) {
        for (AGEventHandler h : mEventHandlers) {
            h.onUserOffline(uid, reason);
        }
    }
}
