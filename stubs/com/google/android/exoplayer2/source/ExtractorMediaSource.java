// Stand-in for com.google.android.exoplayer2.source.ExtractorMediaSource (ExoPlayer 2.7/2.8): a
// media file (not a manifest) read through a DataSource. Preparing reads the file's header with
// the extractors (see DefaultExtractorsFactory) for its duration and tracks.
package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.upstream.DataSource;

import java.io.IOException;
import java.io.InputStream;

public final class ExtractorMediaSource implements MediaSource {

    private final Uri uri;
    private final DataSource.Factory dataSourceFactory;
    private final DefaultExtractorsFactory extractorsFactory;
    private final Handler eventHandler;
    private final Object eventListener;

    /**
     * @param eventHandler  where load events would go; the stand-in reports none.
     * @param eventListener the listener of load events; callers pass null.
     */
    public ExtractorMediaSource(Uri uri, DataSource.Factory dataSourceFactory,
                                DefaultExtractorsFactory extractorsFactory, Handler eventHandler,
                                Object eventListener) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
        this.extractorsFactory = extractorsFactory;
        this.eventHandler = eventHandler;
        this.eventListener = eventListener;
    }

    @Override
    public Media prepareSource() throws IOException {
        DataSource dataSource = dataSourceFactory.createDataSource();
        try {
            InputStream input = dataSource.open(uri);
            return extractorsFactory.extract(input);
        } finally {
            dataSource.close();
        }
    }
}
