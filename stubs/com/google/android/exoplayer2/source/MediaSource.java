// Stand-in for com.google.android.exoplayer2.source.MediaSource (ExoPlayer 2.7/2.8). A source tells
// the stand-in player what it can read of its media: the duration and the tracks.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.C;

import java.io.IOException;

public interface MediaSource {

    /** Reads what the player needs to know of the media. Blocking: the player calls it on a loader thread. */
    Media prepareSource() throws IOException;

    /** What a prepared source knows of its media. */
    final class Media {
        /** Microseconds, or C.TIME_UNSET when not known (e.g. a live stream). */
        public final long durationUs;
        public final TrackGroup[] trackGroups;

        public Media(long durationUs, TrackGroup... trackGroups) {
            this.durationUs = durationUs;
            this.trackGroups = trackGroups;
        }

        static final Media UNKNOWN = new Media(C.TIME_UNSET);
    }
}
