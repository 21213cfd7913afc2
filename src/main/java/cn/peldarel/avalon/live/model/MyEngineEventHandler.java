/*
 * Adds a registry of audio-frame observers to an engine event handler; WorkerThread reads it
 * through observers on every frame.
 */
package cn.peldarel.avalon.live.model;

import io.agora.rtc.IAudioFrameObserver;
import io.agora.rtc.IRtcEngineEventHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The Agora worker's engine events: keeps the audio-frame observers (the seat views' volume
 * meters) that the worker feeds.
 */
public class MyEngineEventHandler extends IRtcEngineEventHandler {

    /**
     * Copy-on-write, so registration from the UI thread can overlap reads on the audio thread.
     */
    private final List<IAudioFrameObserver> mAudioObservers = new CopyOnWriteArrayList<>();

    public void registerAudioEventHandler(IAudioFrameObserver observer) {
        // Null and repeated observers are ignored, so each observer is fed once per frame.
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
        // Hands out a copy, so callers cannot change the registry through it.
        return new ArrayList<>(mAudioObservers);
    }
}
