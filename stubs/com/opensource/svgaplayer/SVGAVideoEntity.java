// Stand-in for SVGAPlayer (com.opensource.svgaplayer.SVGAVideoEntity): a decoded animation. This
// stand-in keeps the movie parameters (view box size, frame rate, frame count), not the sprites.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    private final SVGARect videoSize;
    private final int fps;
    private final int frames;

    public SVGAVideoEntity(double width, double height, int fps, int frames) {
        this.videoSize = new SVGARect(0, 0, width, height);
        this.fps = fps > 0 ? fps : 20;
        this.frames = Math.max(frames, 1);
    }

    public SVGARect getVideoSize() {
        return videoSize;
    }

    public int getFrames() {
        return frames;
    }

    /** Playing time of one pass in milliseconds. */
    long durationMs() {
        return Math.max(1, frames * 1000L / fps);
    }
}
