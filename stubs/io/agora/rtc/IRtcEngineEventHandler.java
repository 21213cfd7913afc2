// Stand-in for Agora RTC 3.5+ (io.agora.rtc.IRtcEngineEventHandler): engine callbacks, all no-ops
// unless overridden.
package io.agora.rtc;

public abstract class IRtcEngineEventHandler {

    public static class AudioVolumeInfo {
        public int uid;
        public int volume;
        public int vad;
        public String channelId;
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onLeaveChannel(RtcStats stats) {
    }

    public void onUserOffline(int uid, int reason) {
    }

    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
    }

    public void onClientRoleChanged(int oldRole, int newRole) {
    }

    public void onConnectionLost() {
    }

    public void onError(int err) {
    }

    public void onChannelMediaRelayStateChanged(int state, int code) {
    }

    public void onChannelMediaRelayEvent(int code) {
    }

    /**
     * Only totalDuration here; Agora's RtcStats also carries traffic, bitrate, CPU and user-count
     * fields.
     */
    public static class RtcStats {
        public int totalDuration;
    }
}
