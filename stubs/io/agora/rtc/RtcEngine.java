// Stand-in for Agora RTC 3.5+ (io.agora.rtc.RtcEngine). There is no Agora network or audio here:
// the engine keeps its settings and channel state and answers through the registered handlers the
// way the app expects: joinChannel reports onJoinChannelSuccess, leaveChannel reports onLeaveChannel,
// setClientRole reports onClientRoleChanged, and while in a channel with volume indication enabled
// it reports onAudioVolumeIndication every interval with the local user (uid 0) at volume 0 (0 while
// muted or an audience member). No audio frames are produced.
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class RtcEngine {

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        if (context == null || appId == null) {
            throw new IllegalArgumentException("context and appId are required");
        }
        return new LocalEngine(handler);
    }

    public abstract int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad);

    public abstract int setAudioProfile(int profile, int scenario);

    public abstract int setRecordingAudioFrameParameters(int sampleRate, int channel, int mode, int samplesPerCall);

    public abstract void addHandler(IRtcEngineEventHandler handler);

    public abstract void removeHandler(IRtcEngineEventHandler handler);

    public abstract int setChannelProfile(int profile);

    public abstract int setClientRole(int role);

    public abstract int muteLocalAudioStream(boolean muted);

    public abstract int muteAllRemoteAudioStreams(boolean muted);

    public abstract int joinChannel(String token, String channelName, String optionalInfo, int optionalUid);

    public abstract int leaveChannel();

    public abstract int registerAudioFrameObserver(IAudioFrameObserver observer);

    private static final class LocalEngine extends RtcEngine {
        private final Handler mMain = new Handler(Looper.getMainLooper());
        private final List<IRtcEngineEventHandler> mHandlers = new CopyOnWriteArrayList<>();
        private int mVolumeInterval;
        private int mChannelProfile = Constants.CHANNEL_PROFILE_COMMUNICATION;
        private int mClientRole = Constants.CLIENT_ROLE_AUDIENCE;
        private boolean mLocalMuted;
        private boolean mRemoteMuted;
        private String mChannel;
        private int mUid;
        private long mJoinedAt;
        private IAudioFrameObserver mAudioObserver;

        private final Runnable mVolumeReport = new Runnable() {
            @Override
            public void run() {
                if (mChannel == null || mVolumeInterval <= 0) {
                    return;
                }
                IRtcEngineEventHandler.AudioVolumeInfo self = new IRtcEngineEventHandler.AudioVolumeInfo();
                self.uid = 0;
                self.volume = 0;
                self.channelId = mChannel;
                IRtcEngineEventHandler.AudioVolumeInfo[] speakers = {self};
                for (IRtcEngineEventHandler h : mHandlers) {
                    // totalVolume is always 0 here, whereas Agora reports the mixed volume of all
                    // speakers in this argument.
                    h.onAudioVolumeIndication(speakers, 0);
                }
                mMain.postDelayed(this, mVolumeInterval);
            }
        };

        LocalEngine(IRtcEngineEventHandler handler) {
            if (handler != null) {
                mHandlers.add(handler);
            }
        }

        @Override
        public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
            mVolumeInterval = interval <= 0 ? 0 : Math.max(200, interval);
            restartVolumeReports();
            return Constants.ERR_OK;
        }

        private void restartVolumeReports() {
            mMain.removeCallbacks(mVolumeReport);
            if (mChannel != null && mVolumeInterval > 0) {
                mMain.postDelayed(mVolumeReport, mVolumeInterval);
            }
        }

        @Override
        public int setAudioProfile(int profile, int scenario) {
            // The profile and scenario are ignored and nothing about them is kept, since no audio
            // is made here; Agora applies them to the audio it captures and plays.
            return Constants.ERR_OK;
        }

        @Override
        public int setRecordingAudioFrameParameters(int sampleRate, int channel, int mode, int samplesPerCall) {
            return sampleRate > 0 && channel > 0 ? Constants.ERR_OK : Constants.ERR_INVALID_ARGUMENT;
        }

        @Override
        public void addHandler(IRtcEngineEventHandler handler) {
            if (handler != null && !mHandlers.contains(handler)) {
                mHandlers.add(handler);
            }
        }

        @Override
        public void removeHandler(IRtcEngineEventHandler handler) {
            mHandlers.remove(handler);
        }

        @Override
        public int setChannelProfile(int profile) {
            mChannelProfile = profile;
            return Constants.ERR_OK;
        }

        @Override
        public int setClientRole(int role) {
            if (role != Constants.CLIENT_ROLE_AUDIENCE && role != Constants.CLIENT_ROLE_BROADCASTER) {
                return Constants.ERR_INVALID_ARGUMENT;
            }
            final int old = mClientRole;
            mClientRole = role;
            if (mChannel != null && old != role) {
                mMain.post(() -> {
                    for (IRtcEngineEventHandler h : mHandlers) {
                        h.onClientRoleChanged(old, role);
                    }
                });
            }
            return Constants.ERR_OK;
        }

        @Override
        public int muteLocalAudioStream(boolean muted) {
            mLocalMuted = muted;
            return Constants.ERR_OK;
        }

        @Override
        public int muteAllRemoteAudioStreams(boolean muted) {
            mRemoteMuted = muted;
            return Constants.ERR_OK;
        }

        @Override
        public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
            if (channelName == null || channelName.isEmpty()) {
                return Constants.ERR_INVALID_ARGUMENT;
            }
            if (mChannel != null) {
                return Constants.ERR_REFUSED;
            }
            mChannel = channelName;
            mUid = optionalUid != 0 ? optionalUid : (int) (SystemClock.uptimeMillis() & 0x7fffffff);
            mJoinedAt = SystemClock.elapsedRealtime();
            final String channel = channelName;
            final int uid = mUid;
            mMain.post(() -> {
                for (IRtcEngineEventHandler h : mHandlers) {
                    // The elapsed argument is always 0 here, whereas Agora reports the
                    // milliseconds that passed between joinChannel and this callback.
                    h.onJoinChannelSuccess(channel, uid, 0);
                }
            });
            restartVolumeReports();
            return Constants.ERR_OK;
        }

        @Override
        public int leaveChannel() {
            if (mChannel == null) {
                return Constants.ERR_OK;
            }
            final IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
            stats.totalDuration = (int) ((SystemClock.elapsedRealtime() - mJoinedAt) / 1000);
            mChannel = null;
            mMain.removeCallbacks(mVolumeReport);
            mMain.post(() -> {
                for (IRtcEngineEventHandler h : new ArrayList<>(mHandlers)) {
                    h.onLeaveChannel(stats);
                }
            });
            return Constants.ERR_OK;
        }

        @Override
        public int registerAudioFrameObserver(IAudioFrameObserver observer) {
            // The observer is kept but never called, since no frames are produced here; Agora
            // calls a registered observer with each audio frame.
            mAudioObserver = observer;
            return Constants.ERR_OK;
        }
    }
}
