// Stand-in for com.google.android.exoplayer2.upstream.DefaultDataSourceFactory (ExoPlayer 2.7/2.8).
// Its data sources read local files (a path or file:), app assets (asset: or
// file:///android_asset/) and content: / android.resource: URIs themselves, and everything else
// (http, https) through the base factory's sources.
package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class DefaultDataSourceFactory implements DataSource.Factory {

    private static final String ASSET_PATH_PREFIX = "/android_asset/";

    private final Context context;
    /**
     * Held but never used: the sources made here report no transfers to it, unlike ExoPlayer,
     * whose DefaultDataSourceFactory passes this listener to each data source it creates.
     */
    private final DefaultBandwidthMeter listener;
    private final DataSource.Factory baseDataSourceFactory;

    /**
     * @param listener              the bandwidth meter to tell of transfers (may be null).
     * @param baseDataSourceFactory makes the sources for network URIs.
     */
    public DefaultDataSourceFactory(Context context, DefaultBandwidthMeter listener,
                                    DataSource.Factory baseDataSourceFactory) {
        this.context = context.getApplicationContext();
        this.listener = listener;
        this.baseDataSourceFactory = baseDataSourceFactory;
    }

    @Override
    public DataSource createDataSource() {
        return new DefaultDataSource();
    }

    private final class DefaultDataSource implements DataSource {

        private InputStream stream;
        private DataSource baseDataSource;

        @Override
        public InputStream open(Uri uri) throws IOException {
            String scheme = uri.getScheme();
            String path = uri.getPath();
            if (scheme == null || scheme.equals("file")) {
                if (path != null && path.startsWith(ASSET_PATH_PREFIX)) {
                    stream = context.getAssets().open(path.substring(ASSET_PATH_PREFIX.length()));
                } else {
                    stream = new FileInputStream(path);
                }
            } else if (scheme.equals("asset")) {
                stream = context.getAssets().open(path.startsWith("/") ? path.substring(1) : path);
            } else if (scheme.equals("content") || scheme.equals("android.resource")) {
                stream = context.getContentResolver().openInputStream(uri);
                if (stream == null) {
                    throw new IOException("Could not open " + uri);
                }
            } else {
                baseDataSource = baseDataSourceFactory.createDataSource();
                stream = baseDataSource.open(uri);
            }
            return stream;
        }

        @Override
        public void close() throws IOException {
            try {
                if (stream != null) {
                    stream.close();
                }
            } finally {
                stream = null;
                if (baseDataSource != null) {
                    baseDataSource.close();
                    baseDataSource = null;
                }
            }
        }
    }
}
