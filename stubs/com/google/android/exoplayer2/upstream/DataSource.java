// Stand-in for ExoPlayer 2.11-2.13 (upstream.DataSource): opens the bytes behind a Uri.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public interface DataSource {

    interface Factory {
        DataSource createDataSource();
    }

    /**
     * ExoPlayer opens a DataSpec and returns a length, then reads through read(); this opens a Uri
     * and returns a stream.
     */
    InputStream open(Uri uri) throws IOException;
}
