// Stand-in for ExoPlayer 2.11-2.13 (source.MediaSource): what a player plays.
package com.google.android.exoplayer2.source;

import android.net.Uri;

public interface MediaSource {
    /** The media's address. */
    Uri getUri();
}
