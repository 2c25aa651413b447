// Stand-in for com.google.android.exoplayer2.upstream.HttpDataSource (ExoPlayer 2.7/2.8).
package com.google.android.exoplayer2.upstream;

public interface HttpDataSource extends DataSource {

    interface Factory extends DataSource.Factory {
        @Override
        HttpDataSource createDataSource();
    }
}
