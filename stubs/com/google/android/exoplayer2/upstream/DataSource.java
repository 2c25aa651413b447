// Stand-in for com.google.android.exoplayer2.upstream.DataSource (ExoPlayer 2.7/2.8): reads the
// bytes of a media file or manifest.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public interface DataSource {

    interface Factory {
        DataSource createDataSource();
    }

    /** Opens the resource at uri; its bytes are read from the stream until close(). */
    InputStream open(Uri uri) throws IOException;

    void close() throws IOException;
}
