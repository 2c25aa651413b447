// Stand-in for com.google.android.exoplayer2.source.ClippingMediaSource (ExoPlayer 2.7/2.8): plays
// the part of another source from startPositionUs to endPositionUs; positions count from the start
// of the part.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.C;

import java.io.IOException;

public final class ClippingMediaSource implements MediaSource {

    private final MediaSource mediaSource;
    private final long startPositionUs;
    private final long endPositionUs;

    public ClippingMediaSource(MediaSource mediaSource, long startPositionUs, long endPositionUs) {
        this.mediaSource = mediaSource;
        this.startPositionUs = startPositionUs;
        this.endPositionUs = endPositionUs;
    }

    @Override
    public Media prepareSource() throws IOException {
        Media media = mediaSource.prepareSource();
        long endUs = media.durationUs == C.TIME_UNSET ? endPositionUs : Math.min(endPositionUs, media.durationUs);
        return new Media(Math.max(0, endUs - startPositionUs), media.trackGroups);
    }
}
