// Stand-in for Tencent TRTC, pre-13 API (com.tencent.trtc.TRTCCloud). There is no TRTC network or
// audio here: the shared instance keeps its room state and answers through the listener the way the
// app expects: enterRoom reports onEnterRoom (elapsed ms, positive), exitRoom reports onExitRoom,
// switchRole reports onSwitchRole, and while in a room with volume evaluation enabled it reports
// onUserVoiceVolume every interval with the local user (empty user id) at volume 0. Invalid room
// parameters are reported as onEnterRoom with a negative code and onError. No audio frames are
// produced.
package com.tencent.trtc;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;

public abstract class TRTCCloud {

    private static TRTCCloud sInstance;

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (sInstance == null) {
            // This stub ignores the context, whereas TRTC builds its shared engine from it.
            sInstance = new LocalCloud();
        }
        return sInstance;
    }

    public abstract void setListener(TRTCCloudListener listener);

    public abstract void enterRoom(TRTCCloudDef.TRTCParams params, int scene);

    public abstract void exitRoom();

    public abstract void switchRole(int role);

    public abstract void startLocalAudio(int quality);

    public abstract void stopLocalAudio();

    public abstract void muteLocalAudio(boolean mute);

    public abstract void muteAllRemoteAudio(boolean mute);

    public abstract void enableAudioVolumeEvaluation(int intervalMs);

    public abstract void setAudioFrameListener(TRTCCloudListener.TRTCAudioFrameListener listener);

    private static final class LocalCloud extends TRTCCloud {
        private static final int ERR_ENTER_ROOM_PARAM_NULL = -3316;

        private final Handler mMain = new Handler(Looper.getMainLooper());
        private TRTCCloudListener mListener;
        private TRTCCloudListener.TRTCAudioFrameListener mAudioFrameListener;
        private boolean mInRoom;
        private int mRole = TRTCCloudDef.TRTCRoleAnchor;
        private boolean mLocalAudio;
        private boolean mLocalMuted;
        private boolean mRemoteMuted;
        private int mVolumeInterval;

        private final Runnable mVolumeReport = new Runnable() {
            @Override
            public void run() {
                if (!mInRoom || mVolumeInterval <= 0) {
                    return;
                }
                TRTCCloudListener listener = mListener;
                if (listener != null) {
                    ArrayList<TRTCCloudDef.TRTCVolumeInfo> volumes = new ArrayList<>();
                    TRTCCloudDef.TRTCVolumeInfo self = new TRTCCloudDef.TRTCVolumeInfo();
                    self.userId = "";
                    self.volume = 0;
                    volumes.add(self);
                    listener.onUserVoiceVolume(volumes, 0);
                }
                mMain.postDelayed(this, mVolumeInterval);
            }
        };

        @Override
        public void setListener(TRTCCloudListener listener) {
            mListener = listener;
        }

        @Override
        public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
            final long start = SystemClock.elapsedRealtime();
            // This stub never checks userSig, so any signature enters the room, whereas TRTC
            // verifies the signature with its server and fails the entry when it is wrong.
            if (params == null || params.sdkAppId == 0 || params.userId == null || params.userId.isEmpty()
                    || (params.roomId == 0 && (params.strRoomId == null || params.strRoomId.isEmpty()))) {
                post(listener -> {
                    listener.onError(ERR_ENTER_ROOM_PARAM_NULL, "invalid room parameters", new Bundle());
                    listener.onEnterRoom(ERR_ENTER_ROOM_PARAM_NULL);
                });
                return;
            }
            mInRoom = true;
            mRole = params.role;
            post(listener -> listener.onEnterRoom(Math.max(1, SystemClock.elapsedRealtime() - start)));
            restartVolumeReports();
        }

        @Override
        public void exitRoom() {
            if (!mInRoom) {
                return;
            }
            mInRoom = false;
            mMain.removeCallbacks(mVolumeReport);
            post(listener -> listener.onExitRoom(0));
        }

        @Override
        public void switchRole(int role) {
            mRole = role;
            post(listener -> listener.onSwitchRole(0, ""));
        }

        @Override
        public void startLocalAudio(int quality) {
            mLocalAudio = true;
        }

        @Override
        public void stopLocalAudio() {
            mLocalAudio = false;
        }

        @Override
        public void muteLocalAudio(boolean mute) {
            mLocalMuted = mute;
        }

        @Override
        public void muteAllRemoteAudio(boolean mute) {
            mRemoteMuted = mute;
        }

        @Override
        public void enableAudioVolumeEvaluation(int intervalMs) {
            mVolumeInterval = intervalMs <= 0 ? 0 : Math.max(100, intervalMs);
            restartVolumeReports();
        }

        @Override
        public void setAudioFrameListener(TRTCCloudListener.TRTCAudioFrameListener listener) {
            mAudioFrameListener = listener;
        }

        private void restartVolumeReports() {
            mMain.removeCallbacks(mVolumeReport);
            if (mInRoom && mVolumeInterval > 0) {
                mMain.postDelayed(mVolumeReport, mVolumeInterval);
            }
        }

        private interface Call {
            void on(TRTCCloudListener listener);
        }

        private void post(Call call) {
            mMain.post(() -> {
                TRTCCloudListener listener = mListener;
                if (listener != null) {
                    call.on(listener);
                }
            });
        }
    }
}
