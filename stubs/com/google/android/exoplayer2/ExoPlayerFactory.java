// Stand-in for com.google.android.exoplayer2.ExoPlayerFactory (ExoPlayer 2.7/2.8).
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

public final class ExoPlayerFactory {

    private ExoPlayerFactory() {
    }

    /** A player on the calling thread's looper (the main looper if it has none). */
    public static SimpleExoPlayer newSimpleInstance(DefaultRenderersFactory renderersFactory,
                                                   MappingTrackSelector trackSelector) {
        return new SimpleExoPlayer(renderersFactory.getRendererTypes(), trackSelector);
    }
}
