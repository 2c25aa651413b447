// Stand-in for com.google.android.exoplayer2.source.MergingMediaSource (ExoPlayer 2.7/2.8): plays
// several sources side by side; their tracks are put together, in the order of the sources, and
// the duration is the first source's.
package com.google.android.exoplayer2.source;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MergingMediaSource implements MediaSource {

    private final MediaSource[] mediaSources;

    public MergingMediaSource(MediaSource... mediaSources) {
        this.mediaSources = mediaSources;
    }

    @Override
    public Media prepareSource() throws IOException {
        if (mediaSources.length == 0) {
            return Media.UNKNOWN;
        }
        List<TrackGroup> trackGroups = new ArrayList<>();
        long durationUs = 0;
        for (int i = 0; i < mediaSources.length; i++) {
            Media media = mediaSources[i].prepareSource();
            if (i == 0) {
                durationUs = media.durationUs;
            }
            Collections.addAll(trackGroups, media.trackGroups);
        }
        return new Media(durationUs, trackGroups.toArray(new TrackGroup[0]));
    }
}
